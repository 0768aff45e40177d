/*
 * Wraps the views of the fragment_proposer layout in typed, final fields, so callers reach each
 * labelled value, edit button, inline edit box and divider without looking up ids themselves.
 * Control runs from either inflate overload to bind, and bind calls the private constructor only
 * after every required child has been found. bind looks up children one by one in a fixed order
 * under the root view, whose own id is never looked up. It stops at the first one that is absent,
 * and throws a NullPointerException that names that id. A binding is built once per inflated tree
 * and keeps those exact view instances.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Callers can't construct this directly because the constructor is private. Every instance
 * therefore comes from bind, which has already checked that each field's view exists. If the
 * layout is inflated again, a new binding is needed, because the fields are final and still point
 * at the old tree.
 */
public final class FragmentProposerBinding implements ViewBinding {
  /**
   * This is the inflated layout root that getRoot returns. bind passes the same object in again as
   * mainContainer, so both references always name one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The stroke fields are typed as plain View. Only View methods such as visibility or background
   * can be used on them without a cast.
   */
  @NonNull
  public final View DobStroke;

  @NonNull
  public final TextView DobValue;

  @NonNull
  public final TextView aadhar;

  @NonNull
  public final View aadharStroke;

  @NonNull
  public final TextView aadharValue;

  @NonNull
  public final TextView address;

  @NonNull
  public final View addressStroke;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView alternateMobileNumber;

  @NonNull
  public final View alternateMobileNumberStroke;

  @NonNull
  public final TextView alternateMobileNumberValue;

  /**
   * The cancel, edit and update fields are ImageButton instances. Click listeners for them are set
   * elsewhere, on these references, after binding.
   */
  @NonNull
  public final ImageButton cancelAlternateMobileEdit;

  @NonNull
  public final ImageButton cancelEmailEdit;

  @NonNull
  public final ImageButton cancelMobileEdit;

  @NonNull
  public final TextView dob;

  @NonNull
  public final ImageButton editAddress;

  @NonNull
  public final ImageButton editAlternateMobileNumber;

  /**
   * Each edit layout is a RelativeLayout, held separately from the EditText fields, so a caller
   * can show or hide the whole container without reaching into its children.
   */
  @NonNull
  public final RelativeLayout editAlternateMobileNumberLayout;

  @NonNull
  public final EditText editAlternateMobileNumberText;

  @NonNull
  public final ImageButton editDob;

  @NonNull
  public final ImageButton editEmailId;

  @NonNull
  public final RelativeLayout editEmailLayout;

  @NonNull
  public final EditText editEmailText;

  @NonNull
  public final ImageButton editMobileNumber;

  @NonNull
  public final RelativeLayout editMobileNumberLayout;

  @NonNull
  public final EditText editMobileNumberText;

  @NonNull
  public final ImageButton editPan;

  @NonNull
  public final ImageButton editProposer;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final View emailStroke;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final ImageView icon;

  /**
   * information is a ConstraintLayout found by id among the root's descendants. It is a different
   * view from the root, even though both share the same class.
   */
  @NonNull
  public final ConstraintLayout information;

  /**
   * mainContainer is not looked up by id. bind casts the root view itself, so this field and
   * getRoot return the same instance.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final View mobileNumberStroke;

  @NonNull
  public final TextView mobileNumberValue;

  @NonNull
  public final TextView mssg;

  @NonNull
  public final TextView mssg1;

  @NonNull
  public final TextView panCard;

  @NonNull
  public final View panCardStroke;

  @NonNull
  public final TextView panCardValue;

  @NonNull
  public final TextView proposerName;

  @NonNull
  public final TextView proposerNameValue;

  @NonNull
  public final View proposerStroke;

  @NonNull
  public final ImageButton updateAlternateMobileNo;

  @NonNull
  public final ImageButton updateEmail;

  @NonNull
  public final ImageButton updateMobile;

  @NonNull
  public final TextView verificationDetails;

  /**
   * Many parameters share a type, such as View or TextView. Because of that, swapping two of them
   * here or in bind's call would still compile but would bind the wrong view to a field. The
   * parameter order must match bind's argument list exactly.
   */
  private FragmentProposerBinding(@NonNull ConstraintLayout rootView, @NonNull View DobStroke,
      @NonNull TextView DobValue, @NonNull TextView aadhar, @NonNull View aadharStroke,
      @NonNull TextView aadharValue, @NonNull TextView address, @NonNull View addressStroke,
      @NonNull TextView addressValue, @NonNull TextView alternateMobileNumber,
      @NonNull View alternateMobileNumberStroke, @NonNull TextView alternateMobileNumberValue,
      @NonNull ImageButton cancelAlternateMobileEdit, @NonNull ImageButton cancelEmailEdit,
      @NonNull ImageButton cancelMobileEdit, @NonNull TextView dob,
      @NonNull ImageButton editAddress, @NonNull ImageButton editAlternateMobileNumber,
      @NonNull RelativeLayout editAlternateMobileNumberLayout,
      @NonNull EditText editAlternateMobileNumberText, @NonNull ImageButton editDob,
      @NonNull ImageButton editEmailId, @NonNull RelativeLayout editEmailLayout,
      @NonNull EditText editEmailText, @NonNull ImageButton editMobileNumber,
      @NonNull RelativeLayout editMobileNumberLayout, @NonNull EditText editMobileNumberText,
      @NonNull ImageButton editPan, @NonNull ImageButton editProposer, @NonNull TextView emailError,
      @NonNull TextView emailId, @NonNull View emailStroke, @NonNull TextView emailValue,
      @NonNull ImageView icon, @NonNull ConstraintLayout information,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView mobileNumber,
      @NonNull View mobileNumberStroke, @NonNull TextView mobileNumberValue, @NonNull TextView mssg,
      @NonNull TextView mssg1, @NonNull TextView panCard, @NonNull View panCardStroke,
      @NonNull TextView panCardValue, @NonNull TextView proposerName,
      @NonNull TextView proposerNameValue, @NonNull View proposerStroke,
      @NonNull ImageButton updateAlternateMobileNo, @NonNull ImageButton updateEmail,
      @NonNull ImageButton updateMobile, @NonNull TextView verificationDetails) {
    // No null checks happen here, because bind only reaches this constructor after every lookup
    // has returned a non-null view.
    this.rootView = rootView;
    this.DobStroke = DobStroke;
    this.DobValue = DobValue;
    this.aadhar = aadhar;
    this.aadharStroke = aadharStroke;
    this.aadharValue = aadharValue;
    this.address = address;
    this.addressStroke = addressStroke;
    this.addressValue = addressValue;
    this.alternateMobileNumber = alternateMobileNumber;
    this.alternateMobileNumberStroke = alternateMobileNumberStroke;
    this.alternateMobileNumberValue = alternateMobileNumberValue;
    this.cancelAlternateMobileEdit = cancelAlternateMobileEdit;
    this.cancelEmailEdit = cancelEmailEdit;
    this.cancelMobileEdit = cancelMobileEdit;
    this.dob = dob;
    this.editAddress = editAddress;
    this.editAlternateMobileNumber = editAlternateMobileNumber;
    this.editAlternateMobileNumberLayout = editAlternateMobileNumberLayout;
    this.editAlternateMobileNumberText = editAlternateMobileNumberText;
    this.editDob = editDob;
    this.editEmailId = editEmailId;
    this.editEmailLayout = editEmailLayout;
    this.editEmailText = editEmailText;
    this.editMobileNumber = editMobileNumber;
    this.editMobileNumberLayout = editMobileNumberLayout;
    this.editMobileNumberText = editMobileNumberText;
    this.editPan = editPan;
    this.editProposer = editProposer;
    this.emailError = emailError;
    this.emailId = emailId;
    this.emailStroke = emailStroke;
    this.emailValue = emailValue;
    this.icon = icon;
    this.information = information;
    this.mainContainer = mainContainer;
    this.mobileNumber = mobileNumber;
    this.mobileNumberStroke = mobileNumberStroke;
    this.mobileNumberValue = mobileNumberValue;
    this.mssg = mssg;
    this.mssg1 = mssg1;
    this.panCard = panCard;
    this.panCardStroke = panCardStroke;
    this.panCardValue = panCardValue;
    this.proposerName = proposerName;
    this.proposerNameValue = proposerNameValue;
    this.proposerStroke = proposerStroke;
    this.updateAlternateMobileNo = updateAlternateMobileNo;
    this.updateEmail = updateEmail;
    this.updateMobile = updateMobile;
    this.verificationDetails = verificationDetails;
  }

  /**
   * Fulfils the ViewBinding contract with a covariant ConstraintLayout return, so callers get the
   * root's concrete type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached. The caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentProposerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which keeps both overloads on one
    // code path.
    return inflate(inflater, null, false);
  }

  /**
   * This is the overload to use when a container is known, so that the root is sized against it.
   */
  @NonNull
  public static FragmentProposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutInflater can build layout params for the root from that
    // container. attachToRoot is kept false so the call returns the layout's own root rather than
    // the parent, because bind must receive the ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_proposer, parent, false);
    // Attaching happens here, after inflation, which gives the same result as inflating with
    // attachToRoot true but leaves root pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so a tree inflated here and one inflated elsewhere are checked in the
    // same way.
    return bind(root);
  }

  /**
   * This can be called on a view tree inflated by other code, such as a fragment's own view. It
   * requires that tree's root to be a ConstraintLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentProposerBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the throw
    // after the block. The block is used as a single exit path for any missing view.
    missingId: {
      id = R.id.DobStroke;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. A missing view therefore becomes a break, not an exception at this point.
      View DobStroke = ViewBindings.findChildViewById(rootView, id);
      if (DobStroke == null) {
        break missingId;
      }

      // Lookup order decides which id gets reported. For example, if both aadhar and emailError
      // are absent, the break happens at aadhar and emailError is never searched, so the message
      // names only aadhar.
      id = R.id.DobValue;
      // The generic result is cast to the declared type when it is assigned. If a view with this
      // id exists but has a different widget class, the call fails with ClassCastException instead
      // of the missing-view message.
      TextView DobValue = ViewBindings.findChildViewById(rootView, id);
      if (DobValue == null) {
        break missingId;
      }

      id = R.id.aadhar;
      TextView aadhar = ViewBindings.findChildViewById(rootView, id);
      if (aadhar == null) {
        break missingId;
      }

      id = R.id.aadharStroke;
      View aadharStroke = ViewBindings.findChildViewById(rootView, id);
      if (aadharStroke == null) {
        break missingId;
      }

      id = R.id.aadharValue;
      TextView aadharValue = ViewBindings.findChildViewById(rootView, id);
      if (aadharValue == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressStroke;
      View addressStroke = ViewBindings.findChildViewById(rootView, id);
      if (addressStroke == null) {
        break missingId;
      }

      id = R.id.addressValue;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.alternateMobileNumber;
      TextView alternateMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (alternateMobileNumber == null) {
        break missingId;
      }

      id = R.id.alternateMobileNumberStroke;
      View alternateMobileNumberStroke = ViewBindings.findChildViewById(rootView, id);
      if (alternateMobileNumberStroke == null) {
        break missingId;
      }

      id = R.id.alternateMobileNumberValue;
      TextView alternateMobileNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (alternateMobileNumberValue == null) {
        break missingId;
      }

      id = R.id.cancelAlternateMobileEdit;
      ImageButton cancelAlternateMobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (cancelAlternateMobileEdit == null) {
        break missingId;
      }

      id = R.id.cancelEmailEdit;
      ImageButton cancelEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (cancelEmailEdit == null) {
        break missingId;
      }

      id = R.id.cancelMobileEdit;
      ImageButton cancelMobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (cancelMobileEdit == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.editAddress;
      ImageButton editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editAlternateMobileNumber;
      ImageButton editAlternateMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editAlternateMobileNumber == null) {
        break missingId;
      }

      id = R.id.editAlternateMobileNumberLayout;
      // RelativeLayout is a ViewGroup, so this found container can hold the EditText looked up
      // next. That EditText is still searched for from the root, not from inside this layout.
      RelativeLayout editAlternateMobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (editAlternateMobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.editAlternateMobileNumberText;
      EditText editAlternateMobileNumberText = ViewBindings.findChildViewById(rootView, id);
      if (editAlternateMobileNumberText == null) {
        break missingId;
      }

      id = R.id.editDob;
      ImageButton editDob = ViewBindings.findChildViewById(rootView, id);
      if (editDob == null) {
        break missingId;
      }

      id = R.id.editEmailId;
      ImageButton editEmailId = ViewBindings.findChildViewById(rootView, id);
      if (editEmailId == null) {
        break missingId;
      }

      id = R.id.editEmailLayout;
      RelativeLayout editEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (editEmailLayout == null) {
        break missingId;
      }

      id = R.id.editEmailText;
      EditText editEmailText = ViewBindings.findChildViewById(rootView, id);
      if (editEmailText == null) {
        break missingId;
      }

      id = R.id.editMobileNumber;
      ImageButton editMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumber == null) {
        break missingId;
      }

      id = R.id.editMobileNumberLayout;
      RelativeLayout editMobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.editMobileNumberText;
      EditText editMobileNumberText = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumberText == null) {
        break missingId;
      }

      id = R.id.editPan;
      ImageButton editPan = ViewBindings.findChildViewById(rootView, id);
      if (editPan == null) {
        break missingId;
      }

      id = R.id.editProposer;
      ImageButton editProposer = ViewBindings.findChildViewById(rootView, id);
      if (editProposer == null) {
        break missingId;
      }

      id = R.id.emailError;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.emailId;
      TextView emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.emailStroke;
      View emailStroke = ViewBindings.findChildViewById(rootView, id);
      if (emailStroke == null) {
        break missingId;
      }

      id = R.id.emailValue;
      TextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.information;
      // This is the only ConstraintLayout found by search. The root's ConstraintLayout type is not
      // checked here but on the next line, by cast.
      ConstraintLayout information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so id is not updated here. If the cast fails, it
      // throws ClassCastException, and the missing-view path does not run.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      // Lookups resume after the root cast and use the same rule: set id first, then search, then
      // break on null, so id always names the view that failed.
      id = R.id.mobileNumber;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.mobileNumberStroke;
      View mobileNumberStroke = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberStroke == null) {
        break missingId;
      }

      id = R.id.mobileNumberValue;
      TextView mobileNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberValue == null) {
        break missingId;
      }

      id = R.id.mssg;
      TextView mssg = ViewBindings.findChildViewById(rootView, id);
      if (mssg == null) {
        break missingId;
      }

      id = R.id.mssg1;
      TextView mssg1 = ViewBindings.findChildViewById(rootView, id);
      if (mssg1 == null) {
        break missingId;
      }

      id = R.id.panCard;
      TextView panCard = ViewBindings.findChildViewById(rootView, id);
      if (panCard == null) {
        break missingId;
      }

      id = R.id.panCardStroke;
      View panCardStroke = ViewBindings.findChildViewById(rootView, id);
      if (panCardStroke == null) {
        break missingId;
      }

      id = R.id.panCardValue;
      TextView panCardValue = ViewBindings.findChildViewById(rootView, id);
      if (panCardValue == null) {
        break missingId;
      }

      id = R.id.proposerName;
      TextView proposerName = ViewBindings.findChildViewById(rootView, id);
      if (proposerName == null) {
        break missingId;
      }

      id = R.id.proposerNameValue;
      TextView proposerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (proposerNameValue == null) {
        break missingId;
      }

      id = R.id.proposerStroke;
      View proposerStroke = ViewBindings.findChildViewById(rootView, id);
      if (proposerStroke == null) {
        break missingId;
      }

      id = R.id.updateAlternateMobileNo;
      ImageButton updateAlternateMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (updateAlternateMobileNo == null) {
        break missingId;
      }

      id = R.id.updateEmail;
      ImageButton updateEmail = ViewBindings.findChildViewById(rootView, id);
      if (updateEmail == null) {
        break missingId;
      }

      id = R.id.updateMobile;
      ImageButton updateMobile = ViewBindings.findChildViewById(rootView, id);
      if (updateMobile == null) {
        break missingId;
      }

      // This is the final required view. Passing this check means every local variable passed to
      // the constructor below is non-null.
      id = R.id.verificationDetails;
      TextView verificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (verificationDetails == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first argument. The object is the same one
      // that mainContainer already holds, and the argument list follows the constructor's
      // parameter order one to one.
      return new FragmentProposerBinding((ConstraintLayout) rootView, DobStroke, DobValue, aadhar,
          aadharStroke, aadharValue, address, addressStroke, addressValue, alternateMobileNumber,
          alternateMobileNumberStroke, alternateMobileNumberValue, cancelAlternateMobileEdit,
          cancelEmailEdit, cancelMobileEdit, dob, editAddress, editAlternateMobileNumber,
          editAlternateMobileNumberLayout, editAlternateMobileNumberText, editDob, editEmailId,
          editEmailLayout, editEmailText, editMobileNumber, editMobileNumberLayout,
          editMobileNumberText, editPan, editProposer, emailError, emailId, emailStroke, emailValue,
          icon, information, mainContainer, mobileNumber, mobileNumberStroke, mobileNumberValue,
          mssg, mssg1, panCard, panCardStroke, panCardValue, proposerName, proposerNameValue,
          proposerStroke, updateAlternateMobileNo, updateEmail, updateMobile, verificationDetails);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing DobStroke
    // is reported as "com.selmevio.insurance:id/DobStroke", so the message names the
    // view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is only reached when a lookup broke out of the labelled block, so id holds a
    // real resource id from R.id. getResourceName can resolve it against this app's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
