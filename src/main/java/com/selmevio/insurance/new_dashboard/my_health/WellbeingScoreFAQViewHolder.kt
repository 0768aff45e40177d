/*
 * Binds one FAQ row with no numbering or divider. The question is the title, the answer shows
 * below it only while the entry's isSelected flag is set, and the arrow drawable matches that
 * flag. A tap logs an analytics event, flips isSelected on the shared model and calls
 * navigation.onFAQClick. Nothing here rebinds the row, so the change appears at the next bind.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.Context
import android.text.Html
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowWellbeingScoreFaqBinding
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.utils.MyTagHandler

class WellbeingScoreFAQViewHolder(
    parent: ViewGroup,
    private val navigation: WellbeingScoreNavigation,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowWellbeingScoreFaqBinding, FAQListHTML.FAQData>(
    parent,
    R.layout.row_wellbeing_score_faq, 4
) {

    fun bindSuggestion(suggestion: FAQListHTML.FAQData, position: Int) {
        bind(suggestion)
        binding.lblFAQTitle.text = Html.fromHtml(suggestion.questions.replace("<p>", "").replace("</p>", ""), null, MyTagHandler())
        // answers must be non-null here, because the !! throws otherwise. Paragraph tags are
        // dropped so that fromHtml adds no paragraph breaks.
        binding.lblFAQAns.text = Html.fromHtml(suggestion.answers!!.replace("<p>", "").replace("</p>",""),null, MyTagHandler())

        if (suggestion.isSelected){
            binding.lblFAQTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.path_3,0)
            // Starting the transition before the visibility change lets the container animate the
            // answer expanding or collapsing.
            TransitionManager.beginDelayedTransition(binding.container as ViewGroup)
            binding.lblFAQAns.visibility = View.VISIBLE
        }
        else{
            binding.lblFAQTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.path_3_copy,0)
            TransitionManager.beginDelayedTransition(binding.container as ViewGroup)
            binding.lblFAQAns.visibility = View.GONE
        }


        itemView.setOnClickListener {
            // The question text is appended to the label, so each FAQ logs under a label of its
            // own.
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

}
