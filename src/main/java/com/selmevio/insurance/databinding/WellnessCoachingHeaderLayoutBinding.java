/*
 * Binds the three views of the wellness_coaching_header_layout resource, whose root is a
 * RelativeLayout. inflate inflates the layout and passes its root to bind. bind finds headerTitle,
 * imageBack and llLocation by id and throws a NullPointerException naming the first one that is
 * absent; only then is an instance built.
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

public final class WellnessCoachingHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llLocation;

  private WellnessCoachingHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerTitle, @NonNull ImageView imageBack,
      @NonNull LinearLayout llLocation) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.imageBack = imageBack;
    this.llLocation = llLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WellnessCoachingHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessCoachingHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.wellness_coaching_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellnessCoachingHeaderLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in the order header_title, image_back, ll_location; id keeps the last one tried,
    // so after a break it names the missing view.
    int id;
    missingId: {
      id = R.ViewIds.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.ViewIds.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.ViewIds.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // even when all three children were found.
      return new WellnessCoachingHeaderLayoutBinding((RelativeLayout) rootView, headerTitle,
          imageBack, llLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
