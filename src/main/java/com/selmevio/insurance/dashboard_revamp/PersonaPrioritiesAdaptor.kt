/*
 * Shows persona categories in a list whose order can change. swapItems exchanges two entries in
 * the mutable list given to the constructor and then tells RecyclerView. The list is held by
 * reference, so whoever supplied it sees the new order.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.dashboard_revamp.models.PersonaCategoryList
import com.selmevio.insurance.utils.Utilities

class PersonaPrioritiesAdaptor(
    private val context: Context,
    private val personaList: MutableList<PersonaCategoryList>
) : RecyclerView.Adapter<PersonaPrioritiesViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonaPrioritiesViewHolder {
        return PersonaPrioritiesViewHolder(parent, context)
    }

    override fun getItemCount(): Int = personaList.size

    override fun onBindViewHolder(holder: PersonaPrioritiesViewHolder, position: Int) {
        holder.bindSuggestion(personaList[position], position)
    }

    /**
     * Exchanges only the two entries; swapping 0 and 2 in A,B,C gives C,B,A. For adjacent
     * positions, as in one drag step, a swap and notifyItemMoved describe the same new order.
     */
    fun swapItems(fromPosition: Int, toPosition: Int) {
        if(personaList.size > 0) {
            Utilities.showLog("zzz PersonaPrioritiesAdaptor", "getting positions: fromPosition=$fromPosition, toPosition=$toPosition, personaList.size=${personaList.size}")
            // Rejects either index outside 0..size-1 before any list access. Instead of throwing,
            // it falls back to rebinding every row.
            if (fromPosition < 0 || fromPosition >= personaList.size || toPosition < 0 || toPosition >= personaList.size) {
                Utilities.showLog("zzz PersonaPrioritiesAdaptor", "Invalid positions: fromPosition=$fromPosition, toPosition=$toPosition, personaList.size=${personaList.size}")
                notifyDataSetChanged();
                return
            }

            val temp = personaList[fromPosition]
            personaList[fromPosition] = personaList[toPosition]
            personaList[toPosition] = temp

            notifyItemMoved(fromPosition, toPosition)
            Utilities.showLog("zzz PersonaPrioritiesAdaptor", "notifyItemMoved positions: fromPosition=$fromPosition, toPosition=$toPosition, personaList.size=${personaList.size}")
        }else {
            Utilities.showLog("zzz PersonaPrioritiesAdaptor", "personaList.size=${personaList.size} and notifyDataSetChanged")
            notifyDataSetChanged()
        }
    }

}
