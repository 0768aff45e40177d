/*
 * Feeds a list of progress items into a RecyclerView, one row per item, each showing its title, a
 * 1-based position number and a progress bar. Each holder looks up its three views once when
 * created, and every bind then copies one item's title, max and progress onto them. The adapter
 * also remembers the holder it created most recently, so updateProgress can set that row's bar
 * directly without touching the list.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activeage

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.new_dashboard.inflate

class QuestionsRecyclerAdapter(private var list: ArrayList<ProgressObject>) :
    RecyclerView.Adapter<QuestionsRecyclerAdapter.QuestionViewHolder>() {
    /**
     * Holds only the most recently created holder, so it points to whichever row was inflated
     * last, not to any chosen position.
     */
    private var mHolder: QuestionViewHolder? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val mView = parent.inflate(R.layout.question_row_item, false)
        val mViewContactViewContactViewHolder = QuestionViewHolder(mView)
        mHolder =mViewContactViewContactViewHolder
        return mViewContactViewContactViewHolder
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        holder.txt_q_title!!.text = list[position].title
        // Max is set before progress because ProgressBar clamps progress to the current max; for
        // example, progress 150 set first against the default max of 100 would be stored as 100.
        holder.question_progressBar!!.max =list[position].max
        holder.question_progressBar!!.progress = list[position].progress
        // Shows the position counted from one, so position 0 shows "1".
        holder.txt_count!!.text = (position +1).toString()

    }
    fun updateProgress(progress:Int){
        // Does nothing if no holder has been created yet, or if that row's layout has no progress
        // bar; the list item stays unchanged, so a later rebind restores its stored progress.
        if (mHolder !=null && mHolder!!.question_progressBar != null) {
            mHolder!!.question_progressBar!!.progress = progress
        }
    }
    override fun getItemCount(): Int {
        return list.size
    }
    class QuestionViewHolder(v: View) :
        RecyclerView.ViewHolder(v), View.OnClickListener {
        private var item: String? = null
        private var view: View = v
        var  txt_q_title: TextView?
        var  txt_count: TextView?
        var  question_progressBar: ProgressBar?
        override fun onClick(v: View) {
        }
        /**
         * The views are found once per holder and reused on every rebind of that holder.
         */
        init {
            v.setOnClickListener(this)
            txt_q_title = view.findViewById(R.id.txt_q_title)
            txt_count = view.findViewById(R.id.txt_count)
            question_progressBar = view.findViewById(R.id.question_progressBar)
        }

        companion object {
            private val QLIST = "question_list"
        }
    }
}
