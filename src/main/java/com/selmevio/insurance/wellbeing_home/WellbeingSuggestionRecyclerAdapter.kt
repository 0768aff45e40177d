/*
 * Shows a list of suggestion texts whose background and text colour follow each item's isSelected
 * flag. Selection state lives in the WellbeingSuggestionModel objects passed in, not in the view
 * holders, so the adapter reads and changes that shared list directly. A tap flips the tapped
 * item's flag, asks for every row to be redrawn, and then passes the item's text, ID, position and
 * new state to the listener.
 */
package com.selmevio.insurance.wellbeing_home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R

class WellbeingSuggestionRecyclerAdapter(
    private val context: Context,
    private val suggestions: List<WellbeingSuggestionModel>,
    private val mListener: suggestionsListener) :
    RecyclerView.Adapter<WellbeingSuggestionViewHolder>() {

    /**
     * The host implements this callback; isSelected is the state after the tap, so true means the
     * item has just become selected.
     */
    interface suggestionsListener{
        fun onSuggestionClicked(name:String, listID:Int, position:Int, isSelected:Boolean)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WellbeingSuggestionViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.wellbeing_suggestion_recycler_item, parent, false)
        return WellbeingSuggestionViewHolder(
            view,
            context
        )
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holder: WellbeingSuggestionViewHolder, position: Int) {
        holder.txtSuggestion.text = suggestions.get(position).Suggestions
        // Both branches set the background and the text colour because holders are recycled, so a
        // row last drawn as selected must be reset when it shows an unselected item.
        if(suggestions.get(position).isSelected){
            holder.txtSuggestion.setBackgroundResource(R.color.hhs_amber_txt)
            holder.txtSuggestion.setTextColor(context.resources.getColor(R.color.white))
        } else {
            holder.txtSuggestion.setBackgroundResource(R.drawable.mypolicy_pdf_text_bg)
            holder.txtSuggestion.setTextColor(context.resources.getColor(R.color.black))
        }

        // Toggle the selection state and report the new state to the listener
        holder.txtSuggestion.setOnClickListener(View.OnClickListener { v: View? ->
            var isControlSelected = false
            if(suggestions.get(position).isSelected){
                suggestions.get(position).isSelected = false
            }else{
                suggestions.get(position).isSelected = true
                isControlSelected = true
            }
            // Every row is rebound because the only change is to the model flag, and the views
            // pick it up on the next bind.
            notifyDataSetChanged()
            // Example: tapping an unselected item at position 2 sets its flag to true and reports
            // position 2 with true; tapping it again reports false.
            mListener.onSuggestionClicked(suggestions.get(position).Suggestions, suggestions.get(position).ID, position, isControlSelected)

        })


    }


}
