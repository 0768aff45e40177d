/*
 * Binds the youtube_video_layout layout: a thumbnail image, a RelativeLayout, and two text views
 * under a LinearLayout root. inflate inflates it detached, adds it to parent only when asked, and
 * passes it to bind. bind resolves the four children in order and throws naming the first absent
 * one. An instance is created only when all four were found.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class YoutubeVideoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout must start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final RelativeLayout rlYoutube;

  @NonNull
  public final TextView txtLinkFit;

  @NonNull
  public final TextView txtYoutubeTitle;

  private YoutubeVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgThumbnail, @NonNull RelativeLayout rlYoutube,
      @NonNull TextView txtLinkFit, @NonNull TextView txtYoutubeTitle) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.rlYoutube = rlYoutube;
    this.txtLinkFit = txtLinkFit;
    this.txtYoutubeTitle = txtYoutubeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so with attachToParent true a null parent
    // fails there.
    View root = inflater.inflate(R.layout.youtube_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeVideoLayoutBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value survives the break; if img_thumbnail and
    // rl_youtube are found but txt_link_fit is not, it holds R.id.txt_link_fit.
    int id;
    missingId: {
      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.rl_youtube;
      RelativeLayout rlYoutube = ViewBindings.findChildViewById(rootView, id);
      if (rlYoutube == null) {
        break missingId;
      }

      id = R.id.txt_link_fit;
      TextView txtLinkFit = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkFit == null) {
        break missingId;
      }

      id = R.id.txt_youtube_title;
      TextView txtYoutubeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtYoutubeTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no field of the new binding is null.
      return new YoutubeVideoLayoutBinding((LinearLayout) rootView, imgThumbnail, rlYoutube,
          txtLinkFit, txtYoutubeTitle);
    }
    // Resolves the failing id to its resource name so the exception names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
