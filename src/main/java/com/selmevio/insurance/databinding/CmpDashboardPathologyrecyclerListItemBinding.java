/*
 * Binds a list-item layout whose LinearLayout root holds two scroll buttons, an image, a text
 * view, a PagerSlidingTabStrip and a ViewPager. Callers either use one of the inflate methods,
 * both of which end in bind, or pass an already inflated root straight to bind. bind finds each
 * required child once and keeps it in a final field, so later code reads views from the fields
 * instead of searching the tree again.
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

public final class CmpDashboardPathologyrecyclerListItemBinding implements ViewBinding {
  /**
   * The root of the inflated layout; getRoot returns it, and it is the view a caller adds to a
   * list or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPathoScrollLeft;

  @NonNull
  public final Button btnPathoScrollRight;

  @NonNull
  public final ImageView imgPathology;

  @NonNull
  public final PagerSlidingTabStrip tabPathology;

  @NonNull
  public final TextView txtPathology;

  @NonNull
  public final ViewPager viewPagerPathology;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private CmpDashboardPathologyrecyclerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPathoScrollLeft, @NonNull Button btnPathoScrollRight,
      @NonNull ImageView imgPathology, @NonNull PagerSlidingTabStrip tabPathology,
      @NonNull TextView txtPathology, @NonNull ViewPager viewPagerPathology) {
    this.rootView = rootView;
    this.btnPathoScrollLeft = btnPathoScrollLeft;
    this.btnPathoScrollRight = btnPathoScrollRight;
    this.imgPathology = imgPathology;
    this.tabPathology = tabPathology;
    this.txtPathology = txtPathology;
    this.viewPagerPathology = viewPagerPathology;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmpDashboardPathologyrecyclerListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached; the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmpDashboardPathologyrecyclerListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and attaching
    // is always left to the next step. A null parent with attachToParent false works, but a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cmp_dashboard_pathologyrecycler_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmpDashboardPathologyrecyclerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before it searches, so a break always carries the id that was not found.
    // For example, if img_pathology is absent, both buttons are found, id becomes
    // R.id.img_pathology, and that value reaches the throw.
    missingId: {
      id = R.id.btn_patho_scroll_left;
      Button btnPathoScrollLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnPathoScrollLeft == null) {
        break missingId;
      }

      id = R.id.btn_patho_scroll_right;
      Button btnPathoScrollRight = ViewBindings.findChildViewById(rootView, id);
      if (btnPathoScrollRight == null) {
        break missingId;
      }

      id = R.id.img_pathology;
      ImageView imgPathology = ViewBindings.findChildViewById(rootView, id);
      if (imgPathology == null) {
        break missingId;
      }

      id = R.id.tab_pathology;
      PagerSlidingTabStrip tabPathology = ViewBindings.findChildViewById(rootView, id);
      if (tabPathology == null) {
        break missingId;
      }

      id = R.id.txt_pathology;
      TextView txtPathology = ViewBindings.findChildViewById(rootView, id);
      if (txtPathology == null) {
        break missingId;
      }

      id = R.id.view_pager_pathology;
      ViewPager viewPagerPathology = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPathology == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException for any other root type.
      return new CmpDashboardPathologyrecyclerListItemBinding((LinearLayout) rootView,
          btnPathoScrollLeft, btnPathoScrollRight, imgPathology, tabPathology, txtPathology,
          viewPagerPathology);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message points at the absent view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
