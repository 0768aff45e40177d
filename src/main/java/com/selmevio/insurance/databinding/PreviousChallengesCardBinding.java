/*
 * Declares the data-binding holder for previous_challenges_card: a card root, its inner
 * ConstraintLayout, an icon, and texts for the title, date, description and participant count. The
 * static inflate and bind methods build instances through ViewDataBinding, which creates the
 * concrete subclass. The overloads without a component pass DataBindingUtil's default component
 * and delegate to the deprecated ones typed as Object.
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

public abstract class PreviousChallengesCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activDayzLayout;

  @NonNull
  public final MaterialCardView activDayzLayoutCard;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView participantCount;

  @NonNull
  public final TextView title;

  /**
   * Protected so that only a subclass supplies the views; _localFieldCount goes to the base class,
   * and each view argument is stored unchanged in its final field.
   */
  protected PreviousChallengesCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activDayzLayout, MaterialCardView activDayzLayoutCard, TextView date,
      TextView desc, ImageView icon, TextView participantCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activDayzLayout = activDayzLayout;
    this.activDayzLayoutCard = activDayzLayoutCard;
    this.date = date;
    this.desc = desc;
    this.icon = icon;
    this.participantCount = participantCount;
    this.title = title;
  }

  @NonNull
  public static PreviousChallengesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this form and the four-argument form behave the same
    // when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PreviousChallengesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.previous_challenges_card and returns the binding that
    // ViewDataBinding builds for it.
    return ViewDataBinding.<PreviousChallengesCardBinding>inflateInternal(inflater, R.layout.previous_challenges_card, root, attachToRoot, component);
  }

  @NonNull
  public static PreviousChallengesCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking form, but with no parent, so the returned root is not attached to
    // any view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PreviousChallengesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no layout params come from a parent; the caller adds the root
    // wherever it is needed.
    return ViewDataBinding.<PreviousChallengesCardBinding>inflateInternal(inflater, R.layout.previous_challenges_card, null, false, component);
  }

  public static PreviousChallengesCardBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PreviousChallengesCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view came from previous_challenges_card, since the layout id
    // selects which binding the base class creates.
    return (PreviousChallengesCardBinding)bind(component, view, R.layout.previous_challenges_card);
  }
}
