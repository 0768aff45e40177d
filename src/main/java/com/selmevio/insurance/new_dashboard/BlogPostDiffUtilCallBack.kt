/*
 * Tells DiffUtil how a blog post list changed. Posts with the same id are the same item, and their
 * contents match only when the two BlogPost objects are equal.
 */
package com.selmevio.insurance.new_dashboard

import androidx.recyclerview.widget.DiffUtil
import com.selmevio.insurance.new_dashboard.model.BlogPost

class BlogPostDiffUtilCallBack(
    private val oldList: List<BlogPost>,
    private val newList: List<BlogPost>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    /**
     * Compares with BlogPost's equals; only same-id items that are unequal get redrawn.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
