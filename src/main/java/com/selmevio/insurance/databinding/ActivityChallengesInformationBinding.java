/*
 * Binds the activity_challenges_information layout to one typed field per child: a
 * ConstraintLayout root holding a NestedScrollView, a toolbar, several images and text views.
 * Inflating and binding share one path. inflate builds the view tree and hands its root to bind,
 * which checks fifteen child ids in the order the fields are declared and only then calls the
 * private constructor. A missing child stops the checks at that point and raises a
 * NullPointerException naming its resource, so no binding is ever returned partly filled.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityChallengesInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the spelling of its id constant R.ViewIds.abountChallangesDescription, which
   * bind looks up; code using it must use that spelling.
   */
  @NonNull
  public final TextView abountChallangesDescription;

  @NonNull
  public final TextView aboutChallangesTitle;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView counts;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final TextView joinNow;

  @NonNull
  public final TextView jumpCounter;

  /**
   * Typed NestedScrollView here, whereas the challenges list binding has a LinearLayout under the
   * same field name, so code shared between the two screens cannot treat mainLayout as one type.
   */
  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final TextView participantsCount;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  /**
   * Private and only reached from bind, after all fifteen lookups have returned non-null views.
   */
  private ActivityChallengesInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView abountChallangesDescription, @NonNull TextView aboutChallangesTitle,
      @NonNull ImageView bannerImg, @NonNull ImageView bgImage, @NonNull TextView counts,
      @NonNull TextView description, @NonNull ImageView imgToolbarBack, @NonNull TextView joinNow,
      @NonNull TextView jumpCounter, @NonNull NestedScrollView mainLayout,
      @NonNull TextView participantsCount, @NonNull ImageView profile, @NonNull TextView title,
      @NonNull TextView toolbarTitle, @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.abountChallangesDescription = abountChallangesDescription;
    this.aboutChallangesTitle = aboutChallangesTitle;
    this.bannerImg = bannerImg;
    this.bgImage = bgImage;
    this.counts = counts;
    this.description = description;
    this.imgToolbarBack = imgToolbarBack;
    this.joinNow = joinNow;
    this.jumpCounter = jumpCounter;
    this.mainLayout = mainLayout;
    this.participantsCount = participantsCount;
    this.profile = profile;
    this.title = title;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengesInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengesInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the layout root; when a parent is
    // given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_challenges_information, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengesInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, with joinNow missing, the seven lookups before it succeed, id holds
    // R.ViewIds.joinNow when the break runs, and the seven after it are never tried.
    missingId: {
      id = R.ViewIds.abountChallangesDescription;
      TextView abountChallangesDescription = ViewBindings.findChildViewById(rootView, id);
      if (abountChallangesDescription == null) {
        break missingId;
      }

      id = R.ViewIds.aboutChallangesTitle;
      TextView aboutChallangesTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutChallangesTitle == null) {
        break missingId;
      }

      id = R.ViewIds.bannerImg;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.ViewIds.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.ViewIds.counts;
      TextView counts = ViewBindings.findChildViewById(rootView, id);
      if (counts == null) {
        break missingId;
      }

      id = R.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.img_toolbar_back;
      ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      id = R.ViewIds.joinNow;
      TextView joinNow = ViewBindings.findChildViewById(rootView, id);
      if (joinNow == null) {
        break missingId;
      }

      id = R.ViewIds.jumpCounter;
      TextView jumpCounter = ViewBindings.findChildViewById(rootView, id);
      if (jumpCounter == null) {
        break missingId;
      }

      id = R.ViewIds.mainLayout;
      // The id must belong to a NestedScrollView; a view of another type under this id throws
      // ClassCastException at this assignment instead of reaching the null check.
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.ViewIds.participantsCount;
      TextView participantsCount = ViewBindings.findChildViewById(rootView, id);
      if (participantsCount == null) {
        break missingId;
      }

      id = R.ViewIds.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or the cast throws.
      return new ActivityChallengesInformationBinding((ConstraintLayout) rootView,
          abountChallangesDescription, aboutChallangesTitle, bannerImg, bgImage, counts, description,
          imgToolbarBack, joinNow, jumpCounter, mainLayout, participantsCount, profile, title,
          toolbarTitle, toolbarTop);
    }
    // The message names the id's resource rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
