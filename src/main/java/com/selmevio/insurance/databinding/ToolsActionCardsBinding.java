/*
 * Declares the data-binding holder for tools_action_cards, giving typed access to a card's icon,
 * title, description and get-started text. Inflation goes through ViewDataBinding.inflateInternal,
 * and binding an existing view goes through ViewDataBinding.bind; both are keyed by the
 * tools_action_cards layout ID. Overloads without a component argument substitute
 * DataBindingUtil's default component and delegate to the deprecated forms that take one.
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

public abstract class ToolsActionCardsBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Subclasses supply the four views; the base constructor receives the component, root and number
   * of observed fields.
   */
  protected ToolsActionCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView getStarted, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.getStarted = getStarted;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ToolsActionCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolsActionCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID ties this overload to tools_action_cards; root and attachToRoot are passed
    // through unchanged.
    return ViewDataBinding.<ToolsActionCardsBinding>inflateInternal(inflater, R.layout.tools_action_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ToolsActionCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolsActionCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolsActionCardsBinding>inflateInternal(inflater, R.layout.tools_action_cards, null, false, component);
  }

  public static ToolsActionCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolsActionCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so view must hold the tools_action_cards layout.
    return (ToolsActionCardsBinding)bind(component, view, R.layout.tools_action_cards);
  }
}
