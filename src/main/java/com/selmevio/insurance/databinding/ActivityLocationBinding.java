/*
 * Gives typed access to the views of the location layout, whose root is a LinearLayout holding a
 * header, a search area and the RecentSeacrh list. inflate builds the layout, optionally adds it
 * to a parent, and passes the root to bind. bind finds seven child views by ID in a fixed order
 * and returns an instance only when all are present; otherwise it throws with the resource name of
 * the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView shows no items until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView RecentSeacrh;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final TextView editSearch;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout rlHeader;

  @NonNull
  public final RelativeLayout rlHeaderTop;

  @NonNull
  public final LinearLayout search;

  /**
   * Private, so callers must go through bind or inflate, which supply only views that were already
   * found.
   */
  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecentSeacrh, @NonNull TextView currentLocation,
      @NonNull TextView editSearch, @NonNull ImageView imageBack, @NonNull LinearLayout rlHeader,
      @NonNull RelativeLayout rlHeaderTop, @NonNull LinearLayout search) {
    this.rootView = rootView;
    this.RecentSeacrh = RecentSeacrh;
    this.currentLocation = currentLocation;
    this.editSearch = editSearch;
    this.imageBack = imageBack;
    this.rlHeader = rlHeader;
    this.rlHeaderTop = rlHeaderTop;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so the returned view is the layout's own root. Attaching
   * happens afterward through addView, and only when attachToParent is true.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of activity_location, because the final cast relies on
   * that.
   */
  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The lookup order decides which ID is reported when several are missing: RecentSeacrh is
    // checked first and search last. Field names differ from several IDs; for example,
    // current_location feeds currentLocation.
    missingId: {
      id = R.id.RecentSeacrh;
      RecyclerView RecentSeacrh = ViewBindings.findChildViewById(rootView, id);
      if (RecentSeacrh == null) {
        break missingId;
      }

      id = R.id.current_location;
      TextView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.edit_search;
      TextView editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.rl_header;
      LinearLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_header_top;
      RelativeLayout rlHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderTop == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Reached only after all seven lookups have succeeded.
      return new ActivityLocationBinding((LinearLayout) rootView, RecentSeacrh, currentLocation,
          editSearch, imageBack, rlHeader, rlHeaderTop, search);
    }
    // getResourceName turns the int ID into a readable name for the message, so a missing
    // edit_search is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
