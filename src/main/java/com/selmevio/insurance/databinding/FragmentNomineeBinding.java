/*
 * Gives typed access to the views of the fragment_nominee layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up fifteen children by id in a fixed order and builds the binding only if all of them
 * exist, otherwise it throws a NullPointerException naming the first missing id. The root is
 * stored both as the private rootView and as the public mainContainer.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentNomineeBinding implements ViewBinding {
  /**
   * Same object as mainContainer; exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputLayout documentSpinner;

  @NonNull
  public final EditText editMobileNumberText;

  @NonNull
  public final EditText editNameText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout information;

  /**
   * Never looked up by id: bind sets it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final TextView mobileNumber;

  /**
   * Declared as plain View, so any view class is accepted under this id and only View methods are
   * available without a cast; the other two stroke fields work the same way.
   */
  @NonNull
  public final View mobileNumberStroke;

  @NonNull
  public final TextView mssg;

  @NonNull
  public final TextView mssg1;

  @NonNull
  public final TextView name;

  @NonNull
  public final View nameStroke;

  @NonNull
  public final TextView relationToProposer;

  @NonNull
  public final View relationToProposerStroke;

  @NonNull
  public final AutoCompleteTextView relationUpdateValue;

  @NonNull
  public final TextView submitButton;

  private FragmentNomineeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout documentSpinner, @NonNull EditText editMobileNumberText,
      @NonNull EditText editNameText, @NonNull ImageView icon,
      @NonNull ConstraintLayout information, @NonNull NestedScrollView mainContainer,
      @NonNull TextView mobileNumber, @NonNull View mobileNumberStroke, @NonNull TextView mssg,
      @NonNull TextView mssg1, @NonNull TextView name, @NonNull View nameStroke,
      @NonNull TextView relationToProposer, @NonNull View relationToProposerStroke,
      @NonNull AutoCompleteTextView relationUpdateValue, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.documentSpinner = documentSpinner;
    this.editMobileNumberText = editMobileNumberText;
    this.editNameText = editNameText;
    this.icon = icon;
    this.information = information;
    this.mainContainer = mainContainer;
    this.mobileNumber = mobileNumber;
    this.mobileNumberStroke = mobileNumberStroke;
    this.mssg = mssg;
    this.mssg1 = mssg1;
    this.name = name;
    this.nameStroke = nameStroke;
    this.relationToProposer = relationToProposer;
    this.relationToProposerStroke = relationToProposerStroke;
    this.relationUpdateValue = relationUpdateValue;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNomineeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNomineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, while parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_nominee, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so a parent must be
    // supplied whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws unless the tree holds every id below and its root is a NestedScrollView.
   */
  @NonNull
  public static FragmentNomineeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its search, so after a break id names the first missing view and
    // later ones are not checked.
    missingId: {
      id = R.ViewIds.documentSpinner;
      // The search covers only descendants of rootView, and the found view is cast to
      // TextInputLayout; a view of another class under this id throws ClassCastException here.
      TextInputLayout documentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (documentSpinner == null) {
        break missingId;
      }

      id = R.ViewIds.editMobileNumberText;
      EditText editMobileNumberText = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumberText == null) {
        break missingId;
      }

      id = R.ViewIds.editNameText;
      EditText editNameText = ViewBindings.findChildViewById(rootView, id);
      if (editNameText == null) {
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

      // The root is the main container, so it is cast instead of searched for; a root of another
      // class throws ClassCastException after the first five lookups pass.
      NestedScrollView mainContainer = (NestedScrollView) rootView;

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

      id = R.ViewIds.relationUpdateValue;
      AutoCompleteTextView relationUpdateValue = ViewBindings.findChildViewById(rootView, id);
      if (relationUpdateValue == null) {
        break missingId;
      }

      id = R.ViewIds.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new FragmentNomineeBinding((NestedScrollView) rootView, documentSpinner,
          editMobileNumberText, editNameText, icon, information, mainContainer, mobileNumber,
          mobileNumberStroke, mssg, mssg1, name, nameStroke, relationToProposer,
          relationToProposerStroke, relationUpdateValue, submitButton);
    }
    // Resolves the failing numeric id to its full resource name; a missing submitButton, for
    // example, gives a message ending in id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
