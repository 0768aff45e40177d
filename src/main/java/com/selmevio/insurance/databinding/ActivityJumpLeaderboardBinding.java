/*
 * Binds R.layout.activity_jump_leaderboard to typed, non-null fields holding its text, image,
 * layout, card, scroll and list views. inflate creates the view tree, optionally attaches it to a
 * parent and passes the root to bind, which can also be used on an already inflated tree. bind
 * looks up every required child by id in a fixed order and builds the object only when all are
 * present; the first absent id ends the search and is reported in a NullPointerException. The root
 * must be a ConstraintLayout; it is returned by getRoot() and also stored as containerMain.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is assigned once in the private constructor and never reassigned, so a binding stays
 * tied to the tree it was built from. A new inflate or bind is needed for a new tree.
 */
public final class ActivityJumpLeaderboardBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(); bind also stores this same object in containerMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView activDayzLayout;

  @NonNull
  public final ImageView bgImage;

  /**
   * Not a separate child view: it is the root cast to ConstraintLayout, so changing its properties
   * changes getRoot() too.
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
  public final TextView descriptionText;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final TextView jumpCounter;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutLeaderboardList;

  @NonNull
  public final ConstraintLayout layoutLeaderboardMsg;

  @NonNull
  public final LinearLayout layoutReferFriend;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutTotalParticipants;

  @NonNull
  public final MaterialCardView leaderBoardCard;

  @NonNull
  public final TextView participantsCount;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView rankCount;

  @NonNull
  public final TextView rankCountDesc;

  /**
   * Only located by this class. No adapter or layout manager is set here, so the screen code has
   * to supply both before this list shows any items.
   */
  @NonNull
  public final RecyclerView recyclerBanner;

  /**
   * Like recyclerBanner, this is only found here; its adapter and layout manager come from outside
   * this class.
   */
  @NonNull
  public final RecyclerView rvLeaderboardList;

  /**
   * A NestedScrollView here, while ActivityJumpInstructionBinding types its svTop as a ScrollView,
   * so code shared by both screens cannot treat svTop as one class.
   */
  @NonNull
  public final NestedScrollView svTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totalParticipants;

  @NonNull
  public final TextView txtCompletedTheChallenge;

  @NonNull
  public final TextView txtCongratulations;

  @NonNull
  public final LinearLayout txtCongratulationsLayout;

  @NonNull
  public final TextView txtGetStarted;

  @NonNull
  public final TextView txtNumberOfParticipantsCount;

  @NonNull
  public final TextView txtRestartTracking;

  @NonNull
  public final TextView txtStartAndEndDate;

  @NonNull
  public final TextView txtYourLeading;

  @NonNull
  public final TextView viewDetails;

  @NonNull
  public final TextView yourRank;

  /**
   * Parameter order must match the argument order in bind's return statement. Many parameters
   * share a type such as TextView or LinearLayout, so a swapped pair still compiles and silently
   * wires a field to the wrong view.
   */
  private ActivityJumpLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView activDayzLayout, @NonNull ImageView bgImage,
      @NonNull ConstraintLayout containerMain, @NonNull TextView contributedJumpCount,
      @NonNull TextView counts, @NonNull TextView description, @NonNull TextView descriptionText,
      @NonNull ImageView imgShare, @NonNull ImageView imgToolbarBack, @NonNull TextView jumpCounter,
      @NonNull LinearLayout layoutDetails, @NonNull LinearLayout layoutLeaderboardList,
      @NonNull ConstraintLayout layoutLeaderboardMsg, @NonNull LinearLayout layoutReferFriend,
      @NonNull LinearLayout layoutShare, @NonNull ConstraintLayout layoutTotalParticipants,
      @NonNull MaterialCardView leaderBoardCard, @NonNull TextView participantsCount,
      @NonNull ImageView profile, @NonNull TextView rankCount, @NonNull TextView rankCountDesc,
      @NonNull RecyclerView recyclerBanner, @NonNull RecyclerView rvLeaderboardList,
      @NonNull NestedScrollView svTop, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView totalParticipants,
      @NonNull TextView txtCompletedTheChallenge, @NonNull TextView txtCongratulations,
      @NonNull LinearLayout txtCongratulationsLayout, @NonNull TextView txtGetStarted,
      @NonNull TextView txtNumberOfParticipantsCount, @NonNull TextView txtRestartTracking,
      @NonNull TextView txtStartAndEndDate, @NonNull TextView txtYourLeading,
      @NonNull TextView viewDetails, @NonNull TextView yourRank) {
    this.rootView = rootView;
    this.activDayzLayout = activDayzLayout;
    this.bgImage = bgImage;
    this.containerMain = containerMain;
    this.contributedJumpCount = contributedJumpCount;
    this.counts = counts;
    this.description = description;
    this.descriptionText = descriptionText;
    this.imgShare = imgShare;
    this.imgToolbarBack = imgToolbarBack;
    this.jumpCounter = jumpCounter;
    this.layoutDetails = layoutDetails;
    this.layoutLeaderboardList = layoutLeaderboardList;
    this.layoutLeaderboardMsg = layoutLeaderboardMsg;
    this.layoutReferFriend = layoutReferFriend;
    this.layoutShare = layoutShare;
    this.layoutTotalParticipants = layoutTotalParticipants;
    this.leaderBoardCard = leaderBoardCard;
    this.participantsCount = participantsCount;
    this.profile = profile;
    this.rankCount = rankCount;
    this.rankCountDesc = rankCountDesc;
    this.recyclerBanner = recyclerBanner;
    this.rvLeaderboardList = rvLeaderboardList;
    this.svTop = svTop;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.totalParticipants = totalParticipants;
    this.txtCompletedTheChallenge = txtCompletedTheChallenge;
    this.txtCongratulations = txtCongratulations;
    this.txtCongratulationsLayout = txtCongratulationsLayout;
    this.txtGetStarted = txtGetStarted;
    this.txtNumberOfParticipantsCount = txtNumberOfParticipantsCount;
    this.txtRestartTracking = txtRestartTracking;
    this.txtStartAndEndDate = txtStartAndEndDate;
    this.txtYourLeading = txtYourLeading;
    this.viewDetails = viewDetails;
    this.yourRank = yourRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumpLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without parent layout params
    // until the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumpLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflater returns the layout's root, which bind needs.
    // parent only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_jump_leaderboard, parent, false);
    // Passing true with a null parent fails inside addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumpLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this listed order and stop at the first absence, so each call reports only
      // one missing view. If both bgImage and yourRank are missing, the error names bgImage and
      // yourRank is never searched.
      id = R.id.activDayzLayout;
      // findChildViewById searches the views below rootView and its result is cast at the
      // assignment, so a view with this id but a different class throws ClassCastException rather
      // than the missing-view error.
      MaterialCardView activDayzLayout = ViewBindings.findChildViewById(rootView, id);
      if (activDayzLayout == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it has no id and never triggers the
      // missing-view error. A root that is not a ConstraintLayout throws ClassCastException here,
      // after activDayzLayout and bgImage have already been found.
      ConstraintLayout containerMain = (ConstraintLayout) rootView;

      id = R.id.contributedJumpCount;
      TextView contributedJumpCount = ViewBindings.findChildViewById(rootView, id);
      if (contributedJumpCount == null) {
        break missingId;
      }

      id = R.id.counts;
      TextView counts = ViewBindings.findChildViewById(rootView, id);
      if (counts == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // The field name and id differ here (imgToolbarBack vs img_toolbar_back). If the id is
      // renamed in the layout, this constant must change, while the field name can stay.
      id = R.id.img_toolbar_back;
      ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      id = R.id.jumpCounter;
      TextView jumpCounter = ViewBindings.findChildViewById(rootView, id);
      if (jumpCounter == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layoutLeaderboardList;
      LinearLayout layoutLeaderboardList = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderboardList == null) {
        break missingId;
      }

      id = R.id.layoutLeaderboardMsg;
      ConstraintLayout layoutLeaderboardMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderboardMsg == null) {
        break missingId;
      }

      id = R.id.layoutReferFriend;
      LinearLayout layoutReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferFriend == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutTotalParticipants;
      ConstraintLayout layoutTotalParticipants = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalParticipants == null) {
        break missingId;
      }

      id = R.id.leaderBoardCard;
      MaterialCardView leaderBoardCard = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardCard == null) {
        break missingId;
      }

      id = R.id.participantsCount;
      TextView participantsCount = ViewBindings.findChildViewById(rootView, id);
      if (participantsCount == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.rankCount;
      TextView rankCount = ViewBindings.findChildViewById(rootView, id);
      if (rankCount == null) {
        break missingId;
      }

      id = R.id.rankCountDesc;
      TextView rankCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (rankCountDesc == null) {
        break missingId;
      }

      // The id is recycler_banner while the field is recyclerBanner; only the id constant has to
      // match the layout.
      id = R.id.recycler_banner;
      RecyclerView recyclerBanner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBanner == null) {
        break missingId;
      }

      id = R.id.rvLeaderboardList;
      RecyclerView rvLeaderboardList = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboardList == null) {
        break missingId;
      }

      id = R.id.svTop;
      // NestedScrollView does not extend ScrollView, so a plain ScrollView in the layout with this
      // id throws ClassCastException here instead of the missing-view error.
      NestedScrollView svTop = ViewBindings.findChildViewById(rootView, id);
      if (svTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.totalParticipants;
      TextView totalParticipants = ViewBindings.findChildViewById(rootView, id);
      if (totalParticipants == null) {
        break missingId;
      }

      id = R.id.txtCompletedTheChallenge;
      TextView txtCompletedTheChallenge = ViewBindings.findChildViewById(rootView, id);
      if (txtCompletedTheChallenge == null) {
        break missingId;
      }

      id = R.id.txtCongratulations;
      TextView txtCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (txtCongratulations == null) {
        break missingId;
      }

      id = R.id.txtCongratulationsLayout;
      // A LinearLayout despite the txt prefix it shares with the TextView fields around it, so it
      // holds child views rather than text.
      LinearLayout txtCongratulationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtCongratulationsLayout == null) {
        break missingId;
      }

      id = R.id.txtGetStarted;
      TextView txtGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStarted == null) {
        break missingId;
      }

      id = R.id.txtNumberOfParticipantsCount;
      TextView txtNumberOfParticipantsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOfParticipantsCount == null) {
        break missingId;
      }

      id = R.id.txtRestartTracking;
      TextView txtRestartTracking = ViewBindings.findChildViewById(rootView, id);
      if (txtRestartTracking == null) {
        break missingId;
      }

      id = R.id.txtStartAndEndDate;
      TextView txtStartAndEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartAndEndDate == null) {
        break missingId;
      }

      id = R.id.txtYourLeading;
      TextView txtYourLeading = ViewBindings.findChildViewById(rootView, id);
      if (txtYourLeading == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      id = R.id.yourRank;
      TextView yourRank = ViewBindings.findChildViewById(rootView, id);
      if (yourRank == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. rootView is cast again for the root field,
      // giving the same object as containerMain, and the arguments must stay in the constructor's
      // parameter order.
      return new ActivityJumpLeaderboardBinding((ConstraintLayout) rootView, activDayzLayout,
          bgImage, containerMain, contributedJumpCount, counts, description, descriptionText,
          imgShare, imgToolbarBack, jumpCounter, layoutDetails, layoutLeaderboardList,
          layoutLeaderboardMsg, layoutReferFriend, layoutShare, layoutTotalParticipants,
          leaderBoardCard, participantsCount, profile, rankCount, rankCountDesc, recyclerBanner,
          rvLeaderboardList, svTop, title, toolbar, toolbarTitle, totalParticipants,
          txtCompletedTheChallenge, txtCongratulations, txtCongratulationsLayout, txtGetStarted,
          txtNumberOfParticipantsCount, txtRestartTracking, txtStartAndEndDate, txtYourLeading,
          viewDetails, yourRank);
    }
    // Reached only by a break, with id holding the failed lookup. For example, if viewDetails is
    // absent, every earlier lookup has succeeded, yourRank is never tried, and getResourceName
    // turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
