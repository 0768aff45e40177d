/*
 * Shows a three-slide horizontal tutorial and, on the same screen, drives Play in-app updates.
 * onCreate sets up the snapping pager and asks AppUpdateManager for update info, choosing a
 * flexible or immediate flow from a stored priority. onResume restarts an immediate flow that is
 * still running, or offers a restart once a download has finished. The activity listens for
 * install-state changes from onCreate until onDestroy or an INSTALLED state, and request codes 101
 * and 100 tie the flexible and immediate flows to onActivityResult.
 */
package com.selmevio.insurance.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityAppIntroductionBinding
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.model.TutorialData
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.wellbeing_home.LinePagerIndicatorDecoration
import com.google.android.play.core.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class AppIntroductionActivity : AppCompatActivity(), InstallStateUpdatedListener {
    private lateinit var binding: ActivityAppIntroductionBinding
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Holds only the first info request; onResume issues a fresh request each time it runs.
     */
    lateinit var appUpdateInfoTask: Task<AppUpdateInfo>
    private lateinit var prefHelper: PrefHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppIntroductionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(this, "AppIntroductionActivity", null)

        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTutorial.layoutManager = layoutManager

        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Registering before any flow starts lets onStateUpdate see a flexible download finish in
        // the background.
        appUpdateManager.registerListener(this)
        appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Priority 1..3 asks for a flexible update, anything higher forces an immediate one
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            Log.e("UPDATE", "IN UPDATE")
            // The flow is chosen from the stored priority alone, not from appUpdateInfo. For
            // example, priority 2 starts FLEXIBLE with code 101, priority 5 starts IMMEDIATE with
            // code 100, and 0 or less starts nothing.
            if(prefHelper.updatePriority.toInt() > 0){
                if(prefHelper.updatePriority.toInt() <= 3){
                    Log.e("UPDATE", "Flex")
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this,
                        101
                    )
                }else{
                    Log.e("UPDATE", "Imme")
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        100
                    )
                }
            }
        }

        // Three entries, so adapter.itemCount is 3 and the last position the button checks against
        // is 2.
        val listTut: List<TutorialData> = listOf(
            TutorialData(getString(R.string.tutorial_title_one), getString(R.string.tutorial_desc_one), "", R.drawable.slider_mask_group_1),
            TutorialData(getString(R.string.tutorial_title_two), getString(R.string.tutorial_desc_two), "", R.drawable.slider_mask_group_2),
            TutorialData(getString(R.string.tutorial_title_three), getString(R.string.tutorial_desc_three),"",  R.drawable.slider_mask_group_3)
        )

        val adapter = TutorialAdapter(this, listTut)
        binding.rvTutorial.adapter = adapter
        binding.rvTutorial.addItemDecoration(LinePagerIndicatorDecoration())

        val snapHelper = PagerSnapHelper()
        // The snap helper makes every scroll settle on exactly one slide, so at rest one item is
        // fully visible for the button's position lookup.
        snapHelper.attachToRecyclerView(binding.rvTutorial)

        binding.btnHssNext.setOnClickListener {
            // With three slides, the button moves 0→1→2 and only the press on slide 2 leaves.
            // While a scroll is in motion no item may be fully visible, so the position is -1 and
            // the press is ignored.
            val current = layoutManager.findLastCompletelyVisibleItemPosition()
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            if (current < (adapter.itemCount - 1)) {
                // scrollToPosition jumps to the next slide without animating.
                layoutManager.scrollToPosition(current + 1)
            } else {
                // The flag is saved before leaving so the tutorial counts as seen even if the next
                // screen is closed at once.
                PrefHelper(this).setFeatureTutorialSeen(true)
                val intent = Intent(this, PermissionsActivity::class.java)
                // CLEAR_TASK with NEW_TASK empties the back stack, so Back from the permissions
                // screen does not return to the tutorial.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if(appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS){
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    100
                )
            }
            // Catches a download that finished while the activity was in the background, when the
            // listener's prompt may have been missed.
            if(appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED){
                popupSnackbarForCompleteUpdate()
            }
        }
    }

    override fun onDestroy() {
        // Matches the registration in onCreate so the manager stops calling back into a destroyed
        // activity.
        appUpdateManager.unregisterListener(this)
        super.onDestroy()
    }

    override fun onStateUpdate(state: InstallState) {
        when {
            state.installStatus() == InstallStatus.DOWNLOADED -> {
                popupSnackbarForCompleteUpdate()
            } state.installStatus() == InstallStatus.INSTALLED -> {
                // Once installed, no further install states are needed, so listening stops here.
                appUpdateManager.unregisterListener(this)
            } else -> {
                Log.i("INAPP", "InstallStateUpdatedListener: state: " + state.installStatus())
            }
        }
    }

    private fun popupSnackbarForCompleteUpdate() {
        // With LENGTH_LONG the prompt goes away on its own; completeUpdate, which installs the
        // download and restarts the app, runs only if RESTART is tapped.
        val snackbar = Snackbar.make(
            binding.mainContainer, "An update has just been downloaded.", Snackbar.LENGTH_LONG)

        snackbar.action("RESTART", R.color.orangeIndicator) {
            appUpdateManager.completeUpdate()
        }
        snackbar.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 101 is the flexible flow; any result other than RESULT_OK is only logged and
        // nothing retries it.
        if(requestCode == 101){
            when(resultCode) {
                Activity.RESULT_OK -> {
                    //user has accepted update
                }
                else -> {
                    Log.d("Fail", "user cancelled the udpate $resultCode")
                }
            }
        }else if(requestCode == 100){
            when(resultCode) {
                Activity.RESULT_CANCELED -> {
                    Toast.makeText(this, "user cancelled the udpate $resultCode", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
