/*
 * Binds the views of the wellbeing_your_body layout to typed, final fields so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up every required child by ID in a fixed order and only then calls the private constructor. If
 * any child is missing, bind throws instead of returning a partly filled object, so every field of
 * an existing binding is set. The binding holds only these references and changes no view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Instances come only from bind, reached directly or through inflate. getRoot gives the layout's
 * top view, which is what gets placed on screen or into a parent group.
 */
public final class WellbeingYourBodyBinding implements ViewBinding {
  /**
   * Top view of the layout, passed to the constructor as the root cast to ConstraintLayout. It is
   * the same object later stored in yourBodyMain, so the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned, and bind passes a
   * non-null view for every one. Callers can therefore read them without null checks for the life
   * of the binding.
   */
  @NonNull
  public final TextView HHSLabel;

  @NonNull
  public final TextView amber;

  @NonNull
  public final ImageView amberImg;

  @NonNull
  public final TextView amberImgLbl;

  /**
   * Declared as ConstraintLayout, so the view carrying this ID must be that class or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout amberLayout;

  @NonNull
  public final TextView bmiLabel;

  @NonNull
  public final ConstraintLayout bmiLayout;

  @NonNull
  public final TextView bmiLbl;

  @NonNull
  public final TextView bmiScore;

  @NonNull
  public final TextView btnCustomDietplan;

  @NonNull
  public final TextView btnImproveScore;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final ImageView checkmarkError;

  @NonNull
  public final ImageView checkmarkInactive;

  @NonNull
  public final ConstraintLayout clBarline;

  @NonNull
  public final ConstraintLayout containerBookHA;

  @NonNull
  public final ConstraintLayout containerHHSLoading;

  /**
   * As with the ConstraintLayout fields, the view under this ID must be a CardView or subclass for
   * bind to succeed.
   */
  @NonNull
  public final CardView diabetesControlCard;

  @NonNull
  public final TextView diabetesControlFeatureNotAvailable;

  @NonNull
  public final ImageView diabetesControlImg;

  @NonNull
  public final TextView diabetesControlKnowMore;

  @NonNull
  public final TextView diabetesControlLabel;

  @NonNull
  public final ConstraintLayout diabetesControlLayout;

  /**
   * Typed as plain View, so any view class under divider3 matches; the same holds for divider8,
   * divider9 and hrLine.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView green;

  @NonNull
  public final ImageView greenImg;

  @NonNull
  public final TextView greenImgLbl;

  @NonNull
  public final ConstraintLayout greenLayout;

  @NonNull
  public final ConstraintLayout hhsBarlayout;

  @NonNull
  public final TextView hhsErrorLbl;

  @NonNull
  public final TextView hhsFeatureNotAvailable;

  @NonNull
  public final TextView hhsInactiveLbl;

  @NonNull
  public final TextView hhsKnowMore;

  @NonNull
  public final TextView hhsLbl;

  @NonNull
  public final ConstraintLayout hhsParentLayout;

  /**
   * One of four separate CardView fields (active, error, inactive and null). bind requires all
   * four to be present in the layout, each under its own ID.
   */
  @NonNull
  public final CardView hhsYourBodyActiveLayout;

  @NonNull
  public final CardView hhsYourBodyErrorLayout;

  @NonNull
  public final CardView hhsYourBodyInactiveLayout;

  @NonNull
  public final CardView hhsYourBodyNullLayout;

  @NonNull
  public final View hrLine;

  @NonNull
  public final ImageView imageGreensecond;

  @NonNull
  public final ImageView imagePointer;

  @NonNull
  public final ImageView imageRedfirst;

  @NonNull
  public final ImageView imageRedthird;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgInactive;

  @NonNull
  public final ImageView inactiveImg;

  @NonNull
  public final TextView lblErrTitle;

  @NonNull
  public final TextView lblGettingData;

  @NonNull
  public final TextView lblRetakeAssesment;

  @NonNull
  public final TextView lblTryAgainHHS;

  /**
   * The only ProgressBar field; its view must be a ProgressBar or subclass for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final ProgressBar myProgressBarHHS;

  @NonNull
  public final TextView red;

  @NonNull
  public final ImageView redImg;

  @NonNull
  public final TextView redImgLbl;

  @NonNull
  public final ConstraintLayout redLayout;

  @NonNull
  public final ConstraintLayout subAmberLayout;

  @NonNull
  public final ConstraintLayout subGreenLayout;

  @NonNull
  public final ConstraintLayout subRedLayout;

  @NonNull
  public final TextView tvSafeRange;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtR1;

  @NonNull
  public final TextView txtR2;

  @NonNull
  public final CardView yourBMICard;

  @NonNull
  public final TextView yourBMILbl;

  @NonNull
  public final ImageView yourBodyImg;

  /**
   * Not found by ID: bind fills it with the root view itself, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout yourBodyMain;

  /**
   * Private so that only bind can build an instance, after it has confirmed that every view
   * exists. The parameter order must match the call in bind exactly, because many parameters share
   * a type and a swap would compile but put views in the wrong fields.
   */
  private WellbeingYourBodyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView HHSLabel,
      @NonNull TextView amber, @NonNull ImageView amberImg, @NonNull TextView amberImgLbl,
      @NonNull ConstraintLayout amberLayout, @NonNull TextView bmiLabel,
      @NonNull ConstraintLayout bmiLayout, @NonNull TextView bmiLbl, @NonNull TextView bmiScore,
      @NonNull TextView btnCustomDietplan, @NonNull TextView btnImproveScore,
      @NonNull ImageView checkmark, @NonNull ImageView checkmarkError,
      @NonNull ImageView checkmarkInactive, @NonNull ConstraintLayout clBarline,
      @NonNull ConstraintLayout containerBookHA, @NonNull ConstraintLayout containerHHSLoading,
      @NonNull CardView diabetesControlCard,
      @NonNull TextView diabetesControlFeatureNotAvailable,
      @NonNull ImageView diabetesControlImg, @NonNull TextView diabetesControlKnowMore,
      @NonNull TextView diabetesControlLabel, @NonNull ConstraintLayout diabetesControlLayout,
      @NonNull View divider3, @NonNull View divider8, @NonNull View divider9,
      @NonNull ImageView errorImg, @NonNull TextView expiryDate, @NonNull TextView green,
      @NonNull ImageView greenImg, @NonNull TextView greenImgLbl,
      @NonNull ConstraintLayout greenLayout, @NonNull ConstraintLayout hhsBarlayout,
      @NonNull TextView hhsErrorLbl, @NonNull TextView hhsFeatureNotAvailable,
      @NonNull TextView hhsInactiveLbl, @NonNull TextView hhsKnowMore, @NonNull TextView hhsLbl,
      @NonNull ConstraintLayout hhsParentLayout, @NonNull CardView hhsYourBodyActiveLayout,
      @NonNull CardView hhsYourBodyErrorLayout, @NonNull CardView hhsYourBodyInactiveLayout,
      @NonNull CardView hhsYourBodyNullLayout, @NonNull View hrLine,
      @NonNull ImageView imageGreensecond, @NonNull ImageView imagePointer,
      @NonNull ImageView imageRedfirst, @NonNull ImageView imageRedthird, @NonNull ImageView imgError,
      @NonNull ImageView imgInactive, @NonNull ImageView inactiveImg, @NonNull TextView lblErrTitle,
      @NonNull TextView lblGettingData, @NonNull TextView lblRetakeAssesment,
      @NonNull TextView lblTryAgainHHS, @NonNull ProgressBar myProgressBarHHS,
      @NonNull TextView red, @NonNull ImageView redImg, @NonNull TextView redImgLbl,
      @NonNull ConstraintLayout redLayout, @NonNull ConstraintLayout subAmberLayout,
      @NonNull ConstraintLayout subGreenLayout, @NonNull ConstraintLayout subRedLayout,
      @NonNull TextView tvSafeRange, @NonNull TextView txtMax, @NonNull TextView txtMin,
      @NonNull TextView txtR1, @NonNull TextView txtR2, @NonNull CardView yourBMICard,
      @NonNull TextView yourBMILbl, @NonNull ImageView yourBodyImg,
      @NonNull ConstraintLayout yourBodyMain) {
    // Plain field copies. The constructor checks nothing itself and relies on bind having rejected
    // any null view.
    this.rootView = rootView;
    this.HHSLabel = HHSLabel;
    this.amber = amber;
    this.amberImg = amberImg;
    this.amberImgLbl = amberImgLbl;
    this.amberLayout = amberLayout;
    this.bmiLabel = bmiLabel;
    this.bmiLayout = bmiLayout;
    this.bmiLbl = bmiLbl;
    this.bmiScore = bmiScore;
    this.btnCustomDietplan = btnCustomDietplan;
    this.btnImproveScore = btnImproveScore;
    this.checkmark = checkmark;
    this.checkmarkError = checkmarkError;
    this.checkmarkInactive = checkmarkInactive;
    this.clBarline = clBarline;
    this.containerBookHA = containerBookHA;
    this.containerHHSLoading = containerHHSLoading;
    this.diabetesControlCard = diabetesControlCard;
    this.diabetesControlFeatureNotAvailable = diabetesControlFeatureNotAvailable;
    this.diabetesControlImg = diabetesControlImg;
    this.diabetesControlKnowMore = diabetesControlKnowMore;
    this.diabetesControlLabel = diabetesControlLabel;
    this.diabetesControlLayout = diabetesControlLayout;
    this.divider3 = divider3;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.errorImg = errorImg;
    this.expiryDate = expiryDate;
    this.green = green;
    this.greenImg = greenImg;
    this.greenImgLbl = greenImgLbl;
    this.greenLayout = greenLayout;
    this.hhsBarlayout = hhsBarlayout;
    this.hhsErrorLbl = hhsErrorLbl;
    this.hhsFeatureNotAvailable = hhsFeatureNotAvailable;
    this.hhsInactiveLbl = hhsInactiveLbl;
    this.hhsKnowMore = hhsKnowMore;
    this.hhsLbl = hhsLbl;
    this.hhsParentLayout = hhsParentLayout;
    this.hhsYourBodyActiveLayout = hhsYourBodyActiveLayout;
    this.hhsYourBodyErrorLayout = hhsYourBodyErrorLayout;
    this.hhsYourBodyInactiveLayout = hhsYourBodyInactiveLayout;
    this.hhsYourBodyNullLayout = hhsYourBodyNullLayout;
    this.hrLine = hrLine;
    this.imageGreensecond = imageGreensecond;
    this.imagePointer = imagePointer;
    this.imageRedfirst = imageRedfirst;
    this.imageRedthird = imageRedthird;
    this.imgError = imgError;
    this.imgInactive = imgInactive;
    this.inactiveImg = inactiveImg;
    this.lblErrTitle = lblErrTitle;
    this.lblGettingData = lblGettingData;
    this.lblRetakeAssesment = lblRetakeAssesment;
    this.lblTryAgainHHS = lblTryAgainHHS;
    this.myProgressBarHHS = myProgressBarHHS;
    this.red = red;
    this.redImg = redImg;
    this.redImgLbl = redImgLbl;
    this.redLayout = redLayout;
    this.subAmberLayout = subAmberLayout;
    this.subGreenLayout = subGreenLayout;
    this.subRedLayout = subRedLayout;
    this.tvSafeRange = tvSafeRange;
    this.txtMax = txtMax;
    this.txtMin = txtMin;
    this.txtR1 = txtR1;
    this.txtR2 = txtR2;
    this.yourBMICard = yourBMICard;
    this.yourBMILbl = yourBMILbl;
    this.yourBodyImg = yourBodyImg;
    // Receives the same object as rootView, assigned at the top of this block.
    this.yourBodyMain = yourBodyMain;
  }

  /**
   * Returns the top view stored at construction, which is the view to put on screen, for example
   * with setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout width and height from the XML are not resolved
   * against any parent and the view stays detached. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static WellbeingYourBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which is the only combination where a
    // null parent is allowed.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: inflate accepts null, but parent.addView
   * then throws NullPointerException.
   */
  @NonNull
  public static WellbeingYourBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate returns the parent
    // instead of the inflated view when asked to attach, and bind needs the layout's own root. A
    // non-null parent still supplies the layout params generated for the root.
    View root = inflater.inflate(R.layout.wellbeing_your_body, parent, false);
    // Attaching is done by hand after inflating, so the view that is added is the same view that
    // is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached. When a required view is missing, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a ConstraintLayout and must hold every required ID
   * among its descendants. Use it directly when the layout was inflated by other means.
   */
  @NonNull
  public static WellbeingYourBodyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it names exactly the view that was not
    // found, which is why it is updated before each search.
    int id;
    // Labeled block: any failed lookup breaks out to the error code after it, and only a run that
    // finds every view reaches the return inside. This gives a single failure path for all IDs.
    missingId: {
      id = R.ViewIds.HHSLabel;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns the first match. The result is cast to the declared local type, so a view of
      // the wrong class throws ClassCastException here instead of yielding null.
      TextView HHSLabel = ViewBindings.findChildViewById(rootView, R.ViewIds.HHSLabel);
      // The first null stops the search, so later IDs are never looked up. Only the first missing
      // ID is reported, even if several are absent.
      if (HHSLabel == null) {
        break missingId;
      }

      id = R.ViewIds.amber;
      TextView amber = ViewBindings.findChildViewById(rootView, R.ViewIds.amber);
      if (amber == null) {
        break missingId;
      }

      id = R.ViewIds.amber_img;
      ImageView amberImg = ViewBindings.findChildViewById(rootView, R.ViewIds.amber_img);
      if (amberImg == null) {
        break missingId;
      }

      id = R.ViewIds.amber_img_lbl;
      TextView amberImgLbl = ViewBindings.findChildViewById(rootView, R.ViewIds.amber_img_lbl);
      if (amberImgLbl == null) {
        break missingId;
      }

      id = R.ViewIds.amberLayout;
      // The order of lookups decides which ID is reported when several are missing. For example,
      // if both amberLayout and bmi_label are absent, id still holds amberLayout when the break
      // happens, so that name goes into the message.
      ConstraintLayout amberLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.amberLayout);
      if (amberLayout == null) {
        break missingId;
      }

      id = R.ViewIds.bmi_label;
      TextView bmiLabel = ViewBindings.findChildViewById(rootView, R.ViewIds.bmi_label);
      if (bmiLabel == null) {
        break missingId;
      }

      id = R.ViewIds.bmiLayout;
      ConstraintLayout bmiLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.bmiLayout);
      if (bmiLayout == null) {
        break missingId;
      }

      id = R.ViewIds.bmi_lbl;
      TextView bmiLbl = ViewBindings.findChildViewById(rootView, R.ViewIds.bmi_lbl);
      if (bmiLbl == null) {
        break missingId;
      }

      id = R.ViewIds.bmi_score;
      TextView bmiScore = ViewBindings.findChildViewById(rootView, R.ViewIds.bmi_score);
      if (bmiScore == null) {
        break missingId;
      }

      id = R.ViewIds.btnCustomDietplan;
      TextView btnCustomDietplan = ViewBindings.findChildViewById(rootView, R.ViewIds.btnCustomDietplan);
      if (btnCustomDietplan == null) {
        break missingId;
      }

      id = R.ViewIds.btnImproveScore;
      TextView btnImproveScore = ViewBindings.findChildViewById(rootView, R.ViewIds.btnImproveScore);
      if (btnImproveScore == null) {
        break missingId;
      }

      id = R.ViewIds.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, R.ViewIds.checkmark);
      if (checkmark == null) {
        break missingId;
      }

      id = R.ViewIds.checkmark_error;
      ImageView checkmarkError = ViewBindings.findChildViewById(rootView, R.ViewIds.checkmark_error);
      if (checkmarkError == null) {
        break missingId;
      }

      id = R.ViewIds.checkmark_inactive;
      ImageView checkmarkInactive = ViewBindings.findChildViewById(rootView, R.ViewIds.checkmark_inactive);
      if (checkmarkInactive == null) {
        break missingId;
      }

      id = R.ViewIds.cl_barline;
      ConstraintLayout clBarline = ViewBindings.findChildViewById(rootView, R.ViewIds.cl_barline);
      if (clBarline == null) {
        break missingId;
      }

      id = R.ViewIds.containerBookHA;
      ConstraintLayout containerBookHA = ViewBindings.findChildViewById(rootView, R.ViewIds.containerBookHA);
      if (containerBookHA == null) {
        break missingId;
      }

      id = R.ViewIds.containerHHSLoading;
      ConstraintLayout containerHHSLoading = ViewBindings.findChildViewById(rootView, R.ViewIds.containerHHSLoading);
      if (containerHHSLoading == null) {
        break missingId;
      }

      id = R.ViewIds.diabetesControlCard;
      CardView diabetesControlCard = ViewBindings.findChildViewById(rootView, R.ViewIds.diabetesControlCard);
      if (diabetesControlCard == null) {
        break missingId;
      }

      id = R.ViewIds.diabetesControlFeatureNotAvailable;
      TextView diabetesControlFeatureNotAvailable = ViewBindings.findChildViewById(rootView, R.ViewIds.diabetesControlFeatureNotAvailable);
      if (diabetesControlFeatureNotAvailable == null) {
        break missingId;
      }

      id = R.ViewIds.diabetesControlImg;
      ImageView diabetesControlImg = ViewBindings.findChildViewById(rootView, R.ViewIds.diabetesControlImg);
      if (diabetesControlImg == null) {
        break missingId;
      }

      id = R.ViewIds.diabetesControlKnowMore;
      TextView diabetesControlKnowMore = ViewBindings.findChildViewById(rootView, R.ViewIds.diabetesControlKnowMore);
      if (diabetesControlKnowMore == null) {
        break missingId;
      }

      id = R.ViewIds.diabetesControlLabel;
      TextView diabetesControlLabel = ViewBindings.findChildViewById(rootView, R.ViewIds.diabetesControlLabel);
      if (diabetesControlLabel == null) {
        break missingId;
      }

      id = R.ViewIds.diabetesControlLayout;
      ConstraintLayout diabetesControlLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.diabetesControlLayout);
      if (diabetesControlLayout == null) {
        break missingId;
      }

      id = R.ViewIds.divider3;
      // The local is plain View, so only absence of the ID can make this lookup fail; no type
      // mismatch is possible here.
      View divider3 = ViewBindings.findChildViewById(rootView, R.ViewIds.divider3);
      if (divider3 == null) {
        break missingId;
      }

      id = R.ViewIds.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, R.ViewIds.divider8);
      if (divider8 == null) {
        break missingId;
      }

      id = R.ViewIds.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, R.ViewIds.divider9);
      if (divider9 == null) {
        break missingId;
      }

      id = R.ViewIds.error_img;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, R.ViewIds.error_img);
      if (errorImg == null) {
        break missingId;
      }

      id = R.ViewIds.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, R.ViewIds.expiryDate);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.ViewIds.green;
      TextView green = ViewBindings.findChildViewById(rootView, R.ViewIds.green);
      if (green == null) {
        break missingId;
      }

      id = R.ViewIds.green_img;
      ImageView greenImg = ViewBindings.findChildViewById(rootView, R.ViewIds.green_img);
      if (greenImg == null) {
        break missingId;
      }

      id = R.ViewIds.green_img_lbl;
      TextView greenImgLbl = ViewBindings.findChildViewById(rootView, R.ViewIds.green_img_lbl);
      if (greenImgLbl == null) {
        break missingId;
      }

      id = R.ViewIds.greenLayout;
      ConstraintLayout greenLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.greenLayout);
      if (greenLayout == null) {
        break missingId;
      }

      id = R.ViewIds.hhsBarlayout;
      ConstraintLayout hhsBarlayout = ViewBindings.findChildViewById(rootView, R.ViewIds.hhsBarlayout);
      if (hhsBarlayout == null) {
        break missingId;
      }

      id = R.ViewIds.hhs_error_lbl;
      TextView hhsErrorLbl = ViewBindings.findChildViewById(rootView, R.ViewIds.hhs_error_lbl);
      if (hhsErrorLbl == null) {
        break missingId;
      }

      id = R.ViewIds.hhsFeatureNotAvailable;
      TextView hhsFeatureNotAvailable = ViewBindings.findChildViewById(rootView, R.ViewIds.hhsFeatureNotAvailable);
      if (hhsFeatureNotAvailable == null) {
        break missingId;
      }

      id = R.ViewIds.hhs_inactive_lbl;
      TextView hhsInactiveLbl = ViewBindings.findChildViewById(rootView, R.ViewIds.hhs_inactive_lbl);
      if (hhsInactiveLbl == null) {
        break missingId;
      }

      id = R.ViewIds.hhsKnowMore;
      TextView hhsKnowMore = ViewBindings.findChildViewById(rootView, R.ViewIds.hhsKnowMore);
      if (hhsKnowMore == null) {
        break missingId;
      }

      id = R.ViewIds.hhs_lbl;
      TextView hhsLbl = ViewBindings.findChildViewById(rootView, R.ViewIds.hhs_lbl);
      if (hhsLbl == null) {
        break missingId;
      }

      id = R.ViewIds.hhsParentLayout;
      ConstraintLayout hhsParentLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.hhsParentLayout);
      if (hhsParentLayout == null) {
        break missingId;
      }

      // This card and the next three are looked up independently. Finding one does not excuse the
      // others, and a missing one stops the search at its own ID.
      id = R.ViewIds.hhsYourBodyActiveLayout;
      CardView hhsYourBodyActiveLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.hhsYourBodyActiveLayout);
      if (hhsYourBodyActiveLayout == null) {
        break missingId;
      }

      id = R.ViewIds.hhsYourBodyErrorLayout;
      CardView hhsYourBodyErrorLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.hhsYourBodyErrorLayout);
      if (hhsYourBodyErrorLayout == null) {
        break missingId;
      }

      id = R.ViewIds.hhsYourBodyInactiveLayout;
      CardView hhsYourBodyInactiveLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.hhsYourBodyInactiveLayout);
      if (hhsYourBodyInactiveLayout == null) {
        break missingId;
      }

      id = R.ViewIds.hhsYourBodyNullLayout;
      CardView hhsYourBodyNullLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.hhsYourBodyNullLayout);
      if (hhsYourBodyNullLayout == null) {
        break missingId;
      }

      id = R.ViewIds.hr_line;
      View hrLine = ViewBindings.findChildViewById(rootView, R.ViewIds.hr_line);
      if (hrLine == null) {
        break missingId;
      }

      id = R.ViewIds.image_greensecond;
      ImageView imageGreensecond = ViewBindings.findChildViewById(rootView, R.ViewIds.image_greensecond);
      if (imageGreensecond == null) {
        break missingId;
      }

      id = R.ViewIds.image_pointer;
      ImageView imagePointer = ViewBindings.findChildViewById(rootView, R.ViewIds.image_pointer);
      if (imagePointer == null) {
        break missingId;
      }

      id = R.ViewIds.image_redfirst;
      ImageView imageRedfirst = ViewBindings.findChildViewById(rootView, R.ViewIds.image_redfirst);
      if (imageRedfirst == null) {
        break missingId;
      }

      id = R.ViewIds.image_redthird;
      ImageView imageRedthird = ViewBindings.findChildViewById(rootView, R.ViewIds.image_redthird);
      if (imageRedthird == null) {
        break missingId;
      }

      id = R.ViewIds.imgError;
      ImageView imgError = ViewBindings.findChildViewById(rootView, R.ViewIds.imgError);
      if (imgError == null) {
        break missingId;
      }

      id = R.ViewIds.imgInactive;
      ImageView imgInactive = ViewBindings.findChildViewById(rootView, R.ViewIds.imgInactive);
      if (imgInactive == null) {
        break missingId;
      }

      id = R.ViewIds.inactive_img;
      ImageView inactiveImg = ViewBindings.findChildViewById(rootView, R.ViewIds.inactive_img);
      if (inactiveImg == null) {
        break missingId;
      }

      id = R.ViewIds.lblErrTitle;
      TextView lblErrTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.lblErrTitle);
      if (lblErrTitle == null) {
        break missingId;
      }

      id = R.ViewIds.lblGettingData;
      TextView lblGettingData = ViewBindings.findChildViewById(rootView, R.ViewIds.lblGettingData);
      if (lblGettingData == null) {
        break missingId;
      }

      id = R.ViewIds.lblRetakeAssesment;
      TextView lblRetakeAssesment = ViewBindings.findChildViewById(rootView, R.ViewIds.lblRetakeAssesment);
      if (lblRetakeAssesment == null) {
        break missingId;
      }

      id = R.ViewIds.lblTryAgainHHS;
      TextView lblTryAgainHHS = ViewBindings.findChildViewById(rootView, R.ViewIds.lblTryAgainHHS);
      if (lblTryAgainHHS == null) {
        break missingId;
      }

      id = R.ViewIds.my_progressBar_HHS;
      // The lookup uses the resource constant my_progressBar_HHS, not the field name. Renaming the
      // field or local does not change which view is found.
      ProgressBar myProgressBarHHS = ViewBindings.findChildViewById(rootView, R.ViewIds.my_progressBar_HHS);
      if (myProgressBarHHS == null) {
        break missingId;
      }

      id = R.ViewIds.red;
      TextView red = ViewBindings.findChildViewById(rootView, R.ViewIds.red);
      if (red == null) {
        break missingId;
      }

      id = R.ViewIds.red_img;
      ImageView redImg = ViewBindings.findChildViewById(rootView, R.ViewIds.red_img);
      if (redImg == null) {
        break missingId;
      }

      id = R.ViewIds.red_img_lbl;
      TextView redImgLbl = ViewBindings.findChildViewById(rootView, R.ViewIds.red_img_lbl);
      if (redImgLbl == null) {
        break missingId;
      }

      id = R.ViewIds.redLayout;
      ConstraintLayout redLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.redLayout);
      if (redLayout == null) {
        break missingId;
      }

      id = R.ViewIds.subAmberLayout;
      ConstraintLayout subAmberLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.subAmberLayout);
      if (subAmberLayout == null) {
        break missingId;
      }

      id = R.ViewIds.subGreenLayout;
      ConstraintLayout subGreenLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.subGreenLayout);
      if (subGreenLayout == null) {
        break missingId;
      }

      id = R.ViewIds.subRedLayout;
      ConstraintLayout subRedLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.subRedLayout);
      if (subRedLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_safe_range;
      TextView tvSafeRange = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_safe_range);
      if (tvSafeRange == null) {
        break missingId;
      }

      id = R.ViewIds.txt_max;
      TextView txtMax = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_max);
      if (txtMax == null) {
        break missingId;
      }

      id = R.ViewIds.txt_min;
      TextView txtMin = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_min);
      if (txtMin == null) {
        break missingId;
      }

      id = R.ViewIds.txt_r1;
      TextView txtR1 = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_r1);
      if (txtR1 == null) {
        break missingId;
      }

      id = R.ViewIds.txt_r2;
      TextView txtR2 = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_r2);
      if (txtR2 == null) {
        break missingId;
      }

      id = R.ViewIds.yourBMICard;
      CardView yourBMICard = ViewBindings.findChildViewById(rootView, R.ViewIds.yourBMICard);
      if (yourBMICard == null) {
        break missingId;
      }

      id = R.ViewIds.yourBMILbl;
      TextView yourBMILbl = ViewBindings.findChildViewById(rootView, R.ViewIds.yourBMILbl);
      if (yourBMILbl == null) {
        break missingId;
      }

      id = R.ViewIds.yourBodyImg;
      // Last lookup by ID. Reaching the line below means every earlier search returned a view.
      ImageView yourBodyImg = ViewBindings.findChildViewById(rootView, R.ViewIds.yourBodyImg);
      if (yourBodyImg == null) {
        break missingId;
      }

      // The root is not searched for by ID because findChildViewById looks only below it. The cast
      // throws ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout yourBodyMain = (ConstraintLayout) rootView;

      // The root is cast again for rootView, so rootView and yourBodyMain end up as one object.
      // Argument order must match the constructor parameters one to one.
      return new WellbeingYourBodyBinding((ConstraintLayout) rootView, HHSLabel, amber, amberImg,
          amberImgLbl, amberLayout, bmiLabel, bmiLayout, bmiLbl, bmiScore, btnCustomDietplan,
          btnImproveScore, checkmark, checkmarkError, checkmarkInactive, clBarline,
          containerBookHA, containerHHSLoading, diabetesControlCard,
          diabetesControlFeatureNotAvailable, diabetesControlImg, diabetesControlKnowMore,
          diabetesControlLabel, diabetesControlLayout, divider3, divider8, divider9, errorImg,
          expiryDate, green, greenImg, greenImgLbl, greenLayout, hhsBarlayout, hhsErrorLbl,
          hhsFeatureNotAvailable, hhsInactiveLbl, hhsKnowMore, hhsLbl, hhsParentLayout,
          hhsYourBodyActiveLayout, hhsYourBodyErrorLayout, hhsYourBodyInactiveLayout,
          hhsYourBodyNullLayout, hrLine, imageGreensecond, imagePointer, imageRedfirst,
          imageRedthird, imgError, imgInactive, inactiveImg, lblErrTitle, lblGettingData,
          lblRetakeAssesment, lblTryAgainHHS, myProgressBarHHS, red, redImg, redImgLbl, redLayout,
          subAmberLayout, subGreenLayout, subRedLayout, tvSafeRange, txtMax, txtMin, txtR1, txtR2,
          yourBMICard, yourBMILbl, yourBodyImg, yourBodyMain);
    }
    // Converts the numeric ID to its resource name, of the form package:id/entry. For example, a
    // missing amber_img yields a message ending in id/amber_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so a caller never receives a binding whose fields could be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
