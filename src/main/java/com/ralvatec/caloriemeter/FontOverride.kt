/*
 * Swaps one of Typeface's static fields for a font loaded from the app's assets, using reflection,
 * so later reads of that field get the custom font. setDefaultFont loads the font, then hands it
 * to replaceFont, which only logs a missing or inaccessible field. overrideFont does both steps
 * inside one block and logs any exception, including a failed asset load.
 */
package com.ralvatec.caloriemeter

import android.content.Context
import android.graphics.Typeface

/**
 * FontOverride changes typeface
 */
object FontOverride {

    fun setDefaultFont(context: Context, staticTypefaceFieldName: String?, fontAssetName: String?) {
        // createFromAsset sits outside replaceFont's try, so a failed asset load propagates to the
        // caller instead of being logged.
        val regular = Typeface.createFromAsset(context.assets, fontAssetName)
        replaceFont(staticTypefaceFieldName, regular)
    }
    internal fun replaceFont(staticTypefaceFieldName: String?, newTypeface: Typeface?) {
        try {
            val staticField = Typeface::class.java.getDeclaredField(staticTypefaceFieldName)
            staticField.isAccessible = true
            // The receiver is null because the field is static.
            staticField.set(null, newTypeface)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }

    // Replaces a static Typeface field with a font loaded from assets
    @JvmStatic
    fun overrideFont(
        context: Context,
        defaultFontNameToOverride: String?,
        customFontFileNameInAssets: String?
    ) {
        try {
            val customFontTypeface = Typeface.createFromAsset(
                context.assets, customFontFileNameInAssets
            )
            val defaultFontTypefaceField = Typeface::class.java.getDeclaredField(
                defaultFontNameToOverride
            )
            defaultFontTypefaceField.isAccessible = true
            defaultFontTypefaceField.set(null, customFontTypeface)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
