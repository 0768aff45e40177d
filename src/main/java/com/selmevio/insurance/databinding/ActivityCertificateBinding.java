/*
 * Gives callers typed references to the views of the activity_certificate layout so they do not
 * have to look each one up by id. Both inflate overloads inflate the layout and pass its root to
 * bind. bind either builds the binding from six found children or throws. The fields are final and
 * are set once in the private constructor, so each binding stays tied to the one view tree it was
 * built from.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final LinearLayout sectionContainer;

  @NonNull
  public final ScrollView svTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtShare;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the six
   * children is null.
   */
  private ActivityCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgToolbarBack, @NonNull LinearLayout sectionContainer,
      @NonNull ScrollView svTop, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.imgToolbarBack = imgToolbarBack;
    this.sectionContainer = sectionContainer;
    this.svTop = svTop;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the inflater build layout params
    // for the root from that parent. The result is still the layout root rather than the parent,
    // so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_certificate, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.img_toolbar_back;
      ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      id = R.ViewIds.sectionContainer;
      LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      id = R.ViewIds.svTop;
      ScrollView svTop = ViewBindings.findChildViewById(rootView, id);
      if (svTop == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txtShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new ActivityCertificateBinding((ConstraintLayout) rootView, imgToolbarBack,
          sectionContainer, svTop, toolbar, toolbarTitle, txtShare);
    }
    // For example, if svTop is absent, imgToolbarBack and sectionContainer were found, toolbar and
    // txtShare were never looked up, and the message carries svTop's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
