/*
 * Gives typed access to the children of the vas_faq layout: a LinearLayout root holding an arrow
 * image, a RelativeLayout container, and title and description texts. Both inflate overloads end
 * in bind. bind searches for each child in a fixed order and stops at the first id that is absent,
 * throwing with that id's resource name; otherwise it constructs the binding, whose fields are
 * final.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class VasFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView title;

  private VasFaqBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull RelativeLayout relParent, @NonNull TextView textDesc, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.relParent = relParent;
    this.textDesc = textDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VasFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VasFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens through addView, so
    // attachToParent set to true with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.vas_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VasFaqBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // After a break, id names the view that was not found; e.g. with img_arrow and rel_parent
    // present and text_desc absent, the throw reports text_desc and title is never looked up.
    missingId: {
      id = R.ViewIds.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.ViewIds.rel_parent;
      RelativeLayout relParent = ViewBindings.findChildViewById(rootView, id);
      if (relParent == null) {
        break missingId;
      }

      id = R.ViewIds.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the vas_faq root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new VasFaqBinding((LinearLayout) rootView, imgArrow, relParent, textDesc, title);
    }
    // Resolves the saved id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
