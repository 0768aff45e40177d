/*
 * Turns the list that DiscoverFragment.setDoctorFacilitiesData builds into rows, choosing a view
 * holder from each entry's type number. Only header rows (type 0) read their entry. The other four
 * holder kinds are bound without data and take what they show from the navigation callback and
 * context passed in. The same type number can mean a different row in the lists DiscoverFragment
 * builds for its other adapters.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.new_dashboard.doctorfacilities.CareYourSelfViewHolder
import com.selmevio.insurance.new_dashboard.doctorfacilities.MedicalSupportViewHolder
import com.selmevio.insurance.new_dashboard.doctorfacilities.WellnessSaverViewHolder
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation

class DoctorFacilitiesAdapter(private val context : Context, private val suggestions: List<MentalHealthEntity>, private val navigation: FitnessNavigation) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * An unknown view type throws IllegalArgumentException, though getItemViewType already throws
     * for such entries first.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingViewHolder<out ViewDataBinding, MentalHealthEntity> {
        return when (viewType) {
            TYPE_LABEL -> {
                MentalHealthHeaderViewHolder(parent)
            }
            TYPE_CARE_YOURSELF -> {
                CareYourSelfViewHolder(parent, navigation, context)
            }
            TYPE_WELLNESS_SAVER -> {
                WellnessSaverViewHolder(parent, navigation, context)
            }
            TYPE_MEDICAL_SUPPORT -> {
                MedicalSupportViewHolder(parent, navigation, context)
            }
            TYPE_CARE_YOURSELF_HISTORY -> {
                // Passes 'doctor', one of the two type strings that
                // DiscoverFragment.navigateToCareyourselfHistory compares against.
                CareYourselfHistoryViewHolder(parent, navigation, "doctor")
            }
            else -> throw IllegalArgumentException("Invalid data type")
        }
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class, so each row kind needs its own holder class; a holder
        // of any other class throws.
        when (holder) {
            is MentalHealthHeaderViewHolder -> holder.bindSuggestion(suggestions[position])
            is CareYourSelfViewHolder -> holder.bindSuggestion()
            is WellnessSaverViewHolder -> holder.bindSuggestion()
            is MedicalSupportViewHolder-> holder.bindSuggestion()
            is CareYourselfHistoryViewHolder-> holder.bindSuggestion()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Passes the entry's type through unchanged for values 0 to 4. For example,
     * setDoctorFacilitiesData's MentalHealthEntity(4, ...) yields TYPE_CARE_YOURSELF_HISTORY, and
     * any other number throws while the RecyclerView lays out.
     */
    override fun getItemViewType(position: Int): Int {
        val item = suggestions[position]
        return when (item.type) {
            TYPE_LABEL -> TYPE_LABEL
            TYPE_CARE_YOURSELF -> TYPE_CARE_YOURSELF
            TYPE_WELLNESS_SAVER -> TYPE_WELLNESS_SAVER
            TYPE_MEDICAL_SUPPORT -> TYPE_MEDICAL_SUPPORT
            TYPE_CARE_YOURSELF_HISTORY -> TYPE_CARE_YOURSELF_HISTORY
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * These values must match the type numbers that setDoctorFacilitiesData puts into its
     * MentalHealthEntity list.
     */
    companion object {
        private const val TYPE_LABEL = 0
        private const val TYPE_CARE_YOURSELF = 1
        private const val TYPE_WELLNESS_SAVER = 2
        private const val TYPE_MEDICAL_SUPPORT = 3
        private const val TYPE_CARE_YOURSELF_HISTORY = 4


    }

}
