/*
 * Gives typed access to the label and the list in the policy_list_dialog_layout layout through
 * data binding. Each inflate or bind overload that takes no component passes DataBindingUtil's
 * default component to its deprecated twin, which does the work. The twins call
 * ViewDataBinding.inflateInternal, or the base bind, with this layout's id. Both view fields are
 * final and are set once in the constructor, so they keep pointing at the same views for the life
 * of the binding.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

public abstract class PolicyListDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView lbl;

  @NonNull
  public final RecyclerView recyclerView;

  protected PolicyListDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lbl, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbl = lbl;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PolicyListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this call and the four-argument form build the
    // same binding when no custom component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PolicyListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PolicyListDialogLayoutBinding>inflateInternal(inflater, R.layout.policy_list_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PolicyListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PolicyListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a view
    // tree itself.
    return ViewDataBinding.<PolicyListDialogLayoutBinding>inflateInternal(inflater, R.layout.policy_list_dialog_layout, null, false, component);
  }

  public static PolicyListDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PolicyListDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from policy_list_dialog_layout; the layout id
    // tells the base class which binding type to build.
    return (PolicyListDialogLayoutBinding)bind(component, view, R.layout.policy_list_dialog_layout);
  }
}
