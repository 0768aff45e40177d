/*
 * Binds the community_comments_activity layout under a LinearLayout root. It covers a comment
 * input with an add image, a comments list with its progress bar, empty-state and no-internet
 * sections, and a toolbar. inflate creates the layout and calls bind. bind checks twelve children
 * in a fixed order, wraps two included layouts in their own bindings, and fails on the first
 * missing one.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class CommunityCommentsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView imgAddComment;

  @NonNull
  public final ImageView imgNoComments;

  @NonNull
  public final ImageView imgProfilePic;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llNoComments;

  /**
   * A binding of an included layout, not a view. Its inner views are reached through its own
   * fields and its root through its getRoot.
   */
  @NonNull
  public final LlNoInternetBinding llNoInternet;

  @NonNull
  public final ProgressBar progressBarComments;

  @NonNull
  public final RecyclerView recyclerComments;

  @NonNull
  public final RelativeLayout rlComments;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView txtNoComments;

  private CommunityCommentsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtComment, @NonNull ImageView imgAddComment,
      @NonNull ImageView imgNoComments, @NonNull ImageView imgProfilePic,
      @NonNull LinearLayout llComments, @NonNull LinearLayout llNoComments,
      @NonNull LlNoInternetBinding llNoInternet, @NonNull ProgressBar progressBarComments,
      @NonNull RecyclerView recyclerComments, @NonNull RelativeLayout rlComments,
      @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull TextView txtNoComments) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.imgAddComment = imgAddComment;
    this.imgNoComments = imgNoComments;
    this.imgProfilePic = imgProfilePic;
    this.llComments = llComments;
    this.llNoComments = llNoComments;
    this.llNoInternet = llNoInternet;
    this.progressBarComments = progressBarComments;
    this.recyclerComments = recyclerComments;
    this.rlComments = rlComments;
    this.toolbarLayout = toolbarLayout;
    this.txtNoComments = txtNoComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityCommentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityCommentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout; parent only lends layout parameters. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.community_comments_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCommentsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null, leaving id at the failing view so the
    // exception below names it. Views after that point are never looked up.
    missingId: {
      id = ViewIds.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = ViewIds.img_add_comment;
      ImageView imgAddComment = ViewBindings.findChildViewById(rootView, id);
      if (imgAddComment == null) {
        break missingId;
      }

      id = ViewIds.img_no_comments;
      ImageView imgNoComments = ViewBindings.findChildViewById(rootView, id);
      if (imgNoComments == null) {
        break missingId;
      }

      id = ViewIds.img_profile_pic;
      ImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = ViewIds.ll_comments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = ViewIds.ll_no_comments;
      LinearLayout llNoComments = ViewBindings.findChildViewById(rootView, id);
      if (llNoComments == null) {
        break missingId;
      }

      id = ViewIds.ll_no_internet;
      // Found as a plain View because it is the root of an included layout.
      // LlNoInternetBinding.bind then checks that layout's own children and throws from there if
      // one is missing, before progress_bar_comments is searched.
      View llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }
      LlNoInternetBinding binding_llNoInternet = LlNoInternetBinding.bind(llNoInternet);

      id = ViewIds.progress_bar_comments;
      ProgressBar progressBarComments = ViewBindings.findChildViewById(rootView, id);
      if (progressBarComments == null) {
        break missingId;
      }

      id = ViewIds.recycler_comments;
      RecyclerView recyclerComments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComments == null) {
        break missingId;
      }

      id = ViewIds.rl_comments;
      RelativeLayout rlComments = ViewBindings.findChildViewById(rootView, id);
      if (rlComments == null) {
        break missingId;
      }

      id = ViewIds.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Same pattern as ll_no_internet: the included toolbar is checked by its own binding before
      // txt_no_comments is looked up, so a fault inside the toolbar surfaces first.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = ViewIds.txt_no_comments;
      TextView txtNoComments = ViewBindings.findChildViewById(rootView, id);
      if (txtNoComments == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's order. The two nested bindings go in the
      // slots where their views would otherwise sit. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new CommunityCommentsActivityBinding((LinearLayout) rootView, edtComment,
          imgAddComment, imgNoComments, imgProfilePic, llComments, llNoComments,
          binding_llNoInternet, progressBarComments, recyclerComments, rlComments,
          binding_toolbarLayout, txtNoComments);
    }
    // getResourceName turns the numeric ID left in id into its resource name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
