/*
 * Gives typed, non-null field access to the views of R.layout.activity_jump_instruction. inflate
 * builds the view tree, optionally adds it to a parent and hands the root to bind, and bind can
 * also be called on a tree inflated elsewhere. bind looks up each required child by id and
 * constructs the object only when every lookup succeeds; otherwise it throws, naming the first
 * missing id. The root must be a ConstraintLayout and is exposed both through getRoot() and as
 * containerMain.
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

public final class ActivityJumpInstructionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(); bind passes this same root object for containerMain as
   * well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final ImageView imgJumpingMen;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final ConstraintLayout layoutJumpsAndCounting;

  @NonNull
  public final ConstraintLayout layoutJumpsAndCountingTopView;

  @NonNull
  public final ScrollView svTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtJumpsCount;

  @NonNull
  public final TextView txtStartTracking;

  private ActivityJumpInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerMain, @NonNull ImageView imgJumpingMen,
      @NonNull ImageView imgToolbarBack, @NonNull ConstraintLayout layoutJumpsAndCounting,
      @NonNull ConstraintLayout layoutJumpsAndCountingTopView, @NonNull ScrollView svTop,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtJumpsCount, @NonNull TextView txtStartTracking) {
    this.rootView = rootView;
    this.containerMain = containerMain;
    this.imgJumpingMen = imgJumpingMen;
    this.imgToolbarBack = imgToolbarBack;
    this.layoutJumpsAndCounting = layoutJumpsAndCounting;
    this.layoutJumpsAndCountingTopView = layoutJumpsAndCountingTopView;
    this.svTop = svTop;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtJumpsCount = txtJumpsCount;
    this.txtStartTracking = txtStartTracking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumpInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays unattached until
    // the caller adds getRoot() itself, e.g. through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumpInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because parent only lets the inflater build layout params for the
    // root. Attaching is done below so that bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_jump_instruction, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumpInstructionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // The root itself serves as containerMain; if the inflated root is not a ConstraintLayout,
      // this cast throws ClassCastException before any lookup runs.
      ConstraintLayout containerMain = (ConstraintLayout) rootView;

      id = R.id.imgJumpingMen;
      // findChildViewById searches the views below rootView and its generic result is cast at this
      // assignment, so a view with this id but another class throws ClassCastException instead of
      // reaching the null check.
      ImageView imgJumpingMen = ViewBindings.findChildViewById(rootView, id);
      if (imgJumpingMen == null) {
        break missingId;
      }

      id = R.id.img_toolbar_back;
      ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      id = R.id.layoutJumpsAndCounting;
      ConstraintLayout layoutJumpsAndCounting = ViewBindings.findChildViewById(rootView, id);
      if (layoutJumpsAndCounting == null) {
        break missingId;
      }

      id = R.id.layoutJumpsAndCountingTopView;
      ConstraintLayout layoutJumpsAndCountingTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutJumpsAndCountingTopView == null) {
        break missingId;
      }

      id = R.id.svTop;
      ScrollView svTop = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txtJumpsCount;
      TextView txtJumpsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtJumpsCount == null) {
        break missingId;
      }

      id = R.id.txtStartTracking;
      TextView txtStartTracking = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTracking == null) {
        break missingId;
      }

      return new ActivityJumpInstructionBinding((ConstraintLayout) rootView, containerMain,
          imgJumpingMen, imgToolbarBack, layoutJumpsAndCounting, layoutJumpsAndCountingTopView,
          svTop, title, toolbar, toolbarTitle, txtJumpsCount, txtStartTracking);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, if title is
    // absent, the lookups before it have succeeded and getResourceName turns the title id into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
