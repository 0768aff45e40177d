/*
 * Wraps the community_events_recycler_items layout: a LinearLayout root holding a Button, a
 * SquareImageView and three TextViews, each kept in a public final field. Either inflate overload
 * inflates the resource and delegates to bind. bind can also be called alone on a root that was
 * inflated elsewhere. bind returns a fully populated instance or throws, so callers never receive
 * a holder with a null field.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.SquareImageView;

public final class CommunityEventsRecyclerItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInterested;

  /**
   * Typed as SquareImageView, so the layout must declare that class or a subclass at
   * img_community; a plain ImageView there makes the assignment in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final SquareImageView imgCommunity;

  @NonNull
  public final TextView txtEventLocation;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtEventTime;

  private CommunityEventsRecyclerItemsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInterested, @NonNull SquareImageView imgCommunity,
      @NonNull TextView txtEventLocation, @NonNull TextView txtEventName,
      @NonNull TextView txtEventTime) {
    this.rootView = rootView;
    this.btnInterested = btnInterested;
    this.imgCommunity = imgCommunity;
    this.txtEventLocation = txtEventLocation;
    this.txtEventName = txtEventName;
    this.txtEventTime = txtEventTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate, the same as passing a null parent and false.
   */
  @NonNull
  public static CommunityEventsRecyclerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityEventsRecyclerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false gives the root layout params from parent
    // without adding it to parent; addView below attaches only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.community_events_recycler_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityEventsRecyclerItemsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in field order: btn_interested, img_community, txt_event_location,
    // txt_event_name, txt_event_time. For example, a layout lacking both txt_event_name and
    // txt_event_time fails with txt_event_name, the earlier of the two.
    missingId: {
      id = R.ViewIds.btn_interested;
      Button btnInterested = ViewBindings.findChildViewById(rootView, id);
      if (btnInterested == null) {
        break missingId;
      }

      id = R.ViewIds.img_community;
      SquareImageView imgCommunity = ViewBindings.findChildViewById(rootView, id);
      if (imgCommunity == null) {
        break missingId;
      }

      id = R.ViewIds.txt_event_location;
      TextView txtEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtEventLocation == null) {
        break missingId;
      }

      id = R.ViewIds.txt_event_name;
      TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_event_time;
      TextView txtEventTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEventTime == null) {
        break missingId;
      }

      return new CommunityEventsRecyclerItemsBinding((LinearLayout) rootView, btnInterested,
          imgCommunity, txtEventLocation, txtEventName, txtEventTime);
    }
    // Reached only through a break, so id is the one whose lookup returned null; getResourceName
    // gives its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
