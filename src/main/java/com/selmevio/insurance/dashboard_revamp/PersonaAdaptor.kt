/*
 * Shows a fixed list of persona categories, one PersonaViewHolder per row. Each row is bound with
 * its item and position, and the listener is handed over at creation so a tapped row can report
 * its index back.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.dashboard_revamp.models.PersonaCategoryList

class PersonaAdaptor(
    private val context: Context,
    private val personaList: List<PersonaCategoryList>,
    private val navigation: PersonaAdaptorListener
) : RecyclerView.Adapter<PersonaViewHolder>() {

    /**
     * Receives the adapter position that was bound to the tapped row.
     */
    interface PersonaAdaptorListener {
        fun onMemberSelected(pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonaViewHolder {
        return PersonaViewHolder(parent, context, navigation)
    }

    override fun getItemCount(): Int = personaList.size

    override fun onBindViewHolder(holder: PersonaViewHolder, position: Int) {
        // The position is passed so the holder can style row 1 and report taps.
        holder.bindSuggestion(personaList[position], position)
    }

}
