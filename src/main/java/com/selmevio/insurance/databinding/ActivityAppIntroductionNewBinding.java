/*
 * Wraps the introduction slider layout, exposing a next button, a slider image and its container,
 * title and description text, a video view, and the root container. Inflation hands the tree to
 * bind. bind resolves each child in a fixed order and stops at the first one missing, reporting
 * its resource name in a NullPointerException. A caller therefore never sees a binding with a null
 * view field.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityAppIntroductionNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnHssNext;

  @NonNull
  public final ImageView imgSlider;

  @NonNull
  public final ConstraintLayout layoutImg;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView txtSliderDesc;

  @NonNull
  public final TextView txtSliderTitle;

  @NonNull
  public final VideoView vdSlider;

  private ActivityAppIntroductionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnHssNext, @NonNull ImageView imgSlider,
      @NonNull ConstraintLayout layoutImg, @NonNull ConstraintLayout mainContainer,
      @NonNull TextView txtSliderDesc, @NonNull TextView txtSliderTitle,
      @NonNull VideoView vdSlider) {
    this.rootView = rootView;
    this.btnHssNext = btnHssNext;
    this.imgSlider = imgSlider;
    this.layoutImg = layoutImg;
    this.mainContainer = mainContainer;
    this.txtSliderDesc = txtSliderDesc;
    this.txtSliderTitle = txtSliderTitle;
    this.vdSlider = vdSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppIntroductionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppIntroductionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the attach decision below stays with the caller; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_app_introduction_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppIntroductionNewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so breaking out of this block leaves id pointing at the
    // view that could not be found.
    missingId: {
      id = R.id.btn_hss_next;
      TextView btnHssNext = ViewBindings.findChildViewById(rootView, id);
      if (btnHssNext == null) {
        break missingId;
      }

      id = R.id.img_slider;
      ImageView imgSlider = ViewBindings.findChildViewById(rootView, id);
      if (imgSlider == null) {
        break missingId;
      }

      id = R.id.layoutImg;
      ConstraintLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      // The root doubles as mainContainer; it is the same object as rootView and is never looked
      // up.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.txt_slider_desc;
      TextView txtSliderDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderDesc == null) {
        break missingId;
      }

      id = R.id.txt_slider_title;
      TextView txtSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderTitle == null) {
        break missingId;
      }

      // The video view is looked up like the other children; a layout without it fails here,
      // before any binding object exists.
      id = R.id.vdSlider;
      VideoView vdSlider = ViewBindings.findChildViewById(rootView, id);
      if (vdSlider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException rather than the missing-view error.
      return new ActivityAppIntroductionNewBinding((ConstraintLayout) rootView, btnHssNext,
          imgSlider, layoutImg, mainContainer, txtSliderDesc, txtSliderTitle, vdSlider);
    }
    // For example, if txt_slider_title is absent, id is R.id.txt_slider_title and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
