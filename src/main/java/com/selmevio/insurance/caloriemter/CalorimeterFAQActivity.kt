/*
 * Shows a back button and a list of three calorimeter FAQ entries whose question and answer text
 * come from string resources; tapping a row shows or hides its answer. onCreate builds the
 * QuestionsAns list and hands it to ListAdapterCal, which reads each item by its position.
 */
package com.selmevio.insurance.caloriemter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityCalorimeterFAQBinding

class CalorimeterFAQActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCalorimeterFAQBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalorimeterFAQBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBackButton.setOnClickListener {
            finish()
        }
        val list = ArrayList<QuestionsAns>()
        val list1 = QuestionsAns(getString(R.string.cal_faq_ques1), getString(R.string.cal_faq_ans1))
        val list2 = QuestionsAns(getString(R.string.cal_faq_ques2), getString(R.string.cal_faq_ans2))
        val list3 = QuestionsAns(getString(R.string.cal_faq_ques3), getString(R.string.cal_faq_ans3))

        list.add(list1)
        list.add(list2)
        list.add(list3)

        val listAdapter = ListAdapterCal(this, list)
        binding.listQNA.adapter = listAdapter
    }

    class ListAdapterCal(val context: Context, val list: ArrayList<QuestionsAns>) : BaseAdapter() {
        private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // convertView is not reused, so each call inflates a fresh row; the expanded flag
            // below lives only in that row's click listener and starts collapsed again whenever
            // the list rebuilds the row.
            val rowView = inflater.inflate(R.layout.faq_calfaq_list_item, parent, false)
            val txtQuestions = rowView.findViewById<View>(R.id.txt_questions) as TextView
            val txtAnswers = rowView.findViewById<View>(R.id.txt_answers) as TextView
            val llMain = rowView.findViewById<View>(R.id.ll_main) as LinearLayout
            txtQuestions.text = list.get(position).question
            txtAnswers.text = list.get(position).answers
            var isExpanded = false
            // The first tap always sets the answer VISIBLE because isExpanded starts false; each
            // later tap alternates between GONE and VISIBLE.
            llMain.setOnClickListener {
                if (isExpanded) {
                    //to collapse
                    isExpanded = false
                    txtAnswers.visibility = View.GONE
                } else {
                    //to expand
                    isExpanded = true
                    txtAnswers.visibility = View.VISIBLE
                }

            }
            return rowView
        }

        override fun getItem(position: Int): Any {

            return list.get(position)
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Uses the position as the row id, so the three entries get ids 0 to 2.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()

        }

    }
}
