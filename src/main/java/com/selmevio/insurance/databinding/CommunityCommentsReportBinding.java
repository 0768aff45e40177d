/*
 * Binds the community_comments_report form under a LinearLayout root. It covers seven
 * report-reason radio buttons and their RadioGroup, a free-text description field, a submit button
 * and a toolbar. inflate creates the form and passes its root to bind. bind resolves eleven
 * children in a fixed order, wraps the toolbar in its own binding, and throws with the name of the
 * first missing ID.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class CommunityCommentsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtDescriptionAilment;

  @NonNull
  public final RadioButton radioDontLike;

  /**
   * The RadioGroup and each RadioButton are separate fields, found independently by ID. bind does
   * not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupReport;

  @NonNull
  public final RadioButton radioHarassment;

  @NonNull
  public final RadioButton radioHateSpeech;

  @NonNull
  public final RadioButton radioNudity;

  @NonNull
  public final RadioButton radioOffGroup;

  @NonNull
  public final RadioButton radioSpam;

  @NonNull
  public final RadioButton radioViolence;

  /**
   * A nested binding for the included toolbar, built by ToolbarLayoutBinding.bind, not a raw view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private CommunityCommentsReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtDescriptionAilment, @NonNull RadioButton radioDontLike,
      @NonNull RadioGroup radioGroupReport, @NonNull RadioButton radioHarassment,
      @NonNull RadioButton radioHateSpeech, @NonNull RadioButton radioNudity,
      @NonNull RadioButton radioOffGroup, @NonNull RadioButton radioSpam,
      @NonNull RadioButton radioViolence, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtDescriptionAilment = edtDescriptionAilment;
    this.radioDontLike = radioDontLike;
    this.radioGroupReport = radioGroupReport;
    this.radioHarassment = radioHarassment;
    this.radioHateSpeech = radioHateSpeech;
    this.radioNudity = radioNudity;
    this.radioOffGroup = radioOffGroup;
    this.radioSpam = radioSpam;
    this.radioViolence = radioViolence;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityCommentsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityCommentsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the form; parent only lends layout parameters. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.community_comments_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCommentsReportBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and the first null breaks out with that ID kept. No
    // later lookup runs after a failure.
    missingId: {
      id = ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds.edt_description_ailment;
      EditText edtDescriptionAilment = ViewBindings.findChildViewById(rootView, id);
      if (edtDescriptionAilment == null) {
        break missingId;
      }

      id = ViewIds.radio_dont_like;
      RadioButton radioDontLike = ViewBindings.findChildViewById(rootView, id);
      if (radioDontLike == null) {
        break missingId;
      }

      // If radio_dont_like is found but this lookup fails, id holds the RadioGroup's ID when the
      // block breaks, so the message names the group rather than a button.
      id = ViewIds.radioGroup_report;
      RadioGroup radioGroupReport = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReport == null) {
        break missingId;
      }

      id = ViewIds.radio_harassment;
      RadioButton radioHarassment = ViewBindings.findChildViewById(rootView, id);
      if (radioHarassment == null) {
        break missingId;
      }

      id = ViewIds.radio_hate_speech;
      RadioButton radioHateSpeech = ViewBindings.findChildViewById(rootView, id);
      if (radioHateSpeech == null) {
        break missingId;
      }

      id = ViewIds.radio_nudity;
      RadioButton radioNudity = ViewBindings.findChildViewById(rootView, id);
      if (radioNudity == null) {
        break missingId;
      }

      id = ViewIds.radio_off_group;
      RadioButton radioOffGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioOffGroup == null) {
        break missingId;
      }

      id = ViewIds.radio_spam;
      RadioButton radioSpam = ViewBindings.findChildViewById(rootView, id);
      if (radioSpam == null) {
        break missingId;
      }

      id = ViewIds.radio_violence;
      RadioButton radioViolence = ViewBindings.findChildViewById(rootView, id);
      if (radioViolence == null) {
        break missingId;
      }

      id = ViewIds.toolbar_layout;
      // Found as a plain View and then checked by ToolbarLayoutBinding.bind. Because it comes
      // last, the toolbar's own checks run only after every other view here has been found.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The seven RadioButton arguments share one type, so passing them out of order compiles but
      // binds the wrong reasons. The cast requires a LinearLayout root.
      return new CommunityCommentsReportBinding((LinearLayout) rootView, btnSubmit,
          edtDescriptionAilment, radioDontLike, radioGroupReport, radioHarassment, radioHateSpeech,
          radioNudity, radioOffGroup, radioSpam, radioViolence, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
