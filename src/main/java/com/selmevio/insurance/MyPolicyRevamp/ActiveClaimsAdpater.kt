/*
 * Lists ongoing claims in a RecyclerView and lets them be searched by policy number. arrayList
 * keeps every claim while tempSuggestion holds the rows on screen, so binding and counting read
 * only tempSuggestion. Filtering builds a new list from arrayList off the main thread.
 * publishResults then swaps that list into tempSuggestion, hands it to the listener and redraws
 * all rows.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.content.Context
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.new_claims.ClaimOnGoing

class ActiveClaimsAdpater(
    var context: Context,
    var arrayList: MutableList<ClaimOnGoing>,
    var tempSuggestion: MutableList<ClaimOnGoing>,
    var listener: ActivClaimsListener
) :
    RecyclerView.Adapter<ActiveClaimsViewHolder>(), Filterable {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveClaimsViewHolder {
        return ActiveClaimsViewHolder(parent, context)
    }

    /**
     * Any exception while binding is printed and swallowed, so one bad claim does not crash the
     * list.
     */
    override fun onBindViewHolder(holder: ActiveClaimsViewHolder, position: Int) {
        try {
            if (tempSuggestion.size > 0) {
                holder.bindSuggestion(tempSuggestion[position])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return tempSuggestion.size
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on a worker thread. An empty query returns arrayList itself; otherwise it keeps
             * claims whose policy number contains the query, ignoring case, so query "ab12" keeps
             * "XAB123". Claims with a null policy number never match.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val string = constraint.toString()
                val searchList = arrayListOf<ClaimOnGoing>()
                val filtered: MutableList<ClaimOnGoing>
                if (string.isEmpty()) {
                    filtered = arrayList
                } else {
                    for (suggestion in arrayList) {
                        if (suggestion.vchPolicyNumber?.lowercase()
                                ?.contains(
                                    constraint.toString().lowercase()
                                ) == true
                        ) {
                            searchList.add(suggestion)
                        }
                    }
                    filtered = searchList
                }
                val results = FilterResults()
                results.values = filtered
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                tempSuggestion = results?.values as ArrayList<ClaimOnGoing>
                listener.filterResult(tempSuggestion)
                notifyDataSetChanged()
            }
        }
    }

    interface ActivClaimsListener {
        fun filterResult(arrayList: MutableList<ClaimOnGoing>)
    }
}
