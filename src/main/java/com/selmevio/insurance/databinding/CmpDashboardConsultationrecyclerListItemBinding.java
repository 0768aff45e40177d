/*
 * Gives typed access to cmp_dashboard_consultationrecycler_list_item, a LinearLayout row holding
 * two buttons, an image, a text label, a ViewPager and a PagerSlidingTabStrip. Callers get an
 * instance from inflate, which builds the row, or from bind on an existing row view; either way
 * the instance is built by bind. bind checks the six children in a fixed order and fails with a
 * NullPointerException naming the first missing id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.PagerSlidingTabStrip;

public final class CmpDashboardConsultationrecyclerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConsultScrollLeft;

  @NonNull
  public final Button btnConsultScrollRight;

  @NonNull
  public final ImageView imgConsultation;

  @NonNull
  public final PagerSlidingTabStrip tabConsultation;

  @NonNull
  public final TextView txtConsultation;

  @NonNull
  public final ViewPager viewPagerConsult;

  private CmpDashboardConsultationrecyclerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConsultScrollLeft, @NonNull Button btnConsultScrollRight,
      @NonNull ImageView imgConsultation, @NonNull PagerSlidingTabStrip tabConsultation,
      @NonNull TextView txtConsultation, @NonNull ViewPager viewPagerConsult) {
    this.rootView = rootView;
    this.btnConsultScrollLeft = btnConsultScrollLeft;
    this.btnConsultScrollRight = btnConsultScrollRight;
    this.imgConsultation = imgConsultation;
    this.tabConsultation = tabConsultation;
    this.txtConsultation = txtConsultation;
    this.viewPagerConsult = viewPagerConsult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmpDashboardConsultationrecyclerListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmpDashboardConsultationrecyclerListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the row gets layout params from parent but stays
    // detached, as a container that adds its children itself, such as a RecyclerView, requires;
    // passing true adds the row here and needs a non-null parent.
    View root = inflater.inflate(R.layout.cmp_dashboard_consultationrecycler_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmpDashboardConsultationrecyclerListItemBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error below.
    int id;
    // Lookups run left button, right button, image, tab strip, label, pager; only the first id not
    // found is reported, so a row missing both buttons reports btn_consult_scroll_left.
    missingId: {
      id = R.ViewIds.btn_consult_scroll_left;
      Button btnConsultScrollLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnConsultScrollLeft == null) {
        break missingId;
      }

      id = R.ViewIds.btn_consult_scroll_right;
      Button btnConsultScrollRight = ViewBindings.findChildViewById(rootView, id);
      if (btnConsultScrollRight == null) {
        break missingId;
      }

      id = R.ViewIds.img_consultation;
      ImageView imgConsultation = ViewBindings.findChildViewById(rootView, id);
      if (imgConsultation == null) {
        break missingId;
      }

      id = R.ViewIds.tab_consultation;
      // The result is assigned to the app's PagerSlidingTabStrip type, so a view with this id of
      // any other class fails with a ClassCastException rather than breaking out.
      PagerSlidingTabStrip tabConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tabConsultation == null) {
        break missingId;
      }

      id = R.ViewIds.txt_consultation;
      TextView txtConsultation = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultation == null) {
        break missingId;
      }

      id = R.ViewIds.view_pager_consult;
      ViewPager viewPagerConsult = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerConsult == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the buttons, tab strip and pager are stored as
      // found, with no listeners or adapters set here.
      return new CmpDashboardConsultationrecyclerListItemBinding((LinearLayout) rootView,
          btnConsultScrollLeft, btnConsultScrollRight, imgConsultation, tabConsultation,
          txtConsultation, viewPagerConsult);
    }
    // Maps the id left by the failing step to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
