/*
 * Binds one onboarding tutorial page through the shared data-binding holder. It replays entry
 * animations on the title, both description texts and the intro image, and logs an analytics event
 * for the page shown. Animations start from two places: bindSuggestion when data arrives, and an
 * attach listener whenever the row's view is attached to a window. A recycled or reattached page
 * therefore animates again.
 */
package com.selmevio.insurance.onboarding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowTutorialBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.model.TutorialData

class TutorialViewHolder(parent: ViewGroup, private val ctx: Context) :
    BaseDataBindingViewHolder<RowTutorialBinding, TutorialData>(parent, R.layout.row_tutorial, 4) {
    init {
        // Registered once per holder in init and kept as long as the itemView lives, so every
        // later attach runs applyAnimations again.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                applyAnimations()
            }

            override fun onViewDetachedFromWindow(view: View) {
            }
        })
    }

    fun bindSuggestion(suggestion: TutorialData, position: Int) {
        bind(suggestion)
        applyAnimations()
        // Positions 0 to 3 each map to a fixed label string for the next action on that page; any
        // other position logs nothing.
        when (position) {
            0 ->
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("registration", "splash screen", "complete health & wellness ecosystem -next", null)
            1 ->
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("registration", "splash screen", "one place to manage all insurance needs -next", null)
            2 ->
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("registration", "splash screen", "track and manage your health -next", null)
            3 ->
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("registration", "splash screen", "discover facilities & care -next", null)
        }
    }

    private fun applyAnimations() {

        // Fresh Animation objects are loaded on each call. The three text views share one instance
        // so they slide in together, while the image gets its own bottom-to-top animation.
        val anim = AnimationUtils.loadAnimation(ctx, R.anim.slide_from_top_to_set_position)
        val animImg = AnimationUtils.loadAnimation(ctx, R.anim.bottom_top)
        binding!!.txtTittle.startAnimation(anim)
        binding!!.txtDesc.startAnimation(anim)
        binding!!.txtDesc2.startAnimation(anim)
        binding!!.imgIntro.startAnimation(animImg)

    }
}
