/*
 * Wraps the shimmer_placeholder_item layout, a RelativeLayout root with two required children,
 * name and thumbnail, held as plain Views. inflate creates the hierarchy and passes the root to
 * bind, which looks up name and then thumbnail and throws with the resource name of whichever is
 * missing first.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ShimmerPlaceholderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View name;

  @NonNull
  public final View thumbnail;

  private ShimmerPlaceholderItemBinding(@NonNull RelativeLayout rootView, @NonNull View name,
      @NonNull View thumbnail) {
    this.rootView = rootView;
    this.name = name;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.shimmer_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // If name is missing, the break leaves id at R.id.name and thumbnail is never searched, so
    // only the first gap is reported.
    missingId: {
      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ShimmerPlaceholderItemBinding((RelativeLayout) rootView, name, thumbnail);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
