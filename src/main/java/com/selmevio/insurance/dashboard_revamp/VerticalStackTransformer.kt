package com.selmevio.insurance.dashboard_revamp

import android.content.res.Resources
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Stacks pages vertically. Pages after the current one shrink in width and fade the further back
 * they are.
 */
class VerticalStackTransformer(private val offscreenPageLimit: Int):
    ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Elevation is -|position|, so the page closest to position 0 draws on top.
        ViewCompat.setElevation(page, -abs(position))
        // Example: position 1 gives scale 0.88 and alpha 0.8. Position 2 gives scale 0.76 and
        // alpha 0.6.
        val scale = DEFAULT_SCALE + (-1 * SCALE_FACTOR * position)
        val alpha = DEFAULT_ALPHA + (-1 * ALPHA_FACTOR * position)

        when {
            position <= 0.0f -> { // [-1, 0]
                // This page is the foreground
                page.translationY = DEFAULT_TRANSLATION_Y
                page.scaleX = DEFAULT_SCALE
                page.scaleY = DEFAULT_SCALE
                // The leaving page fades linearly. At position -0.5, alpha is 0.5.
                page.alpha = DEFAULT_ALPHA + position
            }
            // Only pages up to offscreenPageLimit - 1 are pulled back under the current one. Each
            // step leaves 10dp showing below the page in front.
            position <= offscreenPageLimit - 1  -> {
                page.scaleX = scale
                page.scaleY = DEFAULT_SCALE
                // This page is on screen, but not in focus.
                // If the next page (page + 1) is active, this translation will even out the scaling
                page.translationY = -page.height * position + getDpToPx((10)) * position
                page.alpha = alpha
            }
            else -> {
                page.translationY = DEFAULT_TRANSLATION_Y
                page.scaleX = DEFAULT_SCALE
                page.scaleY = DEFAULT_SCALE
                page.alpha = alpha
            }
        }
    }

    /**
     * Function to convert the DP values to PX values.
     */
    fun getDpToPx(dp: Int) : Int {
        // Uses system density and truncates. For example, 10dp at density 2.75 gives 27px.
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
    companion object {
        private const val DEFAULT_TRANSLATION_Y = 0f
        private const val ALPHA_FACTOR = 0.2f
        private const val SCALE_FACTOR = 0.12f
        private const val DEFAULT_SCALE = 1f
        private const val DEFAULT_ALPHA = 1f
    }

}
