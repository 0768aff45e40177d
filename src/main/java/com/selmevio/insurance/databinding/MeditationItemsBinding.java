/*
 * Binds the meditation_items layout: a CardView root with a SquareImageView logo, an inner
 * LinearLayout, a description text and a title. inflate builds the tree and passes it to bind.
 * bind finds four children by ID and reuses the root itself as partnerCard, so partnerCard and
 * getRoot() are the same CardView. Lookups run in the order img_logo, layoutCard, text_disc,
 * title, and the first absent one ends binding with a NullPointerException naming that ID.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.SquareImageView;

public final class MeditationItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SquareImageView imgLogo;

  @NonNull
  public final LinearLayout layoutCard;

  /**
   * The same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final CardView partnerCard;

  @NonNull
  public final TextView textDisc;

  @NonNull
  public final TextView title;

  private MeditationItemsBinding(@NonNull CardView rootView, @NonNull SquareImageView imgLogo,
      @NonNull LinearLayout layoutCard, @NonNull CardView partnerCard, @NonNull TextView textDisc,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.layoutCard = layoutCard;
    this.partnerCard = partnerCard;
    this.textDisc = textDisc;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeditationItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeditationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the CardView itself instead of the parent, which bind needs for its
    // casts.
    View root = inflater.inflate(R.layout.meditation_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeditationItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the absent view's
    // ID, which skips the return.
    missingId: {
      id = R.ViewIds.img_logo;
      SquareImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.ViewIds.layoutCard;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      // Taken directly from the root rather than looked up. A root that is not a CardView throws a
      // ClassCastException here, before the remaining lookups run.
      CardView partnerCard = (CardView) rootView;

      id = R.ViewIds.text_disc;
      TextView textDisc = ViewBindings.findChildViewById(rootView, id);
      if (textDisc == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and partnerCard are passed as the same CardView.
      return new MeditationItemsBinding((CardView) rootView, imgLogo, layoutCard, partnerCard,
          textDisc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
