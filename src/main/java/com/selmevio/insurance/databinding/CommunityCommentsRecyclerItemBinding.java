/*
 * Binds one comment row from community_comments_recycler_item. It covers the author's picture and
 * name, comment text and time, a group name, like and reply controls, a replies link, a divider
 * and an inner list for nested comments. inflate creates the row and calls bind. bind resolves
 * sixteen children in a fixed order and either builds the binding or throws naming the first
 * missing ID. Unlike the screen bindings above, no child here is wrapped in a nested binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommunityCommentsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPostLike;

  @NonNull
  public final ImageView imgReply;

  /**
   * If the view with this ID is not a CircleImageView, assigning the generic lookup result throws
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final CircleImageView imgUserPic;

  @NonNull
  public final LinearLayout llLikeDislike;

  @NonNull
  public final LinearLayout llLikeReply;

  @NonNull
  public final LinearLayout llReply;

  /**
   * An inner RecyclerView inside each row. The binding only finds it; no adapter or layout manager
   * is attached here.
   */
  @NonNull
  public final RecyclerView recyclerNestedComments;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textCommentTime;

  @NonNull
  public final TextView textGroupName;

  @NonNull
  public final TextView textReply;

  @NonNull
  public final TextView textTotalLikes;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textViewReplies;

  /**
   * Typed as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  private CommunityCommentsRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMore, @NonNull ImageView imgPostLike, @NonNull ImageView imgReply,
      @NonNull CircleImageView imgUserPic, @NonNull LinearLayout llLikeDislike,
      @NonNull LinearLayout llLikeReply, @NonNull LinearLayout llReply,
      @NonNull RecyclerView recyclerNestedComments, @NonNull TextView textComment,
      @NonNull TextView textCommentTime, @NonNull TextView textGroupName,
      @NonNull TextView textReply, @NonNull TextView textTotalLikes, @NonNull TextView textUserName,
      @NonNull TextView textViewReplies, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.imgPostLike = imgPostLike;
    this.imgReply = imgReply;
    this.imgUserPic = imgUserPic;
    this.llLikeDislike = llLikeDislike;
    this.llLikeReply = llLikeReply;
    this.llReply = llReply;
    this.recyclerNestedComments = recyclerNestedComments;
    this.textComment = textComment;
    this.textCommentTime = textCommentTime;
    this.textGroupName = textGroupName;
    this.textReply = textReply;
    this.textTotalLikes = textTotalLikes;
    this.textUserName = textUserName;
    this.textViewReplies = textViewReplies;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityCommentsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityCommentsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row; parent only supplies layout parameters. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.community_comments_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCommentsRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the first null leaves the block with that ID. For
    // example, if text_comment is missing, the first eight lookups succeed, the next breaks out,
    // and the exception names text_comment.
    missingId: {
      id = ViewIds.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = ViewIds.img_post_like;
      ImageView imgPostLike = ViewBindings.findChildViewById(rootView, id);
      if (imgPostLike == null) {
        break missingId;
      }

      id = ViewIds.img_reply;
      ImageView imgReply = ViewBindings.findChildViewById(rootView, id);
      if (imgReply == null) {
        break missingId;
      }

      id = ViewIds.img_user_pic;
      CircleImageView imgUserPic = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = ViewIds.ll_like_dislike;
      LinearLayout llLikeDislike = ViewBindings.findChildViewById(rootView, id);
      if (llLikeDislike == null) {
        break missingId;
      }

      id = ViewIds.ll_like_reply;
      LinearLayout llLikeReply = ViewBindings.findChildViewById(rootView, id);
      if (llLikeReply == null) {
        break missingId;
      }

      id = ViewIds.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = ViewIds.recycler_nested_comments;
      RecyclerView recyclerNestedComments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNestedComments == null) {
        break missingId;
      }

      id = ViewIds.text_comment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = ViewIds.text_comment_time;
      TextView textCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (textCommentTime == null) {
        break missingId;
      }

      id = ViewIds.text_group_name;
      TextView textGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textGroupName == null) {
        break missingId;
      }

      id = ViewIds.text_reply;
      TextView textReply = ViewBindings.findChildViewById(rootView, id);
      if (textReply == null) {
        break missingId;
      }

      id = ViewIds.text_total_likes;
      TextView textTotalLikes = ViewBindings.findChildViewById(rootView, id);
      if (textTotalLikes == null) {
        break missingId;
      }

      id = ViewIds.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = ViewIds.text_view_replies;
      TextView textViewReplies = ViewBindings.findChildViewById(rootView, id);
      if (textViewReplies == null) {
        break missingId;
      }

      id = ViewIds.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Nine of the arguments are TextViews and three are ImageViews placed side by side. Swapping
      // two of the same type still compiles but binds the wrong view, so the order must match the
      // constructor. The cast needs a LinearLayout root.
      return new CommunityCommentsRecyclerItemBinding((LinearLayout) rootView, imgMore,
          imgPostLike, imgReply, imgUserPic, llLikeDislike, llLikeReply, llReply,
          recyclerNestedComments, textComment, textCommentTime, textGroupName, textReply,
          textTotalLikes, textUserName, textViewReplies, viewDivider);
    }
    // Reached only by a break, with id holding the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
