/*
 * When the worker's schedule fires, fades the good-job text from opaque to transparent over 300
 * ms, then lets HideGoodJobListener remove it.
 */
package com.ralvatec.caloriemeter

import android.widget.TextView
import com.ralvatec.caloriemeter.core.Worker
import kotlin.jvm.internal.Ref

class FadeOutGoodJobTask(private val tv_good_job: Ref.ObjectRef<TextView>) : Worker.OnScheduleTouchedListener {
    override fun onScheduleTouched() {
        // Alpha is reset to 1 first so the fade starts from full opacity.
        tv_good_job.element.alpha = 1f
        tv_good_job.element.animate()
                .alpha(0f)
                .setDuration(300)
                .setListener(HideGoodJobListener(tv_good_job))
                .start()
    }
}
