/*
 * Binds the audio player layout, with the root container, a description text, four included
 * layouts (toolbar, audio, no-data and no-internet), a progress bar, a recycler view and a
 * relative layout. The inflate methods produce the tree and call bind. bind fetches each child in
 * order, and for each include it calls that layout's own bind so that the nested views are
 * resolved too. Any missing view, at either level, ends with an exception instead of a partial
 * binding.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ToolbarLayoutBinding include2;

  @NonNull
  public final LayoutAudioBinding includeAudio;

  @NonNull
  public final LayoutNoDataViewBinding includeNoData;

  @NonNull
  public final LlNoInternetBinding includeNoInternet;

  @NonNull
  public final ProgressBar meditationProgressView;

  @NonNull
  public final RecyclerView meditationView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  private ActivityAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull ToolbarLayoutBinding include2, @NonNull LayoutAudioBinding includeAudio,
      @NonNull LayoutNoDataViewBinding includeNoData, @NonNull LlNoInternetBinding includeNoInternet,
      @NonNull ProgressBar meditationProgressView, @NonNull RecyclerView meditationView,
      @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.include2 = include2;
    this.includeAudio = includeAudio;
    this.includeNoData = includeNoData;
    this.includeNoInternet = includeNoInternet;
    this.meditationProgressView = meditationProgressView;
    this.meditationView = meditationView;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; the attach step below is separate and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity__audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the missing view; container
    // is the root itself and is never searched for.
    missingId: {
      // The cast is the first step here; a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup is made.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Each include is first found as a plain View and then handed to its own binding class,
      // which throws for a view missing inside it, not through the break below.
      ToolbarLayoutBinding binding_include2 = ToolbarLayoutBinding.bind(include2);

      id = R.id.include_audio;
      View includeAudio = ViewBindings.findChildViewById(rootView, id);
      if (includeAudio == null) {
        break missingId;
      }
      // Audio controls come from a separate layout with its own binding, reached through
      // includeAudio.
      LayoutAudioBinding binding_includeAudio = LayoutAudioBinding.bind(includeAudio);

      id = R.id.include_no_data;
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      // The no-data and no-internet layouts are bound in the same way; both must be present for
      // the parent binding to be built.
      LayoutNoDataViewBinding binding_includeNoData = LayoutNoDataViewBinding.bind(includeNoData);

      id = R.id.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      LlNoInternetBinding binding_includeNoInternet = LlNoInternetBinding.bind(includeNoInternet);

      // The progress bar and list are plain children of this layout, found directly under the
      // root.
      id = R.id.meditationProgressView;
      ProgressBar meditationProgressView = ViewBindings.findChildViewById(rootView, id);
      if (meditationProgressView == null) {
        break missingId;
      }

      id = R.id.meditationView;
      RecyclerView meditationView = ViewBindings.findChildViewById(rootView, id);
      if (meditationView == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // container and rootView are the same object, passed under both names.
      return new ActivityAudioPlayerBinding((ConstraintLayout) rootView, container, description,
          binding_include2, binding_includeAudio, binding_includeNoData, binding_includeNoInternet,
          meditationProgressView, meditationView, relativeLayout2);
    }
    // For example, if relativeLayout2 is missing, id is R.id.relativeLayout2 and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
