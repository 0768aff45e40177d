/*
 * Binds item_breathing_calendar_day, a calendar day cell whose MaterialCardView root holds a day
 * label, five dot views inside a dotIndicator LinearLayout, and an image. The inflate overloads
 * only create the tree and pass it to bind. bind maps the root and each child into final fields.
 * getRoot and dayCard return the same card object, so a change made through either affects one
 * view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemBreathingCalendarDayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same instance as rootView. bind assigns it from the cast root rather than by an ID lookup.
   */
  @NonNull
  public final MaterialCardView dayCard;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final View dot5;

  @NonNull
  public final LinearLayout dotIndicator;

  @NonNull
  public final ImageView imgAir;

  private ItemBreathingCalendarDayBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dayCard, @NonNull TextView dayText, @NonNull View dot1,
      @NonNull View dot2, @NonNull View dot3, @NonNull View dot4, @NonNull View dot5,
      @NonNull LinearLayout dotIndicator, @NonNull ImageView imgAir) {
    this.rootView = rootView;
    this.dayCard = dayCard;
    this.dayText = dayText;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dotIndicator = dotIndicator;
    this.imgAir = imgAir;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreathingCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreathingCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the card its layout params. Attachment is done by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_breathing_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreathingCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    // The root cast inside this block runs before any lookup. A root that is not a
    // MaterialCardView therefore throws ClassCastException and never reaches the missing-ID
    // report.
    missingId: {
      // The root card itself is the day card.
      MaterialCardView dayCard = (MaterialCardView) rootView;

      // Each ID is recorded before its search. For example, if dot1 to dot3 are found but dot4 is
      // not, the block exits with id equal to R.id.dot4, and the dot5, dotIndicator and imgAir
      // lookups never run.
      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      View dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dot5;
      View dot5 = ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      LinearLayout dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.imgAir;
      ImageView imgAir = ViewBindings.findChildViewById(rootView, id);
      if (imgAir == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as dayCard, both referring to the one card.
      return new ItemBreathingCalendarDayBinding((MaterialCardView) rootView, dayCard, dayText,
          dot1, dot2, dot3, dot4, dot5, dotIndicator, imgAir);
    }
    // Converts the recorded ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
