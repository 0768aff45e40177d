package com.selmevio.insurance.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.models.Predictions

/**
 * The item count always follows userList, so changes to that list must be reported to the adapter.
 */
class CustomAdapter(val userList: ArrayList<Predictions>) :
    RecyclerView.Adapter<CustomAdapter.ViewHolder>() {

    class CustomViewHolder

    // This method creates a new view holder object
    // whenever required.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            CustomAdapter.ViewHolder {

        // This will pick up the layout container
        // from which we have to inflate the child
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.select_dialog_item_auto,
                parent,
                false)
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        return ViewHolder(v)
    }


    override fun onBindViewHolder(holder: CustomAdapter.ViewHolder, position: Int) {

        // This method matches each item in the
        // data set with the items of layout
        // container.
        holder.bindItems(userList)

    }


    /**
     * This reads the size at call time and is never cached.
     */
    override fun getItemCount(): Int {

        // This method determines the number of
        // items present in the data set.
        return userList.size
    }

    // This subclass basically treats each row of
// the list as a view item so that it could be
// handled properly
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {


        // This function connects each list item
        // with the recycler view
        fun bindItems(userList: ArrayList<Predictions>) {
            // These casts throw if the layout lacks these ids or they are not TextViews.
            val textViewName = itemView.findViewById(R.id.tvHeading) as TextView
            val textViewAddress = itemView.findViewById(R.id.tvDetail) as TextView

            textViewName.text = userList[position].structured_formatting.main_text
            textViewAddress.text = userList[position].structured_formatting.secondary_text

        }
    }
}
