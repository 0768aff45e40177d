/*
 * Binds the documents layout to typed fields: a nested ConstraintLayout, a RecyclerView and an
 * icon are found by id, and the root ConstraintLayout is exposed both by getRoot and as
 * mainContainer. inflate creates the tree from R.layout.fragment_documents and passes it to bind.
 * bind throws if any of the three children is absent, so an instance always has every field set.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class FragmentDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout documentsLayout;

  @NonNull
  public final RecyclerView documentsRecyclerview;

  @NonNull
  public final ImageView icon;

  /**
   * Refers to the same view as rootView, not to a child.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  private FragmentDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout documentsLayout, @NonNull RecyclerView documentsRecyclerview,
      @NonNull ImageView icon, @NonNull ConstraintLayout mainContainer) {
    this.rootView = rootView;
    this.documentsLayout = documentsLayout;
    this.documentsRecyclerview = documentsRecyclerview;
    this.icon = icon;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added with
   * parent.addView after inflating; bind then runs on the already attached root.
   */
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides the reported id: if documentsLayout is found but documentsRecyclerview is
   * not, the break leaves id at documentsRecyclerview and the icon lookup is skipped.
   */
  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.documentsLayout;
      ConstraintLayout documentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.documentsRecyclerview;
      RecyclerView documentsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (documentsRecyclerview == null) {
        break missingId;
      }

      id = R.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is reused by cast because child lookups never return the starting view; a root of
      // another type throws ClassCastException.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      return new FragmentDocumentsBinding((ConstraintLayout) rootView, documentsLayout,
          documentsRecyclerview, icon, mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
