/*
 * Wraps the video language selection layout, which has a play button, a cancel image, English and
 * Hindi rows with icons and labels, and two heading texts, and exposes each of those views as a
 * typed field. Both inflate overloads inflate the layout and then pass its root to bind. bind
 * looks up every child view by id in a fixed order and builds the binding only when all ten are
 * found. Otherwise it throws, naming the first id that was missing.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Instances come only from bind, so every public view field refers to a child that existed in the
 * hierarchy when the binding was made.
 */
public final class LayoutVideoLangSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPlayVideo;

  @NonNull
  public final ImageView iconEnglish;

  @NonNull
  public final ImageView iconHindi;

  @NonNull
  public final ImageView imgVideoCancel;

  @NonNull
  public final ConstraintLayout layoutEnglish;

  @NonNull
  public final ConstraintLayout layoutHindi;

  @NonNull
  public final TextView txtEnglish;

  @NonNull
  public final TextView txtHindi;

  @NonNull
  public final TextView txtSelectYourLangDesp;

  @NonNull
  public final TextView txtSelectYourLanguage;

  private LayoutVideoLangSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPlayVideo, @NonNull ImageView iconEnglish, @NonNull ImageView iconHindi,
      @NonNull ImageView imgVideoCancel, @NonNull ConstraintLayout layoutEnglish,
      @NonNull ConstraintLayout layoutHindi, @NonNull TextView txtEnglish,
      @NonNull TextView txtHindi, @NonNull TextView txtSelectYourLangDesp,
      @NonNull TextView txtSelectYourLanguage) {
    this.rootView = rootView;
    this.btnPlayVideo = btnPlayVideo;
    this.iconEnglish = iconEnglish;
    this.iconHindi = iconHindi;
    this.imgVideoCancel = imgVideoCancel;
    this.layoutEnglish = layoutEnglish;
    this.layoutHindi = layoutHindi;
    this.txtEnglish = txtEnglish;
    this.txtHindi = txtHindi;
    this.txtSelectYourLangDesp = txtSelectYourLangDesp;
    this.txtSelectYourLanguage = txtSelectYourLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoLangSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root, which the caller must add to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoLangSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without attaching. Attaching is then done by hand so that bind always receives the
    // layout's own root. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_video_lang_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoLangSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the first missing view.
    // For example, if icon_hindi is absent, the code stops after finding btn_play_video and
    // icon_english, and id is icon_hindi.
    missingId: {
      id = R.ViewIds.btn_play_video;
      Button btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.ViewIds.icon_english;
      ImageView iconEnglish = ViewBindings.findChildViewById(rootView, id);
      if (iconEnglish == null) {
        break missingId;
      }

      id = R.ViewIds.icon_hindi;
      ImageView iconHindi = ViewBindings.findChildViewById(rootView, id);
      if (iconHindi == null) {
        break missingId;
      }

      id = R.ViewIds.img_video_cancel;
      ImageView imgVideoCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCancel == null) {
        break missingId;
      }

      id = R.ViewIds.layout_english;
      ConstraintLayout layoutEnglish = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnglish == null) {
        break missingId;
      }

      id = R.ViewIds.layout_hindi;
      ConstraintLayout layoutHindi = ViewBindings.findChildViewById(rootView, id);
      if (layoutHindi == null) {
        break missingId;
      }

      id = R.ViewIds.txt_english;
      TextView txtEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglish == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hindi;
      TextView txtHindi = ViewBindings.findChildViewById(rootView, id);
      if (txtHindi == null) {
        break missingId;
      }

      id = R.ViewIds.txt_select_your_lang_desp;
      TextView txtSelectYourLangDesp = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectYourLangDesp == null) {
        break missingId;
      }

      id = R.ViewIds.txt_select_your_language;
      TextView txtSelectYourLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectYourLanguage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException after all ten lookups have succeeded.
      return new LayoutVideoLangSelectionBinding((ConstraintLayout) rootView, btnPlayVideo,
          iconEnglish, iconHindi, imgVideoCancel, layoutEnglish, layoutHindi, txtEnglish, txtHindi,
          txtSelectYourLangDesp, txtSelectYourLanguage);
    }
    // The resource name of the missing id, rather than its number, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
