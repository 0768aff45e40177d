/*
 * Gives typed, non-null access to the widgets of the activity_verify_account layout, whose root is
 * a ScrollView. Callers get an instance from inflate, which builds the view tree and passes it to
 * bind, or call bind on a tree that already exists. bind looks up each required child by id in a
 * fixed order. It either returns a binding with every field filled or throws an exception naming
 * the first id it could not find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityVerifyAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final EditText editEmailId;

  @NonNull
  public final TextView emailHeaderText;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextView errorMssg;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ScrollView mainContainer;

  @NonNull
  public final TextView proceed;

  @NonNull
  public final TextView sendEmailOtp;

  private ActivityVerifyAccountBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton backArrow, @NonNull EditText editEmailId,
      @NonNull TextView emailHeaderText, @NonNull TextView emailId,
      @NonNull ConstraintLayout emailLayout, @NonNull TextView errorMssg,
      @NonNull ScrollView mainContainer, @NonNull TextView proceed,
      @NonNull TextView sendEmailOtp) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.editEmailId = editEmailId;
    this.emailHeaderText = emailHeaderText;
    this.emailId = emailId;
    this.emailLayout = emailLayout;
    this.errorMssg = errorMssg;
    this.mainContainer = mainContainer;
    this.proceed = proceed;
    this.sendEmailOtp = sendEmailOtp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while passing false
    // delays attaching so that only attachToParent decides whether addView runs.
    View root = inflater.inflate(R.layout.activity_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id holding the first view that was not found.
    missingId: {
      id = R.ViewIds.back_arrow;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; the result is cast to ImageButton, so a view of another class with this id throws
      // ClassCastException.
      ImageButton backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.ViewIds.editEmailId;
      EditText editEmailId = ViewBindings.findChildViewById(rootView, id);
      if (editEmailId == null) {
        break missingId;
      }

      id = R.ViewIds.emailHeaderText;
      TextView emailHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (emailHeaderText == null) {
        break missingId;
      }

      id = R.ViewIds.emailId;
      TextView emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.ViewIds.emailLayout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.ViewIds.errorMssg;
      TextView errorMssg = ViewBindings.findChildViewById(rootView, id);
      if (errorMssg == null) {
        break missingId;
      }

      // The root is the main container, so it needs no lookup or null check; a root that is not a
      // ScrollView throws ClassCastException here.
      ScrollView mainContainer = (ScrollView) rootView;

      id = R.ViewIds.proceed;
      TextView proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.ViewIds.sendEmailOtp;
      TextView sendEmailOtp = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailOtp == null) {
        break missingId;
      }

      return new ActivityVerifyAccountBinding((ScrollView) rootView, backArrow, editEmailId,
          emailHeaderText, emailId, emailLayout, errorMssg, mainContainer, proceed, sendEmailOtp);
    }
    // Reached only through a break; turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
