/*
 * Shows a searchable list of health tools in a RecyclerView. Two lists are kept: arrayList is the
 * full set and tempSuggestion is what is shown, so item count and binding both read
 * tempSuggestion. The Filter builds a new list from arrayList by title and swaps it into
 * tempSuggestion. Each row is bound by WellBeingToolsViewHolder, which routes clicks through the
 * listener.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.HomeRevamp.HealthToolsPost

class WellBeingTools(private val context : Context, private val arrayList : ArrayList<HealthToolsPost>,
                     private var tempSuggestion : ArrayList<HealthToolsPost>,
                     private val mListener : WellBeingToolsListener) : RecyclerView.Adapter<WellBeingToolsViewHolder>(), Filterable {

    /**
     * Implemented by the host so the view holder can open the listed tool keys without knowing the
     * host.
     */
    interface WellBeingToolsListener {
        fun navigateAktivoPWAFromWellBeingTools(pwaKey: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType : Int)= WellBeingToolsViewHolder(parent, context, mListener)

    override fun getItemCount() = tempSuggestion.count()

    override fun onBindViewHolder(holder: WellBeingToolsViewHolder, position: Int) {
        val data = tempSuggestion[position]
        holder.bindSuggestion(data)
    }

    /**
     * Matching always starts from arrayList, never from the last result, so a shorter query widens
     * the list again.
     */
    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(constraints: CharSequence?): FilterResults {
                // An empty query returns arrayList itself, so tempSuggestion then refers to the
                // same list object.
                val filtered = if (constraints.toString().isEmpty())
                     arrayList
                 else{
                         val arraylist = ArrayList<HealthToolsPost>()

                         for(i in  arrayList) {
                              // Case-insensitive substring match, so the query "diab" keeps a
                              // title "Diabetes Risk Test".
                              if(i.title.lowercase().contains(constraints.toString().lowercase())) {
                                 arraylist.add(i)
                              }
                         }
                    arraylist
               }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            /**
             * Android runs this on the main thread after performFiltering finishes on a worker
             * thread, so the shown list is swapped and redrawn only here.
             */
            override fun publishResults(constraints: CharSequence?, results: FilterResults?) {
                tempSuggestion = results?.values as ArrayList<HealthToolsPost>
                notifyDataSetChanged()
            }
        }
    }
}
