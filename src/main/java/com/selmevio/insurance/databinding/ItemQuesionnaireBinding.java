/*
 * Binds the two child views of the item_quesionnaire layout, cardView and textAnswer, under a
 * LinearLayout root. inflate builds the tree, attaches it to parent only if asked, then calls
 * bind. bind looks up both IDs in order and throws naming the first one not found; otherwise it
 * returns an instance holding the root and both children.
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

public final class ItemQuesionnaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textAnswer;

  private ItemQuesionnaireBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView textAnswer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textAnswer = textAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuesionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemQuesionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only derives LayoutParams from parent. Attaching is
    // left to the addView step.
    View root = inflater.inflate(R.layout.item_quesionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup leaves root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemQuesionnaireBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    // A null result for either ID breaks to the throw after the block. cardView is checked first,
    // so it is the one reported when both are absent.
    missingId: {
      id = R.ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.ViewIds.textAnswer;
      TextView textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout; otherwise this
      // throws ClassCastException.
      return new ItemQuesionnaireBinding((LinearLayout) rootView, cardView, textAnswer);
    }
    // id holds whichever of the two IDs was set last before the break, so the message names the
    // view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
