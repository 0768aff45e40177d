/*
 * A Glide listener for education card images. It shows a loaded image by placing it in the
 * switcher's hidden view and flipping to that view.
 */
package com.selmevio.insurance.activdayz.rewamp

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class EducationImageRequestListener(private val activity: ActivDayzActivityNew) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves failure handling to Glide, and the switcher stays on the current
        // image.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        (activity.binding.infoImageSwitcher.nextView as ImageView).setImageDrawable(
            resource
        )
        activity.binding.infoImageSwitcher.showNext()
        // Returning true marks the resource as handled, so Glide does not also set it on its
        // target, the currently shown view.
        return true
    }
}
