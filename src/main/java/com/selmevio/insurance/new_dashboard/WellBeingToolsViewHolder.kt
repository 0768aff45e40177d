/*
 * Binds one health tool row and decides where a tap leads. The thumbnail and title are set on
 * bind. The click handler logs an analytics event and then routes by the item's url field, which
 * holds either a screen key or a web address.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.DiabetesRisk.DiabetesRiskQuestion
import com.selmevio.insurance.HomeRevamp.HealthToolsPost
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.ToolsWellbeingItemBinding
import com.bumptech.glide.Glide

class WellBeingToolsViewHolder(parent : ViewGroup, private val ctx : Context, private val mListener : WellBeingTools.WellBeingToolsListener) :
    BaseDataBindingViewHolder<ToolsWellbeingItemBinding, HealthToolsPost>(
        parent, R.layout.tools_wellbeing_item, 4
    ) {


    fun bindSuggestion(suggestion: HealthToolsPost) = with(binding){

        // With an empty or null thumbnail the image view is left as it is and no load starts.
        if(!suggestion.thumbnail_image.isNullOrEmpty()) {
            Glide.with(ctx).load(suggestion.thumbnail_image).into(imgBenefitsLogo)
        }
        partnerName.text = suggestion.title?:""
        // The event is logged on every tap, even when the url check below stops navigation.
        mainContainer.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "screen_homescreen","tools",suggestion.title?:"", null)
            // Navigation needs both a non-empty url and a title, because the web view path passes
            // both as extras.
            if(suggestion.url.isNullOrEmpty().not() && suggestion.title != null) {
                // The three keys below go to the listener with the key itself, "diabetesRiskTest"
                // opens its own screen, and any other value is loaded as a page in
                // WebViewActivity.
                when(suggestion.url) {
                    "physiologicalMarker" -> mListener.navigateAktivoPWAFromWellBeingTools(suggestion.url)
                    "learningCenter" -> mListener.navigateAktivoPWAFromWellBeingTools(suggestion.url)
                    "nutritionAndFibre" -> mListener.navigateAktivoPWAFromWellBeingTools(suggestion.url)

                    "diabetesRiskTest" ->{
                        val intent = Intent(ctx, DiabetesRiskQuestion::class.java)
                        ctx.startActivity(intent, null)
                    }
                    else ->{
                        // run builds the Intent, the first apply adds the url and title extras,
                        // and the second apply starts the activity with them.
                        ctx.run {
                            Intent(this, WebViewActivity::class.java)
                        }.apply {
                            putExtra("url", suggestion.url)
                            putExtra("title", suggestion.title)
                        }.apply { ctx.startActivity(this) }
                    }
                }
            }
        }
    }
}
