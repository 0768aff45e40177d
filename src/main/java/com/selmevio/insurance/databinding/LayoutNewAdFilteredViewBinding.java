/*
 * Wraps the inflated layout_new_ad_filtered_view hierarchy in one holder with typed references to
 * its root and six child views. Both inflate overloads inflate the layout resource and pass the
 * result to bind. bind resolves every child by id and either builds the holder or throws, naming
 * the first id it could not find. The root ConstraintLayout is exposed twice: as the private
 * rootView returned by getRoot, and as the public constraintRowWeek field.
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

public final class LayoutNewAdFilteredViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child,
   * so no id check applies to it.
   */
  @NonNull
  public final ConstraintLayout constraintRowWeek;

  @NonNull
  public final ConstraintLayout constraintValues;

  @NonNull
  public final ImageView imgActivDayIcon;

  @NonNull
  public final ImageView imgEndArrow;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final View viewSeparator;

  private LayoutNewAdFilteredViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRowWeek, @NonNull ConstraintLayout constraintValues,
      @NonNull ImageView imgActivDayIcon, @NonNull ImageView imgEndArrow,
      @NonNull TextView txtDateTitle, @NonNull TextView txtValue, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.constraintRowWeek = constraintRowWeek;
    this.constraintValues = constraintValues;
    this.imgActivDayIcon = imgActivDayIcon;
    this.imgEndArrow = imgEndArrow;
    this.txtDateTitle = txtDateTitle;
    this.txtValue = txtValue;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewAdFilteredViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the inflated root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewAdFilteredViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, when given, only supplies layout params. The
    // attach is done by hand below so that inflate returns the layout's own root, not the parent,
    // and bind receives that root.
    View root = inflater.inflate(R.layout.layout_new_ad_filtered_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewAdFilteredViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // before any child lookup.
      ConstraintLayout constraintRowWeek = (ConstraintLayout) rootView;

      id = R.id.constraint_values;
      // findChildViewById searches the root's descendants, so each id is expected somewhere below
      // the root.
      ConstraintLayout constraintValues = ViewBindings.findChildViewById(rootView, id);
      if (constraintValues == null) {
        break missingId;
      }

      id = R.id.img_activ_day_icon;
      ImageView imgActivDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgActivDayIcon == null) {
        break missingId;
      }

      id = R.id.img_end_arrow;
      ImageView imgEndArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgEndArrow == null) {
        break missingId;
      }

      id = R.id.txt_date_title;
      TextView txtDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTitle == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new LayoutNewAdFilteredViewBinding((ConstraintLayout) rootView, constraintRowWeek,
          constraintValues, imgActivDayIcon, imgEndArrow, txtDateTitle, txtValue, viewSeparator);
    }
    // id still holds the last id tried, which is the missing one. For example, if txt_date_title
    // and txt_value are both absent, the lookups stop at txt_date_title and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
