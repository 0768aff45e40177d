/*
 * Wraps the inflated profile settings layout in an object whose final fields point at its rows,
 * icons, arrows and labels, so callers can reach those views without their own id lookups.
 * Creation runs one way: either inflate method inflates the layout, optionally attaches it to a
 * parent, and hands the root to bind. bind looks up each view by id in a fixed order and stops at
 * the first one that is absent. Only when every lookup succeeds does it call the private
 * constructor, which stores each view once. Nothing changes after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Implementing ViewBinding lets code that only knows the interface get the layout's root through
 * getRoot. Instances come only from bind, directly or through inflate, because the constructor is
 * private. So every public field of a binding that exists is a view that was really found.
 */
public final class ProfileSettingsLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object that bind also stores in
   * llMain, because bind casts the root once for each.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The icon views for the settings rows. Each one was found by its own id during bind, so callers
   * can use it without a null check.
   */
  @NonNull
  public final ImageView imgDeactivateAccount;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgFp;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final ImageView imgLogs;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgPrivacyPolicy;

  @NonNull
  public final ImageView imgRateUs;

  @NonNull
  public final ImageView imgReferFriend;

  /**
   * The right-arrow icons are looked up by ids that are separate from the row icons above. A
   * layout that has a row icon but lacks that row's arrow still makes bind fail.
   */
  @NonNull
  public final ImageView imgRightArrowDeactivateAccount;

  @NonNull
  public final ImageView imgRightArrowFeedback;

  @NonNull
  public final ImageView imgRightArrowLogout;

  @NonNull
  public final ImageView imgRightArrowLogs;

  @NonNull
  public final ImageView imgRightArrowPrivacypolicy;

  @NonNull
  public final ImageView imgRightArrowRateus;

  @NonNull
  public final ImageView imgRightArrowReferFriend;

  @NonNull
  public final ImageView imgRightArrowTermscondition;

  @NonNull
  public final ImageView imgRightArrowTutorial;

  @NonNull
  public final ImageView imgRightArrowTutorialFp;

  @NonNull
  public final ImageView imgRightArrowTutorialNoti;

  @NonNull
  public final ImageView imgRightArrowVoice;

  @NonNull
  public final ImageView imgSwitchPolicy;

  @NonNull
  public final ImageView imgTermsCondition;

  @NonNull
  public final ImageView imgTutorial;

  @NonNull
  public final ImageView imgVoiceCommand;

  @NonNull
  public final ImageView imgWitchPolicy;

  /**
   * The row containers for the settings entries. Each one is a LinearLayout found by id inside the
   * root, except llMain.
   */
  @NonNull
  public final LinearLayout llDeactivateAccount;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFp;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llLogs;

  /**
   * Not looked up by id: bind sets this to the root view itself. It and getRoot therefore return
   * the same instance.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llRateUs;

  @NonNull
  public final LinearLayout llReferFriend;

  @NonNull
  public final LinearLayout llSwitchPolicy;

  @NonNull
  public final LinearLayout llTermsConditions;

  @NonNull
  public final LinearLayout llTutorial;

  @NonNull
  public final LinearLayout llVoiceCommandHelp;

  /**
   * The text labels of the rows. Like the other fields, each one is final and non-null once bind
   * has finished.
   */
  @NonNull
  public final TextView txtDeactivateAccount;

  @NonNull
  public final TextView txtFeedback;

  @NonNull
  public final TextView txtFp;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtLogs;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtPrivacyPoicy;

  @NonNull
  public final TextView txtRateUs;

  @NonNull
  public final TextView txtReferFriend;

  @NonNull
  public final TextView txtTermsConditions;

  @NonNull
  public final TextView txtTutorial;

  /**
   * Found by the id txt_version_no like any other label. Nothing in this class writes to it.
   */
  @NonNull
  public final TextView txtVersionNo;

  @NonNull
  public final TextView txtVoiceCommandHelp;

  @NonNull
  public final TextView txtWitchPolicy;

  /**
   * The arguments are positional and many share a type. If two ImageView arguments were swapped,
   * here or in bind's call, the code would still compile but the two fields would point at each
   * other's views. Keep this list, the assignments and the call in bind in the same order.
   */
  private ProfileSettingsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDeactivateAccount, @NonNull ImageView imgFeedback,
      @NonNull ImageView imgFp, @NonNull ImageView imgLogout, @NonNull ImageView imgLogs,
      @NonNull ImageView imgNotification, @NonNull ImageView imgPrivacyPolicy,
      @NonNull ImageView imgRateUs, @NonNull ImageView imgReferFriend,
      @NonNull ImageView imgRightArrowDeactivateAccount, @NonNull ImageView imgRightArrowFeedback,
      @NonNull ImageView imgRightArrowLogout, @NonNull ImageView imgRightArrowLogs,
      @NonNull ImageView imgRightArrowPrivacypolicy, @NonNull ImageView imgRightArrowRateus,
      @NonNull ImageView imgRightArrowReferFriend, @NonNull ImageView imgRightArrowTermscondition,
      @NonNull ImageView imgRightArrowTutorial, @NonNull ImageView imgRightArrowTutorialFp,
      @NonNull ImageView imgRightArrowTutorialNoti, @NonNull ImageView imgRightArrowVoice,
      @NonNull ImageView imgSwitchPolicy, @NonNull ImageView imgTermsCondition,
      @NonNull ImageView imgTutorial, @NonNull ImageView imgVoiceCommand,
      @NonNull ImageView imgWitchPolicy, @NonNull LinearLayout llDeactivateAccount,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llFp, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llLogs, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llNotification, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llRateUs, @NonNull LinearLayout llReferFriend,
      @NonNull LinearLayout llSwitchPolicy, @NonNull LinearLayout llTermsConditions,
      @NonNull LinearLayout llTutorial, @NonNull LinearLayout llVoiceCommandHelp,
      @NonNull TextView txtDeactivateAccount, @NonNull TextView txtFeedback, @NonNull TextView txtFp,
      @NonNull TextView txtLogout, @NonNull TextView txtLogs, @NonNull TextView txtNotification,
      @NonNull TextView txtPrivacyPoicy, @NonNull TextView txtRateUs,
      @NonNull TextView txtReferFriend, @NonNull TextView txtTermsConditions,
      @NonNull TextView txtTutorial, @NonNull TextView txtVersionNo,
      @NonNull TextView txtVoiceCommandHelp, @NonNull TextView txtWitchPolicy) {
    // Plain assignments only: no view is changed, checked or copied, so the binding holds the very
    // views that live in the inflated tree.
    this.rootView = rootView;
    this.imgDeactivateAccount = imgDeactivateAccount;
    this.imgFeedback = imgFeedback;
    this.imgFp = imgFp;
    this.imgLogout = imgLogout;
    this.imgLogs = imgLogs;
    this.imgNotification = imgNotification;
    this.imgPrivacyPolicy = imgPrivacyPolicy;
    this.imgRateUs = imgRateUs;
    this.imgReferFriend = imgReferFriend;
    this.imgRightArrowDeactivateAccount = imgRightArrowDeactivateAccount;
    this.imgRightArrowFeedback = imgRightArrowFeedback;
    this.imgRightArrowLogout = imgRightArrowLogout;
    this.imgRightArrowLogs = imgRightArrowLogs;
    this.imgRightArrowPrivacypolicy = imgRightArrowPrivacypolicy;
    this.imgRightArrowRateus = imgRightArrowRateus;
    this.imgRightArrowReferFriend = imgRightArrowReferFriend;
    this.imgRightArrowTermscondition = imgRightArrowTermscondition;
    this.imgRightArrowTutorial = imgRightArrowTutorial;
    this.imgRightArrowTutorialFp = imgRightArrowTutorialFp;
    this.imgRightArrowTutorialNoti = imgRightArrowTutorialNoti;
    this.imgRightArrowVoice = imgRightArrowVoice;
    this.imgSwitchPolicy = imgSwitchPolicy;
    this.imgTermsCondition = imgTermsCondition;
    this.imgTutorial = imgTutorial;
    this.imgVoiceCommand = imgVoiceCommand;
    this.imgWitchPolicy = imgWitchPolicy;
    this.llDeactivateAccount = llDeactivateAccount;
    this.llFeedback = llFeedback;
    this.llFp = llFp;
    this.llLogout = llLogout;
    this.llLogs = llLogs;
    this.llMain = llMain;
    this.llNotification = llNotification;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRateUs = llRateUs;
    this.llReferFriend = llReferFriend;
    this.llSwitchPolicy = llSwitchPolicy;
    this.llTermsConditions = llTermsConditions;
    this.llTutorial = llTutorial;
    this.llVoiceCommandHelp = llVoiceCommandHelp;
    this.txtDeactivateAccount = txtDeactivateAccount;
    this.txtFeedback = txtFeedback;
    this.txtFp = txtFp;
    this.txtLogout = txtLogout;
    this.txtLogs = txtLogs;
    this.txtNotification = txtNotification;
    this.txtPrivacyPoicy = txtPrivacyPoicy;
    this.txtRateUs = txtRateUs;
    this.txtReferFriend = txtReferFriend;
    this.txtTermsConditions = txtTermsConditions;
    this.txtTutorial = txtTutorial;
    this.txtVersionNo = txtVersionNo;
    this.txtVoiceCommandHelp = txtVoiceCommandHelp;
    this.txtWitchPolicy = txtWitchPolicy;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout. Callers get the
   * root's real type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout parameters of the layout's root element are therefore not
   * applied until the returned root is added to some container.
   */
  @NonNull
  public static ProfileSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because its addView is called directly.
   */
  @NonNull
  public static ProfileSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, keeps the return value as the inflated root.
    // LayoutInflater returns the parent itself when asked to attach, and bind needs the layout
    // root. A non-null parent still lets the inflater build layout params that fit that parent.
    View root = inflater.inflate(R.layout.profile_settings_layout, parent, false);
    // Attaching happens before bind runs. If bind then throws, the root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path that creates a binding goes through this lookup. Inflating and binding separately
    // give the same result.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one made by inflate. The root must
   * be a LinearLayout, and it must contain every looked-up id somewhere below it.
   */
  @NonNull
  public static ProfileSettingsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labelled block used as an early exit. Any break jumps past the return to the code after
    // the block, with id still holding the value of the lookup that failed. If
    // img_deactivate_account and img_feedback are found but img_fp is not, the break at the third
    // check leaves id as the img_fp id, and the error names that view.
    missingId: {
      // The lookups run in the same order as the constructor parameters. Moving one changes which
      // missing view gets reported first when several are absent, but not whether bind succeeds.
      id = R.ViewIds.img_deactivate_account;
      // findChildViewById returns null when no view with this id sits below rootView. That null is
      // the only failure this block tests for.
      ImageView imgDeactivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgDeactivateAccount == null) {
        break missingId;
      }

      id = R.ViewIds.img_feedback;
      ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.ViewIds.img_fp;
      ImageView imgFp = ViewBindings.findChildViewById(rootView, id);
      if (imgFp == null) {
        break missingId;
      }

      id = R.ViewIds.img_logout;
      ImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.ViewIds.img_logs;
      ImageView imgLogs = ViewBindings.findChildViewById(rootView, id);
      if (imgLogs == null) {
        break missingId;
      }

      id = R.ViewIds.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.ViewIds.img_privacy_policy;
      ImageView imgPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacyPolicy == null) {
        break missingId;
      }

      id = R.ViewIds.img_rate_us;
      ImageView imgRateUs = ViewBindings.findChildViewById(rootView, id);
      if (imgRateUs == null) {
        break missingId;
      }

      id = R.ViewIds.img_refer_friend;
      ImageView imgReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgReferFriend == null) {
        break missingId;
      }

      // The arrow ids follow their own naming, such as img_right_arrow_privacypolicy and
      // img_right_arrow_referFriend. Each string must match the layout's id exactly, as written.
      id = R.ViewIds.img_right_arrow_deactivate_account;
      ImageView imgRightArrowDeactivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowDeactivateAccount == null) {
        break missingId;
      }

      id = R.ViewIds.img_right_arrow_feedback;
      ImageView imgRightArrowFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowFeedback == null) {
        break missingId;
      }

      id = R.ViewIds.img_right_arrow_logout;
      ImageView imgRightArrowLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowLogout == null) {
        break missingId;
      }

      id = R.ViewIds.img_right_arrow_logs;
      ImageView imgRightArrowLogs = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowLogs == null) {
        break missingId;
      }

      id = R.ViewIds.img_right_arrow_privacypolicy;
      ImageView imgRightArrowPrivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowPrivacypolicy == null) {
        break missingId;
      }

      id = R.ViewIds.img_right_arrow_rateus;
      ImageView imgRightArrowRateus = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowRateus == null) {
        break missingId;
      }

      id = R.ViewIds.img_right_arrow_referFriend;
      ImageView imgRightArrowReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowReferFriend == null) {
        break missingId;
      }

      id = R.ViewIds.img_right_arrow_termscondition;
      ImageView imgRightArrowTermscondition = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowTermscondition == null) {
        break missingId;
      }

      id = R.ViewIds.img_right_arrow_tutorial;
      ImageView imgRightArrowTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowTutorial == null) {
        break missingId;
      }

      id = R.ViewIds.img_right_arrow_tutorial_fp;
      ImageView imgRightArrowTutorialFp = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowTutorialFp == null) {
        break missingId;
      }

      id = R.ViewIds.img_right_arrow_tutorial_noti;
      ImageView imgRightArrowTutorialNoti = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowTutorialNoti == null) {
        break missingId;
      }

      id = R.ViewIds.img_right_arrow_voice;
      ImageView imgRightArrowVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowVoice == null) {
        break missingId;
      }

      id = R.ViewIds.img_switch_policy;
      ImageView imgSwitchPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchPolicy == null) {
        break missingId;
      }

      id = R.ViewIds.img_terms_condition;
      ImageView imgTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (imgTermsCondition == null) {
        break missingId;
      }

      id = R.ViewIds.img_tutorial;
      ImageView imgTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.ViewIds.img_voice_command;
      ImageView imgVoiceCommand = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceCommand == null) {
        break missingId;
      }

      // The ids are used as they stand, img_witch_policy included. They must match the layout, not
      // the field names.
      id = R.ViewIds.img_witch_policy;
      ImageView imgWitchPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgWitchPolicy == null) {
        break missingId;
      }

      // The LinearLayout lookups rely on the id being on a LinearLayout. The result is assigned
      // without a type check, so a view of another type under this id would fail at this
      // assignment with a ClassCastException.
      id = R.ViewIds.ll_deactivate_account;
      LinearLayout llDeactivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeactivateAccount == null) {
        break missingId;
      }

      id = R.ViewIds.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.ViewIds.ll_fp;
      LinearLayout llFp = ViewBindings.findChildViewById(rootView, id);
      if (llFp == null) {
        break missingId;
      }

      id = R.ViewIds.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.ViewIds.ll_logs;
      LinearLayout llLogs = ViewBindings.findChildViewById(rootView, id);
      if (llLogs == null) {
        break missingId;
      }

      // No lookup and no null check here. The root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException at this point, not the missing-view error below.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.ViewIds.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.ViewIds.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.ViewIds.ll_rate_us;
      LinearLayout llRateUs = ViewBindings.findChildViewById(rootView, id);
      if (llRateUs == null) {
        break missingId;
      }

      id = R.ViewIds.ll_refer_friend;
      LinearLayout llReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (llReferFriend == null) {
        break missingId;
      }

      id = R.ViewIds.ll_switch_policy;
      LinearLayout llSwitchPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchPolicy == null) {
        break missingId;
      }

      id = R.ViewIds.ll_terms_conditions;
      LinearLayout llTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (llTermsConditions == null) {
        break missingId;
      }

      id = R.ViewIds.ll_tutorial;
      LinearLayout llTutorial = ViewBindings.findChildViewById(rootView, id);
      if (llTutorial == null) {
        break missingId;
      }

      // This id and txtVoiceCommandHelp are camel case while the rest use underscores. The lookup
      // only needs the string to match the layout.
      id = R.ViewIds.llVoiceCommandHelp;
      LinearLayout llVoiceCommandHelp = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceCommandHelp == null) {
        break missingId;
      }

      id = R.ViewIds.txt_deactivate_account;
      TextView txtDeactivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeactivateAccount == null) {
        break missingId;
      }

      id = R.ViewIds.txt_feedback;
      TextView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.ViewIds.txt_fp;
      TextView txtFp = ViewBindings.findChildViewById(rootView, id);
      if (txtFp == null) {
        break missingId;
      }

      id = R.ViewIds.txt_logout;
      TextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.ViewIds.txt_logs;
      TextView txtLogs = ViewBindings.findChildViewById(rootView, id);
      if (txtLogs == null) {
        break missingId;
      }

      id = R.ViewIds.txt_notification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      // Uses the id txt_privacy_poicy as it stands. Renaming only the layout id, or only this one,
      // would make bind fail here.
      id = R.ViewIds.txt_privacy_poicy;
      TextView txtPrivacyPoicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPoicy == null) {
        break missingId;
      }

      id = R.ViewIds.txt_rate_us;
      TextView txtRateUs = ViewBindings.findChildViewById(rootView, id);
      if (txtRateUs == null) {
        break missingId;
      }

      id = R.ViewIds.txt_refer_friend;
      TextView txtReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtReferFriend == null) {
        break missingId;
      }

      id = R.ViewIds.txt_terms_conditions;
      TextView txtTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditions == null) {
        break missingId;
      }

      id = R.ViewIds.txt_tutorial;
      TextView txtTutorial = ViewBindings.findChildViewById(rootView, id);
      if (txtTutorial == null) {
        break missingId;
      }

      // A missing txt_version_no view stops binding just as a missing row would. No view is
      // treated as optional.
      id = R.ViewIds.txt_version_no;
      TextView txtVersionNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionNo == null) {
        break missingId;
      }

      id = R.ViewIds.txtVoiceCommandHelp;
      TextView txtVoiceCommandHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceCommandHelp == null) {
        break missingId;
      }

      id = R.ViewIds.txt_witch_policy;
      TextView txtWitchPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtWitchPolicy == null) {
        break missingId;
      }

      // Reached only when the whole chain above found its view. The same root is passed twice: as
      // rootView for getRoot, and through llMain.
      return new ProfileSettingsLayoutBinding((LinearLayout) rootView, imgDeactivateAccount,
          imgFeedback, imgFp, imgLogout, imgLogs, imgNotification, imgPrivacyPolicy, imgRateUs,
          imgReferFriend, imgRightArrowDeactivateAccount, imgRightArrowFeedback,
          imgRightArrowLogout, imgRightArrowLogs, imgRightArrowPrivacypolicy,
          imgRightArrowRateus, imgRightArrowReferFriend, imgRightArrowTermscondition,
          imgRightArrowTutorial, imgRightArrowTutorialFp, imgRightArrowTutorialNoti,
          imgRightArrowVoice, imgSwitchPolicy, imgTermsCondition, imgTutorial, imgVoiceCommand,
          imgWitchPolicy, llDeactivateAccount, llFeedback, llFp, llLogout, llLogs, llMain,
          llNotification, llPrivacyPolicy, llRateUs, llReferFriend, llSwitchPolicy,
          llTermsConditions, llTutorial, llVoiceCommandHelp, txtDeactivateAccount, txtFeedback,
          txtFp, txtLogout, txtLogs, txtNotification, txtPrivacyPoicy, txtRateUs, txtReferFriend,
          txtTermsConditions, txtTutorial, txtVersionNo, txtVoiceCommandHelp, txtWitchPolicy);
    }
    // Turns the numeric id left from the failed lookup into its resource name, in the
    // package:type/entry form. The message then identifies the view in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown, not returned, so bind never yields a partial binding. Callers either get every field
    // set or get this exception naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
