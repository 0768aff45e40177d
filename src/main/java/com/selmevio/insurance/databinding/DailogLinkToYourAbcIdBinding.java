/*
 * Wraps the dailog_link_to_your_abc_id layout, whose root is a ConstraintLayout, and exposes six
 * of its children: three TextViews, an ImageView and two LinearLayouts. The wrapper is built
 * either by inflating the layout or by searching an existing tree. bind finds all six children
 * before calling the private constructor, so a partly filled wrapper is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DailogLinkToYourAbcIdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLinknow;

  @NonNull
  public final ImageView imgLoginBack;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linkIdLinearlayout;

  private DailogLinkToYourAbcIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLinknow, @NonNull ImageView imgLoginBack, @NonNull TextView lblDesc,
      @NonNull TextView lblTitle, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linkIdLinearlayout) {
    this.rootView = rootView;
    this.btnLinknow = btnLinknow;
    this.imgLoginBack = imgLoginBack;
    this.lblDesc = lblDesc;
    this.lblTitle = lblTitle;
    this.linearLayout = linearLayout;
    this.linkIdLinearlayout = linkIdLinearlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent layout params.
   */
  @NonNull
  public static DailogLinkToYourAbcIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params; attaching happens after inflation. So
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static DailogLinkToYourAbcIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dailog_link_to_your_abc_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogLinkToYourAbcIdBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the first child that was not
    // found.
    int id;
    // The lookups run btn_linknow, img_login_back, lblDesc, lblTitle, linearLayout,
    // linkIdLinearlayout, and the first null ends the block. For example, if lblDesc and
    // linearLayout are both missing, the error names lblDesc, because the search stops there.
    missingId: {
      id = R.id.btn_linknow;
      TextView btnLinknow = ViewBindings.findChildViewById(rootView, id);
      if (btnLinknow == null) {
        break missingId;
      }

      id = R.id.img_login_back;
      ImageView imgLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginBack == null) {
        break missingId;
      }

      id = R.id.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // The id and the field share the name linearLayout, but the lookup is by id, not by type.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linkIdLinearlayout;
      LinearLayout linkIdLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linkIdLinearlayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DailogLinkToYourAbcIdBinding((ConstraintLayout) rootView, btnLinknow, imgLoginBack,
          lblDesc, lblTitle, linearLayout, linkIdLinearlayout);
    }
    // Only reachable by a break; getResourceName turns the failing id into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
