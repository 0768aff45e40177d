/*
 * Holds final references to thirteen views of the daily_briefing_card layout, including a
 * MaterialCardView, four ImageViews, six TextViews and two ConstraintLayouts. It gets them through
 * ViewDataBinding, either by inflating the layout or by binding a view already inflated from it.
 * The class is abstract, so the factories always return a concrete subclass. That subclass finds
 * the views and passes them to the protected constructor.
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
import com.google.android.material.card.MaterialCardView;

public abstract class DailyBriefingCardBinding extends ViewDataBinding {
  /**
   * A nested card held as its own field. Unlike the root, it is reached through this reference.
   */
  @NonNull
  public final MaterialCardView cardIcon;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ConstraintLayout chipLayout;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The thirteen view
   * parameters are in alphabetical order of field name, so a subclass must line its views up by
   * name, not by their position in the layout.
   */
  protected DailyBriefingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardIcon, ImageView categoryIcon, TextView categoryName,
      ConstraintLayout chipLayout, TextView commentCount, ImageView commentImage,
      TextView description, ImageView icon, TextView likeCount, ImageView likeImage,
      ConstraintLayout mainContainer, TextView shareText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.chipLayout = chipLayout;
    this.commentCount = commentCount;
    this.commentImage = commentImage;
    this.description = description;
    this.icon = icon;
    this.likeCount = likeCount;
    this.likeImage = likeImage;
    this.mainContainer = mainContainer;
    this.shareText = shareText;
    this.title = title;
  }

  /**
   * Uses the app-wide default component. A non-null root supplies the layout params, and
   * attachToRoot decides whether the new view is also added to it.
   */
  @NonNull
  public static DailyBriefingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.daily_briefing_card with an explicit component, which may be null, and
   * returns the binding for its root.
   */
  @NonNull
  @Deprecated
  public static DailyBriefingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyBriefingCardBinding>inflateInternal(inflater, R.layout.daily_briefing_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no parent layout params until the caller adds it to
   * a container.
   */
  @NonNull
  public static DailyBriefingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyBriefingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false mean the new view is neither given parent params nor attached.
    return ViewDataBinding.<DailyBriefingCardBinding>inflateInternal(inflater, R.layout.daily_briefing_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from daily_briefing_card, using the default component, instead
   * of inflating again.
   */
  public static DailyBriefingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyBriefingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated daily_briefing_card layout.
    return (DailyBriefingCardBinding)bind(component, view, R.layout.daily_briefing_card);
  }
}
