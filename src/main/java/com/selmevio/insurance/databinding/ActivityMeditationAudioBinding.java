/*
 * Binds the activity_meditation_audio layout, turning plain views such as a description text, a
 * progress bar, a RecyclerView and a RelativeLayout into typed fields. Four included sub-layouts
 * are wrapped in their own binding objects instead. inflate creates the layout and delegates to
 * bind, which checks each required id in a fixed order and either builds the instance or throws,
 * naming the first id it could not find. The nested bindings are built during that same pass, so a
 * finished instance means each included layout was bound as well.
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

public final class ActivityMeditationAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts rootView for both rather than looking
   * container up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  /**
   * Holds a nested binding for the included toolbar layout rather than the View itself; the other
   * include fields below follow the same pattern.
   */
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

  /**
   * Private, so only bind creates instances, and only after every lookup and nested bind has
   * succeeded.
   */
  private ActivityMeditationAudioBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMeditationAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeditationAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; when attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_meditation_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeditationAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException ahead of any missing-view check; findChildViewById would not return the
      // root itself in any case.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.include2;
      // An included layout is found by the id on its include tag and fetched as a plain View, then
      // handed to the nested binding's bind to resolve the children inside it.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves this method at once, before later ids such as
      // include_audio are checked.
      ToolbarLayoutBinding binding_include2 = ToolbarLayoutBinding.bind(include2);

      id = R.id.include_audio;
      View includeAudio = ViewBindings.findChildViewById(rootView, id);
      if (includeAudio == null) {
        break missingId;
      }
      LayoutAudioBinding binding_includeAudio = LayoutAudioBinding.bind(includeAudio);

      id = R.id.include_no_data;
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      LayoutNoDataViewBinding binding_includeNoData = LayoutNoDataViewBinding.bind(includeNoData);

      id = R.id.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      LlNoInternetBinding binding_includeNoInternet = LlNoInternetBinding.bind(includeNoInternet);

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

      return new ActivityMeditationAudioBinding((ConstraintLayout) rootView, container, description,
          binding_include2, binding_includeAudio, binding_includeNoData, binding_includeNoInternet,
          meditationProgressView, meditationView, relativeLayout2);
    }
    // Example: if description and include2 resolve but include_audio does not, id still holds
    // R.id.include_audio, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
