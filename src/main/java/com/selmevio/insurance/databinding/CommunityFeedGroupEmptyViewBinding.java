/*
 * Wraps the empty-state layout of a community feed group, whose LinearLayout root holds a
 * join-group button, two images and two text views. Callers get an instance from inflate, which
 * builds the view tree and hands it to bind, or from bind directly on a tree that already exists.
 * bind resolves every child by ID and creates the object only when all of them are found, so each
 * field then holds a fixed reference to one view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class CommunityFeedGroupEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnJoinGroup;

  @NonNull
  public final ImageView imgJoinGroup;

  @NonNull
  public final ImageView imgNoData;

  /**
   * Not a child lookup: this is the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView textJoinGroup;

  @NonNull
  public final TextView textNoData;

  /**
   * Private, so bind is the only way in, and an instance exists only after every required view has
   * been found.
   */
  private CommunityFeedGroupEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnJoinGroup, @NonNull ImageView imgJoinGroup,
      @NonNull ImageView imgNoData, @NonNull LinearLayout llMain, @NonNull TextView textJoinGroup,
      @NonNull TextView textNoData) {
    this.rootView = rootView;
    this.btnJoinGroup = btnJoinGroup;
    this.imgJoinGroup = imgJoinGroup;
    this.imgNoData = imgNoData;
    this.llMain = llMain;
    this.textJoinGroup = textJoinGroup;
    this.textNoData = textNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFeedGroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFeedGroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps attachment under this method's control,
    // while parent still supplies layout parameters during inflation; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.community_feed_group_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFeedGroupEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still holding the failed ID; success returns from inside,
    // so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_join_group;
      TextView btnJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinGroup == null) {
        break missingId;
      }

      id = R.id.img_join_group;
      ImageView imgJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinGroup == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      // Because the root doubles as llMain, a root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view error.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.textJoinGroup;
      TextView textJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (textJoinGroup == null) {
        break missingId;
      }

      id = R.id.textNoData;
      TextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      return new CommunityFeedGroupEmptyViewBinding((LinearLayout) rootView, btnJoinGroup,
          imgJoinGroup, imgNoData, llMain, textJoinGroup, textNoData);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, so
    // only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
