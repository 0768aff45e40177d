/*
 * Holds the views of the conversation_reports_myquestion_detail_layout layout; its fields come in
 * name pairs: date/dateYou, img/imgYou, text/textYou and drRelative/youRelative. inflate creates
 * the view tree detached, attaches it to parent only on request and passes it to bind. bind
 * resolves all eight children by ID in a fixed order and throws NullPointerException naming the
 * first one not found, so a returned binding never has a null field.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ConversationReportsMyquestionDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateYou;

  @NonNull
  public final RelativeLayout drRelative;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final CircleImageView imgYou;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textYou;

  @NonNull
  public final RelativeLayout youRelative;

  private ConversationReportsMyquestionDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date, @NonNull TextView dateYou, @NonNull RelativeLayout drRelative,
      @NonNull CircleImageView img, @NonNull CircleImageView imgYou, @NonNull TextView text,
      @NonNull TextView textYou, @NonNull RelativeLayout youRelative) {
    this.rootView = rootView;
    this.date = date;
    this.dateYou = dateYou;
    this.drRelative = drRelative;
    this.img = img;
    this.imgYou = imgYou;
    this.text = text;
    this.textYou = textYou;
    this.youRelative = youRelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationReportsMyquestionDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationReportsMyquestionDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout params; addView below then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_reports_myquestion_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationReportsMyquestionDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out here with id holding the ID just tried.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_you;
      TextView dateYou = ViewBindings.findChildViewById(rootView, R.id.date_you);
      if (dateYou == null) {
        break missingId;
      }

      id = R.id.dr_relative;
      RelativeLayout drRelative = ViewBindings.findChildViewById(rootView, R.id.dr_relative);
      if (drRelative == null) {
        break missingId;
      }

      // img and imgYou are CircleImageView; findChildViewById returns the found view under the
      // declared type, so a different view class with this ID surfaces as ClassCastException here.
      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_you;
      CircleImageView imgYou = ViewBindings.findChildViewById(rootView, R.id.img_you);
      if (imgYou == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_you;
      TextView textYou = ViewBindings.findChildViewById(rootView, R.id.text_you);
      if (textYou == null) {
        break missingId;
      }

      // Last check: if only you_relative is absent, the seven earlier lookups succeed and the
      // exception names you_relative.
      id = R.id.you_relative;
      RelativeLayout youRelative = ViewBindings.findChildViewById(rootView, R.id.you_relative);
      if (youRelative == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here rather than checked, so a different root type throws
      // ClassCastException.
      return new ConversationReportsMyquestionDetailLayoutBinding((LinearLayout) rootView, date,
          dateYou, drRelative, img, imgYou, text, textYou, youRelative);
    }
    // Resolves the remembered ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
