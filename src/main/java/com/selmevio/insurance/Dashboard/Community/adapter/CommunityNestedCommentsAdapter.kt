/*
 * Shows a flat list of replies, each with an avatar loaded through Glide, the author's name, the
 * text and a relative time. CommunityCommentsRecyclerAdapter creates it with either every reply of
 * a comment or a two-item preview, and creates a new one whenever it switches between them. It
 * keeps no state beyond the list it is given.
 */
package com.selmevio.insurance.Dashboard.Community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.R.ViewIds
import com.selmevio.insurance.models.NestedComments
import com.selmevio.insurance.utils.DateTimeUtils
import com.bumptech.glide.Glide

class CommunityNestedCommentsAdapter(
    val context: Context,
    val listNestedComments: List<NestedComments>
) :
    RecyclerView.Adapter<CommunityNestedCommentsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_nested_comments, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return listNestedComments.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comments = listNestedComments[position]
        Glide.with(context).load(comments.imgUrl).into(holder.imgProfilePic)
        // The name rule matches the top-level comments: a null lastName shows the first name
        // alone.
        if (comments.lastName != null) {
            holder.textUserName.text = comments.firstName + " " + comments.lastName
        } else {
            holder.textUserName.text = comments.firstName
        }
        holder.textComment.text = comments.comment
        // The bullet prefix joins the time to the name on the same line, the same as for top-level
        // comments.
        holder.textCommentTime.text = " • " + DateTimeUtils.getTimeAgo(comments.timeTimemillis, context)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProfilePic = itemView.findViewById<ImageView>(ViewIds.img_user_pic)
        val textUserName = itemView.findViewById<TextView>(ViewIds.text_user_name)
        val textComment = itemView.findViewById<TextView>(ViewIds.text_comment)
        val textCommentTime = itemView.findViewById<TextView>(ViewIds.text_comment_time)
    }

}
