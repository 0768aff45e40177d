/*
 * Gives typed references to the views of fragment_text_simple: a card, a scroll container, an
 * answer text field, a question title and area, a next control and a progress indicator under a
 * RelativeLayout root. The inflate overloads create the layout and pass its root to bind, which
 * finds nine required children by id, one after another. It returns a binding only if every one
 * exists; otherwise it throws a NullPointerException carrying the resource name of the first id
 * not found.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class FragmentTextSimpleBinding implements ViewBinding {
  /**
   * Private root with a public getRoot, so callers see it as a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final CardView cardViewHq;

  /**
   * A ScrollView here, where fragment_selectoption uses a NestedScrollView under the same id.
   */
  public final ScrollView content;

  public final EditText editTextAnswer;

  public final LinearLayout llQuestion;

  public final ProgressBar progressView;

  public final RelativeLayout rlNext;

  public final RelativeLayout rlprogressView;

  public final TextView textRlNext;

  public final TextView textviewQTitle;

  private FragmentTextSimpleBinding(RelativeLayout rootView,
      CardView cardViewHq, ScrollView content, EditText editTextAnswer,
      LinearLayout llQuestion, ProgressBar progressView,
      RelativeLayout rlNext, RelativeLayout rlprogressView,
      TextView textRlNext, TextView textviewQTitle) {
    this.rootView = rootView;
    this.cardViewHq = cardViewHq;
    this.content = content;
    this.editTextAnswer = editTextAnswer;
    this.llQuestion = llQuestion;
    this.progressView = progressView;
    this.rlNext = rlNext;
    this.rlprogressView = rlprogressView;
    this.textRlNext = textRlNext;
    this.textviewQTitle = textviewQTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentTextSimpleBinding inflate(LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static FragmentTextSimpleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this layout's root; attaching happens by
    // hand afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTextSimpleBinding bind(View rootView) {
    // Updated before each lookup, so the error message reflects the failing view.
    int id;
    // Lookups run in this order, so when several views are absent only the first in the sequence,
    // starting from cardView_hq, is reported.
    missingId: {
      id = R.id.cardView_hq;
      CardView cardViewHq = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHq == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editText_answer;
      EditText editTextAnswer = ViewBindings.findChildViewById(rootView, id);
      if (editTextAnswer == null) {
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

      // All nine views were found; the root is cast to RelativeLayout and would throw if the
      // layout's root were another type.
      return new FragmentTextSimpleBinding((RelativeLayout) rootView, cardViewHq, content,
          editTextAnswer, llQuestion, progressView, rlNext, rlprogressView, textRlNext,
          textviewQTitle);
    }
    // Reached only by a break; turns the numeric id into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
