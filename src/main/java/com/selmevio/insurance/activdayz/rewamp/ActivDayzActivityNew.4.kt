package com.selmevio.insurance.activdayz.rewamp

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI
import com.selmevio.insurance.activdayz.background.PushFetchedDataServiceII
import com.selmevio.insurance.activdayz.models.GetActivityDayResp
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityActivDayzNewBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper

/**
 * Shows the user's ActivDayz activity, the connected devices and their sync status.
 */
class ActivDayzActivityNew : AppCompatActivity(), IActiveDayzCallback,
	    SHealthUtilities.SHealthConnectionListener, ActiveDayzBannerNavigation, BannerAdapter.BannerListener,
	    PolicytListAdapter.PolicyDropDownEventListener {

	private var activDayzConnectDialog: Dialog? = null
	private var alertDialogLogoutDialog: AlertDialog? = null
	lateinit var binding: ActivityActivDayzNewBinding
	private var dialogActiveDays: Dialog? = null
	private var hasUserClickedSync: Boolean = false
	var infoCountDownTimer: CountDownTimer? = null
	private var isChangeStatusCalled = false
	private var isRegistered: Boolean = false
	private var isSyncingGoingOn: Boolean = false
	private var isUserLandedFirstTime = false
	private var isWellbeingReviewNewActivityVisible: Boolean = false
	private var localBroadcastManager: LocalBroadcastManager? = null
	var prefHelper: PrefHelper? = null
	private var syncCountDownTimer: CountDownTimer? = null

	private var fromNotifications: String? = null
	private var fromNotificationsTray: String? = null

	private val REQUEST_CODE: Int
	private var GET_DATA_TYPE = 0
	private val TYPE_TODAY: Int
	private var isSyncNowAvailable = false

	private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE: Int
	private var permissionEnum: PermissionEnum? = null
	private val ACTIVITY_RECOGNITION_REQUEST_CODE: Int

	private lateinit var genericListener: BroadcastReceiver
	private lateinit var getActivityData: Observer<Resource<GetActivityDayResp>>

	enum class PermissionEnum {
		GOOGLE_FIT, ACTIVITY_RECOGNITION_PERMANENTLY_DENIED, ACTIVITY_RECOGNITION_DENIED
	}

	override fun onResume() {
		super.onResume()
		checkIfSessionIsValid()
		registerReceiverForFitSync()
		if (FetchingGFitDataServiceI.isServiceRunning) {
			updateSyncUI(true)
			registerReceiverForFitSync()
		} else {
			if (PushFetchedDataServiceII.isServiceRunning) {
				if (prefHelper!!.numberofdeviceconnected > 0) {
					updateSyncUI(true)
					registerReceiverForFitSync()
				}
			}
		}
		// Sync finished while the screen was paused (both services stopped but the flag still
		// set), so the sync UI is restored to idle here.
		if (!FetchingGFitDataServiceI.isServiceRunning
			&& !PushFetchedDataServiceII.isServiceRunning && isSyncingGoingOn
		) {
			updateSyncUI(false)
			isRegistered = false
		}
		val primaryDeviceConnected: String? = prefHelper?.primaryDeviceConnected

		if (isSyncNowAvailable && !isChangeStatusCalled) {
			if (!isWellbeingReviewNewActivityVisible) {
				getDeviceListData()
			} else {
				// The refresh is skipped once, on the resume right after the review screen.
				// Clearing the flag lets the block below run on this same resume.
				isWellbeingReviewNewActivityVisible = false
			}
		}

		if (!isWellbeingReviewNewActivityVisible) {
			// The cache is used only on the first landing. onPause clears isUserLandedFirstTime,
			// so every later resume fetches fresh data.
			if (isUserLandedFirstTime
				&& CacheManager.getActivityData() != null
				&& CacheManager.getActivityData().code == 1
				&& CacheManager.getActivityData().data != null
			) {
				Log.i("zzz", "getActivityData response from getActivityDataV0 Cache")
				setDataForToday(CacheManager.getActivityData())
			} else {
				if (primaryDeviceConnected != null) {
					// For these devices data is fetched only while "sync now" is available. The
					// flag is consumed so one availability gives one fetch.
					if (primaryDeviceConnected == "Noise" || primaryDeviceConnected == "FitBit" || primaryDeviceConnected == "Garmin") {
						if (isSyncNowAvailable) {
							isSyncNowAvailable = false
							getActivityData(false)
						}
					} else {
						getActivityData(false)
					}
				} else {
					getActivityData(false)
				}
			}

			GET_DATA_TYPE = TYPE_TODAY
			getLeaderBoardData()
		}
		localBroadcastManager!!.registerReceiver(genericListener, IntentFilter("GOOGLE_FIT_GEN_ACTION"))

		updateView()
	}

	override fun onPause() {
		super.onPause()
		this.isUserLandedFirstTime = false
	}

	/**
	 * Showing dialogs are dismissed before the window goes away. Timers are cancelled so they
	 * never tick after destroy.
	 */
	override fun onDestroy() {
		super.onDestroy()
		prefHelper!!.setIsSHRunning(false)
		val dialog: Dialog? = activDayzConnectDialog
		if (dialog != null && dialog.isShowing) {
			dialog.dismiss()
		}
		if (alertDialogLogoutDialog != null && alertDialogLogoutDialog!!.isShowing) {
			alertDialogLogoutDialog!!.dismiss()
		}
		DialogUtility.dismissProgressDialog()
		infoCountDownTimer?.cancel()
		unRegisterReceiverForFitSync()
		syncCountDownTimer?.cancel()
	}



	override fun onBackPressed() {
		// Both notification extras are present, so the screen just closes instead of rebuilding
		// the dashboard task.
		if (!TextUtils.isEmpty(fromNotifications)
			&& !TextUtils.isEmpty(fromNotificationsTray)
		) {
			finish()
		} else if (!TextUtils.isEmpty(fromNotifications)) {
			val intent = Intent(this, DashboardActivity::class.java).apply {
				putExtra("fromNotifications", fromNotifications)
				// These flags clear the existing task so the dashboard becomes the only screen on
				// back.
				flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
			}
			// Activity.RESULT_OK is -1. A negative request code delivers no result back, so this
			// behaves like startActivity.
			startActivityForResult(intent, Activity.RESULT_OK)
			passProductAsResult()
			finish()
		} else if (!TextUtils.isEmpty(intent.getStringExtra("from_deeplink"))) {
			val intent = Intent(this, DashboardActivity::class.java).apply {
				putExtra("fromNotifications", fromNotifications)
				flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
			}
			startActivityForResult(intent, Activity.RESULT_OK)
			passProductAsResult()
			finish()
		} else {
			super.onBackPressed()
			passProductAsResult()
		}
	}

	/**
	 * This returns RESULT_OK with an empty intent and finishes. Callers finishing again afterwards
	 * has no extra effect.
	 */
	private fun passProductAsResult() {
		Log.i("zzz", "ActivDayzActivityNew onBackPressed passProductAsResult")
		val resultIntent = Intent()
		setResult(Activity.RESULT_OK, resultIntent)
		finish()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// -1 is RESULT_OK and 0 below is RESULT_CANCELED.
		if (resultCode == -1) {
			if (requestCode == REQUEST_CODE) {
				getTodayData()
			}
			if (requestCode == 1) {
				val dialog: Dialog? = activDayzConnectDialog
				if (dialog != null && dialog.isShowing) {
					dialog.dismiss()
				}
				val dialog2: Dialog? = dialogActiveDays
				if (dialog2 != null && dialog2.isShowing) {
					dialog2.dismiss()
				}
				// Both connect dialogs are dismissed before reporting the connection, so neither
				// stays over the updated screen.
				oldFlowSendConnectionStatus(true, true)
			}

			if (requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
				Log.i("zzz", "DATA PERMISSION SUCCESS")
				Log.e("AKTIVO", "DATA PERMISSION SUCCESS")
				PrefHelper(ActivHealthApplication.getInstance()).setAktivoPermissionEnabled(true)
				checkActivityRecognitionPermission()
			}
		}
		if (resultCode == 0 && requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
			Log.e("AKTIVO", "PERMISSION CANCEL")
			Log.i("zzz", "DATA PERMISSION CANCEL")
			showdialogAktivoChallengesError()
		}
		// This returns from the settings screen, which gives no result code. Permission is
		// rechecked whatever resultCode is.
		if (requestCode == 111) {
			checkActivityRecognitionPermission()
			Log.i("zzz", "aktivo  from settings")
		}
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		if (requestCode == ACTIVITY_RECOGNITION_REQUEST_CODE) {
			// An empty grantResults array is treated as a denial.
			if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// Permission granted
				Log.i("zzz", "aktivo  onRequestPermissionsResult granted")
			} else {
				// Permission denied
				Log.i("zzz", "aktivo  onRequestPermissionsResult not granted")
				// If no rationale is offered right after a denial, the permission is recorded as
				// permanently denied.
				permissionEnum = if (shouldShowRequestPermissionRationale()) {
					// Permission should show a rationale as the user has denied it in the past
					PermissionEnum.ACTIVITY_RECOGNITION_DENIED
				} else {
					PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED
				}
			}
			// This runs for both grant and denial so the next step reads the updated
			// permissionEnum.
			checkActivityRecognitionPermission()
		}
	}

	private fun shouldShowRequestPermissionRationale(): Boolean = ActivityCompat.shouldShowRequestPermissionRationale(
		this, android.Manifest.permission.ACTIVITY_RECOGNITION
	)

	override fun startLocalSyncService(isFromDashboard: Boolean) {
		// A user-requested sync always hits the device. Otherwise cached data on first landing
		// replaces a sync.
		if (hasUserClickedSync) {
			if (prefHelper!!.primaryDeviceConnected.equals("Samsung Health")) {
				startSHealthService()
			} else {
				// The fetch service starts only when neither fetch nor push is running, so sync
				// runs never overlap.
				if (!FetchingGFitDataServiceI.isServiceRunning && !PushFetchedDataServiceII.isServiceRunning) {
					val intent = Intent(this@ActivDayzActivityNew, FetchingGFitDataServiceI::class.java)
					intent.putExtra("memberId", prefHelper!!.membershipId)
					intent.putExtra("wellnessId", prefHelper!!.wellnessId)
					ContextCompat.startForegroundService(this@ActivDayzActivityNew, intent)
				}
			}
		} else {
			if (isUserLandedFirstTime && CacheManager.getActivityData()
					!= null && CacheManager.getActivityData().code == 1
				&& CacheManager.getActivityData().data != null
			) {
				Log.i("zzz", "getActivityData response from getActivityDataV0 Cache")
				setDataForToday(CacheManager.getActivityData())
				// The pending sync timer is dropped and the button reset, because cached data
				// already covers this load.
				if (syncCountDownTimer != null) {
					syncCountDownTimer?.cancel()
					syncCountDownTimer = null
				}
				binding.txtSyncYourSteps.setText(getString(R.string.string_sync_your_steps))
				isSyncNowAvailable = true
				// 0 is View.VISIBLE and 8 is View.GONE.
				binding.imgSync.setVisibility(0)
				binding.myProgressBar.setVisibility(8)
				binding.llSyncStepsLayout.setBackgroundResource(R.drawable.bg_red_8dp_curve)
				updateSyncUI(false)
			} else {
				if (prefHelper!!.primaryDeviceConnected.equals("Samsung Health")) {
					startSHealthService()
				} else {
					if (!FetchingGFitDataServiceI.isServiceRunning && !PushFetchedDataServiceII.isServiceRunning) {
						val intent = Intent(this@ActivDayzActivityNew, FetchingGFitDataServiceI::class.java)
						intent.putExtra("memberId", prefHelper!!.membershipId)
						intent.putExtra("wellnessId", prefHelper!!.wellnessId)
						ContextCompat.startForegroundService(this@ActivDayzActivityNew, intent)
					}
				}
			}
		}
	}

	override fun updateView() {
		prefHelper?.let {
			if (it.numberofdeviceconnected == 0) {
				// INVISIBLE keeps the row's layout space while no device is connected.
				binding.txtLastSyncTime.visibility = View.INVISIBLE

				binding.llGfitMenu.setBackgroundColor(
					ContextCompat.getColor(
						this, R.color.speedometer_color
					)
				)
				// With no devices left, an in-flight sync countdown is cancelled and the sync
				// button is restored.
				if (syncCountDownTimer != null) {
					syncCountDownTimer?.cancel()
					syncCountDownTimer = null
					binding.txtSyncYourSteps.text = getString(R.string.string_sync_your_steps)
					isSyncNowAvailable = true
					binding.imgSync.visibility = View.VISIBLE
					binding.myProgressBar.visibility = View.GONE
					binding.llSyncStepsLayout.setBackgroundResource(R.drawable.bg_red_8dp_curve)
				}
			} else {
				if (it.numberofdeviceconnected > 0) {
					binding.txtLastSyncTime.visibility = View.VISIBLE
					updateLastSyncTime()
					binding.llGfitMenu.setBackgroundColor(
						ContextCompat.getColor(
							this, R.color.colorPrimary
						)
					)
				}
			}
			// For example, 2 devices gives "2 " followed by the connected-device string.
			binding.txtDeviceConnected.text = it.numberofdeviceconnected.toString() + " " + getString(R.string.activdayz_connected_device)
		}
	}


}
