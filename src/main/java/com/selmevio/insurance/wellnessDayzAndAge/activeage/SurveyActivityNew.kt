/*
 * Shows the survey screen by inflating its layout through data binding and laying out the rvTitles
 * RecyclerView as a horizontal row. onCreate must run before binding or linearLayoutManager is
 * read, because both are lateinit.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activeage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivitySurveyNewBinding

class SurveyActivityNew : AppCompatActivity() {
    private lateinit var binding: ActivitySurveyNewBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var list = ArrayList<String>()
    private var adapter: QuestionsRecyclerAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call inflates the layout, sets it as the content view and returns the binding, so
        // it has to come before binding.rvTitles is used.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_survey_new)
        // With false for reverseLayout, items run from the start edge to the end edge.
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTitles.layoutManager = linearLayoutManager
    }

}
