/*
 * Feeds the language rows into a RecyclerView. It creates one view holder per row and binds each
 * holder to its entity and position, and the holder passes taps to the navigation callback.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.login_Registration.ForgotSelectMemberEntity

class ChangeLanguageAdapter(
    private val context: Context,
    private val suggestions: List<ForgotSelectMemberEntity>,
    private val navigation: ChangeLanguageNavigation
) : RecyclerView.Adapter<ChangeLanguageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeLanguageViewHolder {
        return ChangeLanguageViewHolder(parent, navigation, context)
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holder: ChangeLanguageViewHolder, position: Int) {
        // The position is handed to the holder so that a click reports the same index the activity
        // uses to pick the language.
        holder.bindSuggestion(suggestions[position], position)
    }

}
