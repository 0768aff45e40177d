/*
 * Binds four views of the layout_dates_title_view resource, two ImageViews and two TextViews, into
 * final fields under a ConstraintLayout root. inflate produces the root and hands it to bind. bind
 * looks up img_next, img_previous, txt_activ_dayz and txt_date_title in that order and throws on
 * the first one it cannot find. The camel-case field names differ from the snake-case ids they are
 * read from, so a search of the layout for a field name will not find it.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutDatesTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final TextView txtActivDayz;

  @NonNull
  public final TextView txtDateTitle;

  private LayoutDatesTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNext, @NonNull ImageView imgPrevious, @NonNull TextView txtActivDayz,
      @NonNull TextView txtDateTitle) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.txtActivDayz = txtActivDayz;
    this.txtDateTitle = txtDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatesTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatesTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result as this layout's root even when a parent
    // is given. Attaching happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dates_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatesTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the constructor, and id still holds the id that was
    // not found. For example, if both images exist but the activ dayz text view does not, id is
    // R.id.txt_activ_dayz.
    missingId: {
      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_previous;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.txt_activ_dayz;
      TextView txtActivDayz = ViewBindings.findChildViewById(rootView, id);
      if (txtActivDayz == null) {
        break missingId;
      }

      id = R.id.txt_date_title;
      TextView txtDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTitle == null) {
        break missingId;
      }

      return new LayoutDatesTitleViewBinding((ConstraintLayout) rootView, imgNext, imgPrevious,
          txtActivDayz, txtDateTitle);
    }
    // getResourceName turns the numeric id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
