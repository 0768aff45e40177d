/*
 * Gives callers typed ways to create or attach a binding for
 * R.layout.layout_home_meditation_audio_n_podcasts, and declares no view fields of its own. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this layout id and
 * return the binding built for it.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class LayoutHomeMeditationAudioNPodcastsBinding extends ViewDataBinding {
  protected LayoutHomeMeditationAudioNPodcastsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHomeMeditationAudioNPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeMeditationAudioNPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeMeditationAudioNPodcastsBinding>inflateInternal(inflater, R.layout.layout_home_meditation_audio_n_podcasts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeMeditationAudioNPodcastsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false. The caller must therefore add the returned root view to a hierarchy itself, and
    // parent-dependent layout params from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeMeditationAudioNPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeMeditationAudioNPodcastsBinding>inflateInternal(inflater, R.layout.layout_home_meditation_audio_n_podcasts, null, false, component);
  }

  public static LayoutHomeMeditationAudioNPodcastsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeMeditationAudioNPodcastsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout, since bind looks up the binding by
    // the layout id given here.
    return (LayoutHomeMeditationAudioNPodcastsBinding)bind(component, view, R.layout.layout_home_meditation_audio_n_podcasts);
  }
}
