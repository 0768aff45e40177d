package com.selmevio.insurance.Barcode.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The transparent layer that lies over the camera preview.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs)
