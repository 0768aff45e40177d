/*
 * Binds the gym_details_photo_recycler layout, a LinearLayout root holding a single photo
 * ImageView. inflate creates the tree and then binds it. bind accepts the root only when
 * img_gym_photo is among its descendants, and reuses the root itself as llMainPhotos.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class GymDetailsPhotoRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGymPhoto;

  /**
   * Same object as getRoot(), since bind casts the root into both fields.
   */
  @NonNull
  public final LinearLayout llMainPhotos;

  private GymDetailsPhotoRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGymPhoto, @NonNull LinearLayout llMainPhotos) {
    this.rootView = rootView;
    this.imgGymPhoto = imgGymPhoto;
    this.llMainPhotos = llMainPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymDetailsPhotoRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymDetailsPhotoRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is a separate step below that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gym_details_photo_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymDetailsPhotoRecyclerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.img_gym_photo;
      ImageView imgGymPhoto = ViewBindings.findChildViewById(rootView, R.ViewIds.img_gym_photo);
      if (imgGymPhoto == null) {
        break missingId;
      }
      // Cast only after the photo lookup succeeds, so a root of another type gets a
      // ClassCastException once img_gym_photo is found.
      LinearLayout llMainPhotos = (LinearLayout) rootView;

      return new GymDetailsPhotoRecyclerBinding((LinearLayout) rootView, imgGymPhoto, llMainPhotos);
    }
    // Only img_gym_photo can be missing, so id always holds that id when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
