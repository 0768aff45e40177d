/*
 * Reacts to each state of a username lookup by updating the screen of a RetrieveUserNameActivity.
 * The intent extra "type" picks the surface. "forgot_name_mem" drives an inline loader, a retry
 * view and a member RecyclerView. "forgot_name_mob" drives the loading, data and error groups of
 * mUserNameDialog. A success with code 1 stores the username on the activity and offers a way on
 * to login. A non-1 code or an ERROR status shows the error state, whose retry button calls back
 * into activity.getUsername.
 */
package com.selmevio.insurance.login_Registration

import android.content.Intent
import android.transition.TransitionManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.action
import com.google.android.material.snackbar.Snackbar

/**
 * Holds only the activity reference; every view is looked up through it again on each change
 * rather than being cached.
 */
class UsernameVerifyObserver(private val activity: RetrieveUserNameActivity) :
    Observer<Resource<ForgotUsernameOTPModel>> {
    /**
     * Branches first on status, then on the "type" extra. Any other type value only gets the
     * loader and retry views hidden on success, plus the stored username when the code is 1.
     */
    override fun onChanged(response: Resource<ForgotUsernameOTPModel>?) {
        when (response!!.status) {
            Status.SUCCESS -> {

                // Both inline views are hidden for every success, whatever the type and code, so
                // an earlier retry screen clears before the result is drawn.
                activity.findViewById<ConstraintLayout>(R.id.vwLoader).visibility =
                    View.GONE
                activity.findViewById<ConstraintLayout>(R.id.vwRetry).visibility =
                    View.GONE
                // A null data gives a null code, which is not 1, so a missing body takes the same
                // path as a non-1 code. For example, code 0 and code 2 both go to the else branch.
                if (response.data?.code == 1) {
                    // Once code equals 1, data is known to be non-null, so data.data is read
                    // without a safe call; the value stays on the activity as mUsernameMem.
                    activity.mUsernameMem = response.data.data
                    if (activity.intent.getStringExtra("type") == "forgot_name_mem") {
                        activity.findViewById<ConstraintLayout>(R.id.vwLoader).visibility =
                            View.GONE
                        activity.findViewById<ConstraintLayout>(R.id.vwRetry).visibility =
                            View.GONE

                        // Appends two rows to the activity's shared list. The first has validation
                        // 0, shows mProductNameMem and has empty strings elsewhere. The second has
                        // validation 2 and carries mFullNameMem, the "memberid" extra as type and
                        // the fetched username.
                        activity.mMemberListData.add(
                            ForgotSelectMemberEntity(
                                validation = 0,
                                memberData = activity.mProductNameMem,
                                type = "",
                                username = "",
                                expireDate = "",
                                isSelected = false,
                                policyNumber = "",
                                mobileNumber = "",
                            )
                        )
                        // expireDate is not passed for this row, so it takes whatever default the
                        // entity declares.
                        activity.mMemberListData.add(
                            ForgotSelectMemberEntity(
                                validation = 2,
                                memberData = activity.mFullNameMem,
                                type = activity.intent.getStringExtra("memberid"),
                                username = activity.mUsernameMem,
                                isSelected = false,
                                policyNumber = "",
                                mobileNumber = "",
                            )
                        )

                        // A new adapter is built over the list on each success; the activity is
                        // passed as both the first and the third argument.
                        activity.findViewById<RecyclerView>(R.id.rvRegisteredMember).adapter =
                            ForgotJourneySelectMemberAdapter(
                                activity,
                                activity.mMemberListData,
                                activity
                            )

                        // The shared submit button is relabelled with the continue-to-login text
                        // and, further down, wired to navigateToLoginScreen, so this one button
                        // ends the member flow.
                        activity.findViewById<View>(R.id.include_submit)
                            .findViewById<TextView>(R.id.btnPerformAction).text =
                            activity.getString(R.string.continue_to_login)
                        // Started before the visibility changes below, so the framework animates
                        // the list and the button appearing inside parentContainer. Called after
                        // them, the changes would appear without animation.
                        TransitionManager.beginDelayedTransition(activity.findViewById(R.id.parentContainer))

                        activity.findViewById<RecyclerView>(R.id.rvRegisteredMember).visibility =
                            View.VISIBLE
                        activity.findViewById<View>(R.id.include_submit)
                            .findViewById<TextView>(R.id.btnPerformAction).visibility = View.VISIBLE

                        activity.findViewById<View>(R.id.include_submit)
                            .findViewById<TextView>(R.id.btnPerformAction).setOnClickListener {
                                activity.navigateToLoginScreen()
                            }
                    } else if (activity.intent?.getStringExtra("type") == "forgot_name_mob") {
                        // In the mobile flow the result lands in the dialog. The loading group is
                        // hidden, the data group is shown and the username text is filled in. Taps
                        // outside the dialog may then cancel it.
                        activity.mUserNameDialog.findViewById<Group>(R.id.loadingGroup).visibility =
                            View.GONE
                        activity.mUserNameDialog.findViewById<Group>(R.id.dataGroup).visibility =
                            View.VISIBLE
                        activity.mUserNameDialog.findViewById<TextView>(R.id.lblUserName).text =
                            response.data.data
                        activity.mUserNameDialog.setCanceledOnTouchOutside(true)
                        activity.mUserNameDialog.findViewById<Button>(R.id.btnContLogin)
                            .setOnClickListener {
                                // isJHIflavour chooses which login screen opens; both branches
                                // build an explicit Intent to an activity class in this package.
                                val issueActivity = if (activity.isJHIflavour) {
                                    Intent(
                                        activity,
                                        JioLoginActivity::class.java
                                    )
                                } else {
                                    Intent(
                                        activity,
                                        LoginActivity::class.java
                                    )

                                }
                                issueActivity?.run {
                                    activity.startActivity(issueActivity)
                                }


                            }
                    }
                } else {
                    // A non-1 result in the mobile flow switches the dialog from loading to error
                    // and wires its two actions here.
                    if (activity.intent?.getStringExtra("type") == "forgot_name_mob") {
                        activity.mUserNameDialog.findViewById<Group>(R.id.loadingGroup).visibility =
                            View.GONE
                        activity.mUserNameDialog.findViewById<Group>(R.id.errorGroup).visibility =
                            View.VISIBLE
                        activity.mUserNameDialog.findViewById<TextView>(R.id.lblDismiss)
                            .setOnClickListener {
                                activity.mUserNameDialog.dismiss()
                            }
                        activity.mUserNameDialog.findViewById<Button>(R.id.btnUserNameRetry)
                            .setOnClickListener {
                                // Retry acts only when Utilities.isOnline reports a connection. It
                                // then calls getUsername with mMemberIDMob, whose !! throws if
                                // that field is null, and switches the dialog back to its loading
                                // group. Offline, a long Snackbar with an OK action is shown on
                                // parentContainer instead.
                                if (Utilities.isOnline(activity)) {
                                    activity.getUsername(activity.mMemberIDMob!!)
                                    activity.mUserNameDialog.findViewById<Group>(R.id.errorGroup).visibility =
                                        View.GONE
                                    activity.mUserNameDialog.findViewById<Group>(R.id.loadingGroup).visibility =
                                        View.VISIBLE
                                } else {
                                    Snackbar.make(
                                        activity.findViewById<ConstraintLayout>(R.id.parentContainer), activity.getString(R.string.no_internet_text),
                                        Snackbar.LENGTH_LONG
                                    ).apply {
                                        // action is called with the OK label, the orangeIndicator
                                        // colour and a block that dismisses this Snackbar.
                                        action(activity.getString(R.string.ok), R.color.orangeIndicator) {
                                            dismiss()
                                        }
                                    }.show()

                                }
                            }
                    }
                    // Member flow error: the loader is hidden before the transition begins, so
                    // only the appearance of vwRetry and its fixed technical-error message is
                    // animated.
                    if (activity.intent?.getStringExtra("type") == "forgot_name_mem") {
                        activity.findViewById<ConstraintLayout>(R.id.vwLoader).visibility =
                            View.GONE
                        TransitionManager.beginDelayedTransition(activity.findViewById(R.id.parentContainer))
                        activity.findViewById<ConstraintLayout>(R.id.vwRetry).visibility =
                            View.VISIBLE
                        activity.findViewById<TextView>(R.id.lblErrorDesc).text =
                            "Could not fetch username due to technical error"
                    }
                }
            }

            // This mirrors the non-1 code path above.
            Status.ERROR -> {
                // A transport failure ends in the same dialog state as a rejected lookup, so the
                // user sees no difference between the two.
                if (activity.intent?.getStringExtra("type") == "forgot_name_mob") {
                    activity.mUserNameDialog.findViewById<Group>(R.id.loadingGroup).visibility =
                        View.GONE
                    activity.mUserNameDialog.findViewById<Group>(R.id.errorGroup).visibility =
                        View.VISIBLE
                    activity.mUserNameDialog.findViewById<TextView>(R.id.lblDismiss)
                        .setOnClickListener {
                            activity.mUserNameDialog.dismiss()
                        }
                    activity.mUserNameDialog.findViewById<Button>(R.id.btnUserNameRetry)
                        .setOnClickListener {
                            if (Utilities.isOnline(activity)) {
                                activity.getUsername(activity.mMemberIDMob!!)
                                activity.mUserNameDialog.findViewById<Group>(R.id.errorGroup).visibility =
                                    View.GONE
                                activity.mUserNameDialog.findViewById<Group>(R.id.loadingGroup).visibility =
                                    View.VISIBLE
                            } else {
                                Snackbar.make(
                                    activity.findViewById<ConstraintLayout>(R.id.parentContainer), activity.getString(R.string.no_internet_text),
                                    Snackbar.LENGTH_LONG
                                ).apply {
                                    action(activity.getString(R.string.ok), R.color.orangeIndicator) {
                                        dismiss()
                                    }
                                }.show()
                            }
                        }
                }
                // The inline error screen is built in the same order as above: loader hidden,
                // transition begun, then retry view and message.
                if (activity.intent?.getStringExtra("type") == "forgot_name_mem") {
                    activity.findViewById<ConstraintLayout>(R.id.vwLoader).visibility =
                        View.GONE
                    TransitionManager.beginDelayedTransition(activity.findViewById(R.id.parentContainer))
                    activity.findViewById<ConstraintLayout>(R.id.vwRetry).visibility =
                        View.VISIBLE
                    activity.findViewById<TextView>(R.id.lblErrorDesc).text =
                        "Could not fetch username due to technical error"
                }
            }
            Status.LOADING -> {
                // The loading state only shows the inline loader in the member flow; this branch
                // leaves the mobile flow's dialog untouched.
                if (activity.intent?.getStringExtra("type") == "forgot_name_mem") {
                    activity.findViewById<ConstraintLayout>(R.id.vwLoader).visibility =
                        View.VISIBLE
                }
            }
        }
    }
}
