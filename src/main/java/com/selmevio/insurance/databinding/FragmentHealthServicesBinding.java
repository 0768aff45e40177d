/*
 * Holds direct references to the views of the health services layout, so callers use fields
 * instead of repeated id lookups. Instances come only from bind. bind checks each required child
 * of a given root in a fixed order, then either builds the object or throws. Both inflate
 * overloads inflate the layout resource and pass its root to bind. The root must be a
 * LinearLayout; it is stored twice, as the value getRoot returns and as the public parent field.
 * Once built, every field is final and non-null, so the object has no changing state.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * A view binding implementation for a layout file: <code>layout/fragment_health_services.xml</code>.
 */
public final class FragmentHealthServicesBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as parent, because bind passes the one cast root
   * to both constructor slots.
   */
  private final LinearLayout rootView;

  /**
   * Like every public view field, this is non-null once bind succeeds, so callers need no null
   * checks before using it.
   */
  public final EditText editSearch;

  public final TextView headerLocation;

  public final LinearLayout headerLocationLayout;

  public final LinearLayout healthToolsMainLayout;

  public final HorizontalScrollView horizontalScroll;

  public final LinearLayout llAskDietician;

  public final LinearLayout llAskDoctor;

  public final LinearLayout llAskSpecialist;

  public final LinearLayout llCounsellorOnCall;

  public final LinearLayout llDiagnosticCenters;

  public final LinearLayout llDoctorOnCall;

  public final LinearLayout llDoctors;

  public final LinearLayout llFitnessAssessment;

  public final LinearLayout llHealthProviders;

  public final LinearLayout llHospitals;

  public final LinearLayout llNetworkDoctors;

  public final LinearLayout llOurNetwork;

  public final LinearLayout llPharmacies;

  public final LinearLayout llPsych;

  public final LinearLayout llSmokeCessationProgram;

  public final LinearLayout llStressAssessment;

  public final LinearLayout llStressRelieverChat;

  public final LinearLayout llWellness;

  public final LinearLayout llWellnessCenters;

  public final LinearLayout mainHeaderLocation;

  public final NestedScrollView nestedScroll;

  /**
   * Not found by id: bind fills this with the root view itself, so it is the same object getRoot
   * returns.
   */
  public final LinearLayout parent;

  public final ProgressBar progressBarHealthTools;

  /**
   * The binding only exposes this list; nothing here sets an adapter or a layout manager on it.
   */
  public final RecyclerView recyclerHealthTools;

  public final LinearLayout seeAll;

  public final TextView txtNewBuddy;

  public final TextView txtNewQuotient;

  public final TextView txtNewTherapist;

  public final TextView txtNoData;

  public final TextView txtNoDataHt;

  public final TextView txtSeeAll;

  public final TextView txtViewAll;

  public final LinearLayout viewAll;

  public final LinearLayout wellnessCoachingMainLayout;

  /**
   * Private, so bind is the only way to create an instance. bind calls this only after every
   * lookup has returned a view. The arguments arrive in the same order as the fields.
   */
  private FragmentHealthServicesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull TextView headerLocation,
      @NonNull LinearLayout headerLocationLayout, @NonNull LinearLayout healthToolsMainLayout,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull LinearLayout llAskDietician,
      @NonNull LinearLayout llAskDoctor, @NonNull LinearLayout llAskSpecialist,
      @NonNull LinearLayout llCounsellorOnCall, @NonNull LinearLayout llDiagnosticCenters,
      @NonNull LinearLayout llDoctorOnCall, @NonNull LinearLayout llDoctors,
      @NonNull LinearLayout llFitnessAssessment, @NonNull LinearLayout llHealthProviders,
      @NonNull LinearLayout llHospitals, @NonNull LinearLayout llNetworkDoctors,
      @NonNull LinearLayout llOurNetwork, @NonNull LinearLayout llPharmacies,
      @NonNull LinearLayout llPsych, @NonNull LinearLayout llSmokeCessationProgram,
      @NonNull LinearLayout llStressAssessment, @NonNull LinearLayout llStressRelieverChat,
      @NonNull LinearLayout llWellness, @NonNull LinearLayout llWellnessCenters,
      @NonNull LinearLayout mainHeaderLocation, @NonNull NestedScrollView nestedScroll,
      @NonNull LinearLayout parent, @NonNull ProgressBar progressBarHealthTools,
      @NonNull RecyclerView recyclerHealthTools, @NonNull LinearLayout seeAll,
      @NonNull TextView txtNewBuddy, @NonNull TextView txtNewQuotient,
      @NonNull TextView txtNewTherapist, @NonNull TextView txtNoData, @NonNull TextView txtNoDataHt,
      @NonNull TextView txtSeeAll, @NonNull TextView txtViewAll, @NonNull LinearLayout viewAll,
      @NonNull LinearLayout wellnessCoachingMainLayout) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on the lookups in
    // bind.
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.headerLocation = headerLocation;
    this.headerLocationLayout = headerLocationLayout;
    this.healthToolsMainLayout = healthToolsMainLayout;
    this.horizontalScroll = horizontalScroll;
    this.llAskDietician = llAskDietician;
    this.llAskDoctor = llAskDoctor;
    this.llAskSpecialist = llAskSpecialist;
    this.llCounsellorOnCall = llCounsellorOnCall;
    this.llDiagnosticCenters = llDiagnosticCenters;
    this.llDoctorOnCall = llDoctorOnCall;
    this.llDoctors = llDoctors;
    this.llFitnessAssessment = llFitnessAssessment;
    this.llHealthProviders = llHealthProviders;
    this.llHospitals = llHospitals;
    this.llNetworkDoctors = llNetworkDoctors;
    this.llOurNetwork = llOurNetwork;
    this.llPharmacies = llPharmacies;
    this.llPsych = llPsych;
    this.llSmokeCessationProgram = llSmokeCessationProgram;
    this.llStressAssessment = llStressAssessment;
    this.llStressRelieverChat = llStressRelieverChat;
    this.llWellness = llWellness;
    this.llWellnessCenters = llWellnessCenters;
    this.mainHeaderLocation = mainHeaderLocation;
    this.nestedScroll = nestedScroll;
    this.parent = parent;
    this.progressBarHealthTools = progressBarHealthTools;
    this.recyclerHealthTools = recyclerHealthTools;
    this.seeAll = seeAll;
    this.txtNewBuddy = txtNewBuddy;
    this.txtNewQuotient = txtNewQuotient;
    this.txtNewTherapist = txtNewTherapist;
    this.txtNoData = txtNoData;
    this.txtNoDataHt = txtNoDataHt;
    this.txtSeeAll = txtSeeAll;
    this.txtViewAll = txtViewAll;
    this.viewAll = viewAll;
    this.wellnessCoachingMainLayout = wellnessCoachingMainLayout;
  }

  /**
   * Returns the top view of the inflated tree. Attaching it to a window or container is the
   * caller's job, unless inflate was asked to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. The root's layout_ attributes in the XML then
   * have no container to build layout params from.
   */
  @NonNull
  public static FragmentHealthServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both paths end in bind, so a layout missing a required view fails here the same way as when
   * bind is called directly.
   */
  @NonNull
  public static FragmentHealthServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. Here parent only
    // supplies the root's layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_health_services, parent, false);
    // When true, parent must be non-null, because addView is called on it directly; a null parent
    // with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Checks that each required view exists below rootView and only then builds the binding. It
   * works on any already-inflated root, not just one from inflate.
   */
  @NonNull
  public static FragmentHealthServicesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // A labeled break leaves this block. The success path returns from inside it, so the code
    // after the block runs only when a lookup fails, with id still holding the failed id.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing view
      // in the sequence is named. For example, with both ll_doctors and txt_no_data absent, the
      // message names ll_doctors.
      id = R.id.edit_search;
      // findChildViewById looks below rootView and the result is cast to the declared type. A view
      // with the right id but a different class fails with ClassCastException, not at the null
      // check.
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.header_location;
      TextView headerLocation = ViewBindings.findChildViewById(rootView, id);
      if (headerLocation == null) {
        break missingId;
      }

      id = R.id.header_location_layout;
      LinearLayout headerLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLocationLayout == null) {
        break missingId;
      }

      id = R.id.health_tools_main_layout;
      LinearLayout healthToolsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthToolsMainLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.ll_ask_dietician;
      LinearLayout llAskDietician = ViewBindings.findChildViewById(rootView, id);
      if (llAskDietician == null) {
        break missingId;
      }

      id = R.id.ll_ask_doctor;
      LinearLayout llAskDoctor = ViewBindings.findChildViewById(rootView, id);
      if (llAskDoctor == null) {
        break missingId;
      }

      id = R.id.ll_ask_specialist;
      LinearLayout llAskSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (llAskSpecialist == null) {
        break missingId;
      }

      id = R.id.ll_counsellor_on_call;
      LinearLayout llCounsellorOnCall = ViewBindings.findChildViewById(rootView, id);
      if (llCounsellorOnCall == null) {
        break missingId;
      }

      id = R.id.ll_diagnostic_centers;
      LinearLayout llDiagnosticCenters = ViewBindings.findChildViewById(rootView, id);
      if (llDiagnosticCenters == null) {
        break missingId;
      }

      id = R.id.ll_doctor_on_call;
      LinearLayout llDoctorOnCall = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorOnCall == null) {
        break missingId;
      }

      id = R.id.ll_doctors;
      LinearLayout llDoctors = ViewBindings.findChildViewById(rootView, id);
      if (llDoctors == null) {
        break missingId;
      }

      id = R.id.ll_fitness_assessment;
      LinearLayout llFitnessAssessment = ViewBindings.findChildViewById(rootView, id);
      if (llFitnessAssessment == null) {
        break missingId;
      }

      id = R.id.ll_health_providers;
      LinearLayout llHealthProviders = ViewBindings.findChildViewById(rootView, id);
      if (llHealthProviders == null) {
        break missingId;
      }

      id = R.id.ll_hospitals;
      LinearLayout llHospitals = ViewBindings.findChildViewById(rootView, id);
      if (llHospitals == null) {
        break missingId;
      }

      id = R.id.ll_network_doctors;
      LinearLayout llNetworkDoctors = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkDoctors == null) {
        break missingId;
      }

      id = R.id.ll_our_network;
      LinearLayout llOurNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llOurNetwork == null) {
        break missingId;
      }

      id = R.id.ll_pharmacies;
      LinearLayout llPharmacies = ViewBindings.findChildViewById(rootView, id);
      if (llPharmacies == null) {
        break missingId;
      }

      id = R.id.ll_psych;
      LinearLayout llPsych = ViewBindings.findChildViewById(rootView, id);
      if (llPsych == null) {
        break missingId;
      }

      id = R.id.ll_smoke_cessation_program;
      LinearLayout llSmokeCessationProgram = ViewBindings.findChildViewById(rootView, id);
      if (llSmokeCessationProgram == null) {
        break missingId;
      }

      id = R.id.ll_stress_assessment;
      LinearLayout llStressAssessment = ViewBindings.findChildViewById(rootView, id);
      if (llStressAssessment == null) {
        break missingId;
      }

      id = R.id.ll_stress_reliever_chat;
      LinearLayout llStressRelieverChat = ViewBindings.findChildViewById(rootView, id);
      if (llStressRelieverChat == null) {
        break missingId;
      }

      id = R.id.ll_wellness;
      LinearLayout llWellness = ViewBindings.findChildViewById(rootView, id);
      if (llWellness == null) {
        break missingId;
      }

      id = R.id.ll_wellness_centers;
      LinearLayout llWellnessCenters = ViewBindings.findChildViewById(rootView, id);
      if (llWellnessCenters == null) {
        break missingId;
      }

      id = R.id.main_header_location;
      LinearLayout mainHeaderLocation = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderLocation == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Not looked up by id: parent is the root itself. The cast throws ClassCastException if the
      // root is not a LinearLayout, but only after all earlier lookups have succeeded.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.progress_bar_healthTools;
      ProgressBar progressBarHealthTools = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHealthTools == null) {
        break missingId;
      }

      id = R.id.recycler_healthTools;
      RecyclerView recyclerHealthTools = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHealthTools == null) {
        break missingId;
      }

      id = R.id.see_all;
      LinearLayout seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.txt_new_buddy;
      TextView txtNewBuddy = ViewBindings.findChildViewById(rootView, id);
      if (txtNewBuddy == null) {
        break missingId;
      }

      id = R.id.txt_new_quotient;
      TextView txtNewQuotient = ViewBindings.findChildViewById(rootView, id);
      if (txtNewQuotient == null) {
        break missingId;
      }

      id = R.id.txt_new_therapist;
      TextView txtNewTherapist = ViewBindings.findChildViewById(rootView, id);
      if (txtNewTherapist == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txt_no_data_ht;
      TextView txtNoDataHt = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataHt == null) {
        break missingId;
      }

      id = R.id.txt_see_all;
      TextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      id = R.id.txt_view_all;
      TextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.view_all;
      LinearLayout viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Last required view; if it is found, the full set is present and control reaches the
      // constructor call.
      id = R.id.wellness_coaching_main_layout;
      LinearLayout wellnessCoachingMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (wellnessCoachingMainLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again here for the rootView
      // field.
      return new FragmentHealthServicesBinding((LinearLayout) rootView, editSearch, headerLocation,
          headerLocationLayout, healthToolsMainLayout, horizontalScroll, llAskDietician, llAskDoctor,
          llAskSpecialist, llCounsellorOnCall, llDiagnosticCenters, llDoctorOnCall, llDoctors,
          llFitnessAssessment, llHealthProviders, llHospitals, llNetworkDoctors, llOurNetwork,
          llPharmacies, llPsych, llSmokeCessationProgram, llStressAssessment, llStressRelieverChat,
          llWellness, llWellnessCenters, mainHeaderLocation, nestedScroll, parent,
          progressBarHealthTools, recyclerHealthTools, seeAll, txtNewBuddy, txtNewQuotient,
          txtNewTherapist, txtNoData, txtNoDataHt, txtSeeAll, txtViewAll, viewAll,
          wellnessCoachingMainLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers get either a complete binding or an exception,
    // never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
