/*
 * Binds the 19 views of the activity_onboarding_activ_day layout to typed, final fields. Both
 * inflate methods inflate the layout and then call bind; bind can also be given a root that is
 * already inflated. bind checks each id in turn and either returns a fully populated binding
 * rooted in a ConstraintLayout or throws, naming the first id it could not find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityOnboardingActivDayBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, which is the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomViewOnboardingAd;

  @NonNull
  public final CardView btnAppSync;

  /**
   * btnAppSync is bound as a CardView and btnAppSync1 as a Button, so the layout must use exactly
   * these types for the two ids.
   */
  @NonNull
  public final Button btnAppSync1;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final ImageView dotOr1;

  @NonNull
  public final ImageView dotOr2;

  @NonNull
  public final LinearLayout llActivity1;

  @NonNull
  public final LinearLayout llActivity2;

  @NonNull
  public final LinearLayout llActivity3;

  @NonNull
  public final RelativeLayout rlOr1;

  @NonNull
  public final RelativeLayout rlOr2;

  @NonNull
  public final ScrollView scrollViewOnboardingAd;

  @NonNull
  public final TextView txtActivDay;

  @NonNull
  public final TextView txtKnowMore;

  @NonNull
  public final TextView txtOnboradingDescr;

  @NonNull
  public final TextView txtSkipOnboardingActivDay;

  /**
   * Private and reached only from bind. Several adjacent parameters share a type, so the argument
   * order in bind must match this list exactly.
   */
  private ActivityOnboardingActivDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomViewOnboardingAd, @NonNull CardView btnAppSync,
      @NonNull Button btnAppSync1, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ImageView dot3, @NonNull ImageView dot4, @NonNull ImageView dotOr1,
      @NonNull ImageView dotOr2, @NonNull LinearLayout llActivity1, @NonNull LinearLayout llActivity2,
      @NonNull LinearLayout llActivity3, @NonNull RelativeLayout rlOr1, @NonNull RelativeLayout rlOr2,
      @NonNull ScrollView scrollViewOnboardingAd, @NonNull TextView txtActivDay,
      @NonNull TextView txtKnowMore, @NonNull TextView txtOnboradingDescr,
      @NonNull TextView txtSkipOnboardingActivDay) {
    this.rootView = rootView;
    this.bottomViewOnboardingAd = bottomViewOnboardingAd;
    this.btnAppSync = btnAppSync;
    this.btnAppSync1 = btnAppSync1;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dotOr1 = dotOr1;
    this.dotOr2 = dotOr2;
    this.llActivity1 = llActivity1;
    this.llActivity2 = llActivity2;
    this.llActivity3 = llActivity3;
    this.rlOr1 = rlOr1;
    this.rlOr2 = rlOr2;
    this.scrollViewOnboardingAd = scrollViewOnboardingAd;
    this.txtActivDay = txtActivDay;
    this.txtKnowMore = txtKnowMore;
    this.txtOnboradingDescr = txtOnboradingDescr;
    this.txtSkipOnboardingActivDay = txtSkipOnboardingActivDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingActivDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attaching happens afterwards, and
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityOnboardingActivDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding_activ_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids dot1 to dot4 are also used by the onboarding HSS binding, but each binding searches
   * only under the root it is given, so the two layouts do not interfere.
   */
  @NonNull
  public static ActivityOnboardingActivDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named below.
    int id;
    // Any failed check breaks out of this block to the throw at its end, with id left set to the
    // id that failed.
    missingId: {
      id = R.ViewIds.bottom_view_onboarding_ad;
      RelativeLayout bottomViewOnboardingAd = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewOnboardingAd == null) {
        break missingId;
      }

      id = R.ViewIds.btn_app_sync;
      CardView btnAppSync = ViewBindings.findChildViewById(rootView, id);
      if (btnAppSync == null) {
        break missingId;
      }

      id = R.ViewIds.btn_app_sync1;
      Button btnAppSync1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAppSync1 == null) {
        break missingId;
      }

      id = R.ViewIds.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.ViewIds.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.ViewIds.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.ViewIds.dot4;
      ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      // dotOr1 and dotOr2 must be ImageViews, and rlOr1 and rlOr2 must be RelativeLayouts; a type
      // mismatch raises a ClassCastException here instead of the missing-view exception.
      id = R.ViewIds.dot_or1;
      ImageView dotOr1 = ViewBindings.findChildViewById(rootView, id);
      if (dotOr1 == null) {
        break missingId;
      }

      id = R.ViewIds.dot_or2;
      ImageView dotOr2 = ViewBindings.findChildViewById(rootView, id);
      if (dotOr2 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_activity1;
      LinearLayout llActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (llActivity1 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_activity2;
      LinearLayout llActivity2 = ViewBindings.findChildViewById(rootView, id);
      if (llActivity2 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_activity3;
      LinearLayout llActivity3 = ViewBindings.findChildViewById(rootView, id);
      if (llActivity3 == null) {
        break missingId;
      }

      id = R.ViewIds.rl_or1;
      RelativeLayout rlOr1 = ViewBindings.findChildViewById(rootView, id);
      if (rlOr1 == null) {
        break missingId;
      }

      id = R.ViewIds.rl_or2;
      RelativeLayout rlOr2 = ViewBindings.findChildViewById(rootView, id);
      if (rlOr2 == null) {
        break missingId;
      }

      id = R.ViewIds.scroll_view_onboarding_ad;
      ScrollView scrollViewOnboardingAd = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewOnboardingAd == null) {
        break missingId;
      }

      id = R.ViewIds.txt_activ_day;
      TextView txtActivDay = ViewBindings.findChildViewById(rootView, id);
      if (txtActivDay == null) {
        break missingId;
      }

      id = R.ViewIds.txt_know_more;
      TextView txtKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowMore == null) {
        break missingId;
      }

      id = R.ViewIds.txt_onborading_descr;
      TextView txtOnboradingDescr = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboradingDescr == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all 19 views were found.
      id = R.ViewIds.txt_skip_onboarding_activ_day;
      TextView txtSkipOnboardingActivDay = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipOnboardingActivDay == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has succeeded, so a layout
      // with a different root type fails here with a ClassCastException.
      return new ActivityOnboardingActivDayBinding((ConstraintLayout) rootView,
          bottomViewOnboardingAd, btnAppSync, btnAppSync1, dot1, dot2, dot3, dot4, dotOr1, dotOr2,
          llActivity1, llActivity2, llActivity3, rlOr1, rlOr2, scrollViewOnboardingAd, txtActivDay,
          txtKnowMore, txtOnboradingDescr, txtSkipOnboardingActivDay);
    }
    // If, for example, scroll_view_onboarding_ad is absent, lookups stop there and its full
    // resource name is put into the message, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
