/*
 * Binds the activity_bot_web_view layout, whose root is a RelativeLayout, to typed fields. The
 * views reached are a FrameLayout container, a floating action button, a transcription text view,
 * a voice area and an included toolbar. inflate builds the tree and passes its root to bind. bind
 * looks up each id in order and wraps the toolbar view in its own ToolbarLayoutBinding. The first
 * absent id aborts with a NullPointerException naming it.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityBotWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final TextView speechTranscription;

  /**
   * Holds a nested binding for the toolbar rather than the toolbar view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final RelativeLayout voiceArea;

  private ActivityBotWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull FloatingActionButton floatingActionButton,
      @NonNull TextView speechTranscription, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull RelativeLayout voiceArea) {
    this.rootView = rootView;
    this.container = container;
    this.floatingActionButton = floatingActionButton;
    this.speechTranscription = speechTranscription;
    this.toolbar = toolbar;
    this.voiceArea = voiceArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBotWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBotWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields the layout root and gives it parent-matched layout
    // parameters; a true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_bot_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBotWebViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that was not found.
    int id;
    missingId: {
      id = R.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.ViewIds.speechTranscription;
      TextView speechTranscription = ViewBindings.findChildViewById(rootView, id);
      if (speechTranscription == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      // Looked up as a plain View because it is only used as the input to
      // ToolbarLayoutBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before voiceArea is checked, so the nested binding is built even when a later lookup
      // fails.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.ViewIds.voiceArea;
      RelativeLayout voiceArea = ViewBindings.findChildViewById(rootView, id);
      if (voiceArea == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a root of another type throws ClassCastException.
      return new ActivityBotWebViewBinding((RelativeLayout) rootView, container, floatingActionButton,
          speechTranscription, binding_toolbar, voiceArea);
    }
    // getResourceName yields a package:id/entry name; e.g. an absent voiceArea produces a message
    // ending in :id/voiceArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
