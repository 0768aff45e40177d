package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.activdayz.models.BonusADResponse
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.dashboard_revamp.HomeFragment
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.LoginResponseModel
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PostDATA
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CTInboxListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

class DashboardActivity : AppCompatActivity(), View.OnClickListener, DialogUtility.YesNoDialogListener, DialogUtility.UpdateUserSettingListener, HomeFragment.HomeFragmentListener, CTInboxListener, PolicytListAdapter.PolicyDropDownEventListener {

	lateinit var prefHelper: PrefHelper
	private lateinit var getBonusData: Observer<Resource<BonusADResponse>>
	var policyNo: ArrayList<String> = ArrayList()
	private lateinit var haDataObserver: Observer<Resource<HABookingResponse>>

	private fun setRenewalDashData(data: LoginResponseModel?) {
		if (data != null && data.getCode() == 1 && data.data.objRenewal != null) {
			ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this@DashboardActivity, "Renewal Nudge Home screen", null)
			DialogUtility.showRenewalPopupDashboard(data, this@DashboardActivity)
		}
		if (data != null && data.getCode() == 1 && data.data != null) {
			prefHelper.setFirstTimePrefs(data, false)
			if (data.data.showOneIdPrompt) DialogUtility.showOneABCLinkDialog(this@DashboardActivity)
			if (data.data.showSandboxPrompt) DialogUtility.showSandboxLinkDialog(this@DashboardActivity)
			// Comparing with true also treats a null flag as off.
			if (data.data.showDrawerBonusAD != null && !TextUtils.isEmpty(data.data.showDrawerBonusAD.toString()) && data.data.showDrawerBonusAD == true) {
				dashboardViewModel.bonusData.observe(this, getBonusData)
				// Request ActivDayz data covering the whole previous month
				val df = SimpleDateFormat("yyyy-MM-dd")
				val cal = Calendar.getInstance()
				cal.add(Calendar.MONTH, -1)
				// The day is set only after the month shift, because cal.add clamps a 31st to the
				// last day of a shorter month, and only the month matters here.
				cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
				val startDate = cal.time
				// getActualMaximum follows the month now held in cal, so the end date is the 28th,
				// 29th, 30th or 31st as that month has.
				cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
				val endDate = cal.time
				val query = "source=mobile&customerId=" + prefHelper.getWellnessId() +
						"&fromDate=" + df.format(startDate) + "&toDate=" + df.format(endDate) +
						"&scoreDefCd=ACTDAYZ&unit=m"
				val activDayzWebCallModel = GetActivityRequestData(query)
				dashboardViewModel.getActivDayzDataBonusModel().postValue(activDayzWebCallModel)
			}
			if (data.data.multiplyDeeplink != null && !TextUtils.isEmpty(data.data.multiplyDeeplink.toString()))
				prefHelper.setMultiplyDeeplink(data.data.multiplyDeeplink)
			if (data.data.showDrawerUGHDA != null && !TextUtils.isEmpty(data.data.showDrawerUGHDA.toString()) && data.data.showDrawerUGHDA)
				DialogUtility.showExclusiveOfferDialog(this, this)
			if (data.data.showEndorsementNudge != null) prefHelper.setShownEndorsemebtNudge(data.data.showEndorsementNudge)
			// A stored mobile number is never overwritten; only an empty one is filled from the
			// login data.
			if (prefHelper.getMobileNumber().isNullOrEmpty()) data.data.mobilePhone.let { if (!it.isNullOrEmpty()) prefHelper.setMobileNumber(data.data.mobilePhone) }
			data.data.DOB.let { if (!it.isNullOrEmpty()) prefHelper.setDob(data.data.dob) }
			if (data.data.ewPolicy != null) prefHelper.setEWPolicy(data.data.ewPolicy)
			if (data.data.isEligibleHLTMTR != null) prefHelper.setHealthMeterEligible(data.data.isEligibleHLTMTR)
			if (data.data.checkAktivoIDFlow != null) {
				prefHelper.setCheckAktivoIdFlow(data.data.checkAktivoIDFlow)
				Utilities.showLog("zzz_dashboard_aktivo", "data.data.checkAktivoIDFlow = " + data.data.checkAktivoIDFlow)
			}
			if (data.data.ewPolicy != null) prefHelper.setEWPolicy(data.data.ewPolicy)
			if (!data.data.gender.isNullOrEmpty()) prefHelper.setGender(data.data.gender)
			if (data.data.availService != null) prefHelper.setAvailService(data.data.availService)
			if (data.data.planId != null) prefHelper.setPlanId(data.data.planId)
			if (data.data.lsStartTime != null) {
				Log.d("lsStartTime", data.data.lsStartTime)
				prefHelper.setLssStartTime(data.data.lsStartTime)
			}
			if (data.data.lssEndTime != null) {
				Log.d("lssEndTime", data.data.lssEndTime)
				prefHelper.setLssEndTime(data.data.lssEndTime)
			}
			if (data.data.lssHardStopTime != null) {
				Log.d("lssHardStopTime", data.data.lssHardStopTime)
				prefHelper.setLssHardStopTime(data.data.lssHardStopTime)
			}
			Log.d("sleepInteravalTime", data.data.sleepInterval_Android.toString())
			prefHelper.setSleepIntervalTime(data.data.sleepInterval_Android)
			// Alarms are scheduled on both branches, so they run even when the login data is
			// missing or its code is not 1.
			scheduleServiceAlarms(this)
			if (!data.data.product.isNullOrEmpty()) prefHelper.setProduct(data.data.product)
			if (!data.data.planName.isNullOrEmpty()) prefHelper.setPlan(data.data.planName)
		} else scheduleServiceAlarms(this)
	}


	private fun setHaBookingData(data: HABookingResponse?) {
		// Only the first booking entry's URL is opened.
		if (data!!.data!!.size > 0) {
			startActivity(Intent(this@DashboardActivity, WebViewActivity::class.java)
					.putExtra("url", data.data[0].data.accessUrl + "&fromApp")
					.putExtra("title", "Book Health Assessment"))
		}
	}

	private fun setPolicyListData(data: PolicyList?) {
		if (data != null && data.getCode() == 1) {
			if (data.data.response != null) {
				var pos = 0
				val policyListResponseData: ArrayList<Any?> = ArrayList()
				val statusList: ArrayList<String> = ArrayList()
				val longs: ArrayList<Long> = ArrayList()
				val dates: ArrayList<String?> = ArrayList()
				// Reset on every list so numbers from an earlier response never carry over into
				// the booking request.
				policyNo = ArrayList()
				val policyList: ArrayList<String?> = ArrayList()

				for (i in 0 until data.data.response.size) {
					policyListResponseData.add(data.data.response.get(i))
					// Locale.ENGLISH keeps the dd/MM/yyyy parsing the same whatever the device
					// language.
					val df = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
					var date1: Date? = null
					try {
						date1 = df.parse(data.data.response.get(i).policyStartDate)
					} catch (e: ParseException) {
						e.printStackTrace()
					}
					val cal = Calendar.getInstance()
					try {
						cal.time = df.parse(data.data.response.get(i).policyEndDate)!!
					} catch (e: ParseException) {
						e.printStackTrace()
					}
					// A policy still counts as in force for 30 days after its end date.
					cal.add(Calendar.DAY_OF_MONTH, 30)
					val currentDate = Date()

					// Only entries whose proposalStatus is "if", in any case, can be listed as
					// active.
					if (data.data.response.get(i).proposalStatus.equals("if", ignoreCase = true)) {
						if (date1!!.before(currentDate) && cal.time.after(currentDate)) {
							if (data.data.response.get(i).policy_expired.equals("no", ignoreCase = true)) {
								statusList.add("Active")
								policyList.add(data.data.response.get(i).policyNumber)

								var d: Date? = null
								val sdf = SimpleDateFormat(
										"dd/MM/yyyy",
										Locale.ENGLISH
								)
								try {
									d = sdf.parse(data.data.response.get(i).policyEndDate)
								} catch (e: ParseException) {
									e.printStackTrace()
								}
								val milliseconds = d!!.time
								Utilities.showLog("DateCovertedToLong", "" + milliseconds)

								longs.add(milliseconds)
								dates.add(data.data.response.get(i).policyEndDate)
								// pos indexes longs, which holds only active policies, not the
								// whole response; it points at the latest end date, and the
								// earlier one wins on a tie.
								pos = longs.indexOf(Collections.max(longs))
								policyNo.add(data.data.response.get(i).policyNumber)
							}
						}

					}
				}
				// With no active policy the progress dialog is closed here; otherwise the booking
				// request goes out.
				if (!statusList.contains("Active")) {
					DialogUtility.dismissProgressDialog()
					Toast.makeText(this, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show()
				} else {
					HABookingWebCall(pos)
				}
			}
		}
	}

	private fun HABookingWebCall(pos: Int) {

		// The request sends every active policy number gathered in policyNo.
		val haBookingRequestModel = HABookingRequestModel("HABooking", PostDATA(1, "ANDROID APP", "ABHI_ANDROID", "YOUR_API_KEY", policyNo))

		dashboardViewModel.getHaRequestParamModel().postValue(haBookingRequestModel)
		// LiveData ignores a repeat observe of the same observer by the same owner, so calling
		// this again adds no second observer.
		dashboardViewModel.getHaBookingData().observe(this, haDataObserver)
	}


}
