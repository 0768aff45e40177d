/*
 * Holds the logo image, main container and partner name text of the tools_wellbeing_item layout,
 * plus one HealthToolsPost value. Static inflate and bind overloads build it from that layout id,
 * and those without a component forward DataBindingUtil.getDefaultComponent(). Storing the value
 * and scheduling a refresh are the subclass's job, and getData reads the stored field.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class ToolsWellbeingItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBenefitsLogo;

  /**
   * In the implementation this slot receives the layout's root view, not a child.
   */
  @NonNull
  public final android.widget.LinearLayout mainContainer;

  @NonNull
  public final android.widget.TextView partnerName;

  @Bindable
  protected com.selmevio.insurance.HomeRevamp.HealthToolsPost mData;

  /**
   * Fields are assigned positionally, so callers must pass the views in exactly this order.
   */
  protected ToolsWellbeingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBenefitsLogo,
      android.widget.LinearLayout mainContainer,
      android.widget.TextView partnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBenefitsLogo = imgBenefitsLogo;
    this.mainContainer = mainContainer;
    this.partnerName = partnerName;
  }

  /**
   * The implementation also sets a dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable com.selmevio.insurance.HomeRevamp.HealthToolsPost Data);

  @Nullable
  public com.selmevio.insurance.HomeRevamp.HealthToolsPost getData() {
    return mData;
  }

  @NonNull
  public static ToolsWellbeingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolsWellbeingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ToolsWellbeingItemBinding>inflateInternal(inflater, R.layout.tools_wellbeing_item, root, attachToRoot, component);
  }

  @NonNull
  public static ToolsWellbeingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolsWellbeingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach means the view comes back detached.
    return ViewDataBinding.<ToolsWellbeingItemBinding>inflateInternal(inflater, R.layout.tools_wellbeing_item, null, false, component);
  }

  public static ToolsWellbeingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolsWellbeingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from tools_wellbeing_item.
    return (ToolsWellbeingItemBinding)bind(component, view, R.layout.tools_wellbeing_item);
  }
}
