/*
 * Binds the conversations_reports_my_questions_layout resource: a CardView root plus a title text,
 * a description text and a CircleImageView. Both inflate overloads route through bind. bind looks
 * up the three children in the order desc_text, img, title_text, builds an instance only when all
 * three are present, and throws otherwise.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ConversationsReportsMyQuestionsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView descText;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView titleText;

  private ConversationsReportsMyQuestionsLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cardview, @NonNull TextView descText, @NonNull CircleImageView img,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.descText = descText;
    this.img = img;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationsReportsMyQuestionsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationsReportsMyQuestionsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachment happens below only when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.conversations_reports_my_questions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationsReportsMyQuestionsLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Casting first means a root that is not a CardView fails with ClassCastException before any
      // child is checked.
      CardView cardview = (CardView) rootView;

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.img;
      // The result is cast to CircleImageView at this assignment, so a view with this ID but of
      // another type throws ClassCastException here.
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ConversationsReportsMyQuestionsLayoutBinding((CardView) rootView, cardview,
          descText, img, titleText);
    }
    // id holds the last ID tried; for example, a missing img means desc_text was found and
    // title_text was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
