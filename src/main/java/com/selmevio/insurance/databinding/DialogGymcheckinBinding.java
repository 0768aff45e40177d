/*
 * Holds typed references to the views of the dialog_gymcheckin layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated view to bind directly. bind
 * looks up ten required children by ID in a fixed order and builds an instance only when all of
 * them are present; otherwise it throws, naming the first missing ID. Every field is final and set
 * once in the private constructor, so an instance always reflects one fixed view tree.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DialogGymcheckinBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout because bind casts the passed view to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ImageView imageRateusArrow;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlGymcheckin;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textNodataFound;

  @NonNull
  public final TextView textRateus;

  @NonNull
  public final TextView textTitle;

  private DialogGymcheckinBinding(@NonNull LinearLayout rootView, @NonNull Button btRetry,
      @NonNull ImageView imageHeader, @NonNull ImageView imageRateusArrow,
      @NonNull LinearLayout llHeader, @NonNull RelativeLayout rlGymcheckin,
      @NonNull RelativeLayout rlOther, @NonNull TextView text, @NonNull TextView textNodataFound,
      @NonNull TextView textRateus, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.imageHeader = imageHeader;
    this.imageRateusArrow = imageRateusArrow;
    this.llHeader = llHeader;
    this.rlGymcheckin = rlGymcheckin;
    this.rlOther = rlOther;
    this.text = text;
    this.textNodataFound = textNodataFound;
    this.textRateus = textRateus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGymcheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGymcheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attaching is left false, so the
    // returned view is the layout root rather than the parent; attaching happens in the next step
    // instead.
    View root = inflater.inflate(R.layout.dialog_gymcheckin, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGymcheckinBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // view that was not found. For example, if btRetry and image_header exist but
    // image_rateus_arrow does not, id ends as R.id.image_rateus_arrow and the remaining lookups
    // are skipped.
    missingId: {
      id = R.id.btRetry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.image_header;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.image_rateus_arrow;
      ImageView imageRateusArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageRateusArrow == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rl_gymcheckin;
      RelativeLayout rlGymcheckin = ViewBindings.findChildViewById(rootView, id);
      if (rlGymcheckin == null) {
        break missingId;
      }

      id = R.id.rl_other;
      RelativeLayout rlOther = ViewBindings.findChildViewById(rootView, id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_nodata_found;
      TextView textNodataFound = ViewBindings.findChildViewById(rootView, id);
      if (textNodataFound == null) {
        break missingId;
      }

      id = R.id.text_rateus;
      TextView textRateus = ViewBindings.findChildViewById(rootView, id);
      if (textRateus == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This point is reached only when all ten lookups succeed; the cast throws
      // ClassCastException if the given root is not a LinearLayout.
      return new DialogGymcheckinBinding((LinearLayout) rootView, btRetry, imageHeader,
          imageRateusArrow, llHeader, rlGymcheckin, rlOther, text, textNodataFound, textRateus,
          textTitle);
    }
    // getResourceName returns the entry name qualified by package and type, so the message ends in
    // something like id/image_rateus_arrow rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
