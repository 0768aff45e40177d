/*
 * Builds and shows the app's dialogs and bottom sheets. These include progress spinners, alerts,
 * yes/no prompts, share sheets, reward and error sheets, a language picker, renewal and offer
 * nudges, link prompts whose text comes from remote config, and drawers for benefits, tools,
 * connected trackers and API failures. Most helpers are static: each inflates a layout or view
 * binding, wires buttons that dismiss the dialog and hand control back through small listener
 * interfaces declared here, and then shows it. Static fields hold the progress dialog, the exit
 * dialog, the language dialog and the remote config instance, so later dismiss calls and fetch
 * callbacks can reach them. The drawer methods are instance methods, and the benefits drawer keeps
 * its search and tab text in instance fields that both of its listeners read.
 */
package com.selmevio.insurance.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.HomeRevamp.BenefitDrawerAdapter;
import com.selmevio.insurance.HomeRevamp.HealthToolsResponse;
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation;
import com.selmevio.insurance.HomeRevamp.PartnerAdapter;
import com.selmevio.insurance.HomeRevamp.WellnessBenefitResponse;
import com.selmevio.insurance.Profile.OptInNotificationsActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.databinding.DialogAllBenefitsDrawerBinding;
import com.selmevio.insurance.databinding.DialogAllBenefitsDrawerNonEwBinding;
import com.selmevio.insurance.databinding.DialogAllToolsDrawerBinding;
import com.selmevio.insurance.databinding.DialogTrackerConnectedBinding;
import com.selmevio.insurance.databinding.ErrorLayoutDrawerBinding;
import com.selmevio.insurance.login_Registration.RegisterSetupCredentialsActivity;
import com.selmevio.insurance.models.LoginResponseModel;
import com.selmevio.insurance.new_dashboard.WellBeingTools;
import com.bumptech.glide.Glide;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class DialogUtility {


    /**
     * The single progress dialog shared by showProgressDialog and dismissProgressDialog. Only one
     * is tracked at a time, and a new one replaces this reference once the old one is no longer
     * showing.
     */
    private static ProgressDialog mProgressDialog;

    /**
     * Last dialog built by exitAppYesNoAlertDialog, kept so dismissExitAppDialog can close it from
     * another place.
     */
    private static AlertDialog exitAppDialog;
    /**
     * Reassigned by every method that fetches text from remote config; their completion callbacks
     * read the fetched values back through this field.
     */
    private static FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Language picker sheet from showLanguageSelectorDialog. Each call replaces it, so
     * dismissLanguageSelectorDialog only reaches the most recent sheet.
     */
    private static BottomSheetDialog videoDialog;

    /**
     * Shows a non-cancelable spinner with the given message, or only swaps the message if the
     * shared spinner is already visible, so repeated calls during a chain of requests never stack
     * spinners.
     */
    public static void showProgressDialog(Context context, String message) {

        // A dialog needs a live Activity window, so a null context, an application or other
        // non-Activity context, or a finishing Activity makes the call a no-op.
        if (context == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }

        try {
            // The spinner is reused only while visible; a dismissed one is replaced because its
            // Activity may no longer be the one passed in now.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.setMessage(message);
            } else {
                mProgressDialog = new ProgressDialog(context);
                // Back and outside taps cannot close the spinner; only dismissProgressDialog does.
                mProgressDialog.setCancelable(false);
                mProgressDialog.setMessage(message);
                mProgressDialog.show();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows a cancelable info dialog with connect and close buttons, but does nothing at all while
     * the application's background flag is set.
     */
    public static void showGFitInfo(Context context,
        String description,
        IDialog dialogInterface) {
        // Static flag on the application class; returning here keeps the method from opening a
        // window when no screen of the app is in front.
        if (ActivHealthApplication.isInBackground) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_gfit_info, null);
        builder.setView(customLayout);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();

        Button btncon = customLayout.findViewById(R.id.btn_connect);

        // A non-empty description replaces the connect button's label; null or empty keeps the
        // label from the layout.
        if (!TextUtils.isEmpty(description)) {
            btncon.setText(description);
        }
        // Cancels first and then calls back, so the dialog is already gone when the caller starts
        // connecting; dialogInterface must be non-null or the tap throws.
        btncon.setOnClickListener(v -> {
            dialog.cancel();
            dialogInterface.connectToGFit();
        });

        Button btnclose = customLayout.findViewById(R.id.btn_close);
        btnclose.setOnClickListener(v -> {
            dialog.cancel();
        });
        dialog.show();
    }

    /**
     * Can be called when nothing is showing: the null and isShowing checks make it a no-op, and
     * window errors raised during teardown are logged instead of thrown.
     */
    public static void dismissProgressDialog() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }


    /**
     * Offline notice with an empty title and an OK button. It goes through
     * showSingleButtonAlertDialog, so the context must be an Activity.
     */
    public static void showNoNetworkDialog(Context context) {
        showSingleButtonAlertDialog(context, "", context.getString(R.string.placeholder_offline), context.getString(R.string.ok));
    }

    /**
     * Offline notice whose OK button also finishes the Activity when isFinish is true.
     */
    public static void showNoNetworkDialog(Activity activity, boolean isFinish) {

        new AlertDialog.Builder(activity)
                .setTitle("")
                .setMessage(activity.getString(R.string.placeholder_offline))
                .setPositiveButton(activity.getString(R.string.ok), (dialog, which) -> {
                    dialog.dismiss();
                    // finish runs after dismiss, so the dialog is closed before the Activity goes
                    // away.
                    if (isFinish)
                        activity.finish();
                })
                .create()
                .show();
    }

    /**
     * The context is cast to Activity, so passing any other kind of Context throws
     * ClassCastException; a finishing Activity gets no dialog.
     */
    public static void showSingleButtonAlertDialog(Context context, String title, String msg, String btnText) {
        if (!((Activity) context).isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            // A null message leaves the dialog with only the title and the button.
            if (msg != null) {
                builder.setMessage(msg);
            }
            builder.setPositiveButton(btnText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            }).create();
            // The dialog returned by create above is not kept; show on the builder creates and
            // shows its own dialog.
            builder.show();
        }
    }

    /**
     * Callback for showSingleButtonAlertDialogListener, run when its only button is pressed.
     */
    public interface AlreadyRegisterListener {
        void navigateToLogin();
    }

    /**
     * Works like showSingleButtonAlertDialog but has no Activity cast or finishing check, and its
     * button runs the listener before dismissing.
     */
    public static void showSingleButtonAlertDialogListener(Context context, String title, String msg, String btnText, AlreadyRegisterListener registerListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        if (msg != null) {
            builder.setMessage(msg);
        }
        builder.setPositiveButton(btnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The listener runs before dismiss, so navigation starts while the dialog is still
                // on screen; registerListener must be non-null or the tap throws.
                registerListener.navigateToLogin();
                dialog.dismiss();
            }
        }).create();
        builder.show();
    }

    /**
     * Two-button callback: one method runs per button press, after the dialog is dismissed.
     * Closing by back or an outside tap calls neither method.
     */
    public interface YesNoDialogListener {

        void onPosBtnClick();

        void onNegBtnClick();
    }

    /**
     * Cancelable form of the full method below, so back or an outside tap closes it without
     * calling the listener.
     */
    public static void showYesNoAlertDialog(Context context, String title, String msg, String posBtnText, String negBtnText, YesNoDialogListener listener) {
        showYesNoAlertDialog(context, title, msg, posBtnText, negBtnText, true, listener);
    }

    /**
     * Bottom sheet with four share targets. Each button picks a share routine the same way: a null
     * media URL shares text only, a type equal to link/utube ignoring case shares a video link,
     * and any other type shares the media. The button's channel name is passed along.
     */
    public static void showCommunityPostShareDialog(Context context, String mediaURL, String textstatus, String textTitle,
        String img, String type) {

        View v = LayoutInflater.from(context).inflate(R.layout.layout_share_instagram_dialog, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(v);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        TextView txtInstagram = v.findViewById(R.id.txt_share_instagram);
        TextView txtOthers = v.findViewById(R.id.txt_share_others);
        TextView txtWhatsApp = v.findViewById(R.id.txt_share_whatsapp);
        TextView txtFb = v.findViewById(R.id.txt_share_facebook);
        txtInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaURL != null) {
                    // type is read only when mediaURL is non-null, and it must be non-null then,
                    // or equalsIgnoreCase throws.
                    if (type.equalsIgnoreCase("link/utube")) {
                        ShareUtils.shareCommunityYoutubePost(textstatus, textTitle, mediaURL, img, "", context, "instagram");
                    } else {
                        ShareUtils.shareCommunityPost(textstatus, textTitle, mediaURL, img, "", context, "instagram");
                    }
                } else {
                    // The text-only path passes null for the URL, while the media paths pass
                    // mediaURL.
                    ShareUtils.shareCommunityPostText(textstatus, textTitle, null, img, "", context, "instagram");
                }
                // Dismissed after the share call in every branch.
                dialog.dismiss();
            }
        });

        txtFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaURL != null) {
                    if (type.equalsIgnoreCase("link/utube")) {
                        ShareUtils.shareCommunityYoutubePost(textstatus, textTitle, mediaURL, img, "", context, "facebook");
                    } else {
                        ShareUtils.shareCommunityPost(textstatus, textTitle, mediaURL, img, "", context, "facebook");
                    }
                } else {
                    ShareUtils.shareCommunityPostText(textstatus, textTitle, null, img, "", context, "facebook");
                }
                dialog.dismiss();
            }
        });

        txtWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaURL != null) {
                    if (type.equalsIgnoreCase("link/utube")) {
                        ShareUtils.shareCommunityYoutubePost(textstatus, textTitle, mediaURL, img, "", context, "whatsapp");
                    } else {
                        ShareUtils.shareCommunityPost(textstatus, textTitle, mediaURL, img, "", context, "whatsapp");
                    }
                } else {
                    ShareUtils.shareCommunityPostText(textstatus, textTitle, null, img, "", context, "whatsapp");
                }
                dialog.dismiss();
            }
        });

        txtOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaURL != null) {
                    if (type.equalsIgnoreCase("link/utube")) {
                        ShareUtils.shareCommunityYoutubePost(textstatus, textTitle, mediaURL, img, "", context, "others");
                    } else {
                        ShareUtils.shareCommunityPost(textstatus, textTitle, mediaURL, img, "", context, "others");
                    }
                } else {
                    ShareUtils.shareCommunityPostText(textstatus, textTitle, null, img, "", context, "others");
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Reward sheet that only its two buttons can close; rate-session and got-it lead to different
     * listener callbacks.
     */
    public static void showEarnActivDaySuccessDialog(Context context, String desc, EarnActiveDayzHomeListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_earn_activ_day_home_success, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // The description goes into the label named lblErrorDesc even on this success sheet,
        // because the layouts share that id.
        TextView lblErrorDesc = view.findViewById(R.id.lblErrorDesc);
        lblErrorDesc.setText(desc);
        TextView img_rate_session = view.findViewById(R.id.txt_rate_session);
        img_rate_session.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss here, while the got-it handler below dismisses
                // first.
                listener.onRateSessionClick();
                dialog.dismiss();
            }
        });

        ImageView btn_got_it = view.findViewById(R.id.btnGotItt);
        btn_got_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the got-it tap before closing; onPosBtnClick then runs with the sheet
                // already dismissed.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                    "activeDayz", "wellbeing at home",
                    "got it", null);
                dialog.dismiss();
                listener.onPosBtnClick();
            }
        });
        dialog.show();
    }

    /**
     * Error sheet with a description and one button that only dismisses it. Back and outside taps
     * are off, so that button is the only way to close it.
     */
    public static void showEarnActivDayErrorDialog(Context context, String desc, EarnActiveDayzHomeListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_earn_activ_day_home_error, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView lblErrorDesc = view.findViewById(R.id.lblErrorDesc);
        lblErrorDesc.setText(desc);

        Button btn_got_it = view.findViewById(R.id.btnGotItt);
        btn_got_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Same layout and behaviour as showEarnActivDayErrorDialog, for callers that have no listener
     * to pass.
     */
    public static void showEarnActivDayErrorDialog1(Context context, String desc) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_earn_activ_day_home_error, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView lblErrorDesc = view.findViewById(R.id.lblErrorDesc);
        lblErrorDesc.setText(desc);

        Button btn_got_it = view.findViewById(R.id.btnGotItt);
        btn_got_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Uses its own video-incomplete layout, and its single button only dismisses.
     */
    public static void showEarnActivDayVideoIncompleteErrorDialog(Context context, String desc, EarnActiveDayzHomeListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_earn_activ_day_home_video_incomplete_error, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView lblErrorDesc = view.findViewById(R.id.lblErrorDesc);
        lblErrorDesc.setText(desc);

        Button btn_got_it = view.findViewById(R.id.btnGotItt);
        btn_got_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Full yes/no dialog. cancelable decides whether back and outside taps may close it without
     * calling either listener method.
     */
    public static void showYesNoAlertDialog(Context context, String title, String msg, String posBtnText, String negBtnText,
        boolean cancelable, YesNoDialogListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton(posBtnText, new DialogInterface.OnClickListener() {
                    // Dismiss runs before the callback, so a callback that opens another dialog or
                    // finishes the Activity does so with this dialog closed.
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        listener.onPosBtnClick();
                    }
                })
                .setNegativeButton(negBtnText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.onNegBtnClick();
                    }
                })
                .setCancelable(cancelable)
                .create()
                .show();
    }

    /**
     * Fixed exit prompt stored in exitAppDialog. The later setCancelable(false) overrides the
     * earlier true, so only Yes or No closes it.
     */
    public static void exitAppYesNoAlertDialog(Context context, YesNoDialogListener listener) {
        exitAppDialog = new AlertDialog.Builder(context)
                .setTitle("")
                .setMessage("Do you want to exit the App?")
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        listener.onPosBtnClick();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.onNegBtnClick();
                    }
                })
                .setCancelable(false)
                .create();

        if (!exitAppDialog.isShowing())
            exitAppDialog.show();

    }

    /**
     * Language choice callback: one of the two methods runs when play is pressed after a choice
     * has been made.
     */
    public interface ILanguageSelector {
        void onHindiSelected();

        void OnEnglishSelected();
    }

    /**
     * Non-cancelable sheet where the user picks English or Hindi and then presses play. The choice
     * is reported only on play, and only if a row was tapped first.
     */
    public static void showLanguageSelectorDialog(Context context, ILanguageSelector languageSelectorListener) {

        // AtomicBoolean serves as a mutable holder the lambdas can capture, since captured locals
        // must be effectively final; the click handlers all run on the UI thread.
        AtomicBoolean languageSelected = new AtomicBoolean(false);
        AtomicBoolean isEnglishSelected = new AtomicBoolean(false);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_video_lang_selection, null);
        // Replaces the static reference, so a sheet from an earlier call can no longer be closed
        // through dismissLanguageSelectorDialog.
        videoDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        videoDialog.setCancelable(false);
        videoDialog.setCanceledOnTouchOutside(false);
        videoDialog.setContentView(view);


        // The sheet is shown before its views are looked up. Each lookup is null-checked, and a
        // missing view only leaves that control without a listener.
        if (!videoDialog.isShowing()) {
            videoDialog.show();
        }

        ConstraintLayout layoutEnglish = videoDialog.findViewById(R.id.layout_english);
        ConstraintLayout layoutHindi = videoDialog.findViewById(R.id.layout_hindi);
        Button btnLangselNext = videoDialog.findViewById(R.id.btn_play_video);
        TextView txtEnglish = videoDialog.findViewById(R.id.txt_english);
        TextView txtHindi = videoDialog.findViewById(R.id.txt_hindi);
        ImageView imgCancel = videoDialog.findViewById(R.id.img_video_cancel);

        if (imgCancel != null) {
            // The close icon dismisses without calling either language callback.
            imgCancel.setOnClickListener(v -> {
                if (videoDialog.isShowing()) {
                    videoDialog.dismiss();
                }
            });
        }

        if (layoutEnglish != null) {
            // Selecting English highlights its row and text, dims the Hindi row and recolours the
            // play button as active; tapping again repeats the same state.
            layoutEnglish.setOnClickListener(v -> {
                languageSelected.set(true);
                isEnglishSelected.set(true);
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                    "registration", "language selection popup", "english", null);

                layoutEnglish.setBackground(ContextCompat.getDrawable(context, R.drawable.enable_video_dialog));

                if (layoutHindi != null) {
                    layoutHindi.setBackground(ContextCompat.getDrawable(context, R.drawable.disable_bg_dialog));
                }

                if (txtEnglish != null) {
                    txtEnglish.setTextColor(ContextCompat.getColor(context, R.color.black));
                }

                if (txtHindi != null) {
                    txtHindi.setTextColor(ContextCompat.getColor(context, R.color.text_policy_header_column));
                }

                if (btnLangselNext != null) {
                    btnLangselNext.setBackgroundColor(ContextCompat.getColor(context, R.color.refer_btn_share));
                }
            });
        }

        if (layoutHindi != null) {
            // Mirror of the English handler with the two languages swapped.
            layoutHindi.setOnClickListener(v -> {
                languageSelected.set(true);
                isEnglishSelected.set(false);
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                    "registration", "language selection popup",
                    "hindi", null);

                layoutHindi.setBackground(ContextCompat.getDrawable(context, R.drawable.enable_video_dialog));

                if (layoutEnglish != null) {
                    layoutEnglish.setBackground(ContextCompat.getDrawable(context, R.drawable.disable_bg_dialog));
                }

                if (txtHindi != null) {
                    txtHindi.setTextColor(ContextCompat.getColor(context, R.color.black));
                }

                if (txtEnglish != null) {
                    txtEnglish.setTextColor(ContextCompat.getColor(context, R.color.text_policy_header_column));
                }

                if (btnLangselNext != null) {
                    btnLangselNext.setBackgroundColor(ContextCompat.getColor(context, R.color.refer_btn_share));
                }
            });
        }

        if (btnLangselNext != null) {
            btnLangselNext.setOnClickListener(v -> {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                    "registration", "language selection popup",
                    "play video", null);

                // With no choice the sheet stays open and the button is recoloured as a cue.
                // Otherwise it closes and reports the last row tapped: tapping Hindi, then
                // English, then play calls OnEnglishSelected.
                if (languageSelected.get()) {
                    videoDialog.dismiss();
                    if (isEnglishSelected.get()) {
                        languageSelectorListener.OnEnglishSelected();
                    } else {
                        languageSelectorListener.onHindiSelected();
                    }
                } else {
                    btnLangselNext.setBackgroundColor(ContextCompat.getColor(context, R.color.onboarding_skip_activ_dayz));
                }
            });
        }
    }

    /**
     * Closes only the most recent language sheet, and only if it is still showing.
     */
    public static void dismissLanguageSelectorDialog() {
        if (videoDialog != null && videoDialog.isShowing()) {
            videoDialog.dismiss();
        }
    }

    /**
     * No-op when no exit dialog has been built yet or it is already closed.
     */
    public static void dismissExitAppDialog() {
        if (exitAppDialog != null && exitAppDialog.isShowing()) {
            exitAppDialog.dismiss();
        }
    }

    /**
     * Non-cancelable renewal nudge filled from the renewal block of the login data.
     * dash_obj.getData().getObjRenewal() must be non-null, because every field is read through it.
     */
    public static void showRenewalPopupDashboard(LoginResponseModel dash_obj, Context context) {
        PrefHelper prefHelper = new PrefHelper(context);
        CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(context);
        View v = LayoutInflater.from(context).inflate(R.layout.dashboard_renewal_dialog, null);
        final Dialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogThemes);
        dialog.setContentView(v);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView img_renewal_icon = dialog.findViewById(R.id.img_renewal_icon);

        // The icon loads only when a URL is present; otherwise the ImageView keeps its layout
        // image. Glide is bound to the application, so the load follows the application's
        // lifecycle rather than this screen's.
        if (!TextUtils.isEmpty(dash_obj.getData().getObjRenewal().getRenewalIconUrl())) {
            Glide.with(ActivHealthApplication.getInstance()).load(dash_obj.getData().getObjRenewal().getRenewalIconUrl()).into(img_renewal_icon);
        }

        TextView txtRenewalHeader = dialog.findViewById(R.id.txt_renewal_header);
        TextView txt_renewal_text1 = dialog.findViewById(R.id.txt_renewal_text1);
        TextView txt_renewal_text2 = dialog.findViewById(R.id.txt_renewal_text2);
        TextView txt_renewal_policy_endDate = dialog.findViewById(R.id.txt_renewal_policy_endDate);
        TextView txt_renew_now = dialog.findViewById(R.id.txt_renew_now);
        TextView txt_ignore = dialog.findViewById(R.id.txt_ignore);
        TextView skipNow = dialog.findViewById(R.id.skipNow);
        txtRenewalHeader.setText(dash_obj.getData().getObjRenewal().getRenewalHeader());
        txt_renewal_text1.setText(dash_obj.getData().getObjRenewal().getText1());
        txt_renewal_text2.setText(dash_obj.getData().getObjRenewal().getText2());
        txt_renewal_policy_endDate.setText(dash_obj.getData().getObjRenewal().getPolicyEndDate());

        // getSkipTimer returns a Boolean, checked for null before unboxing; null or false shows
        // the ignore option right away.
        if (dash_obj.getData().getObjRenewal().getSkipTimer() != null && dash_obj.getData().getObjRenewal().getSkipTimer()) {
            // Counts down six seconds in one-second ticks and hides the ignore option meanwhile.
            // seconds is whole seconds left, rounded down: a tick at 5990 ms shows 5 and one at
            // 1200 ms shows 1, while any tick under 1000 ms gives 0 and is skipped, so the label
            // never reads 0.
            new CountDownTimer(6000, 1000) {
                public void onTick(long millisUntilFinished) {
                    long seconds = millisUntilFinished / 1000;
                    if (seconds >= 1) {
                        skipNow.setVisibility(View.VISIBLE);
                        txt_ignore.setVisibility(View.GONE);
                        skipNow.setText("You can skip in " + seconds);
                    }
                }

                // When the countdown ends, the ignore option takes the place of the countdown
                // label.
                public void onFinish() {
                    txt_ignore.setVisibility(View.VISIBLE);
                    skipNow.setVisibility(View.GONE);
                }
            }.start();
        } else {
            txt_ignore.setVisibility(View.VISIBLE);
            skipNow.setVisibility(View.GONE);
        }

        txt_renew_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same tap_nudge event goes to Firebase analytics with member and customer
                // details and to CleverTap with only type and action; the action is the button's
                // visible text.
                Bundle bundle_nudge = new Bundle();
                // A null membership id is sent as an empty string.
                bundle_nudge.putString("member_id", prefHelper.getMembershipId() != null ? prefHelper.getMembershipId() : "");
                bundle_nudge.putString("type", "policy_renewal_nudge");
                bundle_nudge.putString("customer_type", Utilities.getCustomerType());
                bundle_nudge.putString("action_name", txt_renew_now.getText().toString());
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("", "", "tap_nudge", bundle_nudge);

                HashMap<String, Object> tap_nudge = new HashMap<>();
                tap_nudge.put("type", "policy_renewal_nudge");
                tap_nudge.put("action_name", txt_renew_now.getText().toString());
                cleverTapAPI.pushEvent("tap_nudge", tap_nudge);

                // Opens the renew link in the in-app web view, then dismisses the sheet.
                Intent in = new Intent(context, WebViewActivity.class);
                in.putExtra("url", dash_obj.getData().getObjRenewal().getRenewLink());
                in.putExtra("title", "Renew ");
                context.startActivity(in);
                dialog.dismiss();
            }
        });
        txt_ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the same event as renew, but with the fixed action dismissed instead of the
                // button text.
                Bundle bundle_nudge = new Bundle();
                bundle_nudge.putString("member_id", prefHelper.getMembershipId() != null ? prefHelper.getMembershipId() : "");
                bundle_nudge.putString("type", "policy_renewal_nudge");
                bundle_nudge.putString("customer_type", Utilities.getCustomerType());
                bundle_nudge.putString("action_name", "dismissed");
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("", "", "tap_nudge", bundle_nudge);

                HashMap<String, Object> tap_nudge = new HashMap<>();
                tap_nudge.put("type", "policy_renewal_nudge");
                tap_nudge.put("action_name", "dismissed");
                cleverTapAPI.pushEvent("tap_nudge", tap_nudge);

                // Stores today's date in dd/MM/yyyy form with English digits, recording the day
                // the user ignored the nudge.
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                String formattedDate = sdf.format(cal.getTime());
                Utilities.showLog("RenewalPopupIgnoreClickedDate", "" + formattedDate);
                new PrefHelper(context).setRenewalLastPopupShownDate(formattedDate);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Callbacks for the reward sheets; only onPosBtnClick and onRateSessionClick are called in
     * this class.
     */
    public interface EarnActiveDayzHomeListener {
        void onPosBtnClick();

        void onNegBtnClick();

        void onRateSessionClick();
    }

    /**
     * Single callback fired by the connect button in showGFitInfo.
     */
    public interface IDialog {
        void connectToGFit();
    }

    /**
     * Dialog kinds for showPermissionDialog; the listener receives the constant's name.
     */
    public enum DialogTypes {
        GFIT
    }

    public interface PermissionDialogListener {
        void onYesClicked(String requestType);
    }

    /**
     * Yes passes type.name() to the listener, so GFIT arrives as the string GFIT; No only
     * dismisses. The button labels come from the platform's yes and no strings.
     */
    public static void showPermissionDialog(Activity activity, String msg, DialogTypes type, PermissionDialogListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton(activity.getString(android.R.string.yes), (dialog, which) -> {
                    dialog.dismiss();
                    listener.onYesClicked(type.name());
                })
                .setNegativeButton(activity.getString(android.R.string.no), (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * Non-cancelable link prompt whose title and description come from remote config in the app's
     * language. The link button opens registration but leaves the sheet open.
     */
    public static void showOneABCLinkDialog(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.dailog_link_to_your_abc_id, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        PrefHelper prefHelper = new PrefHelper(context);
        TextView txt_link_header = dialog.findViewById(R.id.lblDesc);
        TextView txt_title = dialog.findViewById(R.id.lblTitle);

        // A minimum fetch interval of 0 lets each call fetch fresh values instead of waiting for
        // the cache to expire; defaults from the XML resource back any key the server does not
        // supply.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        String oneABCDescription = "";
        String oneABCTitle = "";
        // Only the exact value en selects the English keys, and any other language value selects
        // the Hindi keys; getAppLang must not return null.
        if (prefHelper.getAppLang().equals("en")) {
            oneABCTitle = "one_abc_title";
            oneABCDescription = "oneAbc_description";
        } else {
            oneABCTitle = "one_abc_title_Hindi";
            oneABCDescription = "one_Abc_Description_Hindi";
        }
        // Copied into final locals so the anonymous listener can capture them.
        String finalOneABCTitle = oneABCTitle;
        String finalOneABCDescription = oneABCDescription;
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener((Activity) context, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Log.e("configData", String.valueOf(updated));
                            String value = mFirebaseRemoteConfig.getString(finalOneABCTitle);
                            // Remote values mark line breaks with ||, which become newlines here,
                            // so A||B shows on two lines.
                            value = value.replace("||", "\n");
                            txt_title.setText(value);

                            String desc = mFirebaseRemoteConfig.getString(finalOneABCDescription);
                            desc = desc.replace("||", "\n");
                            txt_link_header.setText(desc);
                        } else {
                            // On failure a toast appears and the labels keep whatever text the
                            // layout gives them.
                            Toast.makeText(context, "Fetch failed",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        TextView btnLinkToAbcNow = view.findViewById(R.id.btn_linknow);
        ImageView img_back = view.findViewById(R.id.img_login_back);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Starts mobile registration with the name, member id and product from preferences and
        // blank email, phone, otp and token; the sheet stays open underneath.
        btnLinkToAbcNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent registerIntent = new Intent(context, RegisterSetupCredentialsActivity.class);
                registerIntent.putExtra("type", "register_mob");
                registerIntent.putExtra("memberName", prefHelper.getName());
                registerIntent.putExtra("memberId", prefHelper.getMembershipId());
                registerIntent.putExtra("email", "");
                registerIntent.putExtra("phone", "");
                registerIntent.putExtra("product", prefHelper.getProductName());
                registerIntent.putExtra("otp", "");
                registerIntent.putExtra("userMobileToken", "");
                context.startActivity(registerIntent);
            }
        });
        dialog.show();
    }

    /**
     * Same layout and flow as showOneABCLinkDialog, except that the labels start with text from
     * string resources, which the fetched values overwrite only when the fetch succeeds.
     */
    public static void showSandboxLinkDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dailog_link_to_your_abc_id, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        PrefHelper prefHelper = new PrefHelper(context);
        TextView lblTitle = view.findViewById(R.id.lblTitle);
        TextView lblDesc = view.findViewById(R.id.lblDesc);

        // Set right away, so the sheet has text even if the fetch fails or is slow.
        lblTitle.setText(context.getString(R.string.show_sandbox_dialog_title));
        lblDesc.setText(context.getString(R.string.show_sandbox_dialog_desc));

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        String sandboxDescription = "";
        String sandboxTitle = "";
        // Same language rule as the other link prompt: only en picks the English keys.
        if (prefHelper.getAppLang().equals("en")) {
            sandboxTitle = "sandbox_title";
            sandboxDescription = "sandbox_description";
        } else {
            sandboxTitle = "sandbox_title_Hindi";
            sandboxDescription = "sandbox_description_Hindi";
        }

        String finalSandboxTitle = sandboxTitle;
        String finalSandboxDescription = sandboxDescription;
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener((Activity) context, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Log.e("configData", String.valueOf(updated));
                            String value = mFirebaseRemoteConfig.getString(finalSandboxTitle);
                            value = value.replace("||", "\n");
                            lblTitle.setText(value);

                            String desc = mFirebaseRemoteConfig.getString(finalSandboxDescription);
                            desc = desc.replace("||", "\n");
                            lblDesc.setText(desc);
                        } else {
                            Toast.makeText(context, "Fetch failed",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        TextView btnLinkToAbcNow = view.findViewById(R.id.btn_linknow);
        ImageView btnClose = view.findViewById(R.id.img_login_back);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnLinkToAbcNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent registerIntent = new Intent(context, RegisterSetupCredentialsActivity.class);
                registerIntent.putExtra("type", "register_mob");
                registerIntent.putExtra("memberName", prefHelper.getName());
                registerIntent.putExtra("memberId", prefHelper.getMembershipId());
                registerIntent.putExtra("email", "");
                registerIntent.putExtra("phone", "");
                registerIntent.putExtra("product", prefHelper.getProductName());
                registerIntent.putExtra("otp", "");
                registerIntent.putExtra("userMobileToken", "");
                context.startActivity(registerIntent);
            }
        });
        dialog.show();
    }

    /**
     * Help sheet showing the description; showWhatsapp shows or hides the messaging row and its
     * note together. Only the close button dismisses the sheet.
     */
    public static void showNeedHelpDialog(Context context, String description, boolean showWhatsapp) {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_need_help, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView txt_click_here = dialog.findViewById(R.id.txt_click_here);
        TextView txt_close = dialog.findViewById(R.id.txt_close);
        TextView txt_note = dialog.findViewById(R.id.txt_note);
        TextView desc = dialog.findViewById(R.id.lblDesc);
        LinearLayout ll_whatsapp = dialog.findViewById(R.id.ll_whatsapp);
        desc.setText(description);

        if (showWhatsapp) {
            ll_whatsapp.setVisibility(View.VISIBLE);
            txt_note.setVisibility(View.VISIBLE);
        } else {
            ll_whatsapp.setVisibility(View.GONE);
            txt_note.setVisibility(View.GONE);
        }
        // The first ten characters of the string resource become a clickable span and the rest
        // stays plain text; the resource needs at least ten characters, or setSpan throws.
        final SpannableString s = new SpannableString(context.getString(R.string.forgot_member_id_click_here));
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                    "forgotusername", "click-text",
                    "forgotusername_whatsappClickHere", null);

                try {
                    // The empty action is replaced by ACTION_SEND on the next line.
                    Intent i = new Intent("");
                    i.setAction(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_TEXT, "Send my Member ID through WhatsApp");
                    // Limiting the intent to one package makes startActivity throw
                    // ActivityNotFoundException when that app is missing, and the catch below
                    // turns that into a toast.
                    i.setPackage("com.whatsapp");
                    i.putExtra("jid", PhoneNumberUtils.stripSeparators("910000000000") + "@s.whatsapp.net");//phone number without "+" prefix

                    context.startActivity(i);
                } catch (Exception e) {
                    Toast.makeText(context, "Please install whatsapp from playstore!", Toast.LENGTH_SHORT).show();
                }

            }
        }, 0, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        txt_click_here.setText(s, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the text shows
        // but does not respond.
        txt_click_here.setMovementMethod(LinkMovementMethod.getInstance());
        txt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Plain non-cancelable notice with one OK button that only dismisses.
     */
    public static void showNotSupportDialog(Context context) {
        AlertDialog.Builder notSupportDialog = new AlertDialog.Builder(context);
        notSupportDialog.setTitle("Activ Health");
        notSupportDialog.setMessage("Please contact your HR to get access to this section!");
        notSupportDialog.setCancelable(false);
        notSupportDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                        int which) {
                        dialog.dismiss();
                    }
                });
        notSupportDialog.create().show();
    }

    /**
     * Notification prompt reusing the permission layout, with its icon and deny button hidden;
     * type picks where Allow leads. For any type other than the two handled values, Allow gets no
     * listener.
     */
    public static void showPushNotificationEnableDialog(Context context, String type) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_physical_activity_permission, null);
        final Dialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        TextView title = dialog.findViewById(R.id.title);
        TextView continue_btn = dialog.findViewById(R.id.continue_btn);
        TextView deny_btn = dialog.findViewById(R.id.deny_btn);
        TextView desc = dialog.findViewById(R.id.desc);
        ImageView ivPermissionProvider = dialog.findViewById(R.id.footprint_ic);
        ivPermissionProvider.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the deny button's space, so the layout keeps its shape.
        deny_btn.setVisibility(View.INVISIBLE);
        continue_btn.setText("Allow");
        // Matching ignores case, so SETTINGNOTIFICATION also takes this branch; type must be
        // non-null.
        if (type.equalsIgnoreCase("settingNotification")) {
            desc.setVisibility(View.GONE);
            title.setText("Dont miss out on important updates," + "\n" + "allow app to send notifications.On clicking 'Allow' you will land on settings page go to notifications > Activ Health > allow notifications ");
            continue_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent;

                    // From Android O the app's own notification settings page opens. Older
                    // versions open the app's details settings page.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // FLAG_ACTIVITY_NEW_TASK lets the settings screen start even when the
                        // context is not an Activity.
                        intent = new Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, ActivHealthApplication.getInstance().getPackageName());
                        context.startActivity(intent);
                    } else {
                        intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", ActivHealthApplication.getInstance().getPackageName(), null));
                        context.startActivity(intent);
                    }
                }
            });
        } else if (type.equalsIgnoreCase("inAppNotification")) {
            desc.setVisibility(View.GONE);
            title.setText("Dont miss out on important updates," + "\n" + "allow app to send notifications.");
            continue_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Opens the in-app opt-in screen instead of system settings.
                    Intent intent = new Intent(context, OptInNotificationsActivity.class);
                    context.startActivity(intent);
                }
            });
        }
        dialog.show();
    }

    /**
     * Bonus reward sheet. When oneTimeDialog is true it explains bonuses with the description and
     * hides sharing. Otherwise it greets userName and keeps the share button, which dismisses and
     * opens the chart screen. oneTimeDialog is unboxed, so null throws.
     */
    public static void showActivDaysBonusDialog(Context context, Boolean oneTimeDialog, UpdateUserSettingListener updateUserSettingListener, String userName) {
        View view = LayoutInflater.from(context).inflate(R.layout.bonus_activ_day_dialog, null);
        final Dialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        TextView title = dialog.findViewById(R.id.title);
        ImageView close_dialog = dialog.findViewById(R.id.closeDialog);
        TextView share_your_victory = dialog.findViewById(R.id.shareYourVictory);
        TextView desc = dialog.findViewById(R.id.desc);

        share_your_victory.setOnClickListener(v -> {
            dialog.dismiss();
            updateUserSettingListener.navigateToChartActivity();
        });

        if (oneTimeDialog) {
            title.setText("What are Bonus Activ Dayz?");
            share_your_victory.setVisibility(View.GONE);
            desc.setVisibility(View.VISIBLE);
        } else {
            title.setText("Hey " + userName + ", you\u2019ve been awarded a bonus Activ Day!");
        }
        close_dialog.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Offer nudge whose close and continue actions both log a tap_nudge event to Firebase and
     * CleverTap before dismissing; continue then hands off to the health facilities screen.
     */
    public static void showExclusiveOfferDialog(Context context, UpdateUserSettingListener updateUserSettingListener) {
        PrefHelper prefHelper = new PrefHelper(context);
        CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(context);

        View view = LayoutInflater.from(context).inflate(R.layout.exclusive_offer_dialog, null);
        final Dialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        ImageView close_dialog = dialog.findViewById(R.id.closeDialog);
        TextView continue_btn = dialog.findViewById(R.id.continue_btn);
        TextView desc = dialog.findViewById(R.id.desc);
        // Html.fromHtml renders the bold tag, so only the discount phrase shows in bold.
        desc.setText(Html.fromHtml("With your Activ Fit Plan, you are eligible to get a <b> Good Health Discount.</b>"));

        close_dialog.setOnClickListener(v -> {
            Bundle bundle_nudge = new Bundle();
            bundle_nudge.putString("member_id", prefHelper.getMembershipId() != null ? prefHelper.getMembershipId() : "");
            bundle_nudge.putString("type", "exclusive_offer_nudge");
            // Unlike in the renewal nudge, a null customer type is sent here as an empty string.
            bundle_nudge.putString("customer_type", Utilities.getCustomerType() != null ? Utilities.getCustomerType() : "");
            bundle_nudge.putString("action_name", "dismissed");
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("", "", "tap_nudge", bundle_nudge);

            HashMap<String, Object> tap_nudge = new HashMap<>();
            tap_nudge.put("type", "exclusive_offer_nudge");
            tap_nudge.put("action_name", "dismissed");
            cleverTapAPI.pushEvent("tap_nudge", tap_nudge);
            dialog.dismiss();
        });

        continue_btn.setOnClickListener(v -> {
            Bundle bundle_nudge = new Bundle();
            bundle_nudge.putString("member_id", prefHelper.getMembershipId() != null ? prefHelper.getMembershipId() : "");
            bundle_nudge.putString("type", "exclusive_offer_nudge");
            bundle_nudge.putString("customer_type", Utilities.getCustomerType() != null ? Utilities.getCustomerType() : "");
            bundle_nudge.putString("action_name", continue_btn.getText().toString());
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("", "", "tap_nudge", bundle_nudge);

            HashMap<String, Object> tap_nudge = new HashMap<>();
            tap_nudge.put("type", "exclusive_offer_nudge");
            tap_nudge.put("action_name", continue_btn.getText().toString());
            cleverTapAPI.pushEvent("tap_nudge", tap_nudge);
            // Dismissing before navigating means the sheet is gone when the next screen starts.
            dialog.dismiss();
            updateUserSettingListener.navigateToHealthFacilities();
        });

        dialog.show();
    }

    /**
     * Navigation callbacks for the bonus and offer sheets.
     */
    public interface UpdateUserSettingListener {
        void navigateToHealthFacilities();

        void navigateToChartActivity();
    }

    /**
     * Instance dialog reference read by dismissshowAddPolicyMemberDialog; the drawer methods below
     * keep their dialogs in locals of the same name instead.
     */
    Dialog dialog;

    /**
     * Expanded drawer listing partner brands from remote config behind a shimmer placeholder, with
     * a button to the policies screen and a close button.
     */
    public void showHealthReturnsDrawer(Context context, HomeRevampNavigation homeRevampNavigation) {
        DialogAllBenefitsDrawerNonEwBinding dialogviewbinding = DialogAllBenefitsDrawerNonEwBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogThemes);
        dialog.setContentView(dialogviewbinding.getRoot());
        // BottomSheetDialog wraps the content in its bottom-sheet container, so the behaviour is
        // taken from the root's parent; STATE_EXPANDED opens the sheet at full height instead of
        // its peek height.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) dialogviewbinding.getRoot().getParent());
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener((Activity) context, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            // brands_partner holds a JSON-style list: brackets and double quotes
                            // are stripped and the rest is split on commas. For example ["a","b"]
                            // becomes a,b and then the list [a, b]. Spaces after commas stay on
                            // the names, and an empty value yields one empty entry.
                            String value = mFirebaseRemoteConfig.getString("brands_partner");

                            value = value.replace("[", "");
                            value = value.replace("]", "");
                            value = value.replace("\"", "");
                            String[] benefits = value.split(",");
                            ArrayList<String> categories = new ArrayList<>(Arrays.asList(benefits));
                            Log.e("zzz", categories.toString());
                            // The shimmer is hidden only on success; on failure it stays up and a
                            // toast appears.
                            dialogviewbinding.shimmer.setVisibility(View.GONE);
                            dialogviewbinding.recyclerOurPartner.setAdapter(new PartnerAdapter(context, categories));
                            dialogviewbinding.recyclerOurPartner.startAutoScroll();

                        } else {
                            Toast.makeText(context, "Fetch failed",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        // Navigates without closing the drawer.
        dialogviewbinding.btnCheckOutPolicies.setOnClickListener(view -> {
            homeRevampNavigation.navigateOurPolicies();
        });
        dialogviewbinding.cancelBenefitDialog.setOnClickListener(view -> {
            dialog.dismiss();
        });

    }

    /**
     * Drawer of wellness benefits with an All tab, one tab per distinct tag and a search box; both
     * the tabs and the search narrow the same adapter through one combined query.
     */
    public void showAllBenefitsDrawer(Context context, WellnessBenefitResponse wellnessBenefitResponse, HomeRevampNavigation homeRevampNavigation) {
        DialogAllBenefitsDrawerBinding dialogviewbinding = DialogAllBenefitsDrawerBinding.inflate(LayoutInflater.from(context));

        // A HashSet drops repeated tags, so each tag gives one tab, but tab order follows the
        // set's iteration order rather than the order of the data.
        HashSet<String> filters = new HashSet<>();
        // collecting the filters string to create the tab layout
        for (int i = 0; i < wellnessBenefitResponse.getData().size(); i++) {
            filters.add(wellnessBenefitResponse.getData().get(i).getTagName());
        }

        // All is added first, so it sits at index 0 and starts as the selected tab.
        dialogviewbinding.tabBenefitst.addTab(dialogviewbinding.tabBenefitst.newTab().setText("All"));
        for (String x : filters) {
            dialogviewbinding.tabBenefitst.addTab(dialogviewbinding.tabBenefitst.newTab().setText(x));
        }
        Dialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogThemes);
        dialog.setContentView(dialogviewbinding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialogviewbinding.cancelBenefitDialog.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // Built before the listeners so the tab listener and the search watcher both filter this
        // one adapter.
        BenefitDrawerAdapter benefitDrawerAdapter = new BenefitDrawerAdapter(context, wellnessBenefitResponse.getData(), wellnessBenefitResponse.getData(), homeRevampNavigation);
        // Reaches into the TabLayout's view tree: its first child holds the tab views, and the
        // child at index 1 of each tab view is taken as its label. All is bolded here because the
        // first tab is selected when added, before the listener exists, so no callback fires for
        // it.
        LinearLayout layout = (LinearLayout) ((ViewGroup) dialogviewbinding.tabBenefitst.getChildAt(0)).getChildAt(0);
        TextView allTabView = (TextView) layout.getChildAt(1);
        allTabView.setTypeface(allTabView.getTypeface(), Typeface.BOLD);
        dialogviewbinding.tabBenefitst.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LinearLayout layouttab = (LinearLayout) ((ViewGroup) dialogviewbinding.tabBenefitst.getChildAt(0)).getChildAt(tab.getPosition());
                TextView allTab = (TextView) layouttab.getChildAt(1);
                allTab.setTypeface(allTab.getTypeface(), Typeface.BOLD);
                // All clears the tab part of the query. The filter string is the search text, an
                // underscore, then the tab text: search yoga with tab Fitness gives yoga_Fitness,
                // search yoga with All gives yoga_, and no search with All gives just _.
                if (tab.getText().equals("All")) {
                    tabText = "";
                    benefitDrawerAdapter.getFilter().filter(searchText + "_" + tabText);
                } else {
                    tabText = tab.getText().toString();
                    benefitDrawerAdapter.getFilter().filter(searchText + "_" + tabText);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Sets the previously selected tab's label back to normal weight, so only the
                // current tab stays bold.
                LinearLayout linearLayouttab = (LinearLayout) ((ViewGroup) dialogviewbinding.tabBenefitst.getChildAt(0)).getChildAt(tab.getPosition());
                TextView allTab1 = (TextView) linearLayouttab.getChildAt(1);
                allTab1.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        dialogviewbinding.searchBenefits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stored so a later tab change can rebuild the query with the current search text.
                searchText = s.toString();
                benefitDrawerAdapter.getFilter().filter(s + "_" + tabText);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Benefits are laid out in a two-column grid.
        dialogviewbinding.recyclerBenefitsDialog.setLayoutManager(new GridLayoutManager(context, 2));
        dialogviewbinding.recyclerBenefitsDialog.setAdapter(benefitDrawerAdapter);
    }

    /**
     * Search text and selected tag shared by the benefits drawer's tab listener and text watcher;
     * empty means no narrowing on that part. They live on the instance, so a second drawer opened
     * from the same object starts with the previous values.
     */
    String searchText = "";
    String tabText = "";

    /**
     * Drawer of all wellbeing tools in a three-column grid, narrowed as the user types.
     */
    public void showAllToolsDrawer(Context context, HealthToolsResponse healthToolsResponse, WellBeingTools.WellBeingToolsListener wellbeingToolsListener) {
        DialogAllToolsDrawerBinding dialogviewbinding = DialogAllToolsDrawerBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogThemes);
        dialog.setContentView(dialogviewbinding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialogviewbinding.cancelBenefitDialog.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialogviewbinding.recyclerAllTools.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter gets the posts list twice and does the filtering itself; each keystroke
        // sends the whole current text.
        WellBeingTools wellBeingTools = new WellBeingTools(context, healthToolsResponse.getData().getPosts(), healthToolsResponse.getData().getPosts(), wellbeingToolsListener);

        dialogviewbinding.searchTools.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wellBeingTools.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialogviewbinding.recyclerAllTools.setAdapter(wellBeingTools);
    }


    /**
     * Success sheet for a connected tracker: plays a success GIF, shows the device name and logo,
     * and picks the wording by product.
     */
    public void showDeviceConnected(Context context, String DeviceType) {
        DialogTrackerConnectedBinding dialogviewbinding = DialogTrackerConnectedBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogThemes);
        Glide.with(context).asGif().load(R.raw.success).into(dialogviewbinding.gifImgTrackerConnected);
        dialog.setContentView(dialogviewbinding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialogviewbinding.lbldevice.setText(DeviceType);
        PrefHelper prefHelper = new PrefHelper(context);
        // The name must match one of six exact strings, case included. Any other name leaves the
        // layout's image in place, and a null name makes the switch throw.
        switch (DeviceType) {
            case "FitBit":
                Glide.with(context).load(R.drawable.ic_fitbit).into(dialogviewbinding.imgDevice);
                break;
            case "Garmin":
                Glide.with(context).load(R.drawable.ic_garmin).into(dialogviewbinding.imgDevice);
                break;
            case "Mi Band":
                Glide.with(context).load(R.drawable.mi_logo).into(dialogviewbinding.imgDevice);
                break;
            case "GoogleFit":
                Glide.with(context).load(R.drawable.ic_google_fit_logo_2018_1).into(dialogviewbinding.imgDevice);
                break;
            case "Samsung Health":
                Glide.with(context).load(R.drawable.ic_samsung_health).into(dialogviewbinding.imgDevice);
                break;
            case "Strava":
                Glide.with(context).load(R.drawable.strava_icon).into(dialogviewbinding.imgDevice);
                break;
        }
        // The two freemium products and an empty product name get the home-feed wording and a new
        // header; all other products get the steps-goal wording and keep the layout's header.
        // getProductName must be non-null.
        if (prefHelper.getProductName().equalsIgnoreCase("freemiumwithoutwellnessid")
                || prefHelper.getProductName().equalsIgnoreCase("freemiumwithwellnessid")
                || prefHelper.getProductName().equalsIgnoreCase("")) {
            dialogviewbinding.lblTrackerConnectedDesc.setText("We have successfully connected your " + DeviceType + " tracker to Activ Health. Track your Activ Dayz\u2122 directly on your home feed.");
            dialogviewbinding.lblTrackerConnected.setText("Great success! Tracker connected.");
        } else {
            dialogviewbinding.lblTrackerConnectedDesc.setText("We have successfully connected your " + DeviceType + " tracker to the Activ Health App. Start your 10000 steps journey to get your HealthReturns\u2122.\nStart moving to start earning!");
        }
        dialogviewbinding.closeDialog.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * Non-cancelable error sheet. Both close and refresh dismiss it and ask the caller to reload,
     * so leaving the sheet always triggers updateData.
     */
    public void showApiFailDrawer(Context context, RefreshPage refreshPage) {
        ErrorLayoutDrawerBinding drawerbinding = ErrorLayoutDrawerBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogThemes);
        dialog.setContentView(drawerbinding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        drawerbinding.closeDilog.setOnClickListener(view -> {
            dialog.dismiss();
            refreshPage.updateData();
        });
        drawerbinding.refresh.setOnClickListener(view -> {
            dialog.dismiss();
            refreshPage.updateData();
        });
    }

    /**
     * Reload callback for showApiFailDrawer.
     */
    public interface RefreshPage {
        public void updateData();
    }

    /**
     * Dismisses the dialog held in the instance field, if it is non-null.
     */
    public void dismissshowAddPolicyMemberDialog() {
        if (dialog != null)
            dialog.dismiss();
    }

}
