/*
 * Text span that draws its text in the app's pf_handbook_pro_bold font, loaded through
 * WellBeingScoreDetailNewAcitivity.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import androidx.core.content.res.ResourcesCompat
import com.selmevio.insurance.R

/**
 * Casting null to String picks TypefaceSpan's String constructor and leaves the family unset.
 */
class HhsObserverBoldSpan(private val activity: WellBeingScoreDetailNewAcitivity): TypefaceSpan(null as String?) {

    override fun updateDrawState(ds: TextPaint) {
        ds.typeface =
                Typeface.create(ResourcesCompat.getFont(activity, R.font.pf_handbook_pro_bold ), Typeface.NORMAL)
    }

}
