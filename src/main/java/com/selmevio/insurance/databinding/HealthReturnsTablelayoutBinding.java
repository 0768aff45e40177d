/*
 * Links a screen layout made of a table view and an included toolbar to typed references. bind
 * finds the table, finds the root of the include, and wraps that root in its own
 * ToolbarLayoutBinding, so the toolbar's views are reached through the nested binding instead of
 * directly. Any missing view stops construction and throws naming the ID.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.evrencoskun.tableview.TableView;

public final class HealthReturnsTablelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * TableView comes from the evrencoskun tableview library; no adapter is attached here.
   */
  @NonNull
  public final TableView contentContainer;

  /**
   * A nested binding, so toolbar views are reached as include.<field> and not as fields of this
   * class.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  private HealthReturnsTablelayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TableView contentContainer, @NonNull ToolbarLayoutBinding include) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.include = include;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthReturnsTablelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthReturnsTablelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, and attaching, if requested, happens below so
    // that bind always receives the layout root.
    View root = inflater.inflate(R.layout.health_returns_tablelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthReturnsTablelayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.ViewIds.content_container;
      TableView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.ViewIds.include;
      // The include root is looked up as a plain View because only its ID is checked here; its own
      // children are resolved by ToolbarLayoutBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // This runs only after the include root was found, so a missing include is reported by this
      // method, while problems inside the toolbar come from the nested bind call.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new HealthReturnsTablelayoutBinding((RelativeLayout) rootView, contentContainer,
          binding_include);
    }
    // id still holds the failed ID, either content_container or include, which is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
