/*
 * Exposes four views of the community_events_layout resource (an ImageView, a ProgressBar, a
 * RecyclerView and a TextView) as public final fields. The inflate overloads build the tree from
 * the resource and hand its root to bind. bind looks up each child by id and either constructs the
 * holder or throws an exception that names the absent view. No field refers to the root itself, so
 * the root LinearLayout is reachable only through getRoot.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class CommunityEventsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final ProgressBar progressBarEvents;

  @NonNull
  public final RecyclerView recyclerCommunityEvents;

  @NonNull
  public final TextView txtNoResult;

  private CommunityEventsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNodata,
      @NonNull ProgressBar progressBarEvents, @NonNull RecyclerView recyclerCommunityEvents,
      @NonNull TextView txtNoResult) {
    this.rootView = rootView;
    this.imgNodata = imgNodata;
    this.progressBarEvents = progressBarEvents;
    this.recyclerCommunityEvents = recyclerCommunityEvents;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the returned root is detached and has no layout
   * params derived from a parent.
   */
  @NonNull
  public static CommunityEventsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityEventsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here; attaching happens separately below, only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.community_events_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityEventsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // The block can only be left early through a break on a null lookup, since it ends in a
    // return, so reaching the lines after it means id holds the missing view's id. For example, if
    // recycler_community_events is absent, the two earlier lookups succeed and the error names
    // recycler_community_events even if txtNoResult is absent too.
    missingId: {
      id = R.ViewIds.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.ViewIds.progress_bar_events;
      ProgressBar progressBarEvents = ViewBindings.findChildViewById(rootView, id);
      if (progressBarEvents == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_community_events;
      RecyclerView recyclerCommunityEvents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommunityEvents == null) {
        break missingId;
      }

      id = R.ViewIds.txtNoResult;
      TextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // makes bind throw ClassCastException instead of the missing-view NullPointerException.
      return new CommunityEventsLayoutBinding((LinearLayout) rootView, imgNodata, progressBarEvents,
          recyclerCommunityEvents, txtNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
