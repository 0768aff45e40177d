/*
 * Gives typed access to the views of one community_posts_item card, whose root must be a CardView.
 * inflate inflates the layout and passes the root to bind, which casts the root to CardView, then
 * finds sixteen views beneath it in a fixed order and builds the binding only when all are
 * present. The first id not found stops bind with a NullPointerException carrying its resource
 * name. Because every field is final and set once in the private constructor, a binding always
 * refers to the views of the single card it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommunityPostsItemBinding implements ViewBinding {
  /**
   * Same object as container; kept separately to back getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The root CardView itself, not a child found by id, so it needs no lookup and cannot be
   * reported missing.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final LinearLayout hoverView;

  @NonNull
  public final ImageView imagePost;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPostComments;

  @NonNull
  public final ImageView imgPostLike;

  @NonNull
  public final ImageView imgPostShare;

  /**
   * Typed as CircleImageView, so bind throws ClassCastException if the view under img_user_pic is
   * some other ImageView class.
   */
  @NonNull
  public final CircleImageView imgUserPic;

  @NonNull
  public final TextView textGroupName;

  @NonNull
  public final TextView textPost;

  @NonNull
  public final TextView textPostTime;

  @NonNull
  public final TextView textTotalComments;

  @NonNull
  public final TextView textTotalLikes;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView txtFeedStatus;

  private CommunityPostsItemBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull TextView content, @NonNull LinearLayout dataContainer,
      @NonNull LinearLayout hoverView, @NonNull ImageView imagePost, @NonNull ImageView imgMore,
      @NonNull ImageView imgPostComments, @NonNull ImageView imgPostLike,
      @NonNull ImageView imgPostShare, @NonNull CircleImageView imgUserPic,
      @NonNull TextView textGroupName, @NonNull TextView textPost, @NonNull TextView textPostTime,
      @NonNull TextView textTotalComments, @NonNull TextView textTotalLikes,
      @NonNull TextView textUserName, @NonNull TextView txtFeedStatus) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.dataContainer = dataContainer;
    this.hoverView = hoverView;
    this.imagePost = imagePost;
    this.imgMore = imgMore;
    this.imgPostComments = imgPostComments;
    this.imgPostLike = imgPostLike;
    this.imgPostShare = imgPostShare;
    this.imgUserPic = imgUserPic;
    this.textGroupName = textGroupName;
    this.textPost = textPost;
    this.textPostTime = textPostTime;
    this.textTotalComments = textTotalComments;
    this.textTotalLikes = textTotalLikes;
    this.textUserName = textUserName;
    this.txtFeedStatus = txtFeedStatus;
  }

  /**
   * Returns the CardView type, so callers need no cast to reach card settings on the root.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent layout params, and the caller must add it to a
   * container itself.
   */
  @NonNull
  public static CommunityPostsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static CommunityPostsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches below; a given parent still lets the inflater make layout
    // params for the root that suit the parent's type.
    View root = inflater.inflate(R.layout.community_posts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPostsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup so that, after a break, it names the view that failed; with
    // text_post and txtFeedStatus both absent, text_post is reported because it is looked up
    // first.
    missingId: {
      // Cast runs before any id is set, so a root that is not a CardView throws ClassCastException
      // here rather than the NullPointerException below.
      CardView container = (CardView) rootView;

      id = R.id.content;
      // Searches below rootView; the result type is taken from this assignment, so a view with
      // this id but another class throws ClassCastException instead of returning null.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dataContainer;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.hoverView;
      LinearLayout hoverView = ViewBindings.findChildViewById(rootView, id);
      if (hoverView == null) {
        break missingId;
      }

      id = R.id.image_post;
      ImageView imagePost = ViewBindings.findChildViewById(rootView, id);
      if (imagePost == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_post_comments;
      ImageView imgPostComments = ViewBindings.findChildViewById(rootView, id);
      if (imgPostComments == null) {
        break missingId;
      }

      id = R.id.img_post_like;
      ImageView imgPostLike = ViewBindings.findChildViewById(rootView, id);
      if (imgPostLike == null) {
        break missingId;
      }

      id = R.id.img_post_share;
      ImageView imgPostShare = ViewBindings.findChildViewById(rootView, id);
      if (imgPostShare == null) {
        break missingId;
      }

      id = R.id.img_user_pic;
      CircleImageView imgUserPic = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.text_group_name;
      TextView textGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textGroupName == null) {
        break missingId;
      }

      id = R.id.text_post;
      TextView textPost = ViewBindings.findChildViewById(rootView, id);
      if (textPost == null) {
        break missingId;
      }

      id = R.id.text_post_time;
      TextView textPostTime = ViewBindings.findChildViewById(rootView, id);
      if (textPostTime == null) {
        break missingId;
      }

      id = R.id.text_total_comments;
      TextView textTotalComments = ViewBindings.findChildViewById(rootView, id);
      if (textTotalComments == null) {
        break missingId;
      }

      id = R.id.text_total_likes;
      TextView textTotalLikes = ViewBindings.findChildViewById(rootView, id);
      if (textTotalLikes == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.txtFeedStatus;
      TextView txtFeedStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedStatus == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving rootView and container the same
      // object.
      return new CommunityPostsItemBinding((CardView) rootView, container, content, dataContainer,
          hoverView, imagePost, imgMore, imgPostComments, imgPostLike, imgPostShare, imgUserPic,
          textGroupName, textPost, textPostTime, textTotalComments, textTotalLikes, textUserName,
          txtFeedStatus);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
