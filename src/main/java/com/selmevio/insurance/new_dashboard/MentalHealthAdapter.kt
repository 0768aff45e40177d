/*
 * Feeds a list of MentalHealthEntity rows into three holder kinds, chosen by each entity's type
 * field. Type 0 gives a header, type 2 gives the mental wellness card, and any other type gives a
 * tappable option row. The flag, url, isActive, msg and listener values given to the constructor
 * reach only the wellness holder, on every bind.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class MentalHealthAdapter(
    private val context: Context,
    private val suggestions: List<MentalHealthEntity>,
    private val navigation: MentalHealthNavigation,
    private val dassimgflg:Int?,
    private val url:String,
    private val isActive : String,
    private val msg : String,
    private val mListener: OnClickToCallApiListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_LABEL = 0
        private const val TYPE_DATA = 1
        private const val TYPE_MENTAL_WELLNESS = 2
    }

    /**
     * The else branch throws, but it cannot be reached through getItemViewType, which only returns
     * these three constants.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingViewHolder<out ViewDataBinding, MentalHealthEntity> = when (viewType) {
        TYPE_LABEL -> MentalHealthHeaderViewHolder(parent)
        TYPE_DATA -> MentalHealthDataViewHolder(parent, navigation, context)
        TYPE_MENTAL_WELLNESS -> MentalHealthMentalWellnessViewHolder(parent, navigation, context)
        else -> throw IllegalArgumentException("Invalid data type")
    }

    override fun getItemCount() = suggestions.size

    /**
     * Dispatches on the holder's class rather than the view type, so each holder kind receives
     * only the arguments its bindSuggestion takes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MentalHealthHeaderViewHolder -> holder.bindSuggestion(suggestions[position])
            is MentalHealthDataViewHolder -> holder.bindSuggestion(
                suggestions[position],
                position
            )

            is MentalHealthMentalWellnessViewHolder -> holder.bindSuggestion(
                suggestions[position],
                position,dassimgflg,url,isActive, msg,mListener
            )

            else -> throw IllegalArgumentException()
        }
    }

    /**
     * For example, a type of 1 or 7 maps to TYPE_DATA, and only exactly 0 or 2 select the other
     * layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return when (suggestions[position].type) {
            0 -> TYPE_LABEL
            2 -> TYPE_MENTAL_WELLNESS
            else -> TYPE_DATA
        }
    }

    /**
     * Callback the wellness holder invokes when the helpline card is tapped. The adapter only
     * passes it through.
     */
    interface OnClickToCallApiListener {
        fun callApi()
    }
}
