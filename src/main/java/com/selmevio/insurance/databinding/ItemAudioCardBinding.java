/*
 * Declares the data-binding holder for item_audio_card: a MaterialCardView, background and
 * play-button images, and title and description text views. The class is abstract. Its static
 * inflate and bind methods delegate to ViewDataBinding, which builds the concrete binding for this
 * layout and returns it under this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component directly.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemAudioCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardMain;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgPlayButton;

  @NonNull
  public final TextView txtAudioDesc;

  @NonNull
  public final TextView txtAudioTitle;

  /**
   * Called by the concrete subclass with the views it has already mapped. _localFieldCount goes to
   * ViewDataBinding to size its tracking of observable fields.
   */
  protected ItemAudioCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardMain, ImageView imgBackground, ImageView imgPlayButton,
      TextView txtAudioDesc, TextView txtAudioTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMain = cardMain;
    this.imgBackground = imgBackground;
    this.imgPlayButton = imgPlayButton;
    this.txtAudioDesc = txtAudioDesc;
    this.txtAudioTitle = txtAudioTitle;
  }

  @NonNull
  public static ItemAudioCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAudioCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and creates the binding through the
    // data-binding mapper. attachToRoot is passed straight through.
    return ViewDataBinding.<ItemAudioCardBinding>inflateInternal(inflater, R.layout.item_audio_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAudioCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAudioCardBinding>inflateInternal(inflater, R.layout.item_audio_card, null, false, component);
  }

  @NonNull
  public static ItemAudioCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAudioCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this class for the item_audio_card layout ID.
    return (ItemAudioCardBinding)bind(component, view, R.layout.item_audio_card);
  }
}
