/*
 * Gives typed access to eight views of the wellness coaching list inside a NestedScrollView root:
 * an arrow image, six LinearLayout rows and a RelativeLayout section. Both inflate overloads lead
 * into bind, which checks the ids one after another and returns a binding only when all eight are
 * found. The first absent id stops the search and is turned into a resource name for a
 * NullPointerException. Callers read the public final fields directly and use getRoot to place the
 * scroll view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ViewAllWellnessCoachingLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, typed as NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final LinearLayout llAskDietician;

  @NonNull
  public final LinearLayout llAskDoctor;

  @NonNull
  public final LinearLayout llAskSpecialist;

  @NonNull
  public final LinearLayout llCounsellorOnCall;

  @NonNull
  public final LinearLayout llDoctorOnCall;

  @NonNull
  public final LinearLayout llSmokeCessationProgram;

  @NonNull
  public final RelativeLayout viewAllSection1;

  private ViewAllWellnessCoachingLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView arrowImg, @NonNull LinearLayout llAskDietician,
      @NonNull LinearLayout llAskDoctor, @NonNull LinearLayout llAskSpecialist,
      @NonNull LinearLayout llCounsellorOnCall, @NonNull LinearLayout llDoctorOnCall,
      @NonNull LinearLayout llSmokeCessationProgram, @NonNull RelativeLayout viewAllSection1) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.llAskDietician = llAskDietician;
    this.llAskDoctor = llAskDoctor;
    this.llAskSpecialist = llAskSpecialist;
    this.llCounsellorOnCall = llCounsellorOnCall;
    this.llDoctorOnCall = llDoctorOnCall;
    this.llSmokeCessationProgram = llSmokeCessationProgram;
    this.viewAllSection1 = viewAllSection1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllWellnessCoachingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllWellnessCoachingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach is off, and attaching happens below so one path serves both cases.
    View root = inflater.inflate(R.layout.view_all_wellness_coaching_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since a null parent with attachToParent true throws on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllWellnessCoachingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id holding
    // the last id tried. For example, if ll_ask_doctor is absent, the error names it and the five
    // later ids are never checked.
    missingId: {
      id = R.ViewIds.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.ViewIds.ll_ask_dietician;
      LinearLayout llAskDietician = ViewBindings.findChildViewById(rootView, id);
      if (llAskDietician == null) {
        break missingId;
      }

      id = R.ViewIds.ll_ask_doctor;
      LinearLayout llAskDoctor = ViewBindings.findChildViewById(rootView, id);
      if (llAskDoctor == null) {
        break missingId;
      }

      id = R.ViewIds.ll_ask_specialist;
      LinearLayout llAskSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (llAskSpecialist == null) {
        break missingId;
      }

      id = R.ViewIds.ll_counsellor_on_call;
      LinearLayout llCounsellorOnCall = ViewBindings.findChildViewById(rootView, id);
      if (llCounsellorOnCall == null) {
        break missingId;
      }

      id = R.ViewIds.ll_doctor_on_call;
      LinearLayout llDoctorOnCall = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorOnCall == null) {
        break missingId;
      }

      id = R.ViewIds.ll_smoke_cessation_program;
      LinearLayout llSmokeCessationProgram = ViewBindings.findChildViewById(rootView, id);
      if (llSmokeCessationProgram == null) {
        break missingId;
      }

      id = R.ViewIds.view_all_section1;
      RelativeLayout viewAllSection1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSection1 == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast needs the root view itself to be a NestedScrollView.
      return new ViewAllWellnessCoachingLayoutBinding((NestedScrollView) rootView, arrowImg,
          llAskDietician, llAskDoctor, llAskSpecialist, llCounsellorOnCall, llDoctorOnCall,
          llSmokeCessationProgram, viewAllSection1);
    }
    // Reached only through a break, so id is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
