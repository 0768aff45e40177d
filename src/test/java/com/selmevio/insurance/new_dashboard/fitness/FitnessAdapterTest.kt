/*
 * Exercises FitnessAdapter and DoctorFacilitiesAdapter through the public RecyclerView API.
 * FitnessNavigation is a recording proxy that logs each call as name(args). The first test lays
 * out a list so the tab strip inside the first card is inflated. It then checks the strip's two
 * tabs: their label, which one is highlighted, and that tapping each asks for blog or video posts
 * by index. The second binds a history row from each adapter, and each must open history with its
 * own key. The third attaches the adapter to an activity, adds a page of ten posts and counts the
 * blog grid's children.
 */
package com.selmevio.insurance.new_dashboard.fitness

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.new_dashboard.DoctorFacilitiesAdapter
import com.selmevio.insurance.new_dashboard.MentalHealthEntity
import com.selmevio.insurance.new_dashboard.model.BlogPost
import com.selmevio.insurance.new_dashboard.model.CustomFields
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
            // With 1 as the third argument, the test expects the tab at index 1 to be the
            // highlighted one.
            adapter = FitnessAdapter(app, listOf(MentalHealthEntity(2, "Fitness", null, null, null)), 1, emptyList(), arrayListOf(), navigation)
            // Without measure and layout the RecyclerView creates no children, and
            // findViewHolderForAdapterPosition returns null. The height is capped at 2000.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
        val tabs = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvCareYourself)
        // A child count above zero shows that the inner strip was laid out too, not just bound.
        assertTrue(tabs.childCount > 0)
        val strip = tabs.adapter!!
        assertEquals(2, strip.itemCount)
        // Binds positions 0 and 1 into new holders, in that order, and destructures their views.
        val (blogs, videos) = (0..1).map { i -> strip.createViewHolder(tabs, 0).also { strip.bindViewHolder(it, i) }.itemView }
        assertEquals("Fitness", blogs.findViewById<TextView>(R.id.txtLabel).text.toString())
        // The selected tab's title is white, and the other uses the unselected discover colour.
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
        // One history row comes from each adapter, built from entity types 8 and 4, and is clicked
        // in list order.
        for (adapter in listOf(FitnessAdapter(app, listOf(MentalHealthEntity(8, null, null, null, null)), 0, emptyList(), arrayListOf(), navigation),
                DoctorFacilitiesAdapter(app, listOf(MentalHealthEntity(4, null, null, null, null)), navigation)))
            adapter.createViewHolder(parent, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView.performClick()
        assertEquals(listOf("navigateToCareyourselfHistory(fitness)", "navigateToCareyourselfHistory(doctor)"), asked)
    }

    @Test
    fun aFurtherPageOfPostsJoinsTheBlogGrid() {
        // A real activity is used so the list is attached to a window and lays out on the looper.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val navigation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FitnessNavigation::class.java)) { _, _, _ -> null } as FitnessNavigation
        // Posts get ids from the range, so page(2..11) gives ten posts, with ids 2 to 11.
        fun page(ids: IntRange) = ids.map { BlogPost(it, "https://blog.insurer.example/$it", "Post $it", "", "", "", emptyArray(), CustomFields(emptyArray(), emptyArray())) }
        val adapter = FitnessAdapter(activity, listOf(MentalHealthEntity(2, "Fitness", null, null, null), MentalHealthEntity(3, null, null, null, null)),
            0, emptyList(), ArrayList(page(1..1)), navigation)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        // One starting post plus this page of ten makes the eleven that the grid must hold.
        adapter.updateEmployeeListItems(page(2..11))
        shadowOf(Looper.getMainLooper()).idle()
        // Position 1 is the second entity, which holds the blog grid. childCount counts only
        // laid-out children, so all eleven must be laid out.
        assertEquals(11, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rvCareYourself).childCount)
    }
}
