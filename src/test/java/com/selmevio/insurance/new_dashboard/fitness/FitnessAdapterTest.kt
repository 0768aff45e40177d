package com.selmevio.insurance.new_dashboard.fitness

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.new_dashboard.DoctorFacilitiesAdapter
import com.selmevio.insurance.new_dashboard.MentalHealthEntity
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FitnessAdapterTest {

    @Test
    fun theFitnessTabsShowBlogsAndVideosWithTheChosenOneHighlighted() {
        val app = RuntimeEnvironment.getApplication()
        val asked = mutableListOf<String>()
        val navigation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FitnessNavigation::class.java)) { _, m, a ->
            asked += "${m.name}(${a?.joinToString()})"; null } as FitnessNavigation
        val list = RecyclerView(app).apply {
            layoutManager = LinearLayoutManager(app)
            adapter = FitnessAdapter(app, listOf(MentalHealthEntity(2, "Fitness", null, null, null)), 1, emptyList(), arrayListOf(), navigation)
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
        val tabs = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvCareYourself)
        assertTrue(tabs.childCount > 0)
        val strip = tabs.adapter!!
        assertEquals(2, strip.itemCount)
        val (blogs, videos) = (0..1).map { i -> strip.createViewHolder(tabs, 0).also { strip.bindViewHolder(it, i) }.itemView }
        assertEquals("Fitness", blogs.findViewById<TextView>(R.id.txtLabel).text.toString())
        assertEquals(ContextCompat.getColor(app, R.color.white), videos.findViewById<TextView>(R.id.txtTitle).currentTextColor)
        assertEquals(ContextCompat.getColor(app, R.color.discover_unselected_textcolor), blogs.findViewById<TextView>(R.id.txtTitle).currentTextColor)
        blogs.performClick()
        videos.performClick()
        assertEquals(listOf("getBlogPost(0)", "getVideoPost(1)"), asked)
    }

    @Test
    fun theHistoryRowsOfNutritionAndHealthFacilitiesOpenTheirHistory() {
        val app = RuntimeEnvironment.getApplication()
        val asked = mutableListOf<String>()
        val navigation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FitnessNavigation::class.java)) { _, m, a ->
            asked += "${m.name}(${a?.joinToString()})"; null } as FitnessNavigation
        val parent = FrameLayout(app)
        for (adapter in listOf(FitnessAdapter(app, listOf(MentalHealthEntity(8, null, null, null, null)), 0, emptyList(), arrayListOf(), navigation),
                DoctorFacilitiesAdapter(app, listOf(MentalHealthEntity(4, null, null, null, null)), navigation)))
            adapter.createViewHolder(parent, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView.performClick()
        assertEquals(listOf("navigateToCareyourselfHistory(fitness)", "navigateToCareyourselfHistory(doctor)"), asked)
    }
}
