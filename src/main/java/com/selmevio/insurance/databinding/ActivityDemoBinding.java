/*
 * Gives typed access to the activity_demo layout. inflate builds the view tree, and bind finds the
 * progress bar and the seek bar under its root. If either view is absent, bind throws a
 * NullPointerException naming the first missing id. The root must be a LinearLayout, because bind
 * casts it to one.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ptotal;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private ActivityDemoBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar ptotal,
      @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.ptotal = ptotal;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attach set to false, while parent still supplies its layout
    // params. Attaching happens separately, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // On the first missing view, report its resource name.
    int id;
    // Each null lookup breaks out with id still holding the id that failed. Reaching the return
    // means both views were found.
    missingId: {
      id = R.id.ptotal;
      ProgressBar ptotal = ViewBindings.findChildViewById(rootView, id);
      if (ptotal == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new ActivityDemoBinding((LinearLayout) rootView, ptotal, seekBar);
    }
    // getResourceName turns the int id into its full name in the form package:id/entry, for
    // example ending in id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
