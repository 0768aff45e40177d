/*
 * Holds typed references to the views of the community_youtube_posts_item layout, whose root is a
 * CardView. Either inflate overload inflates the layout without attaching it, adds it to the
 * parent if asked, and hands the root to bind. bind looks up every child by id in a fixed order
 * and builds an instance only when all of them are found. A missing view makes bind throw a
 * NullPointerException naming the first absent id, so a caller never gets a partly filled binding.
 * All fields are final and set once by the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommunityYoutubePostsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind casts rootView to CardView for both this field and rootView
   * instead of looking it up by id.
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

  @NonNull
  public final ConstraintLayout youtubeContainer;

  /**
   * Reached only from bind, after all seventeen child lookups have succeeded; each argument is
   * stored as given.
   */
  private CommunityYoutubePostsItemBinding(@NonNull CardView rootView,
      @NonNull CardView container, @NonNull TextView content, @NonNull LinearLayout dataContainer,
      @NonNull LinearLayout hoverView, @NonNull ImageView imagePost, @NonNull ImageView imgMore,
      @NonNull ImageView imgPostComments, @NonNull ImageView imgPostLike,
      @NonNull ImageView imgPostShare, @NonNull CircleImageView imgUserPic,
      @NonNull TextView textGroupName, @NonNull TextView textPost, @NonNull TextView textPostTime,
      @NonNull TextView textTotalComments, @NonNull TextView textTotalLikes,
      @NonNull TextView textUserName, @NonNull TextView txtFeedStatus,
      @NonNull ConstraintLayout youtubeContainer) {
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
    this.youtubeContainer = youtubeContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that was passed to bind, the same object that container holds.
    return rootView;
  }

  @NonNull
  public static CommunityYoutubePostsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's layout
    // attributes are dropped and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityYoutubePostsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view. It also makes inflate return the layout's own root instead of parent, so
    // bind always receives the CardView; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.community_youtube_posts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityYoutubePostsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException instead of the missing-view error.
      CardView container = (CardView) rootView;

      id = R.id.content;
      // findChildViewById searches the views below rootView, not rootView itself; a null result
      // breaks out of the labelled block with id still set to R.id.content.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first failure. If content is present but
      // dataContainer is not, id holds R.id.dataContainer and the later ids are never checked,
      // even if they are also absent.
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
      // The cast to CircleImageView happens at this assignment through the generic return type, so
      // a view with this id but of another type fails with ClassCastException here rather than
      // producing null.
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

      id = R.id.youtubeContainer;
      ConstraintLayout youtubeContainer = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContainer == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null.
      return new CommunityYoutubePostsItemBinding((CardView) rootView, container, content,
          dataContainer, hoverView, imagePost, imgMore, imgPostComments, imgPostLike, imgPostShare,
          imgUserPic, textGroupName, textPost, textPostTime, textTotalComments, textTotalLikes,
          textUserName, txtFeedStatus, youtubeContainer);
    }
    // id still holds the value from the lookup that failed; getResourceName turns it into the
    // package:type/entry name used in the message, and throws Resources.NotFoundException if the
    // id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
