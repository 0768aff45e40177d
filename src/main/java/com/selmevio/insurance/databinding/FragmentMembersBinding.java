/*
 * Holds final, typed references to the views of the fragment_members layout, so callers can reach
 * them without repeated findViewById calls. Control enters through either inflate overload, which
 * inflates the layout and passes its root to bind, or directly through bind for a view tree
 * inflated elsewhere. bind looks up each required view under the root in a fixed order. At the
 * first one that is absent it throws a NullPointerException naming that ID, and only when every
 * lookup succeeds does it call the private constructor. After that the instance only stores
 * references: getRoot and the public fields return the same view objects for its whole life, and
 * mainContainer is the root itself.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMembersBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the inflated root to ConstraintLayout, so a
   * layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View because the lookup in bind asks for nothing more specific; callers must
   * cast it themselves to reach any subclass methods.
   */
  @NonNull
  public final View DobStroke;

  @NonNull
  public final TextView DobValue;

  @NonNull
  public final ImageButton cancelEmailEdit;

  @NonNull
  public final ImageButton cancelMobileEdit;

  @NonNull
  public final ImageButton cancelRelationEdit;

  /**
   * A NestedScrollView found under the root, not the root itself, so scrolling content sits inside
   * it while the root stays fixed.
   */
  @NonNull
  public final NestedScrollView conatiner;

  @NonNull
  public final TextView dob;

  /**
   * Typed as the Material TextInputLayout wrapper, so any inner edit field must be reached through
   * that layout rather than through a field here.
   */
  @NonNull
  public final TextInputLayout documentSpinner;

  @NonNull
  public final ImageButton editDob;

  @NonNull
  public final ImageButton editEmailId;

  @NonNull
  public final RelativeLayout editEmailLayout;

  @NonNull
  public final EditText editEmailText;

  @NonNull
  public final ImageButton editGender;

  @NonNull
  public final ImageButton editMobileNumber;

  @NonNull
  public final RelativeLayout editMobileNumberLayout;

  @NonNull
  public final EditText editMobileNumberText;

  @NonNull
  public final ImageButton editName;

  @NonNull
  public final RelativeLayout editRelationLayout;

  @NonNull
  public final ImageButton editRelationToProposer;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final View emailStroke;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final TextView gender;

  @NonNull
  public final View genderStroke;

  @NonNull
  public final TextView genderValue;

  /**
   * Held as ImageView, so image changes go through this reference directly.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout information;

  /**
   * Not looked up by ID: bind assigns it the cast root view, so it and rootView always refer to
   * the same object and changes through either affect both.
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
  public final TextView name;

  @NonNull
  public final View nameStroke;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView noMember;

  @NonNull
  public final TextView relationToProposer;

  @NonNull
  public final View relationToProposerStroke;

  @NonNull
  public final TextView relationToProposerValue;

  /**
   * An AutoCompleteTextView, so it can take an adapter of suggestions, unlike the plain TextView
   * fields around it.
   */
  @NonNull
  public final AutoCompleteTextView relationUpdateValue;

  @NonNull
  public final TextView selectMember;

  @NonNull
  public final TextView selectMemberDropDown;

  @NonNull
  public final TextView selectMemberName;

  @NonNull
  public final ImageButton updateEmail;

  @NonNull
  public final ImageButton updateMobile;

  @NonNull
  public final ImageButton updateRelation;

  /**
   * Private, so the only way to obtain an instance is through bind, which passes a non-null
   * reference for every parameter; that is what makes the NonNull markings on the fields hold.
   */
  private FragmentMembersBinding(@NonNull ConstraintLayout rootView, @NonNull View DobStroke,
      @NonNull TextView DobValue, @NonNull ImageButton cancelEmailEdit,
      @NonNull ImageButton cancelMobileEdit, @NonNull ImageButton cancelRelationEdit,
      @NonNull NestedScrollView conatiner, @NonNull TextView dob,
      @NonNull TextInputLayout documentSpinner, @NonNull ImageButton editDob,
      @NonNull ImageButton editEmailId, @NonNull RelativeLayout editEmailLayout,
      @NonNull EditText editEmailText, @NonNull ImageButton editGender,
      @NonNull ImageButton editMobileNumber, @NonNull RelativeLayout editMobileNumberLayout,
      @NonNull EditText editMobileNumberText, @NonNull ImageButton editName,
      @NonNull RelativeLayout editRelationLayout, @NonNull ImageButton editRelationToProposer,
      @NonNull TextView emailError, @NonNull TextView emailId, @NonNull View emailStroke,
      @NonNull TextView emailValue, @NonNull TextView gender, @NonNull View genderStroke,
      @NonNull TextView genderValue, @NonNull ImageView icon,
      @NonNull ConstraintLayout information, @NonNull ConstraintLayout mainContainer,
      @NonNull TextView mobileNumber, @NonNull View mobileNumberStroke,
      @NonNull TextView mobileNumberValue, @NonNull TextView mssg, @NonNull TextView mssg1,
      @NonNull TextView name, @NonNull View nameStroke, @NonNull TextView nameValue,
      @NonNull TextView noMember, @NonNull TextView relationToProposer,
      @NonNull View relationToProposerStroke, @NonNull TextView relationToProposerValue,
      @NonNull AutoCompleteTextView relationUpdateValue, @NonNull TextView selectMember,
      @NonNull TextView selectMemberDropDown, @NonNull TextView selectMemberName,
      @NonNull ImageButton updateEmail, @NonNull ImageButton updateMobile,
      @NonNull ImageButton updateRelation) {
    // Plain stores with no checks or copies; argument order must match the call in bind exactly,
    // because many neighbouring parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.DobStroke = DobStroke;
    this.DobValue = DobValue;
    this.cancelEmailEdit = cancelEmailEdit;
    this.cancelMobileEdit = cancelMobileEdit;
    this.cancelRelationEdit = cancelRelationEdit;
    this.conatiner = conatiner;
    this.dob = dob;
    this.documentSpinner = documentSpinner;
    this.editDob = editDob;
    this.editEmailId = editEmailId;
    this.editEmailLayout = editEmailLayout;
    this.editEmailText = editEmailText;
    this.editGender = editGender;
    this.editMobileNumber = editMobileNumber;
    this.editMobileNumberLayout = editMobileNumberLayout;
    this.editMobileNumberText = editMobileNumberText;
    this.editName = editName;
    this.editRelationLayout = editRelationLayout;
    this.editRelationToProposer = editRelationToProposer;
    this.emailError = emailError;
    this.emailId = emailId;
    this.emailStroke = emailStroke;
    this.emailValue = emailValue;
    this.gender = gender;
    this.genderStroke = genderStroke;
    this.genderValue = genderValue;
    this.icon = icon;
    this.information = information;
    this.mainContainer = mainContainer;
    this.mobileNumber = mobileNumber;
    this.mobileNumberStroke = mobileNumberStroke;
    this.mobileNumberValue = mobileNumberValue;
    this.mssg = mssg;
    this.mssg1 = mssg1;
    this.name = name;
    this.nameStroke = nameStroke;
    this.nameValue = nameValue;
    this.noMember = noMember;
    this.relationToProposer = relationToProposer;
    this.relationToProposerStroke = relationToProposerStroke;
    this.relationToProposerValue = relationToProposerValue;
    this.relationUpdateValue = relationUpdateValue;
    this.selectMember = selectMember;
    this.selectMemberDropDown = selectMemberDropDown;
    this.selectMemberName = selectMemberName;
    this.updateEmail = updateEmail;
    this.updateMobile = updateMobile;
    this.updateRelation = updateRelation;
  }

  /**
   * Returns the stored root without re-inflating, so every call yields the same view object that
   * bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the returned tree is detached and its root gets no
   * parent-derived layout params until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the inflated root, not the parent, while
    // the parent, when given, still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_members, parent, false);
    // Attaching is done here by hand instead of by the inflater, which keeps root as the value
    // handed to bind in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is only reported once the tree may already
    // have been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing every required ID; it does
   * not inflate anything, so it can wrap a tree that a fragment or adapter created itself.
   */
  @NonNull
  public static FragmentMembersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labelled block, skipping the constructor call and
    // falling through to the error path with id still set to the view that was not found.
    missingId: {
      // Lookups search the root's descendants via ViewBindings.findChildViewById, and each result
      // is assigned straight to the declared type; a view with the right ID but another class
      // would fail with a ClassCastException rather than the missing-view error.
      id = R.ViewIds.DobStroke;
      View DobStroke = ViewBindings.findChildViewById(rootView, id);
      if (DobStroke == null) {
        break missingId;
      }

      id = R.ViewIds.DobValue;
      TextView DobValue = ViewBindings.findChildViewById(rootView, id);
      if (DobValue == null) {
        break missingId;
      }

      id = R.ViewIds.cancelEmailEdit;
      ImageButton cancelEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (cancelEmailEdit == null) {
        break missingId;
      }

      id = R.ViewIds.cancelMobileEdit;
      ImageButton cancelMobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (cancelMobileEdit == null) {
        break missingId;
      }

      id = R.ViewIds.cancelRelationEdit;
      ImageButton cancelRelationEdit = ViewBindings.findChildViewById(rootView, id);
      if (cancelRelationEdit == null) {
        break missingId;
      }

      // Order matters only for error reporting: when several views are absent, the exception names
      // whichever comes first in this sequence.
      id = R.ViewIds.conatiner;
      NestedScrollView conatiner = ViewBindings.findChildViewById(rootView, id);
      if (conatiner == null) {
        break missingId;
      }

      id = R.ViewIds.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.ViewIds.documentSpinner;
      TextInputLayout documentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (documentSpinner == null) {
        break missingId;
      }

      id = R.ViewIds.editDob;
      ImageButton editDob = ViewBindings.findChildViewById(rootView, id);
      if (editDob == null) {
        break missingId;
      }

      id = R.ViewIds.editEmailId;
      ImageButton editEmailId = ViewBindings.findChildViewById(rootView, id);
      if (editEmailId == null) {
        break missingId;
      }

      id = R.ViewIds.editEmailLayout;
      RelativeLayout editEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (editEmailLayout == null) {
        break missingId;
      }

      id = R.ViewIds.editEmailText;
      EditText editEmailText = ViewBindings.findChildViewById(rootView, id);
      if (editEmailText == null) {
        break missingId;
      }

      id = R.ViewIds.editGender;
      ImageButton editGender = ViewBindings.findChildViewById(rootView, id);
      if (editGender == null) {
        break missingId;
      }

      id = R.ViewIds.editMobileNumber;
      ImageButton editMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumber == null) {
        break missingId;
      }

      id = R.ViewIds.editMobileNumberLayout;
      RelativeLayout editMobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumberLayout == null) {
        break missingId;
      }

      id = R.ViewIds.editMobileNumberText;
      EditText editMobileNumberText = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumberText == null) {
        break missingId;
      }

      id = R.ViewIds.editName;
      ImageButton editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.ViewIds.editRelationLayout;
      RelativeLayout editRelationLayout = ViewBindings.findChildViewById(rootView, id);
      if (editRelationLayout == null) {
        break missingId;
      }

      id = R.ViewIds.editRelationToProposer;
      ImageButton editRelationToProposer = ViewBindings.findChildViewById(rootView, id);
      if (editRelationToProposer == null) {
        break missingId;
      }

      id = R.ViewIds.emailError;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.ViewIds.emailId;
      TextView emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.ViewIds.emailStroke;
      View emailStroke = ViewBindings.findChildViewById(rootView, id);
      if (emailStroke == null) {
        break missingId;
      }

      id = R.ViewIds.emailValue;
      TextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.ViewIds.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.ViewIds.genderStroke;
      View genderStroke = ViewBindings.findChildViewById(rootView, id);
      if (genderStroke == null) {
        break missingId;
      }

      id = R.ViewIds.genderValue;
      TextView genderValue = ViewBindings.findChildViewById(rootView, id);
      if (genderValue == null) {
        break missingId;
      }

      id = R.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.information;
      ConstraintLayout information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      // The root is cast instead of searched, because the child lookup only examines descendants
      // and would not return the root itself; a non-ConstraintLayout root fails here even if every
      // earlier lookup succeeded.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      // Lookups resume after the root cast, and id still holds the information ID from the
      // previous step, so a failure here still reports the correct view because id is reset first.
      id = R.ViewIds.mobileNumber;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.ViewIds.mobileNumberStroke;
      View mobileNumberStroke = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberStroke == null) {
        break missingId;
      }

      id = R.ViewIds.mobileNumberValue;
      TextView mobileNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberValue == null) {
        break missingId;
      }

      id = R.ViewIds.mssg;
      TextView mssg = ViewBindings.findChildViewById(rootView, id);
      if (mssg == null) {
        break missingId;
      }

      id = R.ViewIds.mssg1;
      TextView mssg1 = ViewBindings.findChildViewById(rootView, id);
      if (mssg1 == null) {
        break missingId;
      }

      id = R.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.ViewIds.nameStroke;
      View nameStroke = ViewBindings.findChildViewById(rootView, id);
      if (nameStroke == null) {
        break missingId;
      }

      id = R.ViewIds.nameValue;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.ViewIds.noMember;
      TextView noMember = ViewBindings.findChildViewById(rootView, id);
      if (noMember == null) {
        break missingId;
      }

      id = R.ViewIds.relationToProposer;
      TextView relationToProposer = ViewBindings.findChildViewById(rootView, id);
      if (relationToProposer == null) {
        break missingId;
      }

      id = R.ViewIds.relationToProposerStroke;
      View relationToProposerStroke = ViewBindings.findChildViewById(rootView, id);
      if (relationToProposerStroke == null) {
        break missingId;
      }

      id = R.ViewIds.relationToProposerValue;
      TextView relationToProposerValue = ViewBindings.findChildViewById(rootView, id);
      if (relationToProposerValue == null) {
        break missingId;
      }

      // A view with this ID that is a plain TextView rather than an AutoCompleteTextView would
      // pass the null check but fail at this assignment with a ClassCastException.
      id = R.ViewIds.relationUpdateValue;
      AutoCompleteTextView relationUpdateValue = ViewBindings.findChildViewById(rootView, id);
      if (relationUpdateValue == null) {
        break missingId;
      }

      id = R.ViewIds.selectMember;
      TextView selectMember = ViewBindings.findChildViewById(rootView, id);
      if (selectMember == null) {
        break missingId;
      }

      id = R.ViewIds.selectMemberDropDown;
      TextView selectMemberDropDown = ViewBindings.findChildViewById(rootView, id);
      if (selectMemberDropDown == null) {
        break missingId;
      }

      id = R.ViewIds.selectMemberName;
      TextView selectMemberName = ViewBindings.findChildViewById(rootView, id);
      if (selectMemberName == null) {
        break missingId;
      }

      id = R.ViewIds.updateEmail;
      ImageButton updateEmail = ViewBindings.findChildViewById(rootView, id);
      if (updateEmail == null) {
        break missingId;
      }

      id = R.ViewIds.updateMobile;
      ImageButton updateMobile = ViewBindings.findChildViewById(rootView, id);
      if (updateMobile == null) {
        break missingId;
      }

      // Last required lookup; reaching the constructor below means all lookups returned a view.
      id = R.ViewIds.updateRelation;
      ImageButton updateRelation = ViewBindings.findChildViewById(rootView, id);
      if (updateRelation == null) {
        break missingId;
      }

      // The root is cast a second time here instead of reusing mainContainer, but both casts give
      // the same object, so rootView and mainContainer remain identical.
      return new FragmentMembersBinding((ConstraintLayout) rootView, DobStroke, DobValue,
          cancelEmailEdit, cancelMobileEdit, cancelRelationEdit, conatiner, dob, documentSpinner,
          editDob, editEmailId, editEmailLayout, editEmailText, editGender, editMobileNumber,
          editMobileNumberLayout, editMobileNumberText, editName, editRelationLayout,
          editRelationToProposer, emailError, emailId, emailStroke, emailValue, gender,
          genderStroke, genderValue, icon, information, mainContainer, mobileNumber,
          mobileNumberStroke, mobileNumberValue, mssg, mssg1, name, nameStroke, nameValue, noMember,
          relationToProposer, relationToProposerStroke, relationToProposerValue, relationUpdateValue,
          selectMember, selectMemberDropDown, selectMemberName, updateEmail, updateMobile,
          updateRelation);
    }
    // Reached only through a break, so id is the ID of the first view that was not found; for
    // example, if cancelMobileEdit is absent, id holds R.ViewIds.cancelMobileEdit and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException instead of returning null, so callers never
    // receive a partly bound instance and bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
