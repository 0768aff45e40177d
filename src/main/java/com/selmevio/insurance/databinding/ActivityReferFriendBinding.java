/*
 * Plain view binding for the activity_refer_friend layout, whose root is a LinearLayout containing
 * two text inputs, a city Spinner, a share button and several text views. inflate always produces
 * an unattached view, attaches it by hand when asked, and then passes it to bind. bind looks the
 * ten required views up in a fixed order and either returns a fully populated object or throws
 * NullPointerException naming the first id it could not find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityReferFriendBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it is given to LinearLayout, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShareApp;

  @NonNull
  public final EditText edtContNo;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView lblShareText;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final Spinner spnCities;

  @NonNull
  public final TextView txtPickCont;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtWelcomeText;

  @NonNull
  public final TextView txtWhatsapp;

  /**
   * Private, so every instance has passed bind's null checks first.
   */
  private ActivityReferFriendBinding(@NonNull LinearLayout rootView, @NonNull Button btnShareApp,
      @NonNull EditText edtContNo, @NonNull EditText edtName, @NonNull TextView lblShareText,
      @NonNull LinearLayout llShare, @NonNull Spinner spnCities, @NonNull TextView txtPickCont,
      @NonNull TextView txtShare, @NonNull TextView txtWelcomeText, @NonNull TextView txtWhatsapp) {
    this.rootView = rootView;
    this.btnShareApp = btnShareApp;
    this.edtContNo = edtContNo;
    this.edtName = edtName;
    this.lblShareText = lblShareText;
    this.llShare = llShare;
    this.spnCities = spnCities;
    this.txtPickCont = txtPickCont;
    this.txtShare = txtShare;
    this.txtWelcomeText = txtWelcomeText;
    this.txtWhatsapp = txtWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_refer_friend, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup leaves the block at once, so later ids are not searched and id still
    // holds the one that failed.
    missingId: {
      id = R.id.btnShareApp;
      Button btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.edtContNo;
      EditText edtContNo = ViewBindings.findChildViewById(rootView, id);
      if (edtContNo == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.lblShareText;
      TextView lblShareText = ViewBindings.findChildViewById(rootView, id);
      if (lblShareText == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.spnCities;
      Spinner spnCities = ViewBindings.findChildViewById(rootView, id);
      if (spnCities == null) {
        break missingId;
      }

      id = R.id.txtPickCont;
      TextView txtPickCont = ViewBindings.findChildViewById(rootView, id);
      if (txtPickCont == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_welcome_text;
      TextView txtWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeText == null) {
        break missingId;
      }

      id = R.id.txt_whatsapp;
      TextView txtWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsapp == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded.
      return new ActivityReferFriendBinding((LinearLayout) rootView, btnShareApp, edtContNo,
          edtName, lblShareText, llShare, spnCities, txtPickCont, txtShare, txtWelcomeText,
          txtWhatsapp);
    }
    // For example, "Missing required view with ID: com.selmevio.insurance:id/spnCities".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception instead of a null return, so callers of bind never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
