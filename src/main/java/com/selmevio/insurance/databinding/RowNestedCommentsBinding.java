/*
 * Holds typed references to the four views of a nested comment row (a user picture, user name,
 * comment text and time) under a ConstraintLayout root. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, and hands the result to bind. bind looks up each
 * child by id in turn and stops at the first one that is absent. It then throws a
 * NullPointerException that names that id's resource.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowNestedCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgUserPic;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textCommentTime;

  @NonNull
  public final TextView textUserName;

  private RowNestedCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgUserPic, @NonNull TextView textComment,
      @NonNull TextView textCommentTime, @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.imgUserPic = imgUserPic;
    this.textComment = textComment;
    this.textCommentTime = textCommentTime;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNestedCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNestedCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly
    // rather than through the inflater.
    View root = inflater.inflate(R.layout.row_nested_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNestedCommentsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, carrying the id it was checking.
    missingId: {
      id = R.id.img_user_pic;
      CircleImageView imgUserPic = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_comment_time;
      TextView textCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (textCommentTime == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type raises
      // ClassCastException.
      return new RowNestedCommentsBinding((ConstraintLayout) rootView, imgUserPic, textComment,
          textCommentTime, textUserName);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // error identifies text_comment or another view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
