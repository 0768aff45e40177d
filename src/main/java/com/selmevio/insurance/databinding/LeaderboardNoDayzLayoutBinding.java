/*
 * Holds typed references to the views of the leaderboard_no_dayz_layout resource. inflate builds
 * the tree and passes its root to bind. bind finds each required child by id and builds the object
 * through the private constructor, or throws naming the first missing id. The root RelativeLayout
 * is also exposed as noDataView, so that field and getRoot return the same object.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LeaderboardNoDayzLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgRank;

  /**
   * Set from rootView rather than by an id lookup, so it can never be the cause of the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout noDataView;

  @NonNull
  public final ProgressBar progressBarBtn;

  @NonNull
  public final RelativeLayout relNext;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Parameter order must match the call in bind, since several parameters share the types
   * ImageView and TextView.
   */
  private LeaderboardNoDayzLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView imgRank,
      @NonNull RelativeLayout noDataView, @NonNull ProgressBar progressBarBtn,
      @NonNull RelativeLayout relNext, @NonNull TextView textNext, @NonNull TextView textTitle,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgRank = imgRank;
    this.noDataView = noDataView;
    this.progressBarBtn = progressBarBtn;
    this.relNext = relNext;
    this.textNext = textNext;
    this.textTitle = textTitle;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardNoDayzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws NullPointerException;
   * with false, parent only shapes the root's layout params.
   */
  @NonNull
  public static LeaderboardNoDayzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leaderboard_no_dayz_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null ends them, so later ids are never checked. A
   * root that is not a RelativeLayout throws ClassCastException at the noDataView cast, after the
   * four image lookups and before the rest.
   */
  @NonNull
  public static LeaderboardNoDayzLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_rank;
      ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      // The root view itself is the no-data view.
      RelativeLayout noDataView = (RelativeLayout) rootView;

      // id still holds R.id.img_rank here, because noDataView needed no lookup, but it is
      // reassigned before any break. For example, with only progress_bar_btn missing, the image
      // lookups pass, noDataView is set, and the message ends in id/progress_bar_btn.
      id = R.id.progress_bar_btn;
      ProgressBar progressBarBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBtn == null) {
        break missingId;
      }

      id = R.id.rel_next;
      RelativeLayout relNext = ViewBindings.findChildViewById(rootView, id);
      if (relNext == null) {
        break missingId;
      }

      id = R.id.text_next;
      TextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // Both casts target the same object, so the private root field and noDataView end up
      // identical.
      return new LeaderboardNoDayzLayoutBinding((RelativeLayout) rootView, img1, img2, img3, imgRank,
          noDataView, progressBarBtn, relNext, textNext, textTitle, txt1, txt2, txt3);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
