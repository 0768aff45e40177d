/*
 * Same styling as the other detail link span: primary color and no underline. Its onClick body is
 * also empty.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.selmevio.insurance.R

class WellbeingScoreDetailLinkSpanAlt (private val activity: WellbeingScoreDetailActivity): ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(activity, R.color.colorPrimary)
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
    }
}
