/*
 * Binds the doctor_details layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up thirty-two child views by ID and hands them, with the LinearLayout
 * root, to the private constructor. Callers can inflate a new tree or call bind on a tree they
 * already hold; either way each field is set once and never reassigned, so a binding stays tied to
 * one view tree. A missing ID stops construction with a NullPointerException that names the
 * resource, so no instance ever holds a null view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.PagerSlidingTabStrip;
import com.selmevio.insurance.customViews.ScrollableGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The public final
 * fields are the only other access points, one for each ID that bind looks up.
 */
public final class DoctorDetailsBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to LinearLayout. bind's cast fails with
   * ClassCastException if the layout's top view is of any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator doctorDetailIndicator;

  @NonNull
  public final ViewPager doctorDetailPager;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorQualification;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final CircleImageView imagePic;

  @NonNull
  public final ImageView imgUpArrowEducation;

  @NonNull
  public final ImageView imgUpArrowRegistration;

  @NonNull
  public final ImageView imgUpArrowServices;

  @NonNull
  public final ImageView imgUpArrowSpecialisation;

  @NonNull
  public final ImageView imgUpArrowqVisitingHospital;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMainEducation;

  @NonNull
  public final LinearLayout llMainRegistration;

  @NonNull
  public final LinearLayout llMainServices;

  @NonNull
  public final LinearLayout llMainSpecialisation;

  @NonNull
  public final LinearLayout llMainVisitingHospital;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final TextView poweredByContent;

  @NonNull
  public final PagerSlidingTabStrip slidingTab;

  /**
   * The Education, Registration, Services and Specialisation answer views are ScrollableGridView
   * instances, but txtAnswersVisitingHospital is a plain LinearLayout. Code that treats all five
   * answer views alike must handle that one separately.
   */
  @NonNull
  public final ScrollableGridView txtAnswersEducation;

  @NonNull
  public final ScrollableGridView txtAnswersRegistration;

  @NonNull
  public final ScrollableGridView txtAnswersServices;

  @NonNull
  public final ScrollableGridView txtAnswersSpecialisation;

  /**
   * Typed LinearLayout, unlike its four sibling answer fields, so grid-specific calls cannot be
   * made on it.
   */
  @NonNull
  public final LinearLayout txtAnswersVisitingHospital;

  @NonNull
  public final TextView txtQuestionsEducation;

  @NonNull
  public final TextView txtQuestionsRegistration;

  @NonNull
  public final TextView txtQuestionsServices;

  @NonNull
  public final TextView txtQuestionsSpecialisation;

  @NonNull
  public final TextView txtQuestionsVisitingHospital;

  private DoctorDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator doctorDetailIndicator, @NonNull ViewPager doctorDetailPager,
      @NonNull TextView doctorName, @NonNull TextView doctorQualification,
      @NonNull TextView headerTitle, @NonNull ImageView imageBack, @NonNull CircleImageView imagePic,
      @NonNull ImageView imgUpArrowEducation, @NonNull ImageView imgUpArrowRegistration,
      @NonNull ImageView imgUpArrowServices, @NonNull ImageView imgUpArrowSpecialisation,
      @NonNull ImageView imgUpArrowqVisitingHospital, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llMainEducation, @NonNull LinearLayout llMainRegistration,
      @NonNull LinearLayout llMainServices, @NonNull LinearLayout llMainSpecialisation,
      @NonNull LinearLayout llMainVisitingHospital, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView poweredBy, @NonNull TextView poweredByContent,
      @NonNull PagerSlidingTabStrip slidingTab, @NonNull ScrollableGridView txtAnswersEducation,
      @NonNull ScrollableGridView txtAnswersRegistration,
      @NonNull ScrollableGridView txtAnswersServices,
      @NonNull ScrollableGridView txtAnswersSpecialisation,
      @NonNull LinearLayout txtAnswersVisitingHospital, @NonNull TextView txtQuestionsEducation,
      @NonNull TextView txtQuestionsRegistration, @NonNull TextView txtQuestionsServices,
      @NonNull TextView txtQuestionsSpecialisation, @NonNull TextView txtQuestionsVisitingHospital) {
    this.rootView = rootView;
    this.doctorDetailIndicator = doctorDetailIndicator;
    this.doctorDetailPager = doctorDetailPager;
    this.doctorName = doctorName;
    this.doctorQualification = doctorQualification;
    this.headerTitle = headerTitle;
    this.imageBack = imageBack;
    this.imagePic = imagePic;
    this.imgUpArrowEducation = imgUpArrowEducation;
    this.imgUpArrowRegistration = imgUpArrowRegistration;
    this.imgUpArrowServices = imgUpArrowServices;
    this.imgUpArrowSpecialisation = imgUpArrowSpecialisation;
    this.imgUpArrowqVisitingHospital = imgUpArrowqVisitingHospital;
    this.llLocation = llLocation;
    this.llMainEducation = llMainEducation;
    this.llMainRegistration = llMainRegistration;
    this.llMainServices = llMainServices;
    this.llMainSpecialisation = llMainSpecialisation;
    this.llMainVisitingHospital = llMainVisitingHospital;
    this.nestedScroll = nestedScroll;
    this.poweredBy = poweredBy;
    this.poweredByContent = poweredByContent;
    this.slidingTab = slidingTab;
    this.txtAnswersEducation = txtAnswersEducation;
    this.txtAnswersRegistration = txtAnswersRegistration;
    this.txtAnswersServices = txtAnswersServices;
    this.txtAnswersSpecialisation = txtAnswersSpecialisation;
    this.txtAnswersVisitingHospital = txtAnswersVisitingHospital;
    this.txtQuestionsEducation = txtQuestionsEducation;
    this.txtQuestionsRegistration = txtQuestionsRegistration;
    this.txtQuestionsServices = txtQuestionsServices;
    this.txtQuestionsSpecialisation = txtQuestionsSpecialisation;
    this.txtQuestionsVisitingHospital = txtQuestionsVisitingHospital;
  }

  /**
   * Narrows ViewBinding's View root to LinearLayout so callers get the concrete type without a
   * cast. This is the view a caller sets as content or adds to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: with no parent, the root gets no layout params from a container. That
   * matters if the caller later adds the root to a container by hand.
   */
  @NonNull
  public static DoctorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static DoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent still supplies layout
    // params, and LayoutInflater then returns the inflated root rather than the parent, which is
    // the view bind needs. Passing true would hand bind the parent, failing the LinearLayout cast
    // or the lookups.
    View root = inflater.inflate(R.layout.doctor_details, parent, false);
    if (attachToParent) {
      // The root is added with the layout params generated from parent during inflation, so it is
      // sized as if the inflater had attached it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from doctor_details, whether just inflated or inflated elsewhere. It
   * looks views up rather than creating them, so calling it twice on one tree gives two bindings
   * to the same view objects.
   */
  @NonNull
  public static DoctorDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after control leaves the block it still names
    // the view that was missing.
    int id;
    // Labelled block: every failed lookup breaks out to the error path below, and only a run where
    // all 32 lookups succeed reaches the return. Example: if header_title is absent, the first
    // four lookups pass, id is set to header_title's ID, the null check breaks out, and the
    // exception names that resource.
    missingId: {
      // Only the first missing ID in this sequence is reported. Once it is fixed, the next run may
      // report a later one.
      id = R.ViewIds.doctor_detail_indicator;
      // findChildViewById searches below the root only, so the root itself is never matched. It
      // returns null when no descendant carries the ID, and the check below turns that into the
      // error path.
      CircleIndicator doctorDetailIndicator = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.doctor_detail_pager;
      ViewPager doctorDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailPager == null) {
        break missingId;
      }

      id = R.ViewIds.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.ViewIds.doctor_qualification;
      TextView doctorQualification = ViewBindings.findChildViewById(rootView, id);
      if (doctorQualification == null) {
        break missingId;
      }

      id = R.ViewIds.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.ViewIds.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.ViewIds.image_pic;
      CircleImageView imagePic = ViewBindings.findChildViewById(rootView, id);
      if (imagePic == null) {
        break missingId;
      }

      id = R.ViewIds.img_upArrow_Education;
      ImageView imgUpArrowEducation = ViewBindings.findChildViewById(rootView, id);
      if (imgUpArrowEducation == null) {
        break missingId;
      }

      id = R.ViewIds.img_upArrow_registration;
      ImageView imgUpArrowRegistration = ViewBindings.findChildViewById(rootView, id);
      if (imgUpArrowRegistration == null) {
        break missingId;
      }

      id = R.ViewIds.img_upArrow_Services;
      ImageView imgUpArrowServices = ViewBindings.findChildViewById(rootView, id);
      if (imgUpArrowServices == null) {
        break missingId;
      }

      id = R.ViewIds.img_upArrow_specialisation;
      ImageView imgUpArrowSpecialisation = ViewBindings.findChildViewById(rootView, id);
      if (imgUpArrowSpecialisation == null) {
        break missingId;
      }

      id = R.ViewIds.img_upArrowq_visiting_hospital;
      ImageView imgUpArrowqVisitingHospital = ViewBindings.findChildViewById(rootView, id);
      if (imgUpArrowqVisitingHospital == null) {
        break missingId;
      }

      id = R.ViewIds.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.ViewIds.ll_main_education;
      LinearLayout llMainEducation = ViewBindings.findChildViewById(rootView, id);
      if (llMainEducation == null) {
        break missingId;
      }

      id = R.ViewIds.ll_main_registration;
      LinearLayout llMainRegistration = ViewBindings.findChildViewById(rootView, id);
      if (llMainRegistration == null) {
        break missingId;
      }

      id = R.ViewIds.ll_main_services;
      LinearLayout llMainServices = ViewBindings.findChildViewById(rootView, id);
      if (llMainServices == null) {
        break missingId;
      }

      id = R.ViewIds.ll_main_specialisation;
      LinearLayout llMainSpecialisation = ViewBindings.findChildViewById(rootView, id);
      if (llMainSpecialisation == null) {
        break missingId;
      }

      id = R.ViewIds.ll_main_visiting_hospital;
      LinearLayout llMainVisitingHospital = ViewBindings.findChildViewById(rootView, id);
      if (llMainVisitingHospital == null) {
        break missingId;
      }

      id = R.ViewIds.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.ViewIds.powered_by;
      TextView poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.ViewIds.powered_by_content;
      TextView poweredByContent = ViewBindings.findChildViewById(rootView, id);
      if (poweredByContent == null) {
        break missingId;
      }

      id = R.ViewIds.sliding_tab;
      PagerSlidingTabStrip slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.ViewIds.txt_answers_Education;
      ScrollableGridView txtAnswersEducation = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswersEducation == null) {
        break missingId;
      }

      id = R.ViewIds.txt_answers_registration;
      ScrollableGridView txtAnswersRegistration = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswersRegistration == null) {
        break missingId;
      }

      id = R.ViewIds.txt_answers_Services;
      ScrollableGridView txtAnswersServices = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswersServices == null) {
        break missingId;
      }

      id = R.ViewIds.txt_answers_specialisation;
      ScrollableGridView txtAnswersSpecialisation = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswersSpecialisation == null) {
        break missingId;
      }

      // Assigned to a LinearLayout local. If the view at this ID is some other type, the
      // assignment fails with ClassCastException rather than reaching the missing-ID error.
      id = R.ViewIds.txt_answers_visiting_hospital;
      LinearLayout txtAnswersVisitingHospital = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswersVisitingHospital == null) {
        break missingId;
      }

      id = R.ViewIds.txt_questions_Education;
      TextView txtQuestionsEducation = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionsEducation == null) {
        break missingId;
      }

      id = R.ViewIds.txt_questions_registration;
      TextView txtQuestionsRegistration = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionsRegistration == null) {
        break missingId;
      }

      id = R.ViewIds.txt_questions_Services;
      TextView txtQuestionsServices = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionsServices == null) {
        break missingId;
      }

      id = R.ViewIds.txt_questions_specialisation;
      TextView txtQuestionsSpecialisation = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionsSpecialisation == null) {
        break missingId;
      }

      id = R.ViewIds.txt_questions_visiting_hospital;
      TextView txtQuestionsVisitingHospital = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionsVisitingHospital == null) {
        break missingId;
      }

      // The root cast runs last, after every child is found. A layout whose top view is not a
      // LinearLayout therefore fails here with ClassCastException even though every ID resolved.
      return new DoctorDetailsBinding((LinearLayout) rootView, doctorDetailIndicator,
          doctorDetailPager, doctorName, doctorQualification, headerTitle, imageBack, imagePic,
          imgUpArrowEducation, imgUpArrowRegistration, imgUpArrowServices, imgUpArrowSpecialisation,
          imgUpArrowqVisitingHospital, llLocation, llMainEducation, llMainRegistration,
          llMainServices, llMainSpecialisation, llMainVisitingHospital, nestedScroll, poweredBy,
          poweredByContent, slidingTab, txtAnswersEducation, txtAnswersRegistration,
          txtAnswersServices, txtAnswersSpecialisation, txtAnswersVisitingHospital,
          txtQuestionsEducation, txtQuestionsRegistration, txtQuestionsServices,
          txtQuestionsSpecialisation, txtQuestionsVisitingHospital);
    }
    // Turns the failing numeric ID into its full resource name, in package:type/entry form, using
    // the root's Resources so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a layout mismatch;
    // bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
