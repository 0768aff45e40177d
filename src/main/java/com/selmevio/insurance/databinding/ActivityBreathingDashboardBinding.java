/*
 * Wraps the breathing dashboard layout in an object with one typed, non-null field per identified
 * view, so callers need no id lookups. The inflate overloads create the view tree and pass its
 * root to bind. bind finds every required child in a fixed order and builds the object only when
 * all of them are present. On the first missing view it throws a NullPointerException naming that
 * view's resource. The included error-state layout gets its own nested binding object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, through inflate or directly, so every public field has been
 * checked to be non-null before a caller sees it.
 */
public final class ActivityBreathingDashboardBinding implements ViewBinding {
  /**
   * The same object as mainContainer, kept privately so getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardBreathingExerciseTracker;

  @NonNull
  public final MaterialCardView cardGreeting;

  @NonNull
  public final MaterialCardView cardLogExercise;

  /**
   * A separate card with its own id, distinct from cardLogExercise; both are looked up and
   * required.
   */
  @NonNull
  public final MaterialCardView cardLogExercise1;

  @NonNull
  public final MaterialCardView cardMeditationAudio;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerBreathingExerciseTracker;

  @NonNull
  public final ConstraintLayout containerBreathingExerciseTrackerTopView;

  @NonNull
  public final ConstraintLayout containerMonthlyCalendar;

  /**
   * A nested binding, not a plain view. bind wraps the included layout's root with
   * RevampErrorStateBinding.bind, so its children are reached through this field.
   */
  @NonNull
  public final RevampErrorStateBinding errorLayout;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgLotus;

  @NonNull
  public final ConstraintLayout layoutRV;

  @NonNull
  public final ConstraintLayout layoutSwitchBotton;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Not searched for by id: bind casts the root view to fill this field, so it and getRoot refer
   * to the same view.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout mainContainerBanner;

  @NonNull
  public final ConstraintLayout mainContainerBreathingExerciseTracker;

  @NonNull
  public final ConstraintLayout mainContainerQuickActions;

  @NonNull
  public final RecyclerView recyclerAudio;

  @NonNull
  public final RecyclerView rvBreathing;

  @NonNull
  public final RecyclerView rvQuickActions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerBanner;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtBreathingExerciseTracker;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtGreetingDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtQuickActionsTitle;

  @NonNull
  public final TextView txtStartExercising;

  @NonNull
  public final TextView txtThisWeek;

  @NonNull
  public final TextView txtToolbarTitle;

  @NonNull
  public final TextView txtViewAll;

  @NonNull
  public final TextView txtViewAllMAudio;

  /**
   * Filled from the view_pager id, so this field's name does not match its id.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the references it is given and does no checks; the null checks all happen in bind
   * before this is called.
   */
  private ActivityBreathingDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardBreathingExerciseTracker,
      @NonNull MaterialCardView cardGreeting, @NonNull MaterialCardView cardLogExercise,
      @NonNull MaterialCardView cardLogExercise1, @NonNull MaterialCardView cardMeditationAudio,
      @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerBreathingExerciseTracker,
      @NonNull ConstraintLayout containerBreathingExerciseTrackerTopView,
      @NonNull ConstraintLayout containerMonthlyCalendar,
      @NonNull RevampErrorStateBinding errorLayout, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgLotus, @NonNull ConstraintLayout layoutRV,
      @NonNull ConstraintLayout layoutSwitchBotton, @NonNull ConstraintLayout layoutTop,
      @NonNull ConstraintLayout mainContainer, @NonNull ConstraintLayout mainContainerBanner,
      @NonNull ConstraintLayout mainContainerBreathingExerciseTracker,
      @NonNull ConstraintLayout mainContainerQuickActions, @NonNull RecyclerView recyclerAudio,
      @NonNull RecyclerView rvBreathing, @NonNull RecyclerView rvQuickActions,
      @NonNull NestedScrollView scrollView, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ShimmerFrameLayout shimmerBanner, @NonNull TextView title,
      @NonNull TextView txtBreathingExerciseTracker, @NonNull TextView txtDesc,
      @NonNull TextView txtGreetingDesc, @NonNull TextView txtName,
      @NonNull TextView txtQuickActionsTitle, @NonNull TextView txtStartExercising,
      @NonNull TextView txtThisWeek, @NonNull TextView txtToolbarTitle,
      @NonNull TextView txtViewAll, @NonNull TextView txtViewAllMAudio,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cardBreathingExerciseTracker = cardBreathingExerciseTracker;
    this.cardGreeting = cardGreeting;
    this.cardLogExercise = cardLogExercise;
    this.cardLogExercise1 = cardLogExercise1;
    this.cardMeditationAudio = cardMeditationAudio;
    this.container = container;
    this.containerBreathingExerciseTracker = containerBreathingExerciseTracker;
    this.containerBreathingExerciseTrackerTopView = containerBreathingExerciseTrackerTopView;
    this.containerMonthlyCalendar = containerMonthlyCalendar;
    this.errorLayout = errorLayout;
    this.imgBackArrow = imgBackArrow;
    this.imgLotus = imgLotus;
    this.layoutRV = layoutRV;
    this.layoutSwitchBotton = layoutSwitchBotton;
    this.layoutTop = layoutTop;
    this.mainContainer = mainContainer;
    this.mainContainerBanner = mainContainerBanner;
    this.mainContainerBreathingExerciseTracker = mainContainerBreathingExerciseTracker;
    this.mainContainerQuickActions = mainContainerQuickActions;
    this.recyclerAudio = recyclerAudio;
    this.rvBreathing = rvBreathing;
    this.rvQuickActions = rvQuickActions;
    this.scrollView = scrollView;
    this.shimmer = shimmer;
    this.shimmerBanner = shimmerBanner;
    this.title = title;
    this.txtBreathingExerciseTracker = txtBreathingExerciseTracker;
    this.txtDesc = txtDesc;
    this.txtGreetingDesc = txtGreetingDesc;
    this.txtName = txtName;
    this.txtQuickActionsTitle = txtQuickActionsTitle;
    this.txtStartExercising = txtStartExercising;
    this.txtThisWeek = txtThisWeek;
    this.txtToolbarTitle = txtToolbarTitle;
    this.txtViewAll = txtViewAll;
    this.txtViewAllMAudio = txtViewAllMAudio;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, the same view passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityBreathingDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root is inflated without parent layout
    // parameters and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreathingDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent. When attachToParent is true, that root is added to the parent by hand
    // below. Passing true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_breathing_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so inflated layouts get the same required-view checks as views bound
    // directly.
    return bind(root);
  }

  @NonNull
  public static ActivityBreathingDashboardBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up. After a break it still names the missing
    // one, which the error message at the end uses.
    int id;
    // Each lookup that returns null leaves this labelled block with break, skipping the
    // constructor and falling through to the throw below. Views are checked in the listed order,
    // so only the first missing one is reported. For example, if cardGreeting is absent, id is
    // left as cardGreeting and no later view is searched.
    missingId: {
      id = ViewIds.cardBreathingExerciseTracker;
      // Searches the descendants of rootView for the id and returns it already typed as the
      // variable's class.
      MaterialCardView cardBreathingExerciseTracker = ViewBindings.findChildViewById(rootView, id);
      if (cardBreathingExerciseTracker == null) {
        break missingId;
      }

      id = ViewIds.cardGreeting;
      MaterialCardView cardGreeting = ViewBindings.findChildViewById(rootView, id);
      if (cardGreeting == null) {
        break missingId;
      }

      id = ViewIds.cardLogExercise;
      MaterialCardView cardLogExercise = ViewBindings.findChildViewById(rootView, id);
      if (cardLogExercise == null) {
        break missingId;
      }

      id = ViewIds.cardLogExercise1;
      MaterialCardView cardLogExercise1 = ViewBindings.findChildViewById(rootView, id);
      if (cardLogExercise1 == null) {
        break missingId;
      }

      id = ViewIds.cardMeditationAudio;
      MaterialCardView cardMeditationAudio = ViewBindings.findChildViewById(rootView, id);
      if (cardMeditationAudio == null) {
        break missingId;
      }

      id = ViewIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.containerBreathingExerciseTracker;
      ConstraintLayout containerBreathingExerciseTracker = ViewBindings.findChildViewById(rootView, id);
      if (containerBreathingExerciseTracker == null) {
        break missingId;
      }

      id = ViewIds.containerBreathingExerciseTrackerTopView;
      ConstraintLayout containerBreathingExerciseTrackerTopView = ViewBindings.findChildViewById(rootView, id);
      if (containerBreathingExerciseTrackerTopView == null) {
        break missingId;
      }

      id = ViewIds.containerMonthlyCalendar;
      ConstraintLayout containerMonthlyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerMonthlyCalendar == null) {
        break missingId;
      }

      id = ViewIds.errorLayout;
      // Looked up as a plain View because the id belongs to an included layout's root. It is
      // checked for null like the others before being wrapped.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Any checks on the error layout's own children happen inside this nested bind call, before
      // the remaining lookups here run.
      RevampErrorStateBinding binding_errorLayout = RevampErrorStateBinding.bind(errorLayout);

      id = ViewIds.imgBackArrow;
      ImageView imgBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = ViewIds.imgLotus;
      ImageView imgLotus = ViewBindings.findChildViewById(rootView, id);
      if (imgLotus == null) {
        break missingId;
      }

      id = ViewIds.layoutRV;
      ConstraintLayout layoutRV = ViewBindings.findChildViewById(rootView, id);
      if (layoutRV == null) {
        break missingId;
      }

      id = ViewIds.layoutSwitchBotton;
      ConstraintLayout layoutSwitchBotton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchBotton == null) {
        break missingId;
      }

      id = ViewIds.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The root is used directly instead of being found by id. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException before any later lookup.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      // The lookups from here on follow the same pattern: set id, search, break on null.
      id = ViewIds.mainContainerBanner;
      ConstraintLayout mainContainerBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerBanner == null) {
        break missingId;
      }

      id = ViewIds.mainContainerBreathingExerciseTracker;
      ConstraintLayout mainContainerBreathingExerciseTracker = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerBreathingExerciseTracker == null) {
        break missingId;
      }

      id = ViewIds.mainContainerQuickActions;
      ConstraintLayout mainContainerQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerQuickActions == null) {
        break missingId;
      }

      id = ViewIds.recyclerAudio;
      RecyclerView recyclerAudio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAudio == null) {
        break missingId;
      }

      id = ViewIds.rvBreathing;
      RecyclerView rvBreathing = ViewBindings.findChildViewById(rootView, id);
      if (rvBreathing == null) {
        break missingId;
      }

      id = ViewIds.rvQuickActions;
      RecyclerView rvQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickActions == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = ViewIds.shimmerBanner;
      ShimmerFrameLayout shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.txtBreathingExerciseTracker;
      TextView txtBreathingExerciseTracker = ViewBindings.findChildViewById(rootView, id);
      if (txtBreathingExerciseTracker == null) {
        break missingId;
      }

      id = ViewIds.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = ViewIds.txtGreetingDesc;
      TextView txtGreetingDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtGreetingDesc == null) {
        break missingId;
      }

      id = ViewIds.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = ViewIds.txtQuickActionsTitle;
      TextView txtQuickActionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQuickActionsTitle == null) {
        break missingId;
      }

      id = ViewIds.txtStartExercising;
      TextView txtStartExercising = ViewBindings.findChildViewById(rootView, id);
      if (txtStartExercising == null) {
        break missingId;
      }

      id = ViewIds.txtThisWeek;
      TextView txtThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtThisWeek == null) {
        break missingId;
      }

      id = ViewIds.txtToolbarTitle;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      id = ViewIds.txtViewAll;
      TextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = ViewIds.txtViewAllMAudio;
      TextView txtViewAllMAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllMAudio == null) {
        break missingId;
      }

      // The id here is view_pager while the field is viewPager; both names refer to this same
      // lookup.
      id = ViewIds.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every argument is non-null. rootView is
      // cast again for the private root field, which holds the same object as mainContainer.
      return new ActivityBreathingDashboardBinding((ConstraintLayout) rootView,
          cardBreathingExerciseTracker, cardGreeting, cardLogExercise, cardLogExercise1,
          cardMeditationAudio, container, containerBreathingExerciseTracker,
          containerBreathingExerciseTrackerTopView, containerMonthlyCalendar, binding_errorLayout,
          imgBackArrow, imgLotus, layoutRV, layoutSwitchBotton, layoutTop, mainContainer,
          mainContainerBanner, mainContainerBreathingExerciseTracker, mainContainerQuickActions,
          recyclerAudio, rvBreathing, rvQuickActions, scrollView, shimmer, shimmerBanner, title,
          txtBreathingExerciseTracker, txtDesc, txtGreetingDesc, txtName, txtQuickActionsTitle,
          txtStartExercising, txtThisWeek, txtToolbarTitle, txtViewAll, txtViewAllMAudio, viewPager);
    }
    // Only reached after a break. getResourceName turns the saved numeric id into its resource
    // name (package, type and entry), so the message names the view instead of giving a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException rather than by returning null,
    // so callers of bind and inflate never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
