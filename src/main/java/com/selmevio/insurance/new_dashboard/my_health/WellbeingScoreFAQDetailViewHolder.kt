/*
 * Binds one numbered FAQ row: the question is the title, and the answer below it shows or hides
 * according to the entry's isSelected flag. A tap flips that flag on the shared model object and
 * calls navigation.onFAQClick. Nothing here rebinds the row, so the arrow and the answer change
 * only when the row is bound again. An entry missing its question or its answer gets a blank row
 * that ignores taps.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.Context
import android.text.Html
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowWellbeingScoreFaqDetailBinding
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.utils.MyTagHandler

class WellbeingScoreFAQDetailViewHolder(
    parent: ViewGroup,
    private val navigation: WellbeingScoreNavigation,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowWellbeingScoreFaqDetailBinding, FAQListHTML.FAQData>(
    parent,
    R.layout.row_wellbeing_score_faq_detail, 4
) {
    fun bindSuggestion(suggestion: FAQListHTML.FAQData, position: Int, suggestions: List<FAQListHTML.FAQData>) {
        bind(suggestion)

        // Holders are recycled, so the divider is set both ways. In a list of 5, position 4 has no
        // divider and positions 0 to 3 show one.
        if (position== suggestions.size-1){
            binding.divider.visibility = View.GONE
        }
        else{
            binding.divider.visibility = View.VISIBLE
        }

        // Positions start at 0, so the first entry is titled "1. ".
        val realPosition = position + 1
        suggestion.let {
            if (it.questions != null && suggestion.answers != null) {
                // Paragraph tags are stripped before parsing, so fromHtml adds no paragraph breaks
                // around the text.
                binding.lblFAQTitle.text = "$realPosition. " + Html.fromHtml(it.questions.replace("<p>", "").replace("</p>", ""), null, MyTagHandler())
                binding.lblFAQAns.text = Html.fromHtml(it.answers!!.replace("<p>", "").replace("</p>",""),null, MyTagHandler())

                if (suggestion.isSelected){
                    binding.lblFAQTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_pp_drop_up_red,0)
                    // The transition has to start before the visibility change so that the
                    // container animates the answer opening or closing.
                    TransitionManager.beginDelayedTransition(binding.container as ViewGroup)
                    binding.lblFAQAns.visibility = View.VISIBLE
                }
                else{
                    binding.lblFAQTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_down_arrow_red,0)
                    TransitionManager.beginDelayedTransition(binding.container as ViewGroup)
                    binding.lblFAQAns.visibility = View.GONE
                }
                

                itemView.setOnClickListener {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "home screen clicks",
                        "discover my health",
                        "wellness score" + suggestion.questions,
                        null
                    )
                    if (suggestion.isSelected){
                        suggestion.isSelected = false
                    }
                    else{
                        suggestion.isSelected = true
                    }
                    navigation.onFAQClick()
                }
            }
            else {
                // A recycled holder may still carry another entry's text, arrow and click
                // listener, so all of them are cleared.
                binding.lblFAQTitle.text = ""
                binding.lblFAQAns.text = ""
                binding.lblFAQAns.visibility = View.GONE
                binding.lblFAQTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                itemView.setOnClickListener(null)
            }
        }
    }
}
