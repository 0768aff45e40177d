/*
 * Binds the activity_policy_details layout, a LinearLayout holding a toolbar include, tabs, an
 * offline card with a retry text, an error include and three section sub-layouts, to typed fields.
 * bind looks up each id in turn. Plain views are stored as found, while each included layout is
 * found as a View and wrapped in its own binding class, so callers reach its views as nested
 * fields. The root doubles as mainContainer. The first id not found aborts with a
 * NullPointerException that names it, so a returned instance has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPolicyDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in mainContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for an included layout rather than a view; its own fields hold the views
   * inside it.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final ImageView imgOffline;

  /**
   * Field named after the include tag's id; it wraps the toolbar layout's binding.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final TextView lblOfflineDesc;

  @NonNull
  public final TextView lblOfflineTitle;

  /**
   * Not looked up by id: bind stores the root itself here, because the child search never matches
   * the root view.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final FragmentMembersBinding membersLayout;

  @NonNull
  public final CardView noInternetLayout;

  @NonNull
  public final FragmentNomineeBinding nomineeLayout;

  @NonNull
  public final FragmentProposerBinding proposerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabView;

  @NonNull
  public final TextView txtRetry;

  /**
   * Private; only bind supplies the arguments, after confirming each lookup returned a view.
   */
  private ActivityPolicyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorLayoutBinding errorLayout, @NonNull ImageView imgOffline,
      @NonNull ToolbarLayoutBinding include, @NonNull TextView lblOfflineDesc,
      @NonNull TextView lblOfflineTitle, @NonNull LinearLayout mainContainer,
      @NonNull FragmentMembersBinding membersLayout, @NonNull CardView noInternetLayout,
      @NonNull FragmentNomineeBinding nomineeLayout, @NonNull FragmentProposerBinding proposerLayout,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout tabView, @NonNull TextView txtRetry) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgOffline = imgOffline;
    this.include = include;
    this.lblOfflineDesc = lblOfflineDesc;
    this.lblOfflineTitle = lblOfflineTitle;
    this.mainContainer = mainContainer;
    this.membersLayout = membersLayout;
    this.noInternetLayout = noInternetLayout;
    this.nomineeLayout = nomineeLayout;
    this.proposerLayout = proposerLayout;
    this.tabLayout = tabLayout;
    this.tabView = tabView;
    this.txtRetry = txtRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params; the caller adds getRoot where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout root, so bind receives the LinearLayout rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_policy_details, parent, false);
    // Attaching needs a non-null parent; addView on a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break to the error report below, with id still set
    // to the id it was searching for.
    missingId: {
      id = R.id.errorLayout;
      // Included layouts are fetched as plain View because bind only needs their root; the typed
      // binding is made on the next step.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Handing the include's root to ErrorLayoutBinding.bind lets that class resolve the views
      // inside the include.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.img_offline;
      ImageView imgOffline = ViewBindings.findChildViewById(rootView, id);
      if (imgOffline == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.id.lbl_offline_desc;
      TextView lblOfflineDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblOfflineDesc == null) {
        break missingId;
      }

      id = R.id.lbl_offline_title;
      TextView lblOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblOfflineTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root type throws a ClassCastException here
      // rather than reporting a missing id.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.membersLayout;
      View membersLayout = ViewBindings.findChildViewById(rootView, id);
      if (membersLayout == null) {
        break missingId;
      }
      // Same pattern as the other includes: find the include root by id, then bind it with the
      // section's binding class.
      FragmentMembersBinding binding_membersLayout = FragmentMembersBinding.bind(membersLayout);

      id = R.id.no_internet_layout;
      CardView noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.nomineeLayout;
      View nomineeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nomineeLayout == null) {
        break missingId;
      }
      FragmentNomineeBinding binding_nomineeLayout = FragmentNomineeBinding.bind(nomineeLayout);

      id = R.id.proposerLayout;
      View proposerLayout = ViewBindings.findChildViewById(rootView, id);
      if (proposerLayout == null) {
        break missingId;
      }
      FragmentProposerBinding binding_proposerLayout = FragmentProposerBinding.bind(proposerLayout);

      id = R.id.tabLayout;
      // The generic lookup infers TabLayout from the assignment, so a view of another type under
      // this id would fail with a ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabView;
      ConstraintLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.txt_retry;
      TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      // The root is cast again here and also passed as mainContainer, so both fields refer to the
      // same LinearLayout.
      return new ActivityPolicyDetailsBinding((LinearLayout) rootView, binding_errorLayout,
          imgOffline, binding_include, lblOfflineDesc, lblOfflineTitle, mainContainer,
          binding_membersLayout, noInternetLayout, binding_nomineeLayout, binding_proposerLayout,
          tabLayout, tabView, txtRetry);
    }
    // Only reachable via break; converts the failing id to its package:type/entry name, for
    // example ending in "id/tabLayout", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
