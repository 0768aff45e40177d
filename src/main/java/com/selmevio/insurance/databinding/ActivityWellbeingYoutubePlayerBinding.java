/*
 * Binds the activity_wellbeing_youtube_player layout, a RelativeLayout root holding a close
 * ImageButton and a YouTubePlayerView, to typed fields. inflate builds the layout and passes its
 * root to bind. bind looks up both views by ID and either builds the binding or throws, naming the
 * first one that is missing.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.google.android.youtube.player.YouTubePlayerView;

public final class ActivityWellbeingYoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Only bind constructs instances, after both lookups have returned non-null views.
   */
  private ActivityWellbeingYoutubePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imgBtnClose, @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.imgBtnClose = imgBtnClose;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellbeingYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellbeingYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_wellbeing_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellbeingYoutubePlayerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgBtnClose;
      ImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      // Reached only when imgBtnClose was found, so if both views are missing the error names
      // imgBtnClose.
      id = R.id.youtubePlayer;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      return new ActivityWellbeingYoutubePlayerBinding((RelativeLayout) rootView, imgBtnClose,
          youtubePlayer);
    }
    // id holds whichever of the two IDs failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
