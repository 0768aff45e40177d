/*
 * Gives typed access to the web-view screen's layout: `inflate` builds the view tree from
 * `activity_aktivo_lite_web`, and `bind` looks up the `WebView` and the included toolbar inside
 * it. A binding is only returned once every required child has been found, and the toolbar gets
 * its own nested binding.
 */
package com.dravatro.aktivocore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravatro.aktivocore.R;

public final class ActivityAktivoLiteWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView aktivoLiteWV;

  @NonNull
  public final ToolbarAktivoLiteBinding toolbar;

  private ActivityAktivoLiteWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView aktivoLiteWV, @NonNull ToolbarAktivoLiteBinding toolbar) {
    this.rootView = rootView;
    this.aktivoLiteWV = aktivoLiteWV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAktivoLiteWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAktivoLiteWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the right layout params. Attaching is done by
    // hand below, so `attachToParent` true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_aktivo_lite_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAktivoLiteWebBinding bind(@NonNull View rootView) {
    // id holds the ID of the view that could not be found when breaking out.
    int id;
    // Lookups run in order and set `id` just before each one, so the error message names the first
    // view that is absent.
    missingId: {
      id = R.id.aktivoLiteWV;
      WebView aktivoLiteWV = ViewBindings.findChildViewById(rootView, id);
      if (aktivoLiteWV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its own binding resolves the views inside it.
      ToolbarAktivoLiteBinding binding_toolbar = ToolbarAktivoLiteBinding.bind(toolbar);

      // The cast needs the layout's root to be a `ConstraintLayout`; any other root type throws
      // `ClassCastException` here.
      return new ActivityAktivoLiteWebBinding((ConstraintLayout) rootView, aktivoLiteWV,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
