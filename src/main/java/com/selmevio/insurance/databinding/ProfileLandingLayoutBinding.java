/*
 * Holds direct references to the views of the profile_landing_layout resource so callers can reach
 * them without repeated lookups. Callers get an instance through inflate, which inflates the
 * layout and passes its root to bind, or they call bind on a root that is already inflated. bind
 * looks up each required child by id in a fixed order and builds the binding only when every one
 * is found. The first missing id stops construction with an exception naming that id. The root is
 * a LinearLayout that is also exposed as the llMain field.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * and never change afterwards.
 */
public final class ProfileLandingLayoutBinding implements ViewBinding {
  /**
   * Same object as llMain, since bind passes the root view for both; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgProfileSettings;

  @NonNull
  public final LinearLayout llCmpProfile;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerPolicyChronicMgmt;

  @NonNull
  public final RecyclerView recyclerPolicyList;

  @NonNull
  public final RelativeLayout rlProfileIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView txtJoined;

  @NonNull
  public final TextView txtLastLogin;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtViewCmp;

  private ProfileLandingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView2, @NonNull CircleImageView imgProfile,
      @NonNull ImageView imgProfileSettings, @NonNull LinearLayout llCmpProfile,
      @NonNull LinearLayout llMain, @NonNull RecyclerView recyclerPolicyChronicMgmt,
      @NonNull RecyclerView recyclerPolicyList, @NonNull RelativeLayout rlProfileIcon,
      @NonNull NestedScrollView scrollView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView txtJoined, @NonNull TextView txtLastLogin, @NonNull TextView txtProfileName,
      @NonNull TextView txtViewCmp) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imgProfile = imgProfile;
    this.imgProfileSettings = imgProfileSettings;
    this.llCmpProfile = llCmpProfile;
    this.llMain = llMain;
    this.recyclerPolicyChronicMgmt = recyclerPolicyChronicMgmt;
    this.recyclerPolicyList = recyclerPolicyList;
    this.rlProfileIcon = rlProfileIcon;
    this.scrollView = scrollView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtJoined = txtJoined;
    this.txtLastLogin = txtLastLogin;
    this.txtProfileName = txtProfileName;
    this.txtViewCmp = txtViewCmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached and the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ProfileLandingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLandingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent only supplies layout params; the returned
    // view is the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.profile_landing_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLandingLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the code after the block while id still
    // holds the id that was not found, so one error path serves all lookups.
    missingId: {
      id = R.ViewIds.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.ViewIds.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.ViewIds.img_profile_settings;
      ImageView imgProfileSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileSettings == null) {
        break missingId;
      }

      id = R.ViewIds.ll_cmp_profile;
      LinearLayout llCmpProfile = ViewBindings.findChildViewById(rootView, id);
      if (llCmpProfile == null) {
        break missingId;
      }

      // The root itself is llMain, so it is cast rather than searched for among its children; a
      // root that is not a LinearLayout throws ClassCastException here, after the four lookups
      // above have succeeded.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.ViewIds.recycler_policy_chronic_mgmt;
      RecyclerView recyclerPolicyChronicMgmt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPolicyChronicMgmt == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_policy_list;
      RecyclerView recyclerPolicyList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPolicyList == null) {
        break missingId;
      }

      id = R.ViewIds.rl_profile_icon;
      RelativeLayout rlProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileIcon == null) {
        break missingId;
      }

      id = R.ViewIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.ViewIds.txt_joined;
      TextView txtJoined = ViewBindings.findChildViewById(rootView, id);
      if (txtJoined == null) {
        break missingId;
      }

      id = R.ViewIds.txt_last_login;
      TextView txtLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLastLogin == null) {
        break missingId;
      }

      id = R.ViewIds.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_view_cmp;
      TextView txtViewCmp = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCmp == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the root is cast again for the
      // rootView field.
      return new ProfileLandingLayoutBinding((LinearLayout) rootView, imageView2, imgProfile,
          imgProfileSettings, llCmpProfile, llMain, recyclerPolicyChronicMgmt, recyclerPolicyList,
          rlProfileIcon, scrollView, shimmerViewContainer, txtJoined, txtLastLogin, txtProfileName,
          txtViewCmp);
    }
    // Converts the numeric id into its full resource name for the message; for example, if
    // txt_joined is absent, the text is "Missing required view with ID: " followed by the resource
    // name of txt_joined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
