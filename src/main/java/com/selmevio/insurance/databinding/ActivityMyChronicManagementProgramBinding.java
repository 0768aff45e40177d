/*
 * Binds the activity_my_chronic_management_program layout, mapping its child views to public typed
 * fields: recycler lists, card and constraint containers, image and text views, a toolbar, a
 * scroll view, a SpeedView gauge and two error-state sub-layouts. The root is kept privately and
 * returned by getRoot. inflate creates the view tree and hands it to bind. bind looks up each id
 * in a fixed order inside a labelled block and builds the instance only if every lookup succeeds.
 * Otherwise it breaks out and throws a NullPointerException naming the first id that was absent,
 * so callers never receive a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.speedview.SpeedView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMyChronicManagementProgramBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; unlike the other ConstraintLayout fields, it is
   * never looked up by id but is the very view bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blogsRecyclerview;

  @NonNull
  public final MaterialCardView cardDiabetesBanner;

  /**
   * Found as a child through the container id, so it is a distinct view from rootView, which
   * findChildViewById never returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerBlogs;

  @NonNull
  public final ConstraintLayout containerDiabetesBanner;

  /**
   * errorLayout and errorLayoutBlogs share the RevampErrorStateBinding type but wrap different
   * included roots, so each is bound on its own and their views are not shared.
   */
  @NonNull
  public final RevampErrorStateBinding errorLayout;

  @NonNull
  public final RevampErrorStateBinding errorLayoutBlogs;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout imgIconOrScoreContainer;

  @NonNull
  public final ImageView imgScore;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final TextView lblBlogs;

  @NonNull
  public final TextView lblViewAll;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvKnowHealth;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final RecyclerView rvTrackHealth;

  @NonNull
  public final ConstraintLayout scoreContainer;

  @NonNull
  public final ConstraintLayout shimmer;

  @NonNull
  public final SpeedView speedViewOnboardingHss;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtHowItWorks;

  @NonNull
  public final TextView txtKnowHealth;

  @NonNull
  public final TextView txtNextTestDate;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTools;

  @NonNull
  public final TextView txtTrackHealth;

  /**
   * Private and reached only from bind once all lookups succeed, so no field is ever null. The
   * positional list must stay in the same order as bind's call, because many neighbouring
   * parameters share a type, such as TextView or RecyclerView, and a swap would still compile
   * while wiring the wrong view to a field.
   */
  private ActivityMyChronicManagementProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView blogsRecyclerview, @NonNull MaterialCardView cardDiabetesBanner,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerBlogs,
      @NonNull ConstraintLayout containerDiabetesBanner, @NonNull RevampErrorStateBinding errorLayout,
      @NonNull RevampErrorStateBinding errorLayoutBlogs, @NonNull ImageView imgIcon,
      @NonNull ConstraintLayout imgIconOrScoreContainer, @NonNull ImageView imgScore,
      @NonNull ImageView imgToolbarBack, @NonNull TextView lblBlogs, @NonNull TextView lblViewAll,
      @NonNull ConstraintLayout mainContainer, @NonNull ScrollView nestedScrollView,
      @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvKnowHealth,
      @NonNull RecyclerView rvTools, @NonNull RecyclerView rvTrackHealth,
      @NonNull ConstraintLayout scoreContainer, @NonNull ConstraintLayout shimmer,
      @NonNull SpeedView speedViewOnboardingHss, @NonNull TextView toolbarTitle,
      @NonNull Toolbar toolbarTop, @NonNull TextView txtDate, @NonNull TextView txtDesc,
      @NonNull TextView txtHowItWorks, @NonNull TextView txtKnowHealth,
      @NonNull TextView txtNextTestDate, @NonNull TextView txtScore, @NonNull TextView txtTitle,
      @NonNull TextView txtTools, @NonNull TextView txtTrackHealth) {
    this.rootView = rootView;
    this.blogsRecyclerview = blogsRecyclerview;
    this.cardDiabetesBanner = cardDiabetesBanner;
    this.container = container;
    this.containerBlogs = containerBlogs;
    this.containerDiabetesBanner = containerDiabetesBanner;
    this.errorLayout = errorLayout;
    this.errorLayoutBlogs = errorLayoutBlogs;
    this.imgIcon = imgIcon;
    this.imgIconOrScoreContainer = imgIconOrScoreContainer;
    this.imgScore = imgScore;
    this.imgToolbarBack = imgToolbarBack;
    this.lblBlogs = lblBlogs;
    this.lblViewAll = lblViewAll;
    this.mainContainer = mainContainer;
    this.nestedScrollView = nestedScrollView;
    this.rvBanner = rvBanner;
    this.rvKnowHealth = rvKnowHealth;
    this.rvTools = rvTools;
    this.rvTrackHealth = rvTrackHealth;
    this.scoreContainer = scoreContainer;
    this.shimmer = shimmer;
    this.speedViewOnboardingHss = speedViewOnboardingHss;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtHowItWorks = txtHowItWorks;
    this.txtKnowHealth = txtKnowHealth;
    this.txtNextTestDate = txtNextTestDate;
    this.txtScore = txtScore;
    this.txtTitle = txtTitle;
    this.txtTools = txtTools;
    this.txtTrackHealth = txtTrackHealth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyChronicManagementProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own layout_ attributes are not applied to the root, and the
    // view is left unattached for the caller to place, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChronicManagementProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, as bind needs, while a non-null parent
    // still supplies layout params; attachToParent true then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_my_chronic_management_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChronicManagementProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order, and the first absent id breaks out of the block. If both
    // txtDate and txtTitle were missing, only txtDate would be named, since it is checked first.
    missingId: {
      id = R.id.blogs_recyclerview;
      RecyclerView blogsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (blogsRecyclerview == null) {
        break missingId;
      }

      id = R.id.cardDiabetesBanner;
      MaterialCardView cardDiabetesBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardDiabetesBanner == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerBlogs;
      ConstraintLayout containerBlogs = ViewBindings.findChildViewById(rootView, id);
      if (containerBlogs == null) {
        break missingId;
      }

      id = R.id.containerDiabetesBanner;
      ConstraintLayout containerDiabetesBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerDiabetesBanner == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Fetched as a plain View because the include's root is passed to
      // RevampErrorStateBinding.bind, which resolves the views inside it; anything that bind
      // throws ends this method before later ids are tried.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      RevampErrorStateBinding binding_errorLayout = RevampErrorStateBinding.bind(errorLayout);

      id = R.id.errorLayoutBlogs;
      View errorLayoutBlogs = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutBlogs == null) {
        break missingId;
      }
      // Bound from its own included root; sharing a type with errorLayout does not share views,
      // because each bind starts from a different View.
      RevampErrorStateBinding binding_errorLayoutBlogs = RevampErrorStateBinding.bind(errorLayoutBlogs);

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgIconOrScoreContainer;
      ConstraintLayout imgIconOrScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgIconOrScoreContainer == null) {
        break missingId;
      }

      id = R.id.imgScore;
      ImageView imgScore = ViewBindings.findChildViewById(rootView, id);
      if (imgScore == null) {
        break missingId;
      }

      id = R.id.img_toolbar_back;
      ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      id = R.id.lblBlogs;
      TextView lblBlogs = ViewBindings.findChildViewById(rootView, id);
      if (lblBlogs == null) {
        break missingId;
      }

      // The id constant is lbl_View_all, which does not match the field name letter for letter;
      // search by this id when tracing the view in the layout.
      id = R.id.lbl_View_all;
      TextView lblViewAll = ViewBindings.findChildViewById(rootView, id);
      if (lblViewAll == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvBanner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rvKnowHealth;
      RecyclerView rvKnowHealth = ViewBindings.findChildViewById(rootView, id);
      if (rvKnowHealth == null) {
        break missingId;
      }

      id = R.id.rvTools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.rvTrackHealth;
      RecyclerView rvTrackHealth = ViewBindings.findChildViewById(rootView, id);
      if (rvTrackHealth == null) {
        break missingId;
      }

      id = R.id.scoreContainer;
      ConstraintLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ConstraintLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.speed_view_onboarding_hss;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException on this assignment rather than being reported as missing.
      SpeedView speedViewOnboardingHss = ViewBindings.findChildViewById(rootView, id);
      if (speedViewOnboardingHss == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtHowItWorks;
      TextView txtHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (txtHowItWorks == null) {
        break missingId;
      }

      id = R.id.txtKnowHealth;
      TextView txtKnowHealth = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowHealth == null) {
        break missingId;
      }

      id = R.id.txtNextTestDate;
      TextView txtNextTestDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextTestDate == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTools;
      TextView txtTools = ViewBindings.findChildViewById(rootView, id);
      if (txtTools == null) {
        break missingId;
      }

      id = R.id.txtTrackHealth;
      TextView txtTrackHealth = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackHealth == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException only when all children exist.
      return new ActivityMyChronicManagementProgramBinding((ConstraintLayout) rootView,
          blogsRecyclerview, cardDiabetesBanner, container, containerBlogs, containerDiabetesBanner,
          binding_errorLayout, binding_errorLayoutBlogs, imgIcon, imgIconOrScoreContainer, imgScore,
          imgToolbarBack, lblBlogs, lblViewAll, mainContainer, nestedScrollView, rvBanner,
          rvKnowHealth, rvTools, rvTrackHealth, scoreContainer, shimmer, speedViewOnboardingHss,
          toolbarTitle, toolbarTop, txtDate, txtDesc, txtHowItWorks, txtKnowHealth, txtNextTestDate,
          txtScore, txtTitle, txtTools, txtTrackHealth);
    }
    // getResourceName turns the integer id into a package:type/entry string; for a missing
    // txtTools view, the message ends with id/txtTools.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
