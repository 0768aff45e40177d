package com.selmevio.insurance.new_dashboard.my_health

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.ActivityWellBeingScoreDetailNewBinding
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.model.DASSQuesAndResponseModel
import com.selmevio.insurance.utils.PrefHelper
import com.clevertap.android.sdk.CleverTapAPI

/**
 * Detail screen for the wellbeing score. It also listens for toggle changes and policy drop-down
 * events.
 */
class WellBeingScoreDetailNewAcitivity : AppCompatActivity(), WellbeingScoreNavigation,
    CompoundButton.OnCheckedChangeListener, PolicytListAdapter.PolicyDropDownEventListener {

    private lateinit var mWellbeingDetailNewBinding: ActivityWellBeingScoreDetailNewBinding

    /**
     * Cleared by setDASSData once a DASS response, or a null one, has been handled.
     */
    private var mActivMindIsLoading = false
    private var mDASSQuesAndResponseModel: DASSQuesAndResponseModel? = null
    private var dassWebredirectURL: String? = null
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private lateinit var prefHelper: PrefHelper

    // Fills in the Active Mind section from the DASS response and reports the scores to CleverTap.
    private fun setDASSData(quesAndResponseModel: DASSQuesAndResponseModel?) {
        // The loading and no-internet views are cleared before branching, so both the success path
        // and the error path leave them hidden.
        mWellbeingDetailNewBinding.yourMindLayout.containerActivMindLoading.visibility = View.GONE
        mWellbeingDetailNewBinding.includeNoInternet.noInternetLayout.visibility = View.GONE
        mActivMindIsLoading = false

        // The success path needs a non-null model, code 1 and a non-null image flag. Anything
        // else, including a null model, falls to the error path.
        if (quesAndResponseModel != null && quesAndResponseModel.code == 1 && quesAndResponseModel.data.dassimgflg != null) {
            mWellbeingDetailNewBinding.yourMindLayout.containerActivMindError.visibility = View.GONE
            mDASSQuesAndResponseModel = quesAndResponseModel
            // The `!!` throws if the response has a valid flag but no redirect URL. Nothing below
            // in this branch runs then.
            dassWebredirectURL = quesAndResponseModel.data.webredirecturl!!
            if (quesAndResponseModel.data.dassMentalscore != null) {

            }
            // Only flags 0, 1 and 3 are handled. Any other value leaves both Active Mind
            // containers as they were, although the error container is already hidden.
            when (quesAndResponseModel.data.dassimgflg) {

                0 -> {
                    mWellbeingDetailNewBinding.yourMindLayout.containerActivMind.visibility =
                        View.VISIBLE
                    mWellbeingDetailNewBinding.yourMindLayout.containerActivMindStates.visibility =
                        View.GONE

                }
                1 -> {
                    mWellbeingDetailNewBinding.yourMindLayout.containerActivMind.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding.yourMindLayout.containerActivMindStates.visibility =
                        View.VISIBLE
                    if (quesAndResponseModel.data.dassMentalscore != null) {
                        mWellbeingDetailNewBinding.yourMindLayout.txtDepressionValue.text =
                            quesAndResponseModel.data.dassMentalscore.depression
                        mWellbeingDetailNewBinding.yourMindLayout.txtAnxietyValue.text =
                            quesAndResponseModel.data.dassMentalscore.anxiety
                        mWellbeingDetailNewBinding.yourMindLayout.txtStressValue.text =
                            quesAndResponseModel.data.dassMentalscore.stress

                        // Three separate events go out under the same event name and the same
                        // "Active Mind" key, in the order depression, anxiety, stress. Each
                        // carries one score, so merging them into one map would keep only the last
                        // value.
                        var entity1 = mapOf<String, String>(
                            Pair(
                                "Active Mind",
                                quesAndResponseModel.data.dassMentalscore.depression
                            )
                        )
                        cleverTapDefaultInstance?.pushEvent("Wellbeing Score", entity1)
                        entity1 = mapOf<String, String>(
                            Pair(
                                "Active Mind",
                                quesAndResponseModel.data.dassMentalscore.anxiety
                            )
                        )
                        cleverTapDefaultInstance?.pushEvent("Wellbeing Score", entity1)
                        entity1 = mapOf<String, String>(
                            Pair(
                                "Active Mind",
                                quesAndResponseModel.data.dassMentalscore.stress
                            )
                        )
                        cleverTapDefaultInstance?.pushEvent("Wellbeing Score", entity1)
                    }
                }
                // Flag 3 fills and reports the scores the same way as flag 1, and also decides
                // whether the avail-session panel is shown.
                3 -> {
                    mWellbeingDetailNewBinding.yourMindLayout.containerActivMind.visibility =
                        View.GONE
                    mWellbeingDetailNewBinding.yourMindLayout.containerActivMindStates.visibility =
                        View.VISIBLE
                    if (quesAndResponseModel.data.dassMentalscore != null) {
                        mWellbeingDetailNewBinding.yourMindLayout.txtDepressionValue.text =
                            quesAndResponseModel.data.dassMentalscore.depression
                        mWellbeingDetailNewBinding.yourMindLayout.txtAnxietyValue.text =
                            quesAndResponseModel.data.dassMentalscore.anxiety
                        mWellbeingDetailNewBinding.yourMindLayout.txtStressValue.text =
                            quesAndResponseModel.data.dassMentalscore.stress

                        var entity1 = mapOf<String, String>(
                            Pair(
                                "Active Mind",
                                quesAndResponseModel.data.dassMentalscore.depression
                            )
                        )
                        cleverTapDefaultInstance?.pushEvent("Wellbeing Score", entity1)
                        entity1 = mapOf<String, String>(
                            Pair(
                                "Active Mind",
                                quesAndResponseModel.data.dassMentalscore.anxiety
                            )
                        )
                        cleverTapDefaultInstance?.pushEvent("Wellbeing Score", entity1)
                        entity1 = mapOf<String, String>(
                            Pair(
                                "Active Mind",
                                quesAndResponseModel.data.dassMentalscore.stress
                            )
                        )
                        cleverTapDefaultInstance?.pushEvent("Wellbeing Score", entity1)
                    }

                    // The avail-session panel shows only when both the V2 extra-feature flag and
                    // the V2 user flag are set. Every other combination hides it.
                    if (prefHelper.getIsV2ExtraFeature()) {
                        if (prefHelper.getIsActivHealthV2User()) {
                            mWellbeingDetailNewBinding.yourMindLayout.constraintAvailSession.visibility =
                                View.VISIBLE
                        } else {
                            mWellbeingDetailNewBinding.yourMindLayout.constraintAvailSession.visibility =
                                View.GONE
                        }
                    } else {
                        mWellbeingDetailNewBinding.yourMindLayout.constraintAvailSession.visibility =
                            View.GONE
                    }
                }
            }

            mWellbeingDetailNewBinding.yourMindLayout.txtViewReport.setOnClickListener {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                    "Wellbeing Score Screen",
                    "Your Mind",
                    "View Complete Report",
                    null
                )


                // A negative request code makes this behave like startActivity, so no result comes
                // back to this activity.
                this.startActivityForResult(
                    Intent(
                        this,
                        WebViewActivity::class.java
                    ).also {
                        it.putExtra("title", "Active Mind")
                        // The URL is read from the model captured when the listener was set, not
                        // from dassWebredirectURL.
                        it.putExtra("url", quesAndResponseModel.data.webredirecturl)
                    },
                    -1
                )
            }
        } else {
            mWellbeingDetailNewBinding.yourMindLayout.containerActivMindError.visibility =
                View.VISIBLE
            mWellbeingDetailNewBinding.yourMindLayout.containerActivMind.visibility = View.GONE
            mWellbeingDetailNewBinding.yourMindLayout.containerActivMindStates.visibility = View.GONE

            // When no usable result exists, the same event and key carry "Not Done" instead of a
            // score.
            var entity1 = mapOf<String, String>(
                Pair(
                    "Active Mind",
                    "Not Done"
                )
            )
            cleverTapDefaultInstance?.pushEvent("Wellbeing Score", entity1)
        }
    }
}
