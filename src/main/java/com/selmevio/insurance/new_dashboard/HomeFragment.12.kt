package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.databinding.FragmentHomeBinding
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.DeviceListRequestModel
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HomeFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation,
    IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener {

    private lateinit var binding: FragmentHomeBinding
    private var checkGoogleRemovedPermission: Boolean = false
    private var mContext: Context? = null
    private var isRefreshing: Boolean = false
    lateinit var prefHelper: PrefHelper
    private var isTypeReconnectWithEmail: Boolean = false

    /**
     * Picks the ActivDayz card state from the device count, the sync flag and, when
     * checkGoogleRemovedPermission is set, whether Google Fit permission is still held.
     */
    private fun checkAndUpdateActivDaysView() {
        // With no device and nothing synced, the card is disabled and the connect prompt may
        // follow.
        if (prefHelper.numberofdeviceconnected == 0 && !prefHelper.synced) {
            disableActiveDayzView()
            showGFitDeviceConnectPopUp()
        } else if (checkGoogleRemovedPermission) {
            if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity as Context),
                    Utilities.getFitnessOptions())) {
                disableActiveDayzView()
                prefHelper.setSynced(false, false)
                // Google Fit access was revoked, so it no longer counts as a connected device.
                // Nothing here stops the count from going below zero.
                prefHelper.numberofdeviceconnected = prefHelper.numberofdeviceconnected - 1
            } else {
                if (!prefHelper.synced) {
                    // Only the flag changes here. The card is left as it is until a later call
                    // reaches the enable branch.
                    prefHelper.setSynced(true, false)
                } else {
                    enableActiveDayzView()
                }
            }
        } else {
            enableActiveDayzView()
        }
    }


    /**
     * The device and sync check is repeated because this override can be called without going
     * through checkAndUpdateActivDaysView.
     */
    override fun showGFitDeviceConnectPopUp() {
        if (prefHelper.isGFitDialogToBeShown) {
            if (prefHelper.numberofdeviceconnected == 0 && !prefHelper.synced) {
                checkIf7DayzPopUpIsToBeShown()
            }
        }
    }

    private fun showActiveDayzLoading(show: Boolean) {
        if (show) {
            binding.pbActiveDayz.visibility = View.VISIBLE
            // The top progress bar is not touched during a pull-to-refresh.
            if (!isRefreshing) {
                if (prefHelper.mappedFeatures != null) {
                    if (prefHelper.mappedFeatures.z.isISACTIVE)
                        binding.topActivDayProgress.visibility = View.GONE
                }
            }
        } else {
            binding.pbActiveDayz.visibility = View.GONE
            binding.topActivDayProgress.visibility = View.GONE

        }
    }


    private fun enableActiveDayzView() {
        if (prefHelper.numberofdeviceconnected > 0) {
            if (prefHelper.getMappedFeatures() != null) {
                // isAdded guards the context lookups below. The card is not redrawn during a
                // refresh or an email reconnect.
                if (prefHelper.getMappedFeatures() != null && prefHelper.mappedFeatures.z.isISACTIVE && isAdded && !isRefreshing && !isTypeReconnectWithEmail) {
                    showActiveDayzLoading(false)
                    binding.activDayzError.visibility = View.GONE
                    binding.gfitView.visibility = View.GONE
                    if (activity != null)
                        binding.viewActiveDay.setBackgroundColor(ContextCompat.getColor(activity as Context, R.color.white))
                    binding.activeDayCount.visibility = View.VISIBLE
                    binding.txtStatus.visibility = View.INVISIBLE
                    mContext?.let {
                        // When mContext is set, this transparent background replaces the white one
                        // set just above.
                        binding.viewActiveDay.setBackgroundColor(ContextCompat.getColor(it, android.R.color.transparent))
                    }

                    // A null mContext clears the icon.
                    binding.imgActivDays.setImageDrawable(mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_activ_dayz_home) })
                    binding.llStepsWalked.visibility = View.GONE
                    binding.layoutGfitConnected.visibility = View.GONE
                    // A missing value shows as empty text. When the steps label is still blank and
                    // dashboard data is cached, it is set again below with "0" as the fallback.
                    binding.activeDayCount.setText(prefHelper.getActiveDayzValue(""))
                    if (TextUtils.isEmpty(binding.lblStepsWalked.getText().trim()) && CacheManager.getDashboardData() != null) {
                        binding.activeDayCount.setText(prefHelper.getActiveDayzValue("0"))

                        binding.lblStepsWalked.setText("You've walked " + prefHelper.getStepsValue() + " steps today")
                    }
                }
            }
        }
    }

    override fun disableActiveDayzView() {
        if (prefHelper.getMappedFeatures() != null) {
            if (prefHelper.getMappedFeatures() != null && prefHelper.mappedFeatures.z != null && prefHelper.mappedFeatures.z.isISACTIVE && isAdded && !isRefreshing) {
                showActiveDayzLoading(false)
                binding.activDayzError.visibility = View.VISIBLE
                binding.llStepsWalked.visibility = View.GONE
                binding.layoutGfitConnected.visibility = View.GONE
                binding.gfitView.visibility = View.VISIBLE
                binding.activeDayCount.visibility = View.GONE
                binding.txtStatus.visibility = View.VISIBLE
                mContext?.let { binding.txtStatus.setBackgroundColor(ContextCompat.getColor(it, R.color.black)) }
                mContext?.let { binding.txtStatus.setTextColor(ContextCompat.getColor(it, R.color.white)) }
                mContext?.let {
                    binding.viewActiveDay.setBackgroundColor(ContextCompat.getColor(it, R.color.pastcheckin_recycler_border))
                }
                binding.imgActivDays.setImageDrawable(mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_activ_dayz) })
            }
        }
    }


    fun getDeviceListData() {
        // When offline, nothing is requested and no loader is shown.
        if (Utilities.isOnline(activity as Context)) {
            showActiveDayzLoading(true)
            // This runs after the current message. The no-arg Handler binds to the calling
            // thread's Looper, so the caller needs one.
            Handler().post {
                dashboardViewModel.getDeviceListRequestModel().postValue(
                    DeviceListRequestModel(
                        null,
                        prefHelper.getMembershipId(),
                        DateUtil.getFormatedCreatAtDate(prefHelper.createdAt),
                        "android",
                        1,
                        null
                    )
                )
            }
        }
    }

    /**
     * Requests ActivDayz scores from the 1st of the current month through today. For example, on
     * the 17th, fromDate is the 1st and toDate is the 17th of the same month.
     */
    fun getActiveDataValue() {
        if (Utilities.isOnline(activity as Context)) {
            val calendar = Calendar.getInstance()
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val dateResultTwo = dateFormat.format(calendar.time)
            val calendar2 = Calendar.getInstance()
            // On the 1st of a month, fromDate and toDate are the same day.
            calendar2[Calendar.DAY_OF_MONTH] = 1
            val dateResultOne = dateFormat.format(calendar2.time)
            val requestData =
                "source=mobile&customerId=" + prefHelper.wellnessId + "&fromDate=" + dateResultOne + "&toDate=" + dateResultTwo + "&scoreDefCd=ACTDAYZ&unit=d"

            val getActivityRequestData =
                GetActivityRequestData(requestData)

            dashboardViewModel.getActivDayzDataReqModal().postValue(getActivityRequestData)

        }
    }
}
