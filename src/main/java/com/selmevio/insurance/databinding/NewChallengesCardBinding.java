/*
 * Declares the views of the new challenges card layout as fields, plus the static entry points
 * that create a binding for that layout. The inflate overloads without a component fetch
 * DataBindingUtil's default component and defer to the deprecated overloads, which inflate
 * R.layout.new_challenges_card through ViewDataBinding.inflateInternal. The bind pair likewise
 * routes an existing view through ViewDataBinding.bind with the same layout id. The class is
 * abstract, and a subclass constructor supplies all views at once.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.google.android.material.card.MaterialCardView;

public abstract class NewChallengesCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView joinChallenges;

  @NonNull
  public final LinearLayout layoutDaysAndDate;

  @NonNull
  public final MaterialCardView mainLayout;

  @NonNull
  public final TextView participantsCount;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDaysMsg;

  /**
   * _localFieldCount goes to the superclass as the number of observed fields. Views are taken by
   * position, so the argument order must match the field meaning.
   */
  protected NewChallengesCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, TextView daysText, TextView joinChallenges, LinearLayout layoutDaysAndDate,
      MaterialCardView mainLayout, TextView participantsCount, ImageView profile, TextView title,
      TextView txtDate, TextView txtDaysMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.daysText = daysText;
    this.joinChallenges = joinChallenges;
    this.layoutDaysAndDate = layoutDaysAndDate;
    this.mainLayout = mainLayout;
    this.participantsCount = participantsCount;
    this.profile = profile;
    this.title = title;
    this.txtDate = txtDate;
    this.txtDaysMsg = txtDaysMsg;
  }

  @NonNull
  public static NewChallengesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewChallengesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what inflateInternal builds; root and attachToRoot are passed through
    // as given.
    return ViewDataBinding.<NewChallengesCardBinding>inflateInternal(inflater, R.layout.new_challenges_card, root, attachToRoot, component);
  }

  @NonNull
  public static NewChallengesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewChallengesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the inflated card stands alone.
    return ViewDataBinding.<NewChallengesCardBinding>inflateInternal(inflater, R.layout.new_challenges_card, null, false, component);
  }

  public static NewChallengesCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewChallengesCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout's id and casts it to this type.
    return (NewChallengesCardBinding)bind(component, view, R.layout.new_challenges_card);
  }
}
