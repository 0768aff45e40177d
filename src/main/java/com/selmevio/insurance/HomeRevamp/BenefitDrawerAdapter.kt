/*
 * Shows wellness benefit entries in a RecyclerView and narrows them by search text and tag. The
 * full set stays in suggestion, and rows are drawn from tempSuggestion. The filter builds matches
 * from the full set off the UI thread, then publishes them into tempSuggestion and redraws.
 */
package com.selmevio.insurance.HomeRevamp

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView

/**
 * suggestion must stay complete because every filter pass starts from it; only tempSuggestion is
 * replaced.
 */
class BenefitDrawerAdapter(
    private val context: Context,
    private val suggestion: ArrayList<WellnessData>,
    private var tempSuggestion: ArrayList<WellnessData>,
    private val navigation: HomeRevampNavigation
) :
    RecyclerView.Adapter<BenefitDrawerViewHolder>(), Filterable {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BenefitDrawerViewHolder {
        return BenefitDrawerViewHolder(parent, context,navigation)
    }

    override fun getItemCount(): Int = tempSuggestion.size

    override fun onBindViewHolder(
        holder: BenefitDrawerViewHolder,
        position: Int
    ) {
        holder.bindSuggestion(tempSuggestion[position],position)
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            // The constraint is "<search text>_<tag name>"; either part may be empty
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val isSearch = constraint.toString()
                // Only the first two parts are read, so "yoga_gold_x" gives search "yoga" and tag
                // "gold".
                val prefixes = isSearch.split("_").toTypedArray()
                Log.d("prefixes",prefixes.toString())
                val filtered: ArrayList<WellnessData>
                if (prefixes[0].isEmpty() && prefixes[1].isEmpty()){
                    // With both parts empty, the full list itself is returned, so both fields then
                    // refer to one list.
                    filtered = suggestion
                }else{
                    val resultList : ArrayList<WellnessData> = arrayListOf()
                    for (s in suggestion) {
                        // With both parts set, the tag must equal the given tag exactly, and the
                        // search text is a case-insensitive substring match.
                        if (prefixes[0].isNotEmpty() && prefixes[1].isNotEmpty()){
                            // The title is checked only when partner name fails, so an item
                            // matching both is added once.
                            if (s.partnerName.lowercase().contains(prefixes[0].lowercase()) && s.tagName == prefixes[1]){
                                resultList.add(s)
                            }else if (s.title.lowercase().contains(prefixes[0].lowercase()) && s.tagName == prefixes[1]){
                                resultList.add(s)
                            }
                        }else if (prefixes[0].isNotEmpty()){
                            if (s.partnerName.lowercase().contains(prefixes[0].lowercase())){
                                resultList.add(s)
                            }else if (s.title.lowercase().contains(prefixes[0].lowercase())){
                                resultList.add(s)
                            }
                        }else if (prefixes[1].isNotEmpty()){
                            // With only a tag, this is a case-insensitive substring match, looser
                            // than the exact tag test above.
                            if (s.tagName.lowercase().contains(prefixes[1].lowercase())){
                                resultList.add(s)
                            }
                        }
                    }
                    filtered = resultList
                }
                val benefitDrawerFilterResults = FilterResults()
                // Assign the data to the FilterResults
                benefitDrawerFilterResults.values = filtered
                return benefitDrawerFilterResults
            }

            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                // Runs on the UI thread and redraws every row, because no per-item changes are
                // tracked.
                tempSuggestion = results?.values as ArrayList<WellnessData>
                notifyDataSetChanged()
            }

        }
    }
}
