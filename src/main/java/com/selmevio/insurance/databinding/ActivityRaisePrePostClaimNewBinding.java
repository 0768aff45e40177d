/*
 * Gives typed access to the views of the activity_raise_pre_post_claim_new layout through the
 * data-binding library, with one final field per view that has an id and the included toolbar held
 * as its own binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and both bind overloads go through ViewDataBinding.bind. Because the class is
 * abstract, the object callers get back is always a concrete subclass created by the library that
 * fills these fields.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

public abstract class ActivityRaisePrePostClaimNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout containerUploadDocuments;

  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblUploadDocuments;

  @NonNull
  public final TextView note;

  @NonNull
  public final RecyclerView recyclerClaimsDocuments;

  /**
   * Protected so only subclasses call it; _localFieldCount is passed straight to the base class,
   * which uses it as the number of local fields it observes.
   */
  protected ActivityRaisePrePostClaimNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ConstraintLayout containerUploadDocuments,
      ToolbarLayoutBinding include, TextView lblDesc, TextView lblUploadDocuments, TextView note,
      RecyclerView recyclerClaimsDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.containerUploadDocuments = containerUploadDocuments;
    this.include = include;
    this.lblDesc = lblDesc;
    this.lblUploadDocuments = lblUploadDocuments;
    this.note = note;
    this.recyclerClaimsDocuments = recyclerClaimsDocuments;
  }

  /**
   * Uses the library's default component; root, when given, supplies layout params and receives
   * the view if attachToRoot is true.
   */
  @NonNull
  public static ActivityRaisePrePostClaimNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRaisePrePostClaimNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRaisePrePostClaimNewBinding>inflateInternal(inflater, R.layout.activity_raise_pre_post_claim_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ActivityRaisePrePostClaimNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRaisePrePostClaimNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRaisePrePostClaimNewBinding>inflateInternal(inflater, R.layout.activity_raise_pre_post_claim_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the overload
   * below lets a caller pass a component instead.
   */
  public static ActivityRaisePrePostClaimNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library hands back a ViewDataBinding, so the result is cast to this type.
   */
  @Deprecated
  public static ActivityRaisePrePostClaimNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRaisePrePostClaimNewBinding)bind(component, view, R.layout.activity_raise_pre_post_claim_new);
  }
}
