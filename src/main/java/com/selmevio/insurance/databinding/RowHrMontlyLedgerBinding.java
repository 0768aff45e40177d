/*
 * Wraps one inflated row layout, a CardView holding labels, values, icons and containers, and
 * exposes each of its child views as a final typed field so callers never look views up by id
 * themselves. The two inflate methods create the view tree and hand it to bind, which looks up
 * every required child in a fixed order, stops at the first one that is absent, and only then
 * calls the private constructor. A binding either has every field set or is never created, because
 * a missing view ends in an exception instead of a partial object. Nothing is shared between
 * instances; each bind call builds a fresh object over the view it is given.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class RowHrMontlyLedgerBinding implements ViewBinding {
  /**
   * The top CardView of the layout, returned by getRoot; the same object is also stored as
   * mainContainer, since bind casts the root for that field instead of searching for it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field from here on is set exactly once by the constructor from a view bind has
   * already found, so a caller can use any of them without a null check.
   */
  @NonNull
  public final CardView cardHRCalc;

  @NonNull
  public final CardView cardHRWithoutFA;

  @NonNull
  public final ConstraintLayout containerEarnedUsed;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final ImageView imgActiveDayz;

  @NonNull
  public final ImageView imgActiveDayzWithoutFa;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final ImageView imgHhs;

  @NonNull
  public final ImageView imgHhsWithoutFa;

  @NonNull
  public final TextView lblAdditionalPercent;

  @NonNull
  public final TextView lblCloseBal;

  @NonNull
  public final TextView lblEqualTo;

  @NonNull
  public final TextView lblEqualToWithouFA;

  @NonNull
  public final TextView lblFA;

  @NonNull
  public final TextView lblHREarn;

  @NonNull
  public final TextView lblNetEarned;

  @NonNull
  public final TextView lblNetUsed;

  @NonNull
  public final TextView lblOpeningBal;

  @NonNull
  public final TextView lblPlus;

  @NonNull
  public final TextView lblPlus2;

  @NonNull
  public final TextView lblPlusWithoutFA;

  @NonNull
  public final TextView lblRoomChoice;

  @NonNull
  public final TextView lblStateZero;

  @NonNull
  public final LinearLayout llActiveDayz;

  @NonNull
  public final LinearLayout llAdditionalPercent;

  @NonNull
  public final LinearLayout llCloseBal;

  @NonNull
  public final LinearLayout llHHS;

  @NonNull
  public final LinearLayout llHR;

  @NonNull
  public final LinearLayout llOpeningBal;

  @NonNull
  public final LinearLayout llRoomChoice;

  /**
   * Refers to the root CardView itself rather than to a child, so changing its visibility or
   * padding affects the whole row.
   */
  @NonNull
  public final CardView mainContainer;

  @NonNull
  public final TextView txtActivDayz;

  @NonNull
  public final TextView txtActivDayzWithoutFa;

  @NonNull
  public final TextView txtAdditionalPercentValue;

  @NonNull
  public final TextView txtCloseBalValue;

  @NonNull
  public final TextView txtEarnValue;

  @NonNull
  public final TextView txtFa;

  @NonNull
  public final TextView txtHhs;

  @NonNull
  public final TextView txtHhsWithoutFa;

  @NonNull
  public final TextView txtHr;

  @NonNull
  public final TextView txtHrMonthly;

  @NonNull
  public final TextView txtHrMonthlyWithoutFa;

  @NonNull
  public final TextView txtHrPercent;

  @NonNull
  public final TextView txtHrPercentWithoutFa;

  @NonNull
  public final TextView txtMonthYear;

  @NonNull
  public final TextView txtOpeningBalValue;

  @NonNull
  public final TextView txtRoomChoiceValue;

  @NonNull
  public final TextView txtUsedValue;

  /**
   * Typed only as View, so callers get plain View methods here and must cast to reach anything
   * more specific.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewPink;

  private RowHrMontlyLedgerBinding(@NonNull CardView rootView, @NonNull CardView cardHRCalc,
      @NonNull CardView cardHRWithoutFA, @NonNull ConstraintLayout containerEarnedUsed,
      @NonNull ConstraintLayout containerTop, @NonNull ConstraintLayout dataContainer,
      @NonNull ImageView imgActiveDayz, @NonNull ImageView imgActiveDayzWithoutFa,
      @NonNull ImageView imgDownArrow, @NonNull ImageView imgHhs,
      @NonNull ImageView imgHhsWithoutFa, @NonNull TextView lblAdditionalPercent,
      @NonNull TextView lblCloseBal, @NonNull TextView lblEqualTo,
      @NonNull TextView lblEqualToWithouFA, @NonNull TextView lblFA, @NonNull TextView lblHREarn,
      @NonNull TextView lblNetEarned, @NonNull TextView lblNetUsed, @NonNull TextView lblOpeningBal,
      @NonNull TextView lblPlus, @NonNull TextView lblPlus2, @NonNull TextView lblPlusWithoutFA,
      @NonNull TextView lblRoomChoice, @NonNull TextView lblStateZero,
      @NonNull LinearLayout llActiveDayz, @NonNull LinearLayout llAdditionalPercent,
      @NonNull LinearLayout llCloseBal, @NonNull LinearLayout llHHS,
      @NonNull LinearLayout llHR, @NonNull LinearLayout llOpeningBal,
      @NonNull LinearLayout llRoomChoice, @NonNull CardView mainContainer,
      @NonNull TextView txtActivDayz, @NonNull TextView txtActivDayzWithoutFa,
      @NonNull TextView txtAdditionalPercentValue, @NonNull TextView txtCloseBalValue,
      @NonNull TextView txtEarnValue, @NonNull TextView txtFa, @NonNull TextView txtHhs,
      @NonNull TextView txtHhsWithoutFa, @NonNull TextView txtHr, @NonNull TextView txtHrMonthly,
      @NonNull TextView txtHrMonthlyWithoutFa, @NonNull TextView txtHrPercent,
      @NonNull TextView txtHrPercentWithoutFa, @NonNull TextView txtMonthYear,
      @NonNull TextView txtOpeningBalValue, @NonNull TextView txtRoomChoiceValue,
      @NonNull TextView txtUsedValue, @NonNull View view, @NonNull View viewPink) {
    this.rootView = rootView;
    this.cardHRCalc = cardHRCalc;
    this.cardHRWithoutFA = cardHRWithoutFA;
    this.containerEarnedUsed = containerEarnedUsed;
    this.containerTop = containerTop;
    this.dataContainer = dataContainer;
    this.imgActiveDayz = imgActiveDayz;
    this.imgActiveDayzWithoutFa = imgActiveDayzWithoutFa;
    this.imgDownArrow = imgDownArrow;
    this.imgHhs = imgHhs;
    this.imgHhsWithoutFa = imgHhsWithoutFa;
    this.lblAdditionalPercent = lblAdditionalPercent;
    this.lblCloseBal = lblCloseBal;
    this.lblEqualTo = lblEqualTo;
    this.lblEqualToWithouFA = lblEqualToWithouFA;
    this.lblFA = lblFA;
    this.lblHREarn = lblHREarn;
    this.lblNetEarned = lblNetEarned;
    this.lblNetUsed = lblNetUsed;
    this.lblOpeningBal = lblOpeningBal;
    this.lblPlus = lblPlus;
    this.lblPlus2 = lblPlus2;
    this.lblPlusWithoutFA = lblPlusWithoutFA;
    this.lblRoomChoice = lblRoomChoice;
    this.lblStateZero = lblStateZero;
    this.llActiveDayz = llActiveDayz;
    this.llAdditionalPercent = llAdditionalPercent;
    this.llCloseBal = llCloseBal;
    this.llHHS = llHHS;
    this.llHR = llHR;
    this.llOpeningBal = llOpeningBal;
    this.llRoomChoice = llRoomChoice;
    this.mainContainer = mainContainer;
    this.txtActivDayz = txtActivDayz;
    this.txtActivDayzWithoutFa = txtActivDayzWithoutFa;
    this.txtAdditionalPercentValue = txtAdditionalPercentValue;
    this.txtCloseBalValue = txtCloseBalValue;
    this.txtEarnValue = txtEarnValue;
    this.txtFa = txtFa;
    this.txtHhs = txtHhs;
    this.txtHhsWithoutFa = txtHhsWithoutFa;
    this.txtHr = txtHr;
    this.txtHrMonthly = txtHrMonthly;
    this.txtHrMonthlyWithoutFa = txtHrMonthlyWithoutFa;
    this.txtHrPercent = txtHrPercent;
    this.txtHrPercentWithoutFa = txtHrPercentWithoutFa;
    this.txtMonthYear = txtMonthYear;
    this.txtOpeningBalValue = txtOpeningBalValue;
    this.txtRoomChoiceValue = txtRoomChoiceValue;
    this.txtUsedValue = txtUsedValue;
    this.view = view;
    this.viewPink = viewPink;
  }

  /**
   * Returns CardView rather than View through a covariant override of the ViewBinding method, so
   * callers can use card methods on the root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater ignores the layout_ attributes on the root element, so the row has
   * no layout params until whoever adds it supplies them.
   */
  @NonNull
  public static RowHrMontlyLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent while inflating still lets the inflater build layout params for the root
   * from its layout_ attributes, even when the row is not attached.
   */
  @NonNull
  public static RowHrMontlyLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the row's own CardView; with true it
    // would return the parent, which bind would then try to cast to CardView.
    View root = inflater.inflate(R.layout.row_hr_montly_ledger, parent, false);
    // Attaching by hand after inflation keeps root pointing at the row, so the binding's getRoot
    // is the row and not the parent it was added to.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so their only difference is how the root was created and
    // attached.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose subtree carries these ids, which lets a holder
   * rebuild a binding from an existing row without inflating again.
   */
  @NonNull
  public static RowHrMontlyLedgerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // A failed lookup breaks out of this labelled block and lands on the throw after it; the
    // success path returns from inside the block, so the throw is reached only when a view is
    // missing.
    missingId: {
      id = R.ViewIds.cardHRCalc;
      // The lookup searches the root's descendants, not the root itself; if rootView is not a
      // ViewGroup every lookup yields null and the first id, cardHRCalc, is the one reported.
      CardView cardHRCalc = ViewBindings.findChildViewById(rootView, id);
      if (cardHRCalc == null) {
        break missingId;
      }

      // Lookups run in this fixed order and the first null wins, so if both cardHRWithoutFA and
      // lblFA are absent the error names cardHRWithoutFA because it is checked earlier.
      id = R.ViewIds.cardHRWithoutFA;
      CardView cardHRWithoutFA = ViewBindings.findChildViewById(rootView, id);
      if (cardHRWithoutFA == null) {
        break missingId;
      }

      id = R.ViewIds.containerEarnedUsed;
      ConstraintLayout containerEarnedUsed = ViewBindings.findChildViewById(rootView, id);
      if (containerEarnedUsed == null) {
        break missingId;
      }

      id = R.ViewIds.containerTop;
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.ViewIds.dataContainer;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      // Ids written with underscores in the layout become camel-case fields, so img_active_dayz is
      // read through R.ViewIds.img_active_dayz but stored as imgActiveDayz; renaming the id
      // changes the constant used here.
      id = R.ViewIds.img_active_dayz;
      ImageView imgActiveDayz = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveDayz == null) {
        break missingId;
      }

      id = R.ViewIds.img_active_dayz_without_fa;
      ImageView imgActiveDayzWithoutFa = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveDayzWithoutFa == null) {
        break missingId;
      }

      id = R.ViewIds.img_down_arrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.ViewIds.img_hhs;
      ImageView imgHhs = ViewBindings.findChildViewById(rootView, id);
      if (imgHhs == null) {
        break missingId;
      }

      id = R.ViewIds.img_hhs_without_fa;
      ImageView imgHhsWithoutFa = ViewBindings.findChildViewById(rootView, id);
      if (imgHhsWithoutFa == null) {
        break missingId;
      }

      id = R.ViewIds.lblAdditionalPercent;
      TextView lblAdditionalPercent = ViewBindings.findChildViewById(rootView, id);
      if (lblAdditionalPercent == null) {
        break missingId;
      }

      id = R.ViewIds.lblCloseBal;
      TextView lblCloseBal = ViewBindings.findChildViewById(rootView, id);
      if (lblCloseBal == null) {
        break missingId;
      }

      id = R.ViewIds.lblEqualTo;
      TextView lblEqualTo = ViewBindings.findChildViewById(rootView, id);
      if (lblEqualTo == null) {
        break missingId;
      }

      id = R.ViewIds.lblEqualToWithouFA;
      TextView lblEqualToWithouFA = ViewBindings.findChildViewById(rootView, id);
      if (lblEqualToWithouFA == null) {
        break missingId;
      }

      id = R.ViewIds.lblFA;
      TextView lblFA = ViewBindings.findChildViewById(rootView, id);
      if (lblFA == null) {
        break missingId;
      }

      id = R.ViewIds.lblHREarn;
      TextView lblHREarn = ViewBindings.findChildViewById(rootView, id);
      if (lblHREarn == null) {
        break missingId;
      }

      id = R.ViewIds.lblNetEarned;
      TextView lblNetEarned = ViewBindings.findChildViewById(rootView, id);
      if (lblNetEarned == null) {
        break missingId;
      }

      id = R.ViewIds.lblNetUsed;
      TextView lblNetUsed = ViewBindings.findChildViewById(rootView, id);
      if (lblNetUsed == null) {
        break missingId;
      }

      id = R.ViewIds.lblOpeningBal;
      TextView lblOpeningBal = ViewBindings.findChildViewById(rootView, id);
      if (lblOpeningBal == null) {
        break missingId;
      }

      id = R.ViewIds.lblPlus;
      TextView lblPlus = ViewBindings.findChildViewById(rootView, id);
      if (lblPlus == null) {
        break missingId;
      }

      id = R.ViewIds.lblPlus2;
      TextView lblPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (lblPlus2 == null) {
        break missingId;
      }

      id = R.ViewIds.lblPlusWithoutFA;
      TextView lblPlusWithoutFA = ViewBindings.findChildViewById(rootView, id);
      if (lblPlusWithoutFA == null) {
        break missingId;
      }

      id = R.ViewIds.lblRoomChoice;
      TextView lblRoomChoice = ViewBindings.findChildViewById(rootView, id);
      if (lblRoomChoice == null) {
        break missingId;
      }

      id = R.ViewIds.lblStateZero;
      TextView lblStateZero = ViewBindings.findChildViewById(rootView, id);
      if (lblStateZero == null) {
        break missingId;
      }

      // The LinearLayout lookups follow the labels; a wrong widget type in the layout for one of
      // these ids surfaces as a ClassCastException at this assignment, not as the missing-view
      // error below.
      id = R.ViewIds.llActiveDayz;
      LinearLayout llActiveDayz = ViewBindings.findChildViewById(rootView, id);
      if (llActiveDayz == null) {
        break missingId;
      }

      id = R.ViewIds.llAdditionalPercent;
      LinearLayout llAdditionalPercent = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalPercent == null) {
        break missingId;
      }

      id = R.ViewIds.llCloseBal;
      LinearLayout llCloseBal = ViewBindings.findChildViewById(rootView, id);
      if (llCloseBal == null) {
        break missingId;
      }

      id = R.ViewIds.llHHS;
      LinearLayout llHHS = ViewBindings.findChildViewById(rootView, id);
      if (llHHS == null) {
        break missingId;
      }

      id = R.ViewIds.llHR;
      LinearLayout llHR = ViewBindings.findChildViewById(rootView, id);
      if (llHR == null) {
        break missingId;
      }

      id = R.ViewIds.llOpeningBal;
      LinearLayout llOpeningBal = ViewBindings.findChildViewById(rootView, id);
      if (llOpeningBal == null) {
        break missingId;
      }

      id = R.ViewIds.llRoomChoice;
      LinearLayout llRoomChoice = ViewBindings.findChildViewById(rootView, id);
      if (llRoomChoice == null) {
        break missingId;
      }

      // Taken straight from the root without a search, because the descendant search above would
      // never match the root's own id; this cast throws if the layout's top element is not a
      // CardView.
      CardView mainContainer = (CardView) rootView;

      // Lookups resume after the root cast; from here the remaining ids are mostly the value texts
      // the row displays.
      id = R.ViewIds.txt_activ_dayz;
      TextView txtActivDayz = ViewBindings.findChildViewById(rootView, id);
      if (txtActivDayz == null) {
        break missingId;
      }

      id = R.ViewIds.txt_activ_dayz_without_fa;
      TextView txtActivDayzWithoutFa = ViewBindings.findChildViewById(rootView, id);
      if (txtActivDayzWithoutFa == null) {
        break missingId;
      }

      id = R.ViewIds.txtAdditionalPercentValue;
      TextView txtAdditionalPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalPercentValue == null) {
        break missingId;
      }

      id = R.ViewIds.txtCloseBalValue;
      TextView txtCloseBalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseBalValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_earn_value;
      TextView txtEarnValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_fa;
      TextView txtFa = ViewBindings.findChildViewById(rootView, id);
      if (txtFa == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hhs;
      TextView txtHhs = ViewBindings.findChildViewById(rootView, id);
      if (txtHhs == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hhs_without_fa;
      TextView txtHhsWithoutFa = ViewBindings.findChildViewById(rootView, id);
      if (txtHhsWithoutFa == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hr;
      TextView txtHr = ViewBindings.findChildViewById(rootView, id);
      if (txtHr == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hr_monthly;
      TextView txtHrMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtHrMonthly == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hr_monthly_without_fa;
      TextView txtHrMonthlyWithoutFa = ViewBindings.findChildViewById(rootView, id);
      if (txtHrMonthlyWithoutFa == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hr_percent;
      TextView txtHrPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtHrPercent == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hr_percent_without_fa;
      TextView txtHrPercentWithoutFa = ViewBindings.findChildViewById(rootView, id);
      if (txtHrPercentWithoutFa == null) {
        break missingId;
      }

      id = R.ViewIds.txtMonthYear;
      TextView txtMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthYear == null) {
        break missingId;
      }

      id = R.ViewIds.txtOpeningBalValue;
      TextView txtOpeningBalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtOpeningBalValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_room_choice_value;
      TextView txtRoomChoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomChoiceValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_used_value;
      TextView txtUsedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedValue == null) {
        break missingId;
      }

      // Found by the id named view, the same as the field; only a plain View is required, so any
      // widget type in the layout satisfies this check.
      id = R.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.ViewIds.viewPink;
      View viewPink = ViewBindings.findChildViewById(rootView, id);
      if (viewPink == null) {
        break missingId;
      }

      // Every local passed here is non-null, since any null would have broken out of the block
      // before this line was reached.
      return new RowHrMontlyLedgerBinding((CardView) rootView, cardHRCalc, cardHRWithoutFA,
          containerEarnedUsed, containerTop, dataContainer, imgActiveDayz, imgActiveDayzWithoutFa,
          imgDownArrow, imgHhs, imgHhsWithoutFa, lblAdditionalPercent, lblCloseBal, lblEqualTo,
          lblEqualToWithouFA, lblFA, lblHREarn, lblNetEarned, lblNetUsed, lblOpeningBal, lblPlus,
          lblPlus2, lblPlusWithoutFA, lblRoomChoice, lblStateZero, llActiveDayz,
          llAdditionalPercent, llCloseBal, llHHS, llHR, llOpeningBal, llRoomChoice, mainContainer,
          txtActivDayz, txtActivDayzWithoutFa, txtAdditionalPercentValue, txtCloseBalValue,
          txtEarnValue, txtFa, txtHhs, txtHhsWithoutFa, txtHr, txtHrMonthly, txtHrMonthlyWithoutFa,
          txtHrPercent, txtHrPercentWithoutFa, txtMonthYear, txtOpeningBalValue,
          txtRoomChoiceValue, txtUsedValue, view, viewPink);
    }
    // The id still holds the constant of the lookup that failed, and getResourceName turns it into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with an unset
    // field; a layout edit that drops or renames an id fails here on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
