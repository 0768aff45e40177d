/*
 * Binds the activ_dayz_calorie_details layout, a LinearLayout root, to thirteen typed child views:
 * an image, a progress bar, a RecyclerView and ten text views. Inflation always passes through
 * bind. bind resolves every id in a fixed order and returns a binding only when all of them are
 * present; otherwise it throws, naming the first id that is missing. The binding only holds the
 * views. Filling the list, showing the progress bar or switching to the no-session image and text
 * is left to the code that holds the binding.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivDayzCalorieDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoSession;

  @NonNull
  public final TextView note1Number;

  @NonNull
  public final TextView note1Text;

  @NonNull
  public final TextView note2Number;

  @NonNull
  public final TextView note2Text;

  @NonNull
  public final ProgressBar progressBarCalorieDetail;

  /**
   * Only the RecyclerView reference is held. No adapter or layout manager is set here, so the
   * caller must attach them before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerCalorieDetail;

  @NonNull
  public final TextView txtActiveDayStatus;

  @NonNull
  public final TextView txtCalorieBurn;

  @NonNull
  public final TextView txtCalorieTrackingFrom;

  @NonNull
  public final TextView txtNoSession;

  @NonNull
  public final TextView txtReadMore;

  @NonNull
  public final TextView txtYourSession;

  private ActivDayzCalorieDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNoSession, @NonNull TextView note1Number, @NonNull TextView note1Text,
      @NonNull TextView note2Number, @NonNull TextView note2Text,
      @NonNull ProgressBar progressBarCalorieDetail, @NonNull RecyclerView recyclerCalorieDetail,
      @NonNull TextView txtActiveDayStatus, @NonNull TextView txtCalorieBurn,
      @NonNull TextView txtCalorieTrackingFrom, @NonNull TextView txtNoSession,
      @NonNull TextView txtReadMore, @NonNull TextView txtYourSession) {
    this.rootView = rootView;
    this.imgNoSession = imgNoSession;
    this.note1Number = note1Number;
    this.note1Text = note1Text;
    this.note2Number = note2Number;
    this.note2Text = note2Text;
    this.progressBarCalorieDetail = progressBarCalorieDetail;
    this.recyclerCalorieDetail = recyclerCalorieDetail;
    this.txtActiveDayStatus = txtActiveDayStatus;
    this.txtCalorieBurn = txtCalorieBurn;
    this.txtCalorieTrackingFrom = txtCalorieTrackingFrom;
    this.txtNoSession = txtNoSession;
    this.txtReadMore = txtReadMore;
    this.txtYourSession = txtYourSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivDayzCalorieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivDayzCalorieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params. The root is attached separately so that bind
    // always receives the LinearLayout itself.
    View root = inflater.inflate(R.layout.activ_dayz_calorie_details, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivDayzCalorieDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. When a lookup returns null, the break
    // leaves that id for the error message, and the views after it are never searched.
    missingId: {
      id = R.ViewIds.img_no_session;
      ImageView imgNoSession = ViewBindings.findChildViewById(rootView, id);
      if (imgNoSession == null) {
        break missingId;
      }

      id = R.ViewIds.note1Number;
      TextView note1Number = ViewBindings.findChildViewById(rootView, id);
      if (note1Number == null) {
        break missingId;
      }

      id = R.ViewIds.note1Text;
      TextView note1Text = ViewBindings.findChildViewById(rootView, id);
      if (note1Text == null) {
        break missingId;
      }

      id = R.ViewIds.note2Number;
      TextView note2Number = ViewBindings.findChildViewById(rootView, id);
      if (note2Number == null) {
        break missingId;
      }

      id = R.ViewIds.note2Text;
      TextView note2Text = ViewBindings.findChildViewById(rootView, id);
      if (note2Text == null) {
        break missingId;
      }

      // Resource ids here mix naming styles, such as progressBar_calorie_detail and txtReadMore.
      // Each lookup must use the exact name from the layout, or it breaks out as missing.
      id = R.ViewIds.progressBar_calorie_detail;
      ProgressBar progressBarCalorieDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCalorieDetail == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_calorie_detail;
      // The declared RecyclerView type sets the cast in the generic lookup, so a view with this id
      // but of another class fails with ClassCastException.
      RecyclerView recyclerCalorieDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCalorieDetail == null) {
        break missingId;
      }

      id = R.ViewIds.txt_active_day_status;
      TextView txtActiveDayStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveDayStatus == null) {
        break missingId;
      }

      id = R.ViewIds.txt_calorie_burn;
      TextView txtCalorieBurn = ViewBindings.findChildViewById(rootView, id);
      if (txtCalorieBurn == null) {
        break missingId;
      }

      id = R.ViewIds.txt_calorie_tracking_from;
      TextView txtCalorieTrackingFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtCalorieTrackingFrom == null) {
        break missingId;
      }

      id = R.ViewIds.txt_no_session;
      TextView txtNoSession = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSession == null) {
        break missingId;
      }

      id = R.ViewIds.txtReadMore;
      TextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      id = R.ViewIds.txt_your_session;
      TextView txtYourSession = ViewBindings.findChildViewById(rootView, id);
      if (txtYourSession == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups have succeeded. The cast requires the layout root
      // to be a LinearLayout.
      return new ActivDayzCalorieDetailsBinding((LinearLayout) rootView, imgNoSession, note1Number,
          note1Text, note2Number, note2Text, progressBarCalorieDetail, recyclerCalorieDetail,
          txtActiveDayStatus, txtCalorieBurn, txtCalorieTrackingFrom, txtNoSession, txtReadMore,
          txtYourSession);
    }
    // The message gives the full resource name of the first missing id, for example the name of
    // txt_your_session when that view is the only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
