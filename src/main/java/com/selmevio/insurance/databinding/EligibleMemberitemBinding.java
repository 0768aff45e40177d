/*
 * Binds an eligible-member row whose root is a ConstraintLayout holding one text view. The root is
 * exposed both privately through getRoot and publicly as memberId. bind throws with the resource
 * name of textView when that child is missing.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class EligibleMemberitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout memberId;

  @NonNull
  public final TextView textView;

  private EligibleMemberitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout memberId, @NonNull TextView textView) {
    this.rootView = rootView;
    this.memberId = memberId;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EligibleMemberitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibleMemberitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the row is added to it just when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.eligible_memberitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibleMemberitemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // memberId is the root itself. The cast throws ClassCastException before any lookup if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout memberId = (ConstraintLayout) rootView;

      // findChildViewById searches beneath the root, so the text view must be a descendant, not
      // the root.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new EligibleMemberitemBinding((ConstraintLayout) rootView, memberId, textView);
    }
    // Only one lookup can break out, so this always reports the textView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
