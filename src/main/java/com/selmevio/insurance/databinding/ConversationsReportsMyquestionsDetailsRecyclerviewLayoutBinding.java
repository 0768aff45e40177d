/*
 * Binds the conversations_reports_myquestions_details_recyclerview_layout resource, whose root is
 * a RelativeLayout. The binding holds eleven child views found by ID, among them an EditText, two
 * ImageViews, a CircleImageView, a ProgressBar, a RecyclerView and two nested RelativeLayouts. As
 * in the other bindings, both inflate overloads end in bind, which either returns an instance with
 * every field set or throws naming the first absent ID. No public field refers to the root itself;
 * callers reach it only through getRoot.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ConversationsReportsMyquestionsDetailsRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RelativeLayout footerview;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private; bind is the only caller and passes the root followed by the eleven found views in
   * field declaration order.
   */
  private ConversationsReportsMyquestionsDetailsRecyclerviewLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView descText, @NonNull EditText editText,
      @NonNull RelativeLayout footerview, @NonNull ImageView imageBack,
      @NonNull ImageView imageSend, @NonNull CircleImageView img, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerview, @NonNull TextView textview, @NonNull TextView titleText,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.descText = descText;
    this.editText = editText;
    this.footerview = footerview;
    this.imageBack = imageBack;
    this.imageSend = imageSend;
    this.img = img;
    this.progressbar = progressbar;
    this.recyclerview = recyclerview;
    this.textview = textview;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationsReportsMyquestionsDetailsRecyclerviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationsReportsMyquestionsDetailsRecyclerviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the view is not attached at
    // this step.
    View root = inflater.inflate(R.layout.conversations_reports_myquestions_details_recyclerview_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationsReportsMyquestionsDetailsRecyclerviewLayoutBinding bind(
      @NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // No cast happens before the lookups here, so the root's type is checked only when the
    // instance is built.
    missingId: {
      // Lookups run in alphabetical ID order from desc_text to topLayout; that order decides which
      // ID the exception names when several are absent.
      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // The result is cast to EditText at this assignment, so a view with this ID of another type
      // throws ClassCastException instead of breaking out.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.footerview;
      RelativeLayout footerview = ViewBindings.findChildViewById(rootView, id);
      if (footerview == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_send;
      ImageView imageSend = ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The RecyclerView is only found here; no adapter or layout manager is set on it in this
      // class.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so a root of another type can pass all eleven
      // lookups and then fail with ClassCastException.
      return new ConversationsReportsMyquestionsDetailsRecyclerviewLayoutBinding((RelativeLayout) rootView,
          descText, editText, footerview, imageBack, imageSend, img, progressbar, recyclerview,
          textview, titleText, topLayout);
    }
    // For example, if only topLayout is missing, all ten earlier lookups succeed and the message
    // names topLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
