/*
 * Holds typed references to the eight widgets of the on_going_challenges_card layout. These
 * include the card itself, a progress bar, and text views for title, description, days left and
 * participant count. Creation goes through the static inflate overloads, which inflate that layout
 * via ViewDataBinding.inflateInternal, or through bind, which wraps a view that already exists.
 * The overloads without a component delegate with DataBindingUtil.getDefaultComponent(), and the
 * concrete subclass fills every final field exactly once, in the constructor.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.google.android.material.card.MaterialCardView;

public abstract class OnGoingChallengesCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activDayzStepsLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView daysLeft;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView participantCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * The widgets are stored in parameter order, so a subclass must pass them in exactly this
   * sequence, starting with activDayzStepsLayout.
   */
  protected OnGoingChallengesCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activDayzStepsLayout, MaterialCardView cardView, TextView daysLeft,
      TextView description, ImageView icon, TextView participantCount, ProgressBar progressBar,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activDayzStepsLayout = activDayzStepsLayout;
    this.cardView = cardView;
    this.daysLeft = daysLeft;
    this.description = description;
    this.icon = icon;
    this.participantCount = participantCount;
    this.progressBar = progressBar;
    this.title = title;
  }

  @NonNull
  public static OnGoingChallengesCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnGoingChallengesCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the result stays
    // detached.
    return ViewDataBinding.<OnGoingChallengesCardBinding>inflateInternal(inflater, R.layout.on_going_challenges_card, root, attachToRoot, component);
  }

  @NonNull
  public static OnGoingChallengesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnGoingChallengesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the caller must attach the returned root.
    return ViewDataBinding.<OnGoingChallengesCardBinding>inflateInternal(inflater, R.layout.on_going_challenges_card, null, false, component);
  }

  public static OnGoingChallengesCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnGoingChallengesCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated on_going_challenges_card. The cast relies on the
    // binding being created for that layout id.
    return (OnGoingChallengesCardBinding)bind(component, view, R.layout.on_going_challenges_card);
  }
}
