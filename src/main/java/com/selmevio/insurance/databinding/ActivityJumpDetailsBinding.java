/*
 * Gives typed, non-null access to the views of R.layout.activity_jump_details. inflate creates the
 * hierarchy and passes its root to bind. bind finds each required view by ID under that root,
 * stops and throws at the first one it cannot find, and otherwise builds the binding through the
 * private constructor. The root ConstraintLayout is held twice, as rootView for getRoot and as
 * containerMain. Nothing is observed or rebound: the binding is a fixed set of view references
 * read once at bind time.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;
import com.google.android.material.card.MaterialCardView;

public final class ActivityJumpDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView activDayzLayout;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final MaterialCardView cardChallengeDetails;

  /**
   * Not looked up by ID: bind passes the root itself, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final TextView contributedJumpCount;

  @NonNull
  public final TextView counts;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final TextView jumpCounter;

  @NonNull
  public final ConstraintLayout layoutTotalParticipants;

  @NonNull
  public final TextView rankCount;

  @NonNull
  public final TextView rankCountDesc;

  @NonNull
  public final ScrollView svTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totalParticipants;

  @NonNull
  public final TextView txtCheckLeaderboard;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtInviteFriend;

  @NonNull
  public final TextView txtNumberOfParticipantsCount;

  @NonNull
  public final TextView txtRestartTracking;

  @NonNull
  public final TextView txtStartAndEndDate;

  @NonNull
  public final TextView txtWeekly;

  @NonNull
  public final TextView yourRank;

  /**
   * Private, so bind is its only caller; it only stores the references it is given.
   */
  private ActivityJumpDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView activDayzLayout, @NonNull ImageView bgImage,
      @NonNull MaterialCardView cardChallengeDetails, @NonNull ConstraintLayout containerMain,
      @NonNull TextView contributedJumpCount, @NonNull TextView counts,
      @NonNull TextView description, @NonNull ImageView imgToolbarBack,
      @NonNull TextView jumpCounter, @NonNull ConstraintLayout layoutTotalParticipants,
      @NonNull TextView rankCount, @NonNull TextView rankCountDesc, @NonNull ScrollView svTop,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView totalParticipants, @NonNull TextView txtCheckLeaderboard,
      @NonNull TextView txtDescription, @NonNull TextView txtInviteFriend,
      @NonNull TextView txtNumberOfParticipantsCount, @NonNull TextView txtRestartTracking,
      @NonNull TextView txtStartAndEndDate, @NonNull TextView txtWeekly,
      @NonNull TextView yourRank) {
    this.rootView = rootView;
    this.activDayzLayout = activDayzLayout;
    this.bgImage = bgImage;
    this.cardChallengeDetails = cardChallengeDetails;
    this.containerMain = containerMain;
    this.contributedJumpCount = contributedJumpCount;
    this.counts = counts;
    this.description = description;
    this.imgToolbarBack = imgToolbarBack;
    this.jumpCounter = jumpCounter;
    this.layoutTotalParticipants = layoutTotalParticipants;
    this.rankCount = rankCount;
    this.rankCountDesc = rankCountDesc;
    this.svTop = svTop;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.totalParticipants = totalParticipants;
    this.txtCheckLeaderboard = txtCheckLeaderboard;
    this.txtDescription = txtDescription;
    this.txtInviteFriend = txtInviteFriend;
    this.txtNumberOfParticipantsCount = txtNumberOfParticipantsCount;
    this.txtRestartTracking = txtRestartTracking;
    this.txtStartAndEndDate = txtStartAndEndDate;
    this.txtWeekly = txtWeekly;
    this.yourRank = yourRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as containerMain, typed as ConstraintLayout for callers.
    return rootView;
  }

  @NonNull
  public static ActivityJumpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached, e.g.
    // for setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root;
    // attachToRoot is always false here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_jump_details, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; the root must be a ConstraintLayout, or the
   * containerMain cast throws ClassCastException.
   */
  @NonNull
  public static ActivityJumpDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, so control reaches
    // the throw with id still holding the ID that failed. Checks run in the fixed order below, so
    // if both title and toolbar are absent the message names title.
    missingId: {
      id = ViewIds.activDayzLayout;
      // findChildViewById returns null when nothing under rootView has this ID; its generic result
      // is cast to the local's type, so a view of another class fails with ClassCastException
      // rather than the missing-view error.
      MaterialCardView activDayzLayout = ViewBindings.findChildViewById(rootView, id);
      if (activDayzLayout == null) {
        break missingId;
      }

      id = ViewIds.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = ViewIds.cardChallengeDetails;
      MaterialCardView cardChallengeDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardChallengeDetails == null) {
        break missingId;
      }

      // The root itself, cast with no lookup or null check; the same reference is later passed as
      // rootView.
      ConstraintLayout containerMain = (ConstraintLayout) rootView;

      id = ViewIds.contributedJumpCount;
      TextView contributedJumpCount = ViewBindings.findChildViewById(rootView, id);
      if (contributedJumpCount == null) {
        break missingId;
      }

      id = ViewIds.counts;
      TextView counts = ViewBindings.findChildViewById(rootView, id);
      if (counts == null) {
        break missingId;
      }

      id = ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Resource IDs are used as they stand from ViewIds; the field name need not match, as with
      // img_toolbar_back and imgToolbarBack.
      id = ViewIds.img_toolbar_back;
      ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      id = ViewIds.jumpCounter;
      TextView jumpCounter = ViewBindings.findChildViewById(rootView, id);
      if (jumpCounter == null) {
        break missingId;
      }

      id = ViewIds.layoutTotalParticipants;
      ConstraintLayout layoutTotalParticipants = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalParticipants == null) {
        break missingId;
      }

      id = ViewIds.rankCount;
      TextView rankCount = ViewBindings.findChildViewById(rootView, id);
      if (rankCount == null) {
        break missingId;
      }

      id = ViewIds.rankCountDesc;
      TextView rankCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (rankCountDesc == null) {
        break missingId;
      }

      id = ViewIds.svTop;
      ScrollView svTop = ViewBindings.findChildViewById(rootView, id);
      if (svTop == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // This is the androidx Toolbar, so the view with this ID must be of that class, not the
      // framework Toolbar, or the cast fails.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = ViewIds.totalParticipants;
      TextView totalParticipants = ViewBindings.findChildViewById(rootView, id);
      if (totalParticipants == null) {
        break missingId;
      }

      id = ViewIds.txtCheckLeaderboard;
      TextView txtCheckLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckLeaderboard == null) {
        break missingId;
      }

      id = ViewIds.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = ViewIds.txtInviteFriend;
      TextView txtInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteFriend == null) {
        break missingId;
      }

      id = ViewIds.txtNumberOfParticipantsCount;
      TextView txtNumberOfParticipantsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOfParticipantsCount == null) {
        break missingId;
      }

      id = ViewIds.txtRestartTracking;
      TextView txtRestartTracking = ViewBindings.findChildViewById(rootView, id);
      if (txtRestartTracking == null) {
        break missingId;
      }

      id = ViewIds.txtStartAndEndDate;
      TextView txtStartAndEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartAndEndDate == null) {
        break missingId;
      }

      id = ViewIds.txtWeekly;
      TextView txtWeekly = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly == null) {
        break missingId;
      }

      id = ViewIds.yourRank;
      TextView yourRank = ViewBindings.findChildViewById(rootView, id);
      if (yourRank == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; rootView is passed twice, as the root and as
      // containerMain.
      return new ActivityJumpDetailsBinding((ConstraintLayout) rootView, activDayzLayout, bgImage,
          cardChallengeDetails, containerMain, contributedJumpCount, counts, description,
          imgToolbarBack, jumpCounter, layoutTotalParticipants, rankCount, rankCountDesc, svTop,
          title, toolbar, toolbarTitle, totalParticipants, txtCheckLeaderboard, txtDescription,
          txtInviteFriend, txtNumberOfParticipantsCount, txtRestartTracking, txtStartAndEndDate,
          txtWeekly, yourRank);
    }
    // id is the last ID tried, e.g. with activDayzLayout and bgImage present but
    // cardChallengeDetails absent it is ViewIds.cardChallengeDetails; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
