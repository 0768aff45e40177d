/*
 * Gives typed access to the views of the layout_audio layout. Both inflate methods build the view
 * tree and pass its root to bind. bind looks up eight child views by ID in a fixed order, takes
 * the root itself as llMusic, and stores them all in a new instance through the private
 * constructor. If any child lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so no looked-up view in a returned binding is null.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutAudioBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btnPlayResume;

  public final ProgressBar circularProgressbar;

  public final ImageView imgForward;

  public final ImageView imgRewind;

  public final LinearLayout llMusic;

  public final TextView txtSongSubtitile;

  public final TextView txtSongTimeEnd;

  public final TextView txtSongTimeStart;

  public final TextView txtSongTitle;

  /**
   * Private, so bind is the only way to create an instance; bind passes the root twice, as
   * rootView and as llMusic.
   */
  private LayoutAudioBinding(LinearLayout rootView, ImageView btnPlayResume,
      ProgressBar circularProgressbar, ImageView imgForward,
      ImageView imgRewind, LinearLayout llMusic,
      TextView txtSongSubtitile, TextView txtSongTimeEnd,
      TextView txtSongTimeStart, TextView txtSongTitle) {
    this.rootView = rootView;
    this.btnPlayResume = btnPlayResume;
    this.circularProgressbar = circularProgressbar;
    this.imgForward = imgForward;
    this.imgRewind = imgRewind;
    this.llMusic = llMusic;
    this.txtSongSubtitile = txtSongSubtitile;
    this.txtSongTimeEnd = txtSongTimeEnd;
    this.txtSongTimeStart = txtSongTimeStart;
    this.txtSongTitle = txtSongTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and gets no layout params from a parent.
   */
  public static LayoutAudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAudioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for it
    // while still returning the layout's own root, which bind needs. Adding is then done by hand,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAudioBinding bind(View rootView) {
    // After a break, id still holds the ID whose lookup failed, and the code after the block uses
    // it for the message.
    int id;
    missingId: {
      id = R.ViewIds.btn_play_resume;
      ImageView btnPlayResume = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayResume == null) {
        break missingId;
      }

      id = R.ViewIds.circularProgressbar;
      ProgressBar circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.ViewIds.imgForward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.ViewIds.imgRewind;
      ImageView imgRewind = ViewBindings.findChildViewById(rootView, id);
      if (imgRewind == null) {
        break missingId;
      }

      // This is not a lookup: the root view itself is llMusic, so a root that is not a
      // LinearLayout fails here with a ClassCastException.
      LinearLayout llMusic = (LinearLayout) rootView;

      id = R.ViewIds.txt_song_subtitile;
      TextView txtSongSubtitile = ViewBindings.findChildViewById(rootView, id);
      if (txtSongSubtitile == null) {
        break missingId;
      }

      id = R.ViewIds.txt_song_time_end;
      TextView txtSongTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtSongTimeEnd == null) {
        break missingId;
      }

      id = R.ViewIds.txt_song_time_start;
      TextView txtSongTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (txtSongTimeStart == null) {
        break missingId;
      }

      id = R.ViewIds.txt_song_title;
      TextView txtSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSongTitle == null) {
        break missingId;
      }

      return new LayoutAudioBinding((LinearLayout) rootView, btnPlayResume, circularProgressbar,
          imgForward, imgRewind, llMusic, txtSongSubtitile, txtSongTimeEnd, txtSongTimeStart,
          txtSongTitle);
    }
    // For example, if txt_song_title is absent, id holds R.ViewIds.txt_song_title and the message
    // ends with its full resource name, including package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
