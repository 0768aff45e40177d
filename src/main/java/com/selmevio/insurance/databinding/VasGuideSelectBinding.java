/*
 * Gives typed access to the children of the vas_guide_select layout, whose RelativeLayout root
 * holds a close image, offline and online rows, and a close text. Both inflate overloads finish in
 * bind. bind looks up the four children in order and throws a NullPointerException naming the
 * first id it cannot find; otherwise the private constructor stores them in final fields.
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

public final class VasGuideSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llOffline;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final TextView textClose;

  private VasGuideSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llOffline, @NonNull LinearLayout llOnline,
      @NonNull TextView textClose) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llOffline = llOffline;
    this.llOnline = llOnline;
    this.textClose = textClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VasGuideSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VasGuideSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vas_guide_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VasGuideSelectBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // id is set before every search, so a break leaves it naming the first missing child; e.g.
    // with img_close found and ll_offline absent, the throw reports ll_offline and neither
    // ll_online nor text_close is searched.
    missingId: {
      id = R.ViewIds.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.ViewIds.ll_offline;
      LinearLayout llOffline = ViewBindings.findChildViewById(rootView, id);
      if (llOffline == null) {
        break missingId;
      }

      id = R.ViewIds.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      // VasGuideScreenBinding looks up the same text_close id, but each search covers only the
      // descendants of its own rootView, so each binding finds the view in its own tree.
      id = R.ViewIds.text_close;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      // The cast requires the vas_guide_select root to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new VasGuideSelectBinding((RelativeLayout) rootView, imgClose, llOffline, llOnline,
          textClose);
    }
    // Resolves the saved id to its resource name so the exception names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
