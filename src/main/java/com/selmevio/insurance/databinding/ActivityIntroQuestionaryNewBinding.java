/*
 * Looks up 42 required child views of the intro questionnaire layout and holds them in final
 * fields, along with the root ConstraintLayout. inflate builds the view tree and hands it to bind.
 * bind finds each view under the root in a fixed order, stops at the first one absent, and throws
 * an exception naming that view's resource id. A binding exists only when every lookup succeeded,
 * so every field is non-null for its whole life. Callers reach the views through the public fields
 * and the root through getRoot.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityIntroQuestionaryNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public final fields are set once in the constructor and never reassigned, so a caller may
   * keep them for the binding's life.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final MaterialCardView cardFemale;

  @NonNull
  public final MaterialCardView cardMale;

  @NonNull
  public final ConstraintLayout conatinerLineIndicator;

  /**
   * date, month and year are three separate EditTexts, and each is a required lookup in bind.
   */
  @NonNull
  public final EditText date;

  @NonNull
  public final ConstraintLayout dobConstraintLAyout;

  @NonNull
  public final EditText editFname;

  @NonNull
  public final EditText editLastname;

  @NonNull
  public final ConstraintLayout emailConstraintLAyout;

  @NonNull
  public final EditText emailid;

  @NonNull
  public final ConstraintLayout genderConstrainLayout;

  @NonNull
  public final TextView helloYourFname;

  @NonNull
  public final TextView helloYourLname;

  @NonNull
  public final TextView helpUsOpt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imDate;

  @NonNull
  public final ImageView imMonth;

  @NonNull
  public final ImageView imYear;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final ConstraintLayout layoutFemale;

  @NonNull
  public final ConstraintLayout layoutMale;

  @NonNull
  public final View lineIndicatorFourEmpty;

  @NonNull
  public final View lineIndicatorFourFill;

  @NonNull
  public final View lineIndicatorOneEmpty;

  @NonNull
  public final View lineIndicatorOneFill;

  @NonNull
  public final View lineIndicatorThreeEmpty;

  @NonNull
  public final View lineIndicatorThreeFill;

  @NonNull
  public final View lineIndicatorTwoEmpty;

  @NonNull
  public final View lineIndicatorTwoFill;

  @NonNull
  public final ConstraintLayout logoConstraintLayout;

  @NonNull
  public final EditText month;

  @NonNull
  public final ConstraintLayout nameConstrainLayout;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final TextView txtMale;

  @NonNull
  public final TextView whatsYourEmail;

  @NonNull
  public final EditText year;

  /**
   * Private, so instances come only from bind, which ensures each argument was found; the
   * constructor only stores them.
   */
  private ActivityIntroQuestionaryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull TextView btnPrevious,
      @NonNull MaterialCardView cardFemale, @NonNull MaterialCardView cardMale,
      @NonNull ConstraintLayout conatinerLineIndicator, @NonNull EditText date,
      @NonNull ConstraintLayout dobConstraintLAyout, @NonNull EditText editFname,
      @NonNull EditText editLastname, @NonNull ConstraintLayout emailConstraintLAyout,
      @NonNull EditText emailid, @NonNull ConstraintLayout genderConstrainLayout,
      @NonNull TextView helloYourFname, @NonNull TextView helloYourLname,
      @NonNull TextView helpUsOpt, @NonNull ImageView icon, @NonNull ImageView imDate,
      @NonNull ImageView imMonth, @NonNull ImageView imYear, @NonNull ImageView imgFemale,
      @NonNull ImageView imgMale, @NonNull ConstraintLayout layoutFemale,
      @NonNull ConstraintLayout layoutMale, @NonNull View lineIndicatorFourEmpty,
      @NonNull View lineIndicatorFourFill, @NonNull View lineIndicatorOneEmpty,
      @NonNull View lineIndicatorOneFill, @NonNull View lineIndicatorThreeEmpty,
      @NonNull View lineIndicatorThreeFill, @NonNull View lineIndicatorTwoEmpty,
      @NonNull View lineIndicatorTwoFill, @NonNull ConstraintLayout logoConstraintLayout,
      @NonNull EditText month, @NonNull ConstraintLayout nameConstrainLayout,
      @NonNull ConstraintLayout parentConstraintLayout, @NonNull TextView tvDob,
      @NonNull TextView tvGender, @NonNull TextView tvWelcome, @NonNull TextView txtFemale,
      @NonNull TextView txtMale, @NonNull TextView whatsYourEmail, @NonNull EditText year) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.cardFemale = cardFemale;
    this.cardMale = cardMale;
    this.conatinerLineIndicator = conatinerLineIndicator;
    this.date = date;
    this.dobConstraintLAyout = dobConstraintLAyout;
    this.editFname = editFname;
    this.editLastname = editLastname;
    this.emailConstraintLAyout = emailConstraintLAyout;
    this.emailid = emailid;
    this.genderConstrainLayout = genderConstrainLayout;
    this.helloYourFname = helloYourFname;
    this.helloYourLname = helloYourLname;
    this.helpUsOpt = helpUsOpt;
    this.icon = icon;
    this.imDate = imDate;
    this.imMonth = imMonth;
    this.imYear = imYear;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.layoutFemale = layoutFemale;
    this.layoutMale = layoutMale;
    this.lineIndicatorFourEmpty = lineIndicatorFourEmpty;
    this.lineIndicatorFourFill = lineIndicatorFourFill;
    this.lineIndicatorOneEmpty = lineIndicatorOneEmpty;
    this.lineIndicatorOneFill = lineIndicatorOneFill;
    this.lineIndicatorThreeEmpty = lineIndicatorThreeEmpty;
    this.lineIndicatorThreeFill = lineIndicatorThreeFill;
    this.lineIndicatorTwoEmpty = lineIndicatorTwoEmpty;
    this.lineIndicatorTwoFill = lineIndicatorTwoFill;
    this.logoConstraintLayout = logoConstraintLayout;
    this.month = month;
    this.nameConstrainLayout = nameConstrainLayout;
    this.parentConstraintLayout = parentConstraintLayout;
    this.tvDob = tvDob;
    this.tvGender = tvGender;
    this.tvWelcome = tvWelcome;
    this.txtFemale = txtFemale;
    this.txtMale = txtMale;
    this.whatsYourEmail = whatsYourEmail;
    this.year = year;
  }

  /**
   * Returns the narrower ConstraintLayout type instead of View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroQuestionaryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the file are not applied against
    // any container, and the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroQuestionaryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false even when attaching, so parent only builds layout params and
    // the view is added by hand; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_intro_questionary_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing view throws with the view already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as well as one from inflate; it only finds and stores views
   * and does not change them.
   */
  @NonNull
  public static ActivityIntroQuestionaryNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so control reaches the
    // throw below only with id still holding the id that failed.
    missingId: {
      id = R.ViewIds.btnNext;
      // Yields null when no view under rootView has this id; the assignment then casts the result
      // to TextView.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order and stop at the first miss, so with both btnNext and year
      // absent the error names btnNext only.
      if (btnNext == null) {
        break missingId;
      }

      id = R.ViewIds.btnPrevious;
      TextView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.ViewIds.cardFemale;
      // The result is cast to MaterialCardView on assignment, so a view of another class with this
      // id throws ClassCastException here instead of the missing-view error.
      MaterialCardView cardFemale = ViewBindings.findChildViewById(rootView, id);
      if (cardFemale == null) {
        break missingId;
      }

      id = R.ViewIds.cardMale;
      MaterialCardView cardMale = ViewBindings.findChildViewById(rootView, id);
      if (cardMale == null) {
        break missingId;
      }

      id = R.ViewIds.conatinerLineIndicator;
      ConstraintLayout conatinerLineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (conatinerLineIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.date;
      EditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The resource ids use underscores while the field names are camel case; the lookup always
      // uses the R id, so the field name has no effect at run time.
      id = R.ViewIds.dob_constraintLAyout;
      ConstraintLayout dobConstraintLAyout = ViewBindings.findChildViewById(rootView, id);
      if (dobConstraintLAyout == null) {
        break missingId;
      }

      id = R.ViewIds.edit_fname;
      EditText editFname = ViewBindings.findChildViewById(rootView, id);
      if (editFname == null) {
        break missingId;
      }

      id = R.ViewIds.edit_lastname;
      EditText editLastname = ViewBindings.findChildViewById(rootView, id);
      if (editLastname == null) {
        break missingId;
      }

      id = R.ViewIds.email_constraintLAyout;
      ConstraintLayout emailConstraintLAyout = ViewBindings.findChildViewById(rootView, id);
      if (emailConstraintLAyout == null) {
        break missingId;
      }

      id = R.ViewIds.emailid;
      // If emailid is absent, the lookups after it never run; the locals are declared inside the
      // block, so none of them is visible at the throw.
      EditText emailid = ViewBindings.findChildViewById(rootView, id);
      if (emailid == null) {
        break missingId;
      }

      id = R.ViewIds.gender_constrainLayout;
      // Every lookup searches the whole tree under rootView, so nesting between these views
      // affects neither whether nor in what order they are found.
      ConstraintLayout genderConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderConstrainLayout == null) {
        break missingId;
      }

      id = R.ViewIds.hello_your_fname;
      TextView helloYourFname = ViewBindings.findChildViewById(rootView, id);
      if (helloYourFname == null) {
        break missingId;
      }

      id = R.ViewIds.hello_your_lname;
      TextView helloYourLname = ViewBindings.findChildViewById(rootView, id);
      if (helloYourLname == null) {
        break missingId;
      }

      id = R.ViewIds.help_us_opt;
      TextView helpUsOpt = ViewBindings.findChildViewById(rootView, id);
      if (helpUsOpt == null) {
        break missingId;
      }

      id = R.ViewIds.icon;
      // Typed ImageView, so any ImageView subclass under this id also passes the cast.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.im_date;
      // im_date, im_month and im_year are ImageViews separate from the date EditTexts; all six
      // must exist for bind to succeed.
      ImageView imDate = ViewBindings.findChildViewById(rootView, id);
      if (imDate == null) {
        break missingId;
      }

      id = R.ViewIds.im_month;
      ImageView imMonth = ViewBindings.findChildViewById(rootView, id);
      if (imMonth == null) {
        break missingId;
      }

      id = R.ViewIds.im_year;
      ImageView imYear = ViewBindings.findChildViewById(rootView, id);
      if (imYear == null) {
        break missingId;
      }

      id = R.ViewIds.imgFemale;
      ImageView imgFemale = ViewBindings.findChildViewById(rootView, id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.ViewIds.imgMale;
      ImageView imgMale = ViewBindings.findChildViewById(rootView, id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.ViewIds.layoutFemale;
      // For each gender option the card, the layout, the image and the text are four separate
      // required lookups, so removing any one of them from the layout makes bind throw.
      ConstraintLayout layoutFemale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFemale == null) {
        break missingId;
      }

      id = R.ViewIds.layoutMale;
      ConstraintLayout layoutMale = ViewBindings.findChildViewById(rootView, id);
      if (layoutMale == null) {
        break missingId;
      }

      id = R.ViewIds.lineIndicatorFourEmpty;
      // Assigned to plain View, so no cast can fail here; only the absence of the id stops bind.
      View lineIndicatorFourEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lineIndicatorFourEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.lineIndicatorFourFill;
      View lineIndicatorFourFill = ViewBindings.findChildViewById(rootView, id);
      if (lineIndicatorFourFill == null) {
        break missingId;
      }

      id = R.ViewIds.lineIndicatorOneEmpty;
      View lineIndicatorOneEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lineIndicatorOneEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.lineIndicatorOneFill;
      View lineIndicatorOneFill = ViewBindings.findChildViewById(rootView, id);
      if (lineIndicatorOneFill == null) {
        break missingId;
      }

      id = R.ViewIds.lineIndicatorThreeEmpty;
      View lineIndicatorThreeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lineIndicatorThreeEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.lineIndicatorThreeFill;
      View lineIndicatorThreeFill = ViewBindings.findChildViewById(rootView, id);
      if (lineIndicatorThreeFill == null) {
        break missingId;
      }

      id = R.ViewIds.lineIndicatorTwoEmpty;
      View lineIndicatorTwoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lineIndicatorTwoEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.lineIndicatorTwoFill;
      View lineIndicatorTwoFill = ViewBindings.findChildViewById(rootView, id);
      if (lineIndicatorTwoFill == null) {
        break missingId;
      }

      id = R.ViewIds.logo_constraintLayout;
      ConstraintLayout logoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoConstraintLayout == null) {
        break missingId;
      }

      id = R.ViewIds.month;
      // The lookups follow the alphabetical order of the id names, e.g. month falls between
      // logo_constraintLayout and name_constrainLayout, and that order decides which miss is
      // reported.
      EditText month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.ViewIds.name_constrainLayout;
      ConstraintLayout nameConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameConstrainLayout == null) {
        break missingId;
      }

      id = R.ViewIds.parent_constraintLayout;
      // Found as a descendant of the root, so this is a different view from rootView even though
      // both are ConstraintLayouts.
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_dob;
      // tv_dob, tv_gender and tv_welcome come before txtFemale because 'v' sorts before 'x' in the
      // id names.
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.ViewIds.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.ViewIds.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.ViewIds.txtFemale;
      TextView txtFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtFemale == null) {
        break missingId;
      }

      id = R.ViewIds.txtMale;
      TextView txtMale = ViewBindings.findChildViewById(rootView, id);
      if (txtMale == null) {
        break missingId;
      }

      id = R.ViewIds.whatsYourEmail;
      TextView whatsYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (whatsYourEmail == null) {
        break missingId;
      }

      id = R.ViewIds.year;
      // year is the last lookup, so passing it means all 42 views were found.
      EditText year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups; a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new ActivityIntroQuestionaryNewBinding((ConstraintLayout) rootView, btnNext,
          btnPrevious, cardFemale, cardMale, conatinerLineIndicator, date, dobConstraintLAyout,
          editFname, editLastname, emailConstraintLAyout, emailid, genderConstrainLayout,
          helloYourFname, helloYourLname, helpUsOpt, icon, imDate, imMonth, imYear, imgFemale,
          imgMale, layoutFemale, layoutMale, lineIndicatorFourEmpty, lineIndicatorFourFill,
          lineIndicatorOneEmpty, lineIndicatorOneFill, lineIndicatorThreeEmpty,
          lineIndicatorThreeFill, lineIndicatorTwoEmpty, lineIndicatorTwoFill,
          logoConstraintLayout, month, nameConstrainLayout, parentConstraintLayout, tvDob,
          tvGender, tvWelcome, txtFemale, txtMale, whatsYourEmail, year);
    }
    // Turns the failing id into its full resource name (package, type and entry); an id these
    // resources do not know would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without the year view passes all 41 earlier lookups, breaks at the last
    // one, and throws with year's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
