/*
 * Binds the activity_change_language layout, a RecyclerView plus an included toolbar whose own
 * binding is nested inside this one. inflate hands the inflated root to bind. bind finds both
 * children by id and wraps the toolbar view with ToolbarLayoutBinding.bind before building the
 * binding.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChangeLanguage;

  /**
   * Holds a binding for the included toolbar layout rather than a View, so callers reach the
   * toolbar's children through its fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChangeLanguage, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.rvChangeLanguage = rvChangeLanguage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the layout root comes back, and it is attached below only when
    // asked; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.rvChangeLanguage;
      RecyclerView rvChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvChangeLanguage == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      // Found as a plain View because only ToolbarLayoutBinding.bind needs its exact type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing include is reported by this layout's toolbar
      // id; checks inside the included layout are left to ToolbarLayoutBinding.bind.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityChangeLanguageBinding((ConstraintLayout) rootView, rvChangeLanguage,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
