/*
 * Shows the comments of one community feed item as rows with the author, the text, a relative
 * time, a cheers count and replies. When a comment has more than two replies, only the first two
 * are shown, and a toggle switches between those two and all of them. Likes, replies, deletes and
 * reaching the last row are passed to the CommentsAdapterListener given by the host. Report and
 * edit open their screens directly, carrying the feed and comment ids. The options popup is
 * rebuilt on every tap, and which items it shows depends on whether the comment's member id
 * matches the stored membership id.
 */
package com.selmevio.insurance.Dashboard.Community.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.Community.CommunityEditCommentActivity
import com.selmevio.insurance.Dashboard.Community.CommunityReportActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.R.ViewIds
import com.selmevio.insurance.models.Comments
import com.selmevio.insurance.models.NestedComments
import com.selmevio.insurance.utils.DateTimeUtils
import com.selmevio.insurance.utils.PrefHelper
import com.bumptech.glide.Glide

/**
 * The adapter only reads listComments and never changes it, so the host must change the list and
 * notify the adapter itself. feedid is only forwarded in the report and edit intents.
 */
class CommunityCommentsRecyclerAdapter(
    val mContext: Context,
    val listComments: List<Comments>,
    val feedid: String?,
    val mListener: CommentsAdapterListener
) : RecyclerView.Adapter<CommunityCommentsRecyclerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.community_comments_recycler_item, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return listComments.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comments = listComments[position]
        // This runs each time the final position is bound, re-binds included, so the listener can
        // get the same id more than once. With 10 comments, binding position 9 passes true and the
        // id of listComments[9].
        if (position == listComments.size - 1) mListener.lastItemVisible(
            true,
            listComments.get(listComments.size - 1).id
        )
        Glide.with(mContext).load(comments.imgUrl).into(holder.imgProfilePic)
        // A null lastName leaves just the first name, which avoids a trailing space.
        if (comments.lastName != null) {
            holder.textUserName.text = comments.firstName + " " + comments.lastName
        } else {
            holder.textUserName.text = comments.firstName
        }
        holder.textComment.text = comments.comment
        holder.textCommentTime.text = " • " + DateTimeUtils.getTimeAgo(comments.timeTimemillis, mContext)
        // Row views are recycled, so both branches set the divider and nested list visibility
        // explicitly. Otherwise a row could keep the state of another comment.
        if (comments.nestedComments.size == 0) {
            holder.viewDivider.visibility = View.GONE
            holder.recyclerNestedComments.visibility = View.GONE
        } else {
            holder.viewDivider.visibility = View.VISIBLE
            holder.recyclerNestedComments.visibility = View.VISIBLE

            var listNestedComments: ArrayList<NestedComments> = ArrayList()

            // With two or fewer replies all of them fit, so the toggle is hidden and the full list
            // is bound.
            if (comments.nestedComments.size <= 2) {
                holder.textViewReplies.visibility = View.GONE
                holder.recyclerNestedComments.setAdapter(CommunityNestedCommentsAdapter(mContext, comments.nestedComments))
            } else if (comments.nestedComments.size > 2) {
                holder.textViewReplies.visibility = View.VISIBLE
                // This copies only the first two replies into the preview list. With 5 replies,
                // listNestedComments holds the items at indices 0 and 1.
                for (i in 0..comments.nestedComments.size - 1) {
                    if (i < 2)
                        listNestedComments.add(comments.nestedComments.get(i))
                }

                holder.textViewReplies.setOnClickListener(View.OnClickListener {
                    // The expanded or collapsed state is read back from the button's label, so
                    // these literals must match the text set when binding. Each tap swaps in a new
                    // nested adapter over either the full list or the preview list.
                    if(holder.textViewReplies.text.equals("View all replies")){
                        holder.textViewReplies.setText("Show less")
                        holder.recyclerNestedComments.setAdapter(CommunityNestedCommentsAdapter(mContext, comments.nestedComments))
                    }else{
                        holder.textViewReplies.setText("View all replies")
                        holder.recyclerNestedComments.setAdapter(CommunityNestedCommentsAdapter(mContext, listNestedComments))
                    }

                })
                // Each bind starts collapsed, because a recycled holder may still show "Show less"
                // from another row.
                holder.textViewReplies.setText("View all replies")
                holder.recyclerNestedComments.setAdapter(CommunityNestedCommentsAdapter(mContext, listNestedComments))
            }
        }

        holder.imgMore.setOnClickListener {
            ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent("community", "click-button", "comment options", null)
            val menuBuilder = MenuBuilder(mContext)
            val inflater = MenuInflater(mContext)
            inflater.inflate(R.menu.comments_more_popup, menuBuilder)
            val optionsMenu = MenuPopupHelper(mContext, menuBuilder, it)
            optionsMenu.setForceShowIcon(true)
            // Edit and delete start hidden. The report item is set in both branches below.
            menuBuilder.findItem(ViewIds.edit_item).isVisible = false
            menuBuilder.findItem(ViewIds.delete_item).isVisible = false
            // The check ignores case. The owner of the comment gets edit and delete, and everyone
            // else gets report only.
            if (comments.memberid.equals(PrefHelper(mContext).membershipId, true)) {
                //These items will be visible if you are member of that post
                menuBuilder.findItem(ViewIds.report_item).isVisible = false
                menuBuilder.findItem(ViewIds.edit_item).isVisible = true
                menuBuilder.findItem(ViewIds.delete_item).isVisible = true
            } else {
                //These items will be visible if you are not member of that post
                menuBuilder.findItem(ViewIds.report_item).isVisible = true
            }
            menuBuilder.setCallback(object : MenuBuilder.Callback {
                override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                    when (item.itemId) {
                        ViewIds.report_item -> {
                            ActivHealthApplication.getInstance().getAnalyticsClass()
                                .setFirebaseLogEvent("community", "click-button", "report comment", null)
                            //This is the code to navigate your app screen
                            val intent = Intent(mContext, CommunityReportActivity::class.java)
                            // The report screen reads "feed_id"/"comment_id" while the edit screen
                            // below uses "feedid"/"commentid". Each key must match what its
                            // activity reads.
                            intent.putExtra("feed_id", feedid)
                            intent.putExtra("comment_id", comments.id)
                            mContext.startActivity(intent, null)
                        }
                        ViewIds.edit_item -> {
                            ActivHealthApplication.getInstance().getAnalyticsClass()
                                .setFirebaseLogEvent("community", "click-button", "edit comment", null)
                            val intent = Intent(mContext, CommunityEditCommentActivity::class.java)
                            intent.putExtra("feedid", feedid)
                            intent.putExtra("commentid", comments.id)
                            // The current text is passed so the edit screen can show it before
                            // changes.
                            intent.putExtra("comment", comments.comment)
                            mContext.startActivity(intent, null)
                        }
                        ViewIds.delete_item -> {
                            ActivHealthApplication.getInstance().getAnalyticsClass()
                                .setFirebaseLogEvent("community", "click-button", "delete comment", null)
                            // Deletion is left to the listener. It gets the position captured when
                            // this row was bound.
                            mListener.onDeleteClicked(comments.id, position)
                        }
                    }
                    return false
                }

                override fun onMenuModeChange(menu: MenuBuilder) {}
            })

            optionsMenu.show()
        }

        // The count is shown directly before the label, so totalLikes 3 shows "3 Cheers".
        holder.txtTotalLikes.text = "${comments.totalLikes} Cheers"
        // A userReaction of exactly 1 shows the selected clap, and any other value shows the
        // default icon.
        if (comments.userReaction == 1)
            holder.imgCommentLike.setImageResource(R.drawable.ic_clap_selected)
        else holder.imgCommentLike.setImageResource(R.drawable.ic_clap_default)
        holder.llLikeDislikeComment.setOnClickListener {
            // The current reaction goes along so the listener can tell a like from an unlike.
            mListener.onCommentLikeClicked(comments.id, position, comments.userReaction)
        }

        holder.llReply.setOnClickListener {
            mListener.onReplyClicked(comments.id, position)
        }

    }

    /**
     * Looks up each child view once per inflated row, so binding can reuse them without searching
     * again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProfilePic = itemView.findViewById<ImageView>(ViewIds.img_user_pic)
        val imgMore = itemView.findViewById<ImageView>(ViewIds.img_more)
        val imgCommentLike = itemView.findViewById<ImageView>(ViewIds.img_post_like)
        val txtTotalLikes = itemView.findViewById<TextView>(ViewIds.text_total_likes)
        val textUserName = itemView.findViewById<TextView>(ViewIds.text_user_name)
        val textComment = itemView.findViewById<TextView>(ViewIds.text_comment)
        val textCommentTime = itemView.findViewById<TextView>(ViewIds.text_comment_time)
        val llLikeDislikeComment = itemView.findViewById<LinearLayout>(ViewIds.ll_like_dislike)
        val llReply = itemView.findViewById<LinearLayout>(ViewIds.ll_reply)
        val viewDivider = itemView.findViewById<View>(ViewIds.viewDivider)
        val recyclerNestedComments = itemView.findViewById<RecyclerView>(ViewIds.recycler_nested_comments)
        val textViewReplies = itemView.findViewById<TextView>(ViewIds.text_view_replies)

    }


    /**
     * Implemented by the host. The adapter only reports events here and changes no data itself.
     */
    interface CommentsAdapterListener {
        fun onCommentLikeClicked(commentid: Int, position: Int, liked: Int)
        fun onDeleteClicked(commentid: Int, position: Int)
        fun onReplyClicked(id: Int, position: Int)
        fun lastItemVisible(isVisible: Boolean, commentid: Int)
    }

}
