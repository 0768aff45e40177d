/*
 * Gives typed access to a tutorial layout whose root is a NestedScrollView, holding one button and
 * two text views, using view binding. Both inflate overloads end in bind. bind resolves the views
 * by id in a fixed order and either returns a complete instance or throws for the first view it
 * cannot find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Each field is guaranteed non-null, because the only constructor is private and is called only
 * after every lookup succeeds.
 */
public final class GoogleFitTutorialBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final TextView textSkip;

  @NonNull
  public final TextView txtTrackingDevices;

  private GoogleFitTutorialBinding(@NonNull NestedScrollView rootView, @NonNull Button btnConnect,
      @NonNull TextView textSkip, @NonNull TextView txtTrackingDevices) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.textSkip = textSkip;
    this.txtTrackingDevices = txtTrackingDevices;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleFitTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleFitTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because attaching would make inflate return the parent
    // instead of this layout's root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.google_fit_tutorial, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleFitTutorialBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break the message names the view that was not found.
    // For example, a missing text_skip leaves id holding text_skip's id.
    int id;
    missingId: {
      id = R.ViewIds.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, R.ViewIds.btn_connect);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.ViewIds.text_skip;
      TextView textSkip = ViewBindings.findChildViewById(rootView, R.ViewIds.text_skip);
      if (textSkip == null) {
        break missingId;
      }

      id = R.ViewIds.txt_tracking_devices;
      TextView txtTrackingDevices = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_tracking_devices);
      if (txtTrackingDevices == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new GoogleFitTutorialBinding((NestedScrollView) rootView, btnConnect, textSkip,
          txtTrackingDevices);
    }
    // Runs only after a break and builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
