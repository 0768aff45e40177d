/*
 * Reacts to the registered-member lookup by switching the RetrieveUserNameActivity screen between
 * loader, retry panel and member list. On a code 1 success it flattens the reply into header and
 * member rows in the activity's mMemberListData, shows them through
 * ForgotJourneySelectMemberAdapter and wires the submit button. At click time the button scans the
 * isSelected flags of those same rows to decide whether to open ResetPasswordActivity. Error and
 * loading states only toggle the panels.
 */
package com.selmevio.insurance.login_Registration

import android.content.Intent
import android.os.Build
import android.transition.TransitionManager
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status

class RetrieveUserNameActivityMemberListObserver(private val activity: RetrieveUserNameActivity) :
    Observer<Resource<RegisteredMemberFromMobileResponse>> {
    /**
     * A null resource is ignored and the panels stay as they were.
     */
    override fun onChanged(it: Resource<RegisteredMemberFromMobileResponse>?) {
        if (it != null) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Both panels are hidden before the code is checked, so each success branch
                    // starts clean and failures below only re-show the retry panel.
                    activity.findViewById<ConstraintLayout>(R.id.vwLoader).visibility = View.GONE
                    activity.findViewById<ConstraintLayout>(R.id.vwRetry).visibility = View.GONE

                    if (it.data?.code == 1) {
                        if (it.data?.data != null) {
                            // A non-null but empty list changes nothing further, so the screen is
                            // left with no loader, no retry panel and no list.
                            if (it.data?.data?.isNotEmpty()!!) {
                                // Rows are appended to the activity's list: one type 0 header per
                                // product, then one type 1 row per member with name, member id and
                                // product. Example: product A with two members and product B with
                                // a null memberlist give four rows, namely A, member, member, B.
                                val memberList = it.data?.data!!
                                for (j in memberList.indices) {
                                    activity.mMemberListData.add(ForgotSelectMemberEntity(0, memberList[j].product, "", "", "", null, false, "", ""))
                                    val data = memberList[j].memberlist
                                    if (data != null) {
                                        for (i in data.indices) {
                                            activity.mMemberListData.add(ForgotSelectMemberEntity(1, data[i].fullName, data[i].memberId, "", null, null, false, memberList[j].product, ""))
                                        }
                                    }
                                }

                                // The cast throws ClassCastException unless the activity
                                // implements ForgotSelectMemberNavigation. The adapter gets the
                                // same list object that the click handler later scans.
                                activity.findViewById<RecyclerView>(R.id.rvRegisteredMember).adapter = ForgotJourneySelectMemberAdapter(activity, activity.mMemberListData, activity as ForgotSelectMemberNavigation)
                                // Starting the transition before the visibility change lets the
                                // framework animate the list appearing inside parentContainer.
                                TransitionManager.beginDelayedTransition(activity.findViewById<ConstraintLayout>(R.id.parentContainer))
                                activity.findViewById<RecyclerView>(R.id.rvRegisteredMember).visibility = View.VISIBLE
                                if (activity.intent.getStringExtra("type") == "forgot_pass_mob") {
                                    // The submit button is revealed only for the forgot_pass_mob
                                    // type; for other types it keeps whatever visibility it
                                    // already had.
                                    activity.findViewById<View>(R.id.include_submit).findViewById<TextView>(R.id.btnPerformAction).visibility = View.VISIBLE
                                }
                                // Recomputed on each click from the current row selection
                                var isSelected: Boolean = false
                                activity.findViewById<View>(R.id.include_submit).findViewById<TextView>(R.id.btnPerformAction).setOnClickListener {
                                    // Analytics depend on both fromWhere and type, and other
                                    // combinations log nothing. Logging runs before the selection
                                    // check, so it fires even when no member is chosen.
                                    when (activity.intent.getStringExtra("fromWhere")) {
                                        "Forgot Password" -> {
                                            if (activity.intent.getStringExtra("type") == "forgot_pass_mob") {
                                                var mInstance: ActivHealthApplication = ActivHealthApplication.getInstance()
                                                mInstance.analyticsClass.setFirebaseLogEvent("registration", "forgot password mobile no select member screen", "continue to reset password",null)
                                            }
                                        }
                                        "Forgot Username" -> {
                                            if (activity.intent.getStringExtra("type") == "forgot_name_mob") {
                                                var mInstance: ActivHealthApplication = ActivHealthApplication.getInstance()
                                                mInstance.analyticsClass.setFirebaseLogEvent("registration", "forgot username-mobile no screen", "continue to login",null)
                                            }
                                        }
                                    }
                                    // The flag is captured by the listener, so it must be reset
                                    // here or a true value from an earlier click would carry over.
                                    isSelected = false
                                    for (i in activity.mMemberListData.indices) {
                                        if (activity.mMemberListData[i].isSelected) {
                                            isSelected = true
                                        }
                                    }

                                    if (!isSelected) {
                                        DialogUtility.showSingleButtonAlertDialog(activity, "", "Select atleast one member to proceed", "OK")
                                    } else {
                                        // Only forgot_pass_mob navigates; with any other type, a
                                        // valid selection leads to nothing further here.
                                        if (activity.intent.getStringExtra("type") == "forgot_pass_mob") {
                                            // Product, member name and member id are read from
                                            // activity fields at click time, while fromWhere, otp
                                            // and userMobileToken are passed through from the
                                            // activity's own intent.
                                            val mIntent = Intent(activity, ResetPasswordActivity::class.java).apply {
                                                putExtra("product", activity.mProductNameMem)
                                                putExtra("memberName", activity.mFullNameMem)
                                                putExtra("memberid", activity.mMemberIDMob)
                                                putExtra("fromWhere", activity.intent.getStringExtra("fromWhere"))
                                                putExtra("type", "forgot_pass_mob")
                                                putExtra("otp", activity.intent.getStringExtra("otp"))
                                                putExtra("userMobileToken", activity.intent.getStringExtra("userMobileToken"))
                                            }

                                            // A negative request code means no result is delivered
                                            // back, so this acts as a plain start.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                                activity.startActivityForResult(mIntent, -1, null)
                                            } else {
                                                activity.startActivityForResult(mIntent, -1)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // A code 1 reply with no data list is shown as the generic fetch
                            // error.
                            activity.findViewById<ConstraintLayout>(R.id.vwRetry).visibility = View.VISIBLE
                            activity.findViewById<TextView>(R.id.lblErrorDesc).text = activity.getString(R.string.error_fetch_member_desc)
                        }
                    } else if (it.data?.code == 3) {
                        activity.findViewById<ConstraintLayout>(R.id.vwRetry).visibility = View.VISIBLE
                        // Code 3 shows the server's own message instead of the generic text.
                        activity.findViewById<TextView>(R.id.lblErrorDesc).text = it.data?.msg
                    } else {
                        activity.findViewById<ConstraintLayout>(R.id.vwRetry).visibility = View.VISIBLE
                        activity.findViewById<TextView>(R.id.lblErrorDesc).text = activity.getString(R.string.error_fetch_member_desc)
                    }
                }
                Status.ERROR -> {
                    activity.findViewById<ConstraintLayout>(R.id.vwLoader).visibility = View.GONE
                    // The loader is hidden before the transition begins, so only the retry panel's
                    // appearance is animated.
                    TransitionManager.beginDelayedTransition(activity.findViewById<ConstraintLayout>(R.id.parentContainer))
                    activity.findViewById<ConstraintLayout>(R.id.vwRetry).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.lblErrorDesc).text = activity.getString(R.string.error_fetch_member_desc)
                }
                Status.LOADING -> {
                    // The retry panel is hidden ahead of the transition, so only the loader's
                    // appearance is animated.
                    activity.findViewById<ConstraintLayout>(R.id.vwRetry).visibility = View.GONE
                    TransitionManager.beginDelayedTransition(activity.findViewById<ConstraintLayout>(R.id.parentContainer))
                    activity.findViewById<ConstraintLayout>(R.id.vwLoader).visibility = View.VISIBLE
                }
            }
        }
    }
}
