/*
 * Wraps the inflated second-opinion screen layout and gives typed references to its list, title
 * and included/not-included text views. Both inflate overloads inflate the layout and pass the new
 * root to bind. bind looks each child up by id once and throws as soon as one is absent. All
 * fields are final and set only by the private constructor, so a binding always reflects the
 * single view tree it was built from. Callers reach that tree through getRoot.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class AssistAmericaSecondOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aa2ndOpinionRecyclerview;

  @NonNull
  public final TextView eOpinionDecs1;

  @NonNull
  public final TextView eOpinionDecs2;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so both
   * fields point at one LinearLayout.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView textIncluded1;

  @NonNull
  public final TextView textIncluded2;

  @NonNull
  public final TextView textIncluded3;

  @NonNull
  public final TextView textIncluded4;

  @NonNull
  public final TextView textNotIncluded1;

  @NonNull
  public final TextView textNotIncluded2;

  @NonNull
  public final TextView textNotIncluded3;

  @NonNull
  public final TextView textSmoSec;

  @NonNull
  public final TextView txtTitle;

  private AssistAmericaSecondOpinionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aa2ndOpinionRecyclerview, @NonNull TextView eOpinionDecs1,
      @NonNull TextView eOpinionDecs2, @NonNull LinearLayout llMain,
      @NonNull TextView textIncluded1, @NonNull TextView textIncluded2,
      @NonNull TextView textIncluded3, @NonNull TextView textIncluded4,
      @NonNull TextView textNotIncluded1, @NonNull TextView textNotIncluded2,
      @NonNull TextView textNotIncluded3, @NonNull TextView textSmoSec,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.aa2ndOpinionRecyclerview = aa2ndOpinionRecyclerview;
    this.eOpinionDecs1 = eOpinionDecs1;
    this.eOpinionDecs2 = eOpinionDecs2;
    this.llMain = llMain;
    this.textIncluded1 = textIncluded1;
    this.textIncluded2 = textIncluded2;
    this.textIncluded3 = textIncluded3;
    this.textIncluded4 = textIncluded4;
    this.textNotIncluded1 = textNotIncluded1;
    this.textNotIncluded2 = textNotIncluded2;
    this.textNotIncluded3 = textNotIncluded3;
    this.textSmoSec = textSmoSec;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistAmericaSecondOpinionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container
    // and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistAmericaSecondOpinionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to that container, while false
    // keeps the view detached. Adding happens below only when asked, so a true flag with a null
    // parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.assist_america_second_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistAmericaSecondOpinionBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the first view
    // that was not found. For example, if text_included_3 is absent, the six earlier lookups pass
    // and the message names text_included_3.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below with a single
    // break instead of repeating the throw.
    missingId: {
      id = R.ViewIds.aa_2nd_opinion_recyclerview;
      RecyclerView aa2ndOpinionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (aa2ndOpinionRecyclerview == null) {
        break missingId;
      }

      id = R.ViewIds.e_opinion_decs_1;
      TextView eOpinionDecs1 = ViewBindings.findChildViewById(rootView, id);
      if (eOpinionDecs1 == null) {
        break missingId;
      }

      id = R.ViewIds.e_opinion_decs_2;
      TextView eOpinionDecs2 = ViewBindings.findChildViewById(rootView, id);
      if (eOpinionDecs2 == null) {
        break missingId;
      }

      // No lookup is needed here because the root is itself llMain. If the root is another type,
      // this cast throws ClassCastException rather than the missing-view error, and id keeps its
      // previous value.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.ViewIds.text_included_1;
      TextView textIncluded1 = ViewBindings.findChildViewById(rootView, id);
      if (textIncluded1 == null) {
        break missingId;
      }

      id = R.ViewIds.text_included_2;
      TextView textIncluded2 = ViewBindings.findChildViewById(rootView, id);
      if (textIncluded2 == null) {
        break missingId;
      }

      id = R.ViewIds.text_included_3;
      TextView textIncluded3 = ViewBindings.findChildViewById(rootView, id);
      if (textIncluded3 == null) {
        break missingId;
      }

      id = R.ViewIds.text_included_4;
      TextView textIncluded4 = ViewBindings.findChildViewById(rootView, id);
      if (textIncluded4 == null) {
        break missingId;
      }

      id = R.ViewIds.text_not_included_1;
      TextView textNotIncluded1 = ViewBindings.findChildViewById(rootView, id);
      if (textNotIncluded1 == null) {
        break missingId;
      }

      id = R.ViewIds.text_not_included_2;
      TextView textNotIncluded2 = ViewBindings.findChildViewById(rootView, id);
      if (textNotIncluded2 == null) {
        break missingId;
      }

      id = R.ViewIds.text_not_included_3;
      TextView textNotIncluded3 = ViewBindings.findChildViewById(rootView, id);
      if (textNotIncluded3 == null) {
        break missingId;
      }

      id = R.ViewIds.text_smo_sec;
      TextView textSmoSec = ViewBindings.findChildViewById(rootView, id);
      if (textSmoSec == null) {
        break missingId;
      }

      id = R.ViewIds.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field handed to the constructor
      // is non-null.
      return new AssistAmericaSecondOpinionBinding((LinearLayout) rootView,
          aa2ndOpinionRecyclerview, eOpinionDecs1, eOpinionDecs2, llMain, textIncluded1,
          textIncluded2, textIncluded3, textIncluded4, textNotIncluded1, textNotIncluded2,
          textNotIncluded3, textSmoSec, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
