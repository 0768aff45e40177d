package com.selmevio.insurance.new_dashboard.my_health

import android.content.Intent

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.utils.PrefHelper

/**
 * Intent config for the wellbeing recommendation click in [MyHealthFragment].
 *
 * Copies the recommendation text and thumbnail as intent extras, then, when [isRead] is set,
 * flags the fragment for a recommendation refresh and posts a read request to the dashboard ViewModel.
 *
 * @param msg       The recommendation text.
 * @param thumbnail The thumbnail for the recommendation.
 * @param isRead    Whether a read request should be posted.
 * @param fragment  The owning [MyHealthFragment] (for ViewModel access and mRefreshRecommendation flag).
 * @param unqid     Unique id of the recommendation, passed to the read request.
 * @param queryId   Query id of the recommendation, passed to the read request.
 */
internal class RecommendationClickLauncher(
    private val msg: String,
    private val thumbnail: String,
    private val isRead: Boolean,
    private val fragment: MyHealthFragment,
    private val unqid: String,
    private val queryId: String
) : (Intent) -> Unit {

    /**
     * Both extras are added before the read check, so the intent carries them whether or not a
     * read request is posted.
     */
    override fun invoke(intent: Intent) {
        // The receiving screen reads these keys exactly as spelled here.
        intent.putExtra("wellbeingRecommendatioMessage", msg)
        intent.putExtra("wellbeingRecommendationThumbnail", thumbnail)

        if (isRead) {
            // The flag is set before the post, so it is already true when observers of
            // readRecommendationModel run.
            fragment.mRefreshRecommendation = true
            // The membership id is read from preferences at click time, not when the launcher is
            // created.
            fragment.dashboardViewModel.readRecommendationModel
                .postValue(
                    WellbeingRecommendationRequestModel(
                        PrefHelper(ActivHealthApplication.getInstance()).membershipId,
                        unqid,
                        queryId
                    )
                )
        }
    }
}
