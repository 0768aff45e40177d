/*
 * Gives typed access to a fragment layout whose root LinearLayout holds a ListView. bind takes
 * llMain straight from the root and looks up only the list beneath it, throwing with the list's
 * resource name when the list is absent. Both inflate overloads end in bind.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class FaqCategorieListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ListView lstFaqQuesAns;

  private FaqCategorieListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull ListView lstFaqQuesAns) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.lstFaqQuesAns = lstFaqQuesAns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqCategorieListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqCategorieListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent.
    // attachToParent true then adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.faq_categorie_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqCategorieListFragmentBinding bind(@NonNull View rootView) {
    // The root view itself is the llMain layout.
    LinearLayout llMain = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.ViewIds.lst_faq_ques_ans;
      ListView lstFaqQuesAns = ViewBindings.findChildViewById(rootView, id);
      if (lstFaqQuesAns == null) {
        break missingId;
      }

      // rootView and llMain are the same object, so getRoot and llMain return that one view. A
      // root that is not a LinearLayout fails the earlier cast before any lookup.
      return new FaqCategorieListFragmentBinding((LinearLayout) rootView, llMain, lstFaqQuesAns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
