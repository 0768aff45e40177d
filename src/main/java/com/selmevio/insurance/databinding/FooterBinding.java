/*
 * Binds the footer layout, whose root is a LinearLayout, and exposes an ImageView, a
 * RelativeLayout and a TextView by their IDs. It can be inflated on its own through inflate or
 * bound through bind to a footer already present in a view tree. Either way, bind checks all three
 * views and throws if any is absent.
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

public final class FooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRlNext;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final TextView textRlNext;

  /**
   * Private; the three view references are non-null because bind constructs the object only after
   * every lookup succeeds.
   */
  private FooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageRlNext,
      @NonNull RelativeLayout rlNext, @NonNull TextView textRlNext) {
    this.rootView = rootView;
    this.imageRlNext = imageRlNext;
    this.rlNext = rlNext;
    this.textRlNext = textRlNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, supplies layout parameters for the footer root, even though attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_rl_next;
      ImageView imageRlNext = ViewBindings.findChildViewById(rootView, id);
      if (imageRlNext == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.text_rl_next;
      TextView textRlNext = ViewBindings.findChildViewById(rootView, id);
      if (textRlNext == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout. Any other type fails here
      // with ClassCastException, after the lookups.
      return new FooterBinding((LinearLayout) rootView, imageRlNext, rlNext, textRlNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
