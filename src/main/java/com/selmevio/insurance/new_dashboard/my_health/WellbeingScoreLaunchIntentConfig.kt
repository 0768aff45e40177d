package com.selmevio.insurance.new_dashboard.my_health

import android.content.Intent

import com.selmevio.insurance.R

/**
 * Intent config for the Wellbeing Score web page launched from [MyHealthFragment].
 *
 * Feeds the link and title to the activity for rendering.
 *
 * @param webviewLink The URL to load in the webview.
 * @param fragment The fragment used to fetch the localized title string.
 */
internal class WellbeingScoreLaunchIntentConfig(
    private val webviewLink: String,
    private val fragment: MyHealthFragment
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("url", webviewLink)
        // The title is looked up when the intent is built, so it follows the current locale; the
        // fragment must be attached then.
        intent.putExtra("title", fragment.getString(R.string.wellbeing_score))
    }
}
