/*
 * Declares the binding type for a row with a partner icon and a name text view, along with static
 * factories that inflate or attach the row_access_partner_item layout. Every inflate overload ends
 * in inflateInternal with that layout id. Overloads without a component argument fill in
 * DataBindingUtil's default component, and bind does the same for a view that already exists. A
 * concrete subclass supplies the views to the protected constructor.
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

public abstract class RowAccessPartnerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPartnerIcon;

  @NonNull
  public final TextView partnerName;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass will watch.
   */
  protected RowAccessPartnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPartnerIcon, TextView partnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPartnerIcon = imgPartnerIcon;
    this.partnerName = partnerName;
  }

  @NonNull
  public static RowAccessPartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAccessPartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated view even when attachToRoot is
    // false.
    return ViewDataBinding.<RowAccessPartnerItemBinding>inflateInternal(inflater, R.layout.row_access_partner_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowAccessPartnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAccessPartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<RowAccessPartnerItemBinding>inflateInternal(inflater, R.layout.row_access_partner_item, null, false, component);
  }

  public static RowAccessPartnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAccessPartnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is row_access_partner_item.
    return (RowAccessPartnerItemBinding)bind(component, view, R.layout.row_access_partner_item);
  }
}
