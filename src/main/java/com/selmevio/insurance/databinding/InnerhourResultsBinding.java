/*
 * Holds typed references to the innerhour_results layout under a LinearLayout root: a submit
 * button, a speedometer image, a centre LinearLayout, and activity date, assessment, close and
 * result text views. The inflate overloads build the view tree and hand it to bind. bind finds
 * each child by ID and fails fast if any is absent. The resulting object never changes, and
 * callers read its public fields or getRoot.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class InnerhourResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgSpeedometer;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView textActivityDate;

  @NonNull
  public final TextView textAssessment;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textResult;

  private InnerhourResultsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView imgSpeedometer, @NonNull LinearLayout llCenter,
      @NonNull TextView textActivityDate, @NonNull TextView textAssessment,
      @NonNull TextView textClose, @NonNull TextView textResult) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgSpeedometer = imgSpeedometer;
    this.llCenter = llCenter;
    this.textActivityDate = textActivityDate;
    this.textAssessment = textAssessment;
    this.textClose = textClose;
    this.textResult = textResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerhourResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerhourResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens manually below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.innerhour_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerhourResultsBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in a fixed order, and each first records its ID. For example, if
    // btn_submit and img_speedometer are found but ll_center is not, the block exits with id equal
    // to R.id.ll_center, and the four text view lookups never run.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_speedometer;
      ImageView imgSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedometer == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.text_activity_date;
      TextView textActivityDate = ViewBindings.findChildViewById(rootView, id);
      if (textActivityDate == null) {
        break missingId;
      }

      id = R.id.text_assessment;
      TextView textAssessment = ViewBindings.findChildViewById(rootView, id);
      if (textAssessment == null) {
        break missingId;
      }

      id = R.id.text_close;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.text_result;
      TextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new InnerhourResultsBinding((LinearLayout) rootView, btnSubmit, imgSpeedometer,
          llCenter, textActivityDate, textAssessment, textClose, textResult);
    }
    // The recorded ID becomes a resource name, which for the example above would be the name of
    // ll_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
