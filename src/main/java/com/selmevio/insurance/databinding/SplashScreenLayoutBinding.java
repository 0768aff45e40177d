/*
 * Wraps the views of the splash_screen_layout layout in one object so callers reach them through
 * fields. Both inflate variants build the view tree and pass its root to bind, which can also be
 * called alone on a tree that is already inflated. bind looks up the two child views by id, casts
 * the root to RelativeLayout and hands all of them to the private constructor. If a lookup finds
 * nothing, bind throws a NullPointerException naming that id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class SplashScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutSplashImg;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final VideoView vdSplash;

  private SplashScreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutSplashImg, @NonNull RelativeLayout rlMain,
      @NonNull VideoView vdSplash) {
    this.rootView = rootView;
    this.layoutSplashImg = layoutSplashImg;
    this.rlMain = rlMain;
    this.vdSplash = vdSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens by hand on the next line, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.splash_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.layoutSplashImg;
      LinearLayout layoutSplashImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutSplashImg == null) {
        break missingId;
      }

      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.ViewIds.vdSplash;
      VideoView vdSplash = ViewBindings.findChildViewById(rootView, id);
      if (vdSplash == null) {
        break missingId;
      }

      return new SplashScreenLayoutBinding((RelativeLayout) rootView, layoutSplashImg, rlMain,
          vdSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
