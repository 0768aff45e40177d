/*
 * Binds layout_getvisit_memberdailog to typed fields for a name TextView and a RecyclerView, plus
 * the root ConstraintLayout, which is exposed twice: privately for getRoot and publicly as
 * bottomsheet. inflate produces the root and passes it to bind, which checks both children by id
 * and throws a NullPointerException naming the first missing one.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutGetvisitMemberdailogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the root view, not to a child.
   */
  @NonNull
  public final ConstraintLayout bottomsheet;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final RecyclerView myList;

  private LayoutGetvisitMemberdailogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomsheet, @NonNull TextView memberName,
      @NonNull RecyclerView myList) {
    this.rootView = rootView;
    this.bottomsheet = bottomsheet;
    this.memberName = memberName;
    this.myList = myList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetvisitMemberdailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetvisitMemberdailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives the layout's own root; addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.layout_getvisit_memberdailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetvisitMemberdailogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is taken before any lookup and without a check: the root is cast directly, so it can
      // only fail with a ClassCastException, never through the missing-id path.
      ConstraintLayout bottomsheet = (ConstraintLayout) rootView;

      id = R.ViewIds.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.ViewIds.my_list;
      RecyclerView myList = ViewBindings.findChildViewById(rootView, id);
      if (myList == null) {
        break missingId;
      }

      // rootView and bottomsheet are passed as the same object.
      return new LayoutGetvisitMemberdailogBinding((ConstraintLayout) rootView, bottomsheet,
          memberName, myList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
