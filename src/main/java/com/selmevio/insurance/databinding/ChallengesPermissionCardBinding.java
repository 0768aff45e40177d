/*
 * Declares the data-binding type for the permission card layout: an abstract ViewDataBinding with
 * two view fields, an ImageView and a TextView. The static factories build instances through
 * ViewDataBinding's inflateInternal and bind, passing this layout's resource id. Since the class
 * is abstract, what they return is a concrete subtype cast to this one. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() into the deprecated ones that take
 * it.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class ChallengesPermissionCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final TextView txtPermission;

  /**
   * _localFieldCount goes straight to ViewDataBinding; this constructor only stores the two views.
   */
  protected ChallengesPermissionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPermission, TextView txtPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPermission = imgPermission;
    this.txtPermission = txtPermission;
  }

  /**
   * Fills in the default binding component and delegates, so attachToRoot works the same way as in
   * the component form.
   */
  @NonNull
  public static ChallengesPermissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation and binding both happen inside inflateInternal, keyed on this card's layout id.
   */
  @NonNull
  @Deprecated
  public static ChallengesPermissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengesPermissionCardBinding>inflateInternal(inflater, R.layout.challenges_permission_card, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengesPermissionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same as the four-argument form with no parent and attachment off.
   */
  @NonNull
  @Deprecated
  public static ChallengesPermissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengesPermissionCardBinding>inflateInternal(inflater, R.layout.challenges_permission_card, null, false, component);
  }

  public static ChallengesPermissionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding that ViewDataBinding produces for this view and layout id is of
   * this type; if not, it throws ClassCastException.
   */
  @Deprecated
  public static ChallengesPermissionCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChallengesPermissionCardBinding)bind(component, view, R.layout.challenges_permission_card);
  }
}
