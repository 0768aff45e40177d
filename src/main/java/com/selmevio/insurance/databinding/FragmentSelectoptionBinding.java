/*
 * Gives typed references to the views of fragment_selectoption, whose root is a RelativeLayout
 * holding a scrolling content area, a question title and list, a next control and a progress
 * indicator. Both inflate overloads end in bind, which looks up each required child by id in a
 * fixed order. A binding is built only once all eight are found; the first one absent stops the
 * search and raises a NullPointerException naming that id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class FragmentSelectoptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers see the root as a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final NestedScrollView content;

  public final LinearLayout llQuestion;

  public final ProgressBar progressView;

  public final RecyclerView recyclerQuesionnaire;

  public final RelativeLayout rlNext;

  public final RelativeLayout rlprogressView;

  public final TextView textRlNext;

  public final TextView textviewQTitle;

  private FragmentSelectoptionBinding(RelativeLayout rootView,
      NestedScrollView content, LinearLayout llQuestion,
      ProgressBar progressView, RecyclerView recyclerQuesionnaire,
      RelativeLayout rlNext, RelativeLayout rlprogressView,
      TextView textRlNext, TextView textviewQTitle) {
    this.rootView = rootView;
    this.content = content;
    this.llQuestion = llQuestion;
    this.progressView = progressView;
    this.recyclerQuesionnaire = recyclerQuesionnaire;
    this.rlNext = rlNext;
    this.rlprogressView = rlprogressView;
    this.textRlNext = textRlNext;
    this.textviewQTitle = textviewQTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentSelectoptionBinding inflate(LayoutInflater inflater) {
    // With a null parent, attachToParent is false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentSelectoptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the root by hand: inflating with true would
    // return the parent instead of this layout's root, which bind needs. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_selectoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSelectoptionBinding bind(View rootView) {
    // Holds the id most recently tried, so after a break it names the view that was not found.
    int id;
    // Every break leaves this block for the error path below; only the return at its end succeeds.
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler_quesionnaire;
      RecyclerView recyclerQuesionnaire = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuesionnaire == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.rlprogressView;
      RelativeLayout rlprogressView = ViewBindings.findChildViewById(rootView, id);
      if (rlprogressView == null) {
        break missingId;
      }

      id = R.id.text_rl_next;
      TextView textRlNext = ViewBindings.findChildViewById(rootView, id);
      if (textRlNext == null) {
        break missingId;
      }

      id = R.id.textview_q_title;
      TextView textviewQTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewQTitle == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout.
      return new FragmentSelectoptionBinding((RelativeLayout) rootView, content, llQuestion,
          progressView, recyclerQuesionnaire, rlNext, rlprogressView, textRlNext, textviewQTitle);
    }
    // getResourceName gives the id's full resource name for the message, e.g. package:id/rl_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
