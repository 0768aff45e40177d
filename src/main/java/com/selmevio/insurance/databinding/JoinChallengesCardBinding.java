/*
 * Gives typed access to the views of the join_challenges_card layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.join_challenges_card,
 * and the concrete subclass picked for that layout looks the views up and hands them to the
 * protected constructor. The overloads without a component only add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.google.android.material.card.MaterialCardView;

public abstract class JoinChallengesCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView BannerLayout;

  @NonNull
  public final MaterialCardView activDayzLayout;

  @NonNull
  public final ConstraintLayout challengesLayout;

  @NonNull
  public final RecyclerView challengesRecyclerView;

  @NonNull
  public final TextView challengesTitle;

  @NonNull
  public final TextView contributedJumpCount;

  @NonNull
  public final TextView description;

  /**
   * The only nullable view field: it wraps the nested error-state view in its own
   * RevampErrorStateBinding and is null when the layout has no view for that slot.
   */
  @Nullable
  public final RevampErrorStateBinding errorLayout;

  @NonNull
  public final ImageView joinChallengesBanner;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView rankCount;

  @NonNull
  public final TextView rankCountDesc;

  @NonNull
  public final TextView totalParticipants;

  @NonNull
  public final TextView viewAllChallenges;

  @NonNull
  public final TextView yourRank;

  /**
   * Subclasses pass views that are already found in the layout, and each is stored once in a final
   * field, so the references stay fixed for the life of the binding; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected JoinChallengesCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView BannerLayout, MaterialCardView activDayzLayout,
      ConstraintLayout challengesLayout, RecyclerView challengesRecyclerView,
      TextView challengesTitle, TextView contributedJumpCount, TextView description,
      RevampErrorStateBinding errorLayout, ImageView joinChallengesBanner,
      ConstraintLayout mainContainer, TextView rankCount, TextView rankCountDesc,
      TextView totalParticipants, TextView viewAllChallenges, TextView yourRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BannerLayout = BannerLayout;
    this.activDayzLayout = activDayzLayout;
    this.challengesLayout = challengesLayout;
    this.challengesRecyclerView = challengesRecyclerView;
    this.challengesTitle = challengesTitle;
    this.contributedJumpCount = contributedJumpCount;
    this.description = description;
    this.errorLayout = errorLayout;
    this.joinChallengesBanner = joinChallengesBanner;
    this.mainContainer = mainContainer;
    this.rankCount = rankCount;
    this.rankCountDesc = rankCountDesc;
    this.totalParticipants = totalParticipants;
    this.viewAllChallenges = viewAllChallenges;
    this.yourRank = yourRank;
  }

  @NonNull
  public static JoinChallengesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root is only consulted for
    // layout parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinChallengesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JoinChallengesCardBinding>inflateInternal(inflater, R.layout.join_challenges_card, root, attachToRoot, component);
  }

  @NonNull
  public static JoinChallengesCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is not attached anywhere until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinChallengesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JoinChallengesCardBinding>inflateInternal(inflater, R.layout.join_challenges_card, null, false, component);
  }

  public static JoinChallengesCardBinding bind(@NonNull View view) {
    // Meant for a view that was inflated from join_challenges_card, since the overload below casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinChallengesCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects a binding class for join_challenges_card, and
    // that class extends JoinChallengesCardBinding.
    return (JoinChallengesCardBinding)bind(component, view, R.layout.join_challenges_card);
  }
}
