/*
 * Holds typed references to fourteen child views of the activity_persona layout and to its
 * ConstraintLayout root, all filled in one pass by bind. inflate creates the view tree and always
 * routes it through bind, so both entry points share the same checks. Four views come in pairs
 * whose names differ only by an ET suffix (title, description, priorities list and get-started
 * button), and each member of a pair is looked up and required on its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityPersonaBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGetStarted;

  @NonNull
  public final TextView btnGetStartedET;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ConstraintLayout layoutEducationTip;

  @NonNull
  public final ConstraintLayout layoutToolTip;

  @NonNull
  public final RecyclerView rvPersona;

  @NonNull
  public final RecyclerView rvPrioritiesPersona;

  @NonNull
  public final RecyclerView rvPrioritiesPersonaET;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDescET;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleET;

  /**
   * Declared as plain View, so a view of any class under this ID satisfies bind.
   */
  @NonNull
  public final View viewEducationTip;

  @NonNull
  public final TextView yourTextView;

  /**
   * Private: only bind constructs instances, and only after every argument has passed its null
   * check.
   */
  private ActivityPersonaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetStarted, @NonNull TextView btnGetStartedET,
      @NonNull ImageView imgBackArrow, @NonNull ConstraintLayout layoutEducationTip,
      @NonNull ConstraintLayout layoutToolTip, @NonNull RecyclerView rvPersona,
      @NonNull RecyclerView rvPrioritiesPersona, @NonNull RecyclerView rvPrioritiesPersonaET,
      @NonNull TextView txtDesc, @NonNull TextView txtDescET, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleET, @NonNull View viewEducationTip,
      @NonNull TextView yourTextView) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.btnGetStartedET = btnGetStartedET;
    this.imgBackArrow = imgBackArrow;
    this.layoutEducationTip = layoutEducationTip;
    this.layoutToolTip = layoutToolTip;
    this.rvPersona = rvPersona;
    this.rvPrioritiesPersona = rvPrioritiesPersona;
    this.rvPrioritiesPersonaET = rvPrioritiesPersonaET;
    this.txtDesc = txtDesc;
    this.txtDescET = txtDescET;
    this.txtTitle = txtTitle;
    this.txtTitleET = txtTitleET;
    this.viewEducationTip = viewEducationTip;
    this.yourTextView = yourTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the inflated root itself; parent, when given, only
    // supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_persona, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. The one-argument inflate never reaches this line because it
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root; a root that is not a ConstraintLayout passes every lookup
   * and then fails the cast in the return.
   */
  @NonNull
  public static ActivityPersonaBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and goes to the throw, with the failed ID left in id.
    missingId: {
      id = R.ViewIds.btnGetStarted;
      TextView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.ViewIds.btnGetStartedET;
      TextView btnGetStartedET = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStartedET == null) {
        break missingId;
      }

      id = R.ViewIds.imgBackArrow;
      ImageView imgBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.ViewIds.layoutEducationTip;
      ConstraintLayout layoutEducationTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutEducationTip == null) {
        break missingId;
      }

      id = R.ViewIds.layoutToolTip;
      ConstraintLayout layoutToolTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolTip == null) {
        break missingId;
      }

      // This list is the one required view that ActivityPersonaPrioritiseBinding does not declare.
      id = R.ViewIds.rvPersona;
      RecyclerView rvPersona = ViewBindings.findChildViewById(rootView, id);
      if (rvPersona == null) {
        break missingId;
      }

      id = R.ViewIds.rvPrioritiesPersona;
      RecyclerView rvPrioritiesPersona = ViewBindings.findChildViewById(rootView, id);
      if (rvPrioritiesPersona == null) {
        break missingId;
      }

      id = R.ViewIds.rvPrioritiesPersonaET;
      RecyclerView rvPrioritiesPersonaET = ViewBindings.findChildViewById(rootView, id);
      if (rvPrioritiesPersonaET == null) {
        break missingId;
      }

      id = R.ViewIds.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txtDescET;
      TextView txtDescET = ViewBindings.findChildViewById(rootView, id);
      if (txtDescET == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitleET;
      TextView txtTitleET = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleET == null) {
        break missingId;
      }

      id = R.ViewIds.viewEducationTip;
      // The expected type is View, so only the view's absence, never a type mismatch, can fail
      // this lookup.
      View viewEducationTip = ViewBindings.findChildViewById(rootView, id);
      if (viewEducationTip == null) {
        break missingId;
      }

      id = R.ViewIds.yourTextView;
      TextView yourTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourTextView == null) {
        break missingId;
      }

      return new ActivityPersonaBinding((ConstraintLayout) rootView, btnGetStarted, btnGetStartedET,
          imgBackArrow, layoutEducationTip, layoutToolTip, rvPersona, rvPrioritiesPersona,
          rvPrioritiesPersonaET, txtDesc, txtDescET, txtTitle, txtTitleET, viewEducationTip,
          yourTextView);
    }
    // id names the first view missing in lookup order; for example, btnGetStarted is reported when
    // it and yourTextView are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
