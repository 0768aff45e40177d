/*
 * Shows past claims in a RecyclerView and lets the user narrow them by policy number. arrayList
 * keeps the full source, while tempSuggestion is the list actually shown: getItemCount and binding
 * read it, and each filter pass replaces it. After a pass the new list goes to PastClaimsListener,
 * and then the rows are redrawn, each built and bound by PastClaimViewHolder.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.content.Context
import android.view.ViewGroup
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.new_claims.OlderClaimsData

class PastClaimAdapter(

        var context: Context,
        var arrayList: List<OlderClaimsData>,
        var tempSuggestion: List<OlderClaimsData>,
        var listener: PastClaimsListener
) : RecyclerView.Adapter<PastClaimViewHolder>(),
        Filterable {

    /**
     * Counts the filtered list, not arrayList, so the rows match what the last filter pass
     * published.
     */
    override fun getItemCount() = tempSuggestion.size

    override fun getFilter(): android.widget.Filter = object : android.widget.Filter() {
        // Android runs this off the main thread; it only builds the filtered list, and
        // tempSuggestion and the UI are updated in publishResults.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val search: String = constraint.toString()
            val filtered: List<OlderClaimsData>
            // An empty query brings back every claim from arrayList.
            if (search.isEmpty()) {
                filtered = arrayList
            } else {
                val resultList: MutableList<OlderClaimsData> = mutableListOf()
                for (data in arrayList) {
                    // The match is a case-insensitive substring test, so "ab12" keeps "XAB123"; a
                    // claim with a null policy number never matches a non-empty query.
                    if (data.vchPolicyNumber?.toLowerCase()
                                    ?.contains(constraint.toString().toLowerCase()) == true
                    ) {
                        resultList.add(data)
                    }
                }
                filtered = resultList
            }
            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            tempSuggestion = (results?.values) as ArrayList<OlderClaimsData>
            // The listener is told before the redraw and gets the same list that getItemCount will
            // now report.
            listener.pastClaimFilterResult(tempSuggestion)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: PastClaimViewHolder, position: Int) {
        // Binding errors are printed rather than crashing the list, and the row keeps whatever was
        // set before the error.
        try {
            if (tempSuggestion.size > 0) {
                holder.bindSuggestion(tempSuggestion[position])
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }


    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): PastClaimViewHolder {
        return PastClaimViewHolder(parent, context)
    }

    /**
     * Lets the host learn the result of each filter pass.
     */
    interface PastClaimsListener {
        fun pastClaimFilterResult(arrayList: List<OlderClaimsData>)
    }


}
