package com.selmevio.insurance.new_dashboard.my_health

import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.selmevio.insurance.Accelerometer.AccelerometerUtils
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.databinding.ActivityWellBeingScoreDetailNewBinding
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.utils.GAUtils
import android.widget.CompoundButton

class WellBeingScoreDetailNewAcitivity : AppCompatActivity(), WellbeingScoreNavigation,
    CompoundButton.OnCheckedChangeListener,
    PolicytListAdapter.PolicyDropDownEventListener {

    private var connectAktivo = false

    private lateinit var mWellbeingDetailNewBinding:ActivityWellBeingScoreDetailNewBinding

    private val mGAUtils = GAUtils()

    /**
     * The two request codes must stay distinct, because onRequestPermissionsResult tells the flows
     * apart by them alone.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1
    private val  ACTIVITY_RECOGNITION_REQUEST_CODE = 2


    enum class PermissionEnum {
        GOOGLE_FIT,
        ACTIVITY_RECOGNITION_PERMANENTLY_DENIED,
        ACTIVITY_RECOGNITION_DENIED,
        ACTIVITY_LOCATION_PERMANENTLY_DENIED,
        ACTIVITY_LOCATION_DENIED,
    }

    /**
     * These stay null until a denial has been recorded.
     */
    private var permissionEnum:PermissionEnum? =null
    private var permissionLocation:PermissionEnum? =null



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.i("zzz","aktivo  onRequestPermissionsResult")
        if (requestCode == ACTIVITY_RECOGNITION_REQUEST_CODE) {
            // An empty result array is treated as a denial here, the same as an explicit refusal.
            if (grantResults.isNotEmpty()&& grantResults[0]== PackageManager.PERMISSION_GRANTED) {
                Log.i("zzz","aktivo  onRequestPermissionsResult granted")
                if (AccelerometerUtils().checkGoogleFitPermissionAktivo(this)) {
                    requestGoogleFitPermissions()
                }
                else{
                    startLssFlow()
                }
            }
            else {
                Log.i("zzz","aktivo  onRequestPermissionsResult not granted")
                 // A denial is stored as plain when a rationale can still be shown, and as
                 // permanent otherwise.
                 permissionEnum = if (shouldShowRequestPermissionRationale()) {
                     PermissionEnum.ACTIVITY_RECOGNITION_DENIED
                } else {
                     PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED
                }
            }
            // This runs after both the granted and the denied branches, so permissionEnum is
            // already set when it is read.
            checkActivityRecognitionPermission()
        } else if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isEmpty()|| grantResults[0]!= PackageManager.PERMISSION_GRANTED) {
                Log.i("zzz","aktivo  onRequestPermissionsResult not granted")
                val permissionLocationLocal = if (shouldShowRequestPermissionRationaleLocation()) {
                    PermissionEnum.ACTIVITY_LOCATION_DENIED
                } else {
                    PermissionEnum.ACTIVITY_LOCATION_PERMANENTLY_DENIED
                }
                permissionLocation=permissionLocationLocal
                // Only a plain denial asks for location again; a permanent one is recorded and not
                // re-requested.
                if(permissionLocation==PermissionEnum.ACTIVITY_LOCATION_DENIED){
                    requestAccessFineLocationPermission()
                }
            }
        }
    }

    private fun showScorePermissionView(){
        mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScorePermission.visibility= View.VISIBLE
        mWellbeingDetailNewBinding.lifeStyleLayout.LifeStyleScoreLbl.setOnClickListener { showLifeStyleScoreDesc() }
        mWellbeingDetailNewBinding.lifeStyleLayout.btnConnectAktivo.setOnClickListener {
            // This only sets the flag; nothing in this file reads it yet.
            connectAktivo=true
        }
    }

    private var mAktivoScore=0

    fun updateAktivoScore(aktivoScore:Int){
        // A generated score replaces the permission prompt.
        mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScorePermission.visibility= View.GONE
        mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScoreGenerated.visibility= View.VISIBLE
        Log.i("zzz", "update score")

        // The text change is posted to the label's queue, so it runs after any layout already
        // pending on that view.
        mWellbeingDetailNewBinding.lifeStyleLayout.lblAktivoScore.post { mWellbeingDetailNewBinding.lifeStyleLayout.lblAktivoScore.text=aktivoScore.toString() }
        mAktivoScore=aktivoScore

        // Progress bar width follows the score as a fraction of 100, slightly shortened
        mWellbeingDetailNewBinding.lifeStyleLayout.vwProgress.post {
            val layoutParams=mWellbeingDetailNewBinding.lifeStyleLayout.vwProgress.layoutParams as ConstraintLayout.LayoutParams
            // The bar takes the score as a fraction of 100 minus 0.01, so a score of 75 gives a
            // width percent of 0.74.
            layoutParams.matchConstraintPercentWidth=((aktivoScore.toDouble()/100)-(0.01)).toFloat()
            mWellbeingDetailNewBinding.lifeStyleLayout.vwProgress.requestLayout()
        }
        Log.e("WIDTH", "" + aktivoScore +  (aktivoScore.toDouble()/100).toFloat() + "- " + ((aktivoScore.toDouble()/100)-(0.01)).toFloat())
        mWellbeingDetailNewBinding.lifeStyleLayout.lblLifeStyleScore.setOnClickListener { showLifeStyleScoreDesc() }
        mWellbeingDetailNewBinding.lifeStyleLayout.vwProgressTip.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(mGAUtils.Category().WELLBEING_SCORE_SCREEN, mGAUtils.Action().YOUR_LIFESTYLE_SCORE, mGAUtils.Label().LIFESTYLE_SCORE_DETAIL,null)
            showLifeStyleScoreDetail()
        }
    }
}
