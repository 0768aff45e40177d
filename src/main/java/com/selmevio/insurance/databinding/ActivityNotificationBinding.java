/*
 * Binds the activity_notification layout to typed final fields: a RelativeLayout root holding an
 * image, a RecyclerView, a ShimmerFrameLayout, a TextView and an included toolbar. Both inflate
 * overloads inflate the layout and delegate to bind. bind looks each id up below the root in order
 * and throws, naming the first missing id. The included view is not kept as a View: its root is
 * handed to ToolbarLayoutBinding.bind and the resulting nested binding is stored, so the toolbar's
 * own children are reached through that field.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoresult;

  /**
   * Holds a nested binding built from the included layout's root, not the View itself.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final RecyclerView recyclerNotification;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView txtNoResult;

  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNoresult, @NonNull ToolbarLayoutBinding include,
      @NonNull RecyclerView recyclerNotification,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView txtNoResult) {
    this.rootView = rootView;
    this.imgNoresult = imgNoresult;
    this.include = include;
    this.recyclerNotification = recyclerNotification;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this block leaves id at the failing lookup; for example, a missing
    // recycler_notification after include succeeded reports recycler_notification.
    missingId: {
      id = R.ViewIds.img_noresult;
      ImageView imgNoresult = ViewBindings.findChildViewById(rootView, id);
      if (imgNoresult == null) {
        break missingId;
      }

      id = R.ViewIds.include;
      // Looked up as a plain View because only ToolbarLayoutBinding.bind needs its type; a missing
      // include breaks out before that call is made.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Called in the middle of the sequence, so whatever it does happens before
      // recycler_notification and the later ids are checked.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.ViewIds.recycler_notification;
      RecyclerView recyclerNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotification == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.ViewIds.txtNoResult;
      TextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup succeeded, so a root of
      // another type fails with ClassCastException rather than the missing-id exception.
      return new ActivityNotificationBinding((RelativeLayout) rootView, imgNoresult,
          binding_include, recyclerNotification, shimmerViewContainer, txtNoResult);
    }
    // Builds the message from the resource name of the first id not found, whichever of the five
    // lookups it was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
