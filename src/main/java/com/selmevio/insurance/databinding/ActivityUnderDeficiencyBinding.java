/*
 * Declares typed view fields for the activity_under_deficiency layout on top of the data-binding
 * base class, leaving the lookup of those views to a subclass. Each inflate and bind overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. Those pass this layout's id to ViewDataBinding's inflateInternal or
 * bind, and the result is cast to this type. The fields are final and set once in the constructor,
 * so they cannot be repointed after binding.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract so callers depend only on these fields while the subclass holds the binding state and
 * fills them from the inflated tree.
 */
public abstract class ActivityUnderDeficiencyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout afterOneDocUpload;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final ConstraintLayout documentListLayout;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final RecyclerView pendingDocumentList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView submitDocument;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView uploadDocText;

  @NonNull
  public final ConstraintLayout uploadDocumentMainLayout;

  @NonNull
  public final RecyclerView uploadedFileList;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view parameters
   * are sorted by field name, so the subclass must pass them in that order, not in its slot order.
   */
  protected ActivityUnderDeficiencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout afterOneDocUpload, AppBarLayout appbar, ImageButton backArrow,
      ConstraintLayout documentListLayout, TextView fileSizeText, RecyclerView pendingDocumentList,
      NestedScrollView scrollView, TextView submitDocument, Toolbar toolbar, TextView txtTitle,
      TextView uploadDocText, ConstraintLayout uploadDocumentMainLayout,
      RecyclerView uploadedFileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterOneDocUpload = afterOneDocUpload;
    this.appbar = appbar;
    this.backArrow = backArrow;
    this.documentListLayout = documentListLayout;
    this.fileSizeText = fileSizeText;
    this.pendingDocumentList = pendingDocumentList;
    this.scrollView = scrollView;
    this.submitDocument = submitDocument;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.uploadDocText = uploadDocText;
    this.uploadDocumentMainLayout = uploadDocumentMainLayout;
    this.uploadedFileList = uploadedFileList;
  }

  @NonNull
  public static ActivityUnderDeficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnderDeficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching follows attachToRoot exactly; the layout id is what ties the returned binding to
    // this screen's views.
    return ViewDataBinding.<ActivityUnderDeficiencyBinding>inflateInternal(inflater, R.layout.activity_under_deficiency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnderDeficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from one and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnderDeficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload with a null root and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityUnderDeficiencyBinding>inflateInternal(inflater, R.layout.activity_under_deficiency, null, false, component);
  }

  @NonNull
  public static ActivityUnderDeficiencyBinding bind(@NonNull View view) {
    // For a view tree that already exists; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnderDeficiencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the framework builds the binding for
    // activity_under_deficiency from the given view.
    return (ActivityUnderDeficiencyBinding)bind(component, view, R.layout.activity_under_deficiency);
  }
}
