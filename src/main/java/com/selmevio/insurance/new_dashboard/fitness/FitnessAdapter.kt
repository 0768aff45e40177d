/*
 * Feeds the fitness dashboard list. Each entry in suggestions carries a type number, which
 * getItemViewType turns into a view type. onCreateViewHolder builds the matching row holder, and
 * onBindViewHolder passes that holder the data it needs. Tool rows get healthPost, and the
 * category row gets selectedItem. Blog and video rows share the mutable post list, which
 * updateEmployeeListItems extends page by page.
 */
package com.selmevio.insurance.new_dashboard.fitness

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.CareYourselfHistoryViewHolder
import com.selmevio.insurance.new_dashboard.MentalHealthEntity
import com.selmevio.insurance.new_dashboard.MentalHealthHeaderViewHolder
import com.selmevio.insurance.new_dashboard.model.BlogPost

/**
 * suggestions fixes the row count and order for the adapter's lifetime. post is the only list here
 * that grows.
 */
class FitnessAdapter(
    private val context: Context,
    private val suggestions: List<MentalHealthEntity>,
    private val selectedItem: Int,
    private val healthPost:List<BlogPost>,
    private val post : ArrayList<BlogPost>,
    private val navigation : FitnessNavigation
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingViewHolder<out ViewDataBinding, MentalHealthEntity> {
        // Every constant handled here must also be produced by getItemViewType and handled in
        // onBindViewHolder.
        return when (viewType) {
            TYPE_LABEL -> MentalHealthHeaderViewHolder(parent)
            TYPE_HEALTH_TOOLS -> HealthToolsViewHolder(parent,navigation,context)
            TYPE_CATEGORY -> HealthCategoryViewHolder(parent,navigation,context)
            TYPE_HEALTH_BLOG -> HealthBlogViewHolder(parent,navigation,context)
            TYPE_HEALTH_VIDEOS -> HealthVideoViewHolder(parent,navigation,context)
            TYPE_CARE_YOURSELF -> FitnessCareYourselfViewHolder(parent,navigation,context)
            // This holder receives a "fitness" string where the other holders receive a Context.
            TYPE_CARE_YOURSELF_HISTORY -> CareYourselfHistoryViewHolder(parent,navigation,"fitness")
            else -> throw IllegalArgumentException("Invalid data type")
        }
    }

    override fun getItemCount(): Int = suggestions.size

    /**
     * Dispatch goes by the holder's class, not by position, so each holder takes only the
     * arguments it needs. For example, a type-7 entry yields a FitnessCareYourselfViewHolder,
     * whose bind takes no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MentalHealthHeaderViewHolder -> holder.bindSuggestion(suggestions[position])
            is HealthToolsViewHolder -> holder.bindSuggestion(position,healthPost)
            is HealthCategoryViewHolder -> holder.bindSuggestion(selectedItem,suggestions[position])
            is HealthBlogViewHolder -> holder.bindSuggestion(position,post)
            is HealthVideoViewHolder -> holder.bindSuggestion(position,post)
            is FitnessCareYourselfViewHolder -> holder.bindSuggestion()
            is CareYourselfHistoryViewHolder -> holder.bindSuggestion()
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each entity type number maps to the constant of the same value; for example, type 3
        // gives TYPE_HEALTH_BLOG, which is 3. Any number outside 0 to 8 throws.
        return when (suggestions[position].type) {
            0 -> TYPE_LABEL
            1 -> TYPE_HEALTH_TOOLS
            2 -> TYPE_CATEGORY
            3 -> TYPE_HEALTH_BLOG
            4 -> TYPE_HEALTH_VIDEOS
            5 -> TYPE_HEALTH_AUDIOS
            6 -> TYPE_HEALTH_RECORDS
            7 -> TYPE_CARE_YOURSELF
            8 -> TYPE_CARE_YOURSELF_HISTORY
            else -> throw IllegalArgumentException()
        }
    }

    fun updateEmployeeListItems( employees : List<BlogPost>) {
        // The posts live inside the blog and video rows, not in the rows of this adapter, so the
        // rows are bound again to show the appended page.
        post.addAll(employees)
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_LABEL = 0
        private const val TYPE_HEALTH_TOOLS = 1
        private const val TYPE_CATEGORY = 2
        private const val TYPE_HEALTH_BLOG = 3
        private const val TYPE_HEALTH_VIDEOS = 4
        private const val TYPE_HEALTH_AUDIOS = 5
        private const val TYPE_HEALTH_RECORDS = 6
        private const val TYPE_CARE_YOURSELF = 7
        private const val TYPE_CARE_YOURSELF_HISTORY = 8

    }
}
