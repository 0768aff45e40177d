/*
 * Binds the shimmer layout for the healthy heart score to typed fields. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind finds the card, two images and
 * five text views by id and throws a NullPointerException naming the first one missing. The root
 * ShimmerFrameLayout is stored twice, as the private root behind getRoot and as the public
 * hhsMainContainer field, so both refer to the same object.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutShimmerHealthyHeartScoreBinding implements ViewBinding {
  /**
   * Holds the same reference as hhsMainContainer. bind casts the one root view for both fields.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView cardHHS;

  /**
   * This field holds the root itself, not a child view. Changes made through it also affect
   * getRoot().
   */
  @NonNull
  public final ShimmerFrameLayout hhsMainContainer;

  @NonNull
  public final ImageView imgHHSState;

  @NonNull
  public final ImageView imgHHSState1;

  @NonNull
  public final TextView txtHHSDesc;

  @NonNull
  public final TextView txtHHSDesc1;

  @NonNull
  public final TextView txtHHSState;

  @NonNull
  public final TextView txtHHSTitle;

  @NonNull
  public final TextView txtHHSTitle1;

  /**
   * The constructor is private and is only called from bind, after every child view has been
   * found.
   */
  private LayoutShimmerHealthyHeartScoreBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView cardHHS, @NonNull ShimmerFrameLayout hhsMainContainer,
      @NonNull ImageView imgHHSState, @NonNull ImageView imgHHSState1, @NonNull TextView txtHHSDesc,
      @NonNull TextView txtHHSDesc1, @NonNull TextView txtHHSState, @NonNull TextView txtHHSTitle,
      @NonNull TextView txtHHSTitle1) {
    this.rootView = rootView;
    this.cardHHS = cardHHS;
    this.hhsMainContainer = hhsMainContainer;
    this.imgHHSState = imgHHSState;
    this.imgHHSState1 = imgHHSState1;
    this.txtHHSDesc = txtHHSDesc;
    this.txtHHSDesc1 = txtHHSDesc1;
    this.txtHHSState = txtHHSState;
    this.txtHHSTitle = txtHHSTitle;
    this.txtHHSTitle1 = txtHHSTitle1;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerHealthyHeartScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerHealthyHeartScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and handled by addView below. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shimmer_healthy_heart_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerHealthyHeartScoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The card is checked first. If it is missing, the error names cardHHS even when other views
      // are also absent.
      id = R.ViewIds.cardHHS;
      CardView cardHHS = ViewBindings.findChildViewById(rootView, id);
      if (cardHHS == null) {
        break missingId;
      }

      // No lookup is done here: the container is the root view, so this step cannot fail to find
      // it. The cast throws if the layout root is not a ShimmerFrameLayout.
      ShimmerFrameLayout hhsMainContainer = (ShimmerFrameLayout) rootView;

      // The views with the suffix 1 are separate ids from those without it, and each one is
      // required on its own.
      id = R.ViewIds.imgHHSState;
      ImageView imgHHSState = ViewBindings.findChildViewById(rootView, id);
      if (imgHHSState == null) {
        break missingId;
      }

      id = R.ViewIds.imgHHSState1;
      ImageView imgHHSState1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHHSState1 == null) {
        break missingId;
      }

      id = R.ViewIds.txtHHSDesc;
      TextView txtHHSDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHHSDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txtHHSDesc1;
      TextView txtHHSDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHHSDesc1 == null) {
        break missingId;
      }

      id = R.ViewIds.txtHHSState;
      TextView txtHHSState = ViewBindings.findChildViewById(rootView, id);
      if (txtHHSState == null) {
        break missingId;
      }

      id = R.ViewIds.txtHHSTitle;
      TextView txtHHSTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHHSTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txtHHSTitle1;
      TextView txtHHSTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHHSTitle1 == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups return non-null. rootView and
      // hhsMainContainer are passed as the same object.
      return new LayoutShimmerHealthyHeartScoreBinding((ShimmerFrameLayout) rootView, cardHHS,
          hhsMainContainer, imgHHSState, imgHHSState1, txtHHSDesc, txtHHSDesc1, txtHHSState,
          txtHHSTitle, txtHHSTitle1);
    }
    // Runs only after a break. id holds the last lookup that failed, and that id is turned into a
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
