/*
 * Turns the credential-setup layout into an object holding one typed reference per view, so
 * callers reach views through fields instead of id lookups. inflate builds the tree without
 * attaching it, optionally adds it to the parent, and then calls bind. bind looks up each view by
 * id in a fixed order, binds the two included layouts into their own binding objects, and only
 * then builds the instance through the private constructor. If any lookup fails, no instance is
 * created and a NullPointerException names the first missing id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityRegisterSetupCredentialsBinding implements ViewBinding {
  /**
   * Held apart from the public fields and returned by getRoot; bind passes the same root object
   * here and as llMain, so both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CardView cardDynamicUsername;

  @NonNull
  public final CardView cardMemberDetails;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edtCreatePass;

  @NonNull
  public final EditText edtCreateUsername;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEyeCreatePass;

  /**
   * Holds a binding for the included layout rather than its outer view, so its child views are
   * reached through this object.
   */
  @NonNull
  public final LayoutSubmitBinding includeSubmit;

  @NonNull
  public final LayoutPasswordValidationsBinding includeValidation;

  @NonNull
  public final TextView lblCreatePass;

  @NonNull
  public final TextView lblCreateUsername;

  @NonNull
  public final TextView lblEmailId;

  @NonNull
  public final TextView lblEmailIdValue;

  @NonNull
  public final TextView lblErrorDesc;

  @NonNull
  public final TextView lblGettingVideos;

  @NonNull
  public final TextView lblMemberID;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblPhoneNo;

  @NonNull
  public final TextView lblPhoneNoValue;

  @NonNull
  public final TextView lblProductName;

  @NonNull
  public final TextView lblSetCredentials;

  @NonNull
  public final TextView lblWannaTry;

  @NonNull
  public final TextView lblWelcome;

  @NonNull
  public final TextView lblWelcomeDesc;

  @NonNull
  public final LinearLayout llCheckboxConditions;

  /**
   * Not looked up by id: bind sets it to the root itself.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llMemberDetail;

  @NonNull
  public final LinearLayout llUsernameLength;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final RecyclerView recyclerUsername;

  @NonNull
  public final TextView txtTermsConditions;

  @NonNull
  public final TextView usernameCharsText;

  @NonNull
  public final ImageView usernameLengthSuccessImg;

  @NonNull
  public final TextView usernameLengthText;

  @NonNull
  public final ConstraintLayout vwLoader;

  @NonNull
  public final ConstraintLayout vwRetry;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every field it assigns is
   * non-null.
   */
  private ActivityRegisterSetupCredentialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetry, @NonNull CardView cardDynamicUsername,
      @NonNull CardView cardMemberDetails, @NonNull CheckBox checkbox,
      @NonNull EditText edtCreatePass, @NonNull EditText edtCreateUsername, @NonNull TextView error,
      @NonNull ImageView imgBack, @NonNull ImageView imgEyeCreatePass,
      @NonNull LayoutSubmitBinding includeSubmit,
      @NonNull LayoutPasswordValidationsBinding includeValidation,
      @NonNull TextView lblCreatePass, @NonNull TextView lblCreateUsername,
      @NonNull TextView lblEmailId, @NonNull TextView lblEmailIdValue,
      @NonNull TextView lblErrorDesc, @NonNull TextView lblGettingVideos,
      @NonNull TextView lblMemberID, @NonNull TextView lblName, @NonNull TextView lblPhoneNo,
      @NonNull TextView lblPhoneNoValue, @NonNull TextView lblProductName,
      @NonNull TextView lblSetCredentials, @NonNull TextView lblWannaTry,
      @NonNull TextView lblWelcome, @NonNull TextView lblWelcomeDesc,
      @NonNull LinearLayout llCheckboxConditions, @NonNull ConstraintLayout llMain,
      @NonNull LinearLayout llMemberDetail, @NonNull LinearLayout llUsernameLength,
      @NonNull ProgressBar myProgressBar, @NonNull RecyclerView recyclerUsername,
      @NonNull TextView txtTermsConditions, @NonNull TextView usernameCharsText,
      @NonNull ImageView usernameLengthSuccessImg, @NonNull TextView usernameLengthText,
      @NonNull ConstraintLayout vwLoader, @NonNull ConstraintLayout vwRetry) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.cardDynamicUsername = cardDynamicUsername;
    this.cardMemberDetails = cardMemberDetails;
    this.checkbox = checkbox;
    this.edtCreatePass = edtCreatePass;
    this.edtCreateUsername = edtCreateUsername;
    this.error = error;
    this.imgBack = imgBack;
    this.imgEyeCreatePass = imgEyeCreatePass;
    this.includeSubmit = includeSubmit;
    this.includeValidation = includeValidation;
    this.lblCreatePass = lblCreatePass;
    this.lblCreateUsername = lblCreateUsername;
    this.lblEmailId = lblEmailId;
    this.lblEmailIdValue = lblEmailIdValue;
    this.lblErrorDesc = lblErrorDesc;
    this.lblGettingVideos = lblGettingVideos;
    this.lblMemberID = lblMemberID;
    this.lblName = lblName;
    this.lblPhoneNo = lblPhoneNo;
    this.lblPhoneNoValue = lblPhoneNoValue;
    this.lblProductName = lblProductName;
    this.lblSetCredentials = lblSetCredentials;
    this.lblWannaTry = lblWannaTry;
    this.lblWelcome = lblWelcome;
    this.lblWelcomeDesc = lblWelcomeDesc;
    this.llCheckboxConditions = llCheckboxConditions;
    this.llMain = llMain;
    this.llMemberDetail = llMemberDetail;
    this.llUsernameLength = llUsernameLength;
    this.myProgressBar = myProgressBar;
    this.recyclerUsername = recyclerUsername;
    this.txtTermsConditions = txtTermsConditions;
    this.usernameCharsText = usernameCharsText;
    this.usernameLengthSuccessImg = usernameLengthSuccessImg;
    this.usernameLengthText = usernameLengthText;
    this.vwLoader = vwLoader;
    this.vwRetry = vwRetry;
  }

  /**
   * Returns the layout's root ConstraintLayout, the same object as llMain.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSetupCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSetupCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below, while a non-null
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_register_setup_credentials, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is bound only after any attaching, so the root passed to bind is the same view that
    // was added.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSetupCredentialsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A break from this labeled block skips the return and falls through to the error report, with
    // id still holding the id that failed.
    missingId: {
      id = R.ViewIds.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.ViewIds.cardDynamicUsername;
      CardView cardDynamicUsername = ViewBindings.findChildViewById(rootView, id);
      if (cardDynamicUsername == null) {
        break missingId;
      }

      id = R.ViewIds.cardMemberDetails;
      CardView cardMemberDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardMemberDetails == null) {
        break missingId;
      }

      id = R.ViewIds.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.ViewIds.edtCreatePass;
      EditText edtCreatePass = ViewBindings.findChildViewById(rootView, id);
      if (edtCreatePass == null) {
        break missingId;
      }

      id = R.ViewIds.edtCreateUsername;
      EditText edtCreateUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtCreateUsername == null) {
        break missingId;
      }

      id = R.ViewIds.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The resource id here is img_back while the field is imgBack; ids are written as they
      // appear in the layout, fields in camel case.
      id = R.ViewIds.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.ViewIds.imgEyeCreatePass;
      ImageView imgEyeCreatePass = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeCreatePass == null) {
        break missingId;
      }

      id = R.ViewIds.include_submit;
      View includeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (includeSubmit == null) {
        break missingId;
      }
      // The included layout's own bind does its own lookups inside includeSubmit, so a view
      // missing there fails in that call, not in this block.
      LayoutSubmitBinding binding_includeSubmit = LayoutSubmitBinding.bind(includeSubmit);

      id = R.ViewIds.include_validation;
      View includeValidation = ViewBindings.findChildViewById(rootView, id);
      if (includeValidation == null) {
        break missingId;
      }
      // Same pattern as the submit include: the outer view must exist before its inner binding is
      // built from it.
      LayoutPasswordValidationsBinding binding_includeValidation = LayoutPasswordValidationsBinding.bind(includeValidation);

      id = R.ViewIds.lblCreatePass;
      TextView lblCreatePass = ViewBindings.findChildViewById(rootView, id);
      if (lblCreatePass == null) {
        break missingId;
      }

      id = R.ViewIds.lblCreateUsername;
      TextView lblCreateUsername = ViewBindings.findChildViewById(rootView, id);
      if (lblCreateUsername == null) {
        break missingId;
      }

      id = R.ViewIds.lblEmailId;
      TextView lblEmailId = ViewBindings.findChildViewById(rootView, id);
      if (lblEmailId == null) {
        break missingId;
      }

      id = R.ViewIds.lblEmailIdValue;
      TextView lblEmailIdValue = ViewBindings.findChildViewById(rootView, id);
      if (lblEmailIdValue == null) {
        break missingId;
      }

      id = R.ViewIds.lblErrorDesc;
      TextView lblErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblGettingVideos;
      TextView lblGettingVideos = ViewBindings.findChildViewById(rootView, id);
      if (lblGettingVideos == null) {
        break missingId;
      }

      id = R.ViewIds.lblMemberID;
      TextView lblMemberID = ViewBindings.findChildViewById(rootView, id);
      if (lblMemberID == null) {
        break missingId;
      }

      id = R.ViewIds.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.ViewIds.lblPhoneNo;
      TextView lblPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNo == null) {
        break missingId;
      }

      id = R.ViewIds.lblPhoneNoValue;
      TextView lblPhoneNoValue = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNoValue == null) {
        break missingId;
      }

      id = R.ViewIds.lblProductName;
      TextView lblProductName = ViewBindings.findChildViewById(rootView, id);
      if (lblProductName == null) {
        break missingId;
      }

      id = R.ViewIds.lblSetCredentials;
      TextView lblSetCredentials = ViewBindings.findChildViewById(rootView, id);
      if (lblSetCredentials == null) {
        break missingId;
      }

      id = R.ViewIds.lblWannaTry;
      TextView lblWannaTry = ViewBindings.findChildViewById(rootView, id);
      if (lblWannaTry == null) {
        break missingId;
      }

      id = R.ViewIds.lblWelcome;
      TextView lblWelcome = ViewBindings.findChildViewById(rootView, id);
      if (lblWelcome == null) {
        break missingId;
      }

      id = R.ViewIds.lblWelcomeDesc;
      TextView lblWelcomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblWelcomeDesc == null) {
        break missingId;
      }

      id = R.ViewIds.ll_checkbox_conditions;
      LinearLayout llCheckboxConditions = ViewBindings.findChildViewById(rootView, id);
      if (llCheckboxConditions == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.ViewIds.llMemberDetail;
      LinearLayout llMemberDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMemberDetail == null) {
        break missingId;
      }

      id = R.ViewIds.ll_username_length;
      LinearLayout llUsernameLength = ViewBindings.findChildViewById(rootView, id);
      if (llUsernameLength == null) {
        break missingId;
      }

      // The id my_progressBar keeps its mixed case while the field becomes myProgressBar.
      id = R.ViewIds.my_progressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_username;
      RecyclerView recyclerUsername = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUsername == null) {
        break missingId;
      }

      id = R.ViewIds.txt_terms_conditions;
      TextView txtTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditions == null) {
        break missingId;
      }

      id = R.ViewIds.username_chars_text;
      TextView usernameCharsText = ViewBindings.findChildViewById(rootView, id);
      if (usernameCharsText == null) {
        break missingId;
      }

      id = R.ViewIds.username_length_success_img;
      ImageView usernameLengthSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (usernameLengthSuccessImg == null) {
        break missingId;
      }

      id = R.ViewIds.username_length_text;
      TextView usernameLengthText = ViewBindings.findChildViewById(rootView, id);
      if (usernameLengthText == null) {
        break missingId;
      }

      id = R.ViewIds.vwLoader;
      ConstraintLayout vwLoader = ViewBindings.findChildViewById(rootView, id);
      if (vwLoader == null) {
        break missingId;
      }

      id = R.ViewIds.vwRetry;
      ConstraintLayout vwRetry = ViewBindings.findChildViewById(rootView, id);
      if (vwRetry == null) {
        break missingId;
      }

      // Reached only if all lookups succeed; rootView is cast again for the root field, so llMain
      // and the root field hold the same object.
      return new ActivityRegisterSetupCredentialsBinding((ConstraintLayout) rootView, btnRetry,
          cardDynamicUsername, cardMemberDetails, checkbox, edtCreatePass, edtCreateUsername, error,
          imgBack, imgEyeCreatePass, binding_includeSubmit, binding_includeValidation,
          lblCreatePass, lblCreateUsername, lblEmailId, lblEmailIdValue, lblErrorDesc,
          lblGettingVideos, lblMemberID, lblName, lblPhoneNo, lblPhoneNoValue, lblProductName,
          lblSetCredentials, lblWannaTry, lblWelcome, lblWelcomeDesc, llCheckboxConditions, llMain,
          llMemberDetail, llUsernameLength, myProgressBar, recyclerUsername, txtTermsConditions,
          usernameCharsText, usernameLengthSuccessImg, usernameLengthText, vwLoader, vwRetry);
    }
    // getResourceName turns the failing int id back into its full package, type and entry name.
    // Example: a missing vwRetry gives a message ending in id/vwRetry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
