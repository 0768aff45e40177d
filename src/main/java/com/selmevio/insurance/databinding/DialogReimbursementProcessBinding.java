/*
 * Binds the reimbursement-process dialog, whose RelativeLayout root holds a return button, a
 * NestedScrollView, an inner RelativeLayout and a feedback TextView. Both inflate overloads
 * inflate dialog_reimbursement_process and hand the view to bind. bind checks the four children in
 * a fixed order and builds the binding only when all of them are present. Otherwise it throws,
 * naming the first id it could not find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DialogReimbursementProcessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final TextView txtFeedbackRecieved;

  /**
   * Private; callers reach it only through bind, after every view has been verified as non-null.
   */
  private DialogReimbursementProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReturn, @NonNull NestedScrollView nestedScroll,
      @NonNull RelativeLayout rlList, @NonNull TextView txtFeedbackRecieved) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.nestedScroll = nestedScroll;
    this.rlList = rlList;
    this.txtFeedbackRecieved = txtFeedbackRecieved;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReimbursementProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReimbursementProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the returned root stays the
    // inflated view; parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.dialog_reimbursement_process, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReimbursementProcessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both nested_scroll and rl_list are missing,
      // the error names nested_scroll, because the break happens there first.
      id = R.ViewIds.btn_return;
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.ViewIds.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.ViewIds.rl_list;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.ViewIds.txt_feedback_recieved;
      TextView txtFeedbackRecieved = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedbackRecieved == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a RelativeLayout; any other root throws
      // ClassCastException.
      return new DialogReimbursementProcessBinding((RelativeLayout) rootView, btnReturn,
          nestedScroll, rlList, txtFeedbackRecieved);
    }
    // Converts the int id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
