/*
 * Abstract data-binding class for the activity_register_select_member layout. It exposes the
 * layout's views as final fields, and its two included layouts, the submit area and the toolbar,
 * as bindings of their own. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * this layout's id, and both bind overloads reach ViewDataBinding.bind. Callers therefore always
 * get a concrete subclass created by the library, and this class only holds the references that
 * subclass supplies.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

public abstract class ActivityRegisterSelectMemberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView error;

  /**
   * An included layout held as its own binding; its inner views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final LayoutSubmitBinding includeSubmit;

  @NonNull
  public final TextView lblErrorDesc;

  @NonNull
  public final TextView lblExpiredPolicies;

  @NonNull
  public final TextView lblGettingVideos;

  @NonNull
  public final TextView lblRetrieveUsername;

  @NonNull
  public final TextView lblUsernameText1;

  @NonNull
  public final TextView lblViewLessMore;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final ConstraintLayout nestedContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final RecyclerView rvExpiredMember;

  @NonNull
  public final RecyclerView rvRegisteredMember;

  /**
   * Also an included layout, so the toolbar's views are reached through this binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout vwLoader;

  @NonNull
  public final ConstraintLayout vwRetry;

  /**
   * Each field is assigned exactly once here from the views the subclass pulls out of the inflated
   * tree; _localFieldCount goes straight to the base class.
   */
  protected ActivityRegisterSelectMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetry, TextView error, LayoutSubmitBinding includeSubmit,
      TextView lblErrorDesc, TextView lblExpiredPolicies, TextView lblGettingVideos,
      TextView lblRetrieveUsername, TextView lblUsernameText1, TextView lblViewLessMore,
      ProgressBar myProgressBar, ConstraintLayout nestedContainer, NestedScrollView nestedScroll,
      ConstraintLayout parentContainer, RecyclerView rvExpiredMember,
      RecyclerView rvRegisteredMember, ToolbarLayoutBinding toolbar, View view,
      ConstraintLayout vwLoader, ConstraintLayout vwRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.error = error;
    this.includeSubmit = includeSubmit;
    this.lblErrorDesc = lblErrorDesc;
    this.lblExpiredPolicies = lblExpiredPolicies;
    this.lblGettingVideos = lblGettingVideos;
    this.lblRetrieveUsername = lblRetrieveUsername;
    this.lblUsernameText1 = lblUsernameText1;
    this.lblViewLessMore = lblViewLessMore;
    this.myProgressBar = myProgressBar;
    this.nestedContainer = nestedContainer;
    this.nestedScroll = nestedScroll;
    this.parentContainer = parentContainer;
    this.rvExpiredMember = rvExpiredMember;
    this.rvRegisteredMember = rvRegisteredMember;
    this.toolbar = toolbar;
    this.view = view;
    this.vwLoader = vwLoader;
    this.vwRetry = vwRetry;
  }

  /**
   * Delegates with the library's default component; root, when given, supplies layout params and
   * receives the view if attachToRoot is true.
   */
  @NonNull
  public static ActivityRegisterSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterSelectMemberBinding>inflateInternal(inflater, R.layout.activity_register_select_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ActivityRegisterSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the view unattached, as described for the overload above.
    return ViewDataBinding.<ActivityRegisterSelectMemberBinding>inflateInternal(inflater, R.layout.activity_register_select_member, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityRegisterSelectMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterSelectMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ActivityRegisterSelectMemberBinding)bind(component, view, R.layout.activity_register_select_member);
  }
}
