/*
 * Wraps the community group screen: a ConstraintLayout root holding an included toolbar, a
 * NestedScrollView, two RecyclerViews with their labels, a progress bar, a retry button with error
 * texts, and three ConstraintLayout containers. inflate builds the tree and passes it to bind,
 * which looks up thirteen views by ID in a fixed order. The included toolbar is not stored as a
 * raw view but handed to ToolbarLayoutBinding.bind, so this object also carries that nested
 * binding. Any missing view stops binding and throws a NullPointerException naming the first
 * absent ID.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class CommunityGroupActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetryViewPost;

  @NonNull
  public final TextView error;

  /**
   * Holds the nested binding for the included toolbar rather than the view itself, so callers
   * reach toolbar views through include.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final TextView lblErrorDesc;

  @NonNull
  public final TextView lblGettingVideos;

  @NonNull
  public final TextView lblJoinAGroup;

  @NonNull
  public final TextView lblMyGroups;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recylerJoinGroup;

  @NonNull
  public final RecyclerView recylerMyGroups;

  /**
   * One of three ConstraintLayout containers bound by this class; the layout decides what each one
   * contains.
   */
  @NonNull
  public final ConstraintLayout vwGroups;

  @NonNull
  public final ConstraintLayout vwGroupsLoader;

  @NonNull
  public final ConstraintLayout vwGroupsRetry;

  /**
   * Private, so instances come only from bind, with every field, including the nested include
   * binding, already non-null.
   */
  private CommunityGroupActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetryViewPost, @NonNull TextView error,
      @NonNull ToolbarLayoutBinding include, @NonNull TextView lblErrorDesc,
      @NonNull TextView lblGettingVideos, @NonNull TextView lblJoinAGroup,
      @NonNull TextView lblMyGroups, @NonNull ProgressBar myProgressBar,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recylerJoinGroup,
      @NonNull RecyclerView recylerMyGroups, @NonNull ConstraintLayout vwGroups,
      @NonNull ConstraintLayout vwGroupsLoader, @NonNull ConstraintLayout vwGroupsRetry) {
    this.rootView = rootView;
    this.btnRetryViewPost = btnRetryViewPost;
    this.error = error;
    this.include = include;
    this.lblErrorDesc = lblErrorDesc;
    this.lblGettingVideos = lblGettingVideos;
    this.lblJoinAGroup = lblJoinAGroup;
    this.lblMyGroups = lblMyGroups;
    this.myProgressBar = myProgressBar;
    this.nestedScroll = nestedScroll;
    this.recylerJoinGroup = recylerJoinGroup;
    this.recylerMyGroups = recylerMyGroups;
    this.vwGroups = vwGroups;
    this.vwGroupsLoader = vwGroupsLoader;
    this.vwGroupsRetry = vwGroupsRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false; when attachToParent is true the view is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.community_group_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all lookups, so inflate and bind share the same missing-view failure.
    return bind(root);
  }

  @NonNull
  public static CommunityGroupActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every lookup sets id first; a break leaves it pointing at the failed view, and a successful
    // pass returns from inside the block.
    missingId: {
      id = R.id.btnRetryViewPost;
      Button btnRetryViewPost = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryViewPost == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because it only serves as the root handed to the toolbar
      // binding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after include is known to be non-null; an exception thrown by the nested bind
      // propagates unchanged from this method, and the lookups after it are not reached.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.id.lblErrorDesc;
      TextView lblErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorDesc == null) {
        break missingId;
      }

      id = R.id.lblGettingVideos;
      TextView lblGettingVideos = ViewBindings.findChildViewById(rootView, id);
      if (lblGettingVideos == null) {
        break missingId;
      }

      id = R.id.lblJoinAGroup;
      TextView lblJoinAGroup = ViewBindings.findChildViewById(rootView, id);
      if (lblJoinAGroup == null) {
        break missingId;
      }

      id = R.id.lblMyGroups;
      TextView lblMyGroups = ViewBindings.findChildViewById(rootView, id);
      if (lblMyGroups == null) {
        break missingId;
      }

      id = R.id.my_progressBar;
      // The layout ID is my_progressBar while the field is myProgressBar, so a rename in the
      // layout must follow the ID, not the field.
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Both RecyclerView IDs use the recyler spelling; lookups depend on matching the layout's
      // IDs exactly.
      id = R.id.recyler_join_group;
      RecyclerView recylerJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (recylerJoinGroup == null) {
        break missingId;
      }

      id = R.id.recyler_my_groups;
      RecyclerView recylerMyGroups = ViewBindings.findChildViewById(rootView, id);
      if (recylerMyGroups == null) {
        break missingId;
      }

      id = R.id.vwGroups;
      ConstraintLayout vwGroups = ViewBindings.findChildViewById(rootView, id);
      if (vwGroups == null) {
        break missingId;
      }

      id = R.id.vwGroupsLoader;
      ConstraintLayout vwGroupsLoader = ViewBindings.findChildViewById(rootView, id);
      if (vwGroupsLoader == null) {
        break missingId;
      }

      id = R.id.vwGroupsRetry;
      ConstraintLayout vwGroupsRetry = ViewBindings.findChildViewById(rootView, id);
      if (vwGroupsRetry == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens last, so a wrong root type throws
      // ClassCastException only after all thirteen lookups have succeeded.
      return new CommunityGroupActivityBinding((ConstraintLayout) rootView, btnRetryViewPost, error,
          binding_include, lblErrorDesc, lblGettingVideos, lblJoinAGroup, lblMyGroups,
          myProgressBar, nestedScroll, recylerJoinGroup, recylerMyGroups, vwGroups, vwGroupsLoader,
          vwGroupsRetry);
    }
    // Resolves the failed numeric ID to its full resource name, of the form
    // package:id/vwGroupsRetry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
