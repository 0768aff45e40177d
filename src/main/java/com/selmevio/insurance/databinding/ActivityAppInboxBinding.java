/*
 * Holds typed references to the views of the app inbox layout: a back button, an included toolbar,
 * the no-data image, message and container, and a recycler view. The inflate methods build the
 * view tree and hand it to bind, which looks up each required child by id. If any child is absent,
 * bind throws with that id's resource name, so a caller gets either a fully populated binding or
 * an exception.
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

public final class ActivityAppInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goBackButton;

  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDatamssg;

  @NonNull
  public final ConstraintLayout nodataLayout;

  @NonNull
  public final RecyclerView recylerView;

  private ActivityAppInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goBackButton, @NonNull ToolbarLayoutBinding include,
      @NonNull ImageView noDataImg, @NonNull TextView noDatamssg,
      @NonNull ConstraintLayout nodataLayout, @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.goBackButton = goBackButton;
    this.include = include;
    this.noDataImg = noDataImg;
    this.noDatamssg = noDatamssg;
    this.nodataLayout = nodataLayout;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater apply the parent's layout parameters without
    // attaching the view; attaching happens below, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_app_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppInboxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found; for example, if nodataLayout is missing, id is R.id.nodataLayout and the message
    // carries its resource name.
    missingId: {
      id = R.id.goBackButton;
      TextView goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is bound through its own binding class, which can itself throw if a view
      // inside the toolbar layout is missing.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.id.noDataImg;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.noDatamssg;
      TextView noDatamssg = ViewBindings.findChildViewById(rootView, id);
      if (noDatamssg == null) {
        break missingId;
      }

      id = R.id.nodataLayout;
      ConstraintLayout nodataLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodataLayout == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAppInboxBinding((ConstraintLayout) rootView, goBackButton, binding_include,
          noDataImg, noDatamssg, nodataLayout, recylerView);
    }
    // This line is reached only through a break, so id holds the view that is absent from the
    // tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
