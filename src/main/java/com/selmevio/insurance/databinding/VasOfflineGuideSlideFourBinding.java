/*
 * Gives typed access to four required child views of the vas_offline_guide_slide_four layout under
 * a LinearLayout root. inflate builds the layout and forwards its root to bind, which finds each
 * view by id in turn. Only when all four exist does bind build the binding; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class VasOfflineGuideSlideFourBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardEmail;

  @NonNull
  public final ImageView imageCenter;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, so every field is a view already found.
   */
  private VasOfflineGuideSlideFourBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardEmail, @NonNull ImageView imageCenter, @NonNull LinearLayout llFooter,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cardEmail = cardEmail;
    this.imageCenter = imageCenter;
    this.llFooter = llFooter;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VasOfflineGuideSlideFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VasOfflineGuideSlideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, so the inflated root is what reaches bind.
    View root = inflater.inflate(R.layout.vas_offline_guide_slide_four, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VasOfflineGuideSlideFourBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // If card_email is found but image_center is not, id stays image_center and ll_footer and
    // text_title are skipped.
    missingId: {
      id = R.ViewIds.card_email;
      CardView cardEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.ViewIds.image_center;
      ImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageCenter == null) {
        break missingId;
      }

      id = R.ViewIds.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.ViewIds.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new VasOfflineGuideSlideFourBinding((LinearLayout) rootView, cardEmail, imageCenter,
          llFooter, textTitle);
    }
    // The readable resource name lets the exception say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
