/*
 * Holds typed references to the views of the conversations_reports_adapter_layout resource, whose
 * root is a CardView, so callers can reach them without repeated lookups. A caller either inflates
 * the layout through one of the two inflate methods or passes an already inflated root to bind.
 * Both paths end in bind, which finds each child by ID and hands the views to the private
 * constructor. If any of the nine looked-up IDs is absent, bind throws rather than returning a
 * partly filled object, so every public field is non-null once an instance exists.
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

public final class ConversationsReportsAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final TextView commentsValueText;

  @NonNull
  public final LinearLayout contactNoLinear;

  @NonNull
  public final TextView contactNoText;

  @NonNull
  public final TextView contactNoValueText;

  @NonNull
  public final TextView createdDateText;

  @NonNull
  public final TextView createdDateValueText;

  @NonNull
  public final TextView transactionIdText;

  @NonNull
  public final TextView transactionValueText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so the non-null annotations
   * hold for all arguments.
   */
  private ConversationsReportsAdapterLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cardview, @NonNull TextView commentsText,
      @NonNull TextView commentsValueText, @NonNull LinearLayout contactNoLinear,
      @NonNull TextView contactNoText, @NonNull TextView contactNoValueText,
      @NonNull TextView createdDateText, @NonNull TextView createdDateValueText,
      @NonNull TextView transactionIdText, @NonNull TextView transactionValueText) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.commentsText = commentsText;
    this.commentsValueText = commentsValueText;
    this.contactNoLinear = contactNoLinear;
    this.contactNoText = contactNoText;
    this.contactNoValueText = contactNoValueText;
    this.createdDateText = createdDateText;
    this.createdDateValueText = createdDateValueText;
    this.transactionIdText = transactionIdText;
    this.transactionValueText = transactionValueText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationsReportsAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationsReportsAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.conversations_reports_adapter_layout, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so a caller
    // asking for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationsReportsAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view exception.
      CardView cardview = (CardView) rootView;

      id = R.id.comments_text;
      // Searches beneath rootView for the ID; a null result leaves the labeled block with id still
      // holding the ID that failed.
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.comments_value_text;
      TextView commentsValueText = ViewBindings.findChildViewById(rootView, id);
      if (commentsValueText == null) {
        break missingId;
      }

      id = R.id.contact_no_linear;
      LinearLayout contactNoLinear = ViewBindings.findChildViewById(rootView, id);
      if (contactNoLinear == null) {
        break missingId;
      }

      id = R.id.contact_no_text;
      TextView contactNoText = ViewBindings.findChildViewById(rootView, id);
      if (contactNoText == null) {
        break missingId;
      }

      id = R.id.contact_no_value_text;
      TextView contactNoValueText = ViewBindings.findChildViewById(rootView, id);
      if (contactNoValueText == null) {
        break missingId;
      }

      id = R.id.created_date_text;
      TextView createdDateText = ViewBindings.findChildViewById(rootView, id);
      if (createdDateText == null) {
        break missingId;
      }

      id = R.id.created_date_value_text;
      TextView createdDateValueText = ViewBindings.findChildViewById(rootView, id);
      if (createdDateValueText == null) {
        break missingId;
      }

      id = R.id.transaction_id_text;
      TextView transactionIdText = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdText == null) {
        break missingId;
      }

      id = R.id.transaction_value_text;
      TextView transactionValueText = ViewBindings.findChildViewById(rootView, id);
      if (transactionValueText == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as cardview.
      return new ConversationsReportsAdapterLayoutBinding((CardView) rootView, cardview,
          commentsText, commentsValueText, contactNoLinear, contactNoText, contactNoValueText,
          createdDateText, createdDateValueText, transactionIdText, transactionValueText);
    }
    // Reached only through a break, so id is the last ID assigned; for example, if comments_text
    // is found but comments_value_text is not, the message names comments_value_text and the seven
    // later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the layout ID rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
