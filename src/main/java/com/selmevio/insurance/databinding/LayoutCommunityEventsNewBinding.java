/*
 * Binds six child views of the layout_community_events_new resource into final typed fields. A
 * binding is reached through inflate or, for an existing root, through bind. bind looks up the six
 * ids below the root in a fixed order and constructs the binding only when all six are found. The
 * first id that is missing is named in a thrown NullPointerException. The root itself must be a
 * ConstraintLayout, because bind casts it and getRoot returns it as one.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutCommunityEventsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerNoEvent;

  @NonNull
  public final ImageView imgCalender;

  @NonNull
  public final ImageView imgReferFriend;

  @NonNull
  public final ProgressBar progressBarCommunityEvents;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only source of instances, and it passes only views whose lookups
   * returned non-null.
   */
  private LayoutCommunityEventsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerNoEvent, @NonNull ImageView imgCalender,
      @NonNull ImageView imgReferFriend, @NonNull ProgressBar progressBarCommunityEvents,
      @NonNull RecyclerView rvEvents, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.containerNoEvent = containerNoEvent;
    this.imgCalender = imgCalender;
    this.imgReferFriend = imgReferFriend;
    this.progressBarCommunityEvents = progressBarCommunityEvents;
    this.rvEvents = rvEvents;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityEventsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityEventsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView instead of by the inflater, so the returned view is this
    // layout's own root, which bind needs. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_community_events_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityEventsNewBinding bind(@NonNull View rootView) {
    int id;
    // The block exits on the first null lookup, leaving id set to that view's id for the message
    // below. For example, if rvEvents is missing, the four views before it are found, then the
    // break skips txtTitle entirely.
    missingId: {
      id = R.id.containerNoEvent;
      ConstraintLayout containerNoEvent = ViewBindings.findChildViewById(rootView, id);
      if (containerNoEvent == null) {
        break missingId;
      }

      id = R.id.img_calender;
      ImageView imgCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgCalender == null) {
        break missingId;
      }

      id = R.id.img_refer_friend;
      ImageView imgReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgReferFriend == null) {
        break missingId;
      }

      id = R.id.progress_bar_community_events;
      ProgressBar progressBarCommunityEvents = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCommunityEvents == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all the lookups. A root of another type therefore fails
      // with ClassCastException only when every child id is present.
      return new LayoutCommunityEventsNewBinding((ConstraintLayout) rootView, containerNoEvent,
          imgCalender, imgReferFriend, progressBarCommunityEvents, rvEvents, txtTitle);
    }
    // getResourceName gives the id in readable resource-name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
