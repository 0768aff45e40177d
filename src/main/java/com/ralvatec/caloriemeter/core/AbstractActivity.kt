/*
 * Base activity that, on creation, maps four generic typeface names to one bundled font asset and
 * lets subclasses tint the status bar. Subclasses must call super.onCreate so the font override
 * runs.
 */
package com.ralvatec.caloriemeter.core

import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.ralvatec.caloriemeter.FontOverride

abstract class AbstractActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTypeFace()
    }

    private fun setTypeFace() {
        FontOverride.overrideFont(this, "DEFAULT", "fonts/PFHandbookProRegular.ttf")
        FontOverride.overrideFont(this, "MONOSPACE", "fonts/PFHandbookProRegular.ttf")
        FontOverride.overrideFont(this, "SERIF", "fonts/PFHandbookProRegular.ttf")
        FontOverride.overrideFont(this, "SANS_SERIF", "fonts/PFHandbookProRegular.ttf")
    }

    /**
     * Does nothing below Lollipop. The system-bar-backgrounds flag is added before the color is
     * set, because the window paints statusBarColor only when it draws those backgrounds.
     */
    protected fun setStatusBarColor(requiredColor: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = requiredColor
        }

    }
}
