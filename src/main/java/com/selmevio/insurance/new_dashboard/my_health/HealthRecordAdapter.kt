/*
 * Binds a fixed list of SubCard items to a RecyclerView, one HealthRecordViewHolder per row. All
 * rows share one view type, and each holder gets the parent and context when created and then the
 * item with its position when bound.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.models.HealthRecordResponseNew

class HealthRecordAdapter (private val context: Context, private val suggestions: List<HealthRecordResponseNew.SubCard>) :
      RecyclerView.Adapter<HealthRecordViewHolder>() {

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthRecordViewHolder {
          return HealthRecordViewHolder(parent, context)
      }

      override fun getItemCount(): Int {
          return suggestions.size
      }

      override fun onBindViewHolder(holder: HealthRecordViewHolder, position: Int) {
          holder.bindSuggestion(suggestions[position],position)
      }

}
