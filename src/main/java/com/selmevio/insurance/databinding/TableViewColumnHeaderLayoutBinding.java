/*
 * Holds typed references to a table column header's sort button and text label from the
 * table_view_column_header_layout layout. inflate creates the views, optionally attaches them
 * through addView, then calls bind. bind looks up the sort button and then the text view by ID. It
 * returns a holder only when both are found, and otherwise throws with the missing ID's resource
 * name.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class TableViewColumnHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton columnHeaderSortButton;

  @NonNull
  public final TextView columnHeaderTextView;

  private TableViewColumnHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton columnHeaderSortButton, @NonNull TextView columnHeaderTextView) {
    this.rootView = rootView;
    this.columnHeaderSortButton = columnHeaderSortButton;
    this.columnHeaderTextView = columnHeaderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewColumnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewColumnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only contributes layout params. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.table_view_column_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewColumnHeaderLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource that was not found.
    int id;
    missingId: {
      // The sort button is checked before the label, so if both are missing the message names
      // column_header_sortButton.
      id = R.ViewIds.column_header_sortButton;
      ImageButton columnHeaderSortButton = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderSortButton == null) {
        break missingId;
      }

      id = R.ViewIds.column_header_textView;
      TextView columnHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderTextView == null) {
        break missingId;
      }

      // Both children are non-null here. The unchecked LinearLayout cast fails if the root is of
      // another type.
      return new TableViewColumnHeaderLayoutBinding((LinearLayout) rootView,
          columnHeaderSortButton, columnHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
