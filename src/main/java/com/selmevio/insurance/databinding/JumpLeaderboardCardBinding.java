/*
 * Exposes the views of jump_leaderboard_card through final fields, including the layout's root
 * ConstraintLayout, and offers static factories that inflate the layout or attach to an inflated
 * view. All factories route through ViewDataBinding with R.layout.jump_leaderboard_card. The
 * non-deprecated ones supply DataBindingUtil.getDefaultComponent() and forward to the overloads
 * taking a component.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class JumpLeaderboardCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGrowthIndicator;

  /**
   * Holds the layout's root view itself, since the subclass passes slot 0 here; the other fields
   * are its children.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRank;

  /**
   * Stores the six views passed in by the subclass without further checks; the parameter order
   * fixes which array slot each field receives.
   */
  protected JumpLeaderboardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGrowthIndicator, ConstraintLayout mainLayout, ImageView profile,
      TextView txtCount, TextView txtName, TextView txtRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGrowthIndicator = imgGrowthIndicator;
    this.mainLayout = mainLayout;
    this.profile = profile;
    this.txtCount = txtCount;
    this.txtName = txtName;
    this.txtRank = txtRank;
  }

  @NonNull
  public static JumpLeaderboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JumpLeaderboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JumpLeaderboardCardBinding>inflateInternal(inflater, R.layout.jump_leaderboard_card, root, attachToRoot, component);
  }

  @NonNull
  public static JumpLeaderboardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is created without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JumpLeaderboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JumpLeaderboardCardBinding>inflateInternal(inflater, R.layout.jump_leaderboard_card, null, false, component);
  }

  public static JumpLeaderboardCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JumpLeaderboardCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from jump_leaderboard_card, because the result is cast to
    // this type.
    return (JumpLeaderboardCardBinding)bind(component, view, R.layout.jump_leaderboard_card);
  }
}
