/*
 * Checks that the medical support card DoctorFacilitiesAdapter builds for entity type 3 lists only
 * the services marked active in the stored feature map. It also checks that tapping each row calls
 * the matching FitnessNavigation method. A dynamic proxy stands in for the navigation, records
 * each method name and returns null, so the calls are seen in order without any real screen.
 */
package com.selmevio.insurance.new_dashboard.doctorfacilities

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.selmevio.insurance.R
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.new_dashboard.DoctorFacilitiesAdapter
import com.selmevio.insurance.new_dashboard.MentalHealthEntity
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.utils.PrefHelper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MedicalSupportTest {

    @Test
    fun theMedicalSupportCardLeavesOutInactiveServicesAndOpensTheTappedOne() {
        val app = RuntimeEnvironment.getApplication()
        // Pharmacies are inactive, so two of the three services remain.
        PrefHelper(app).setMappedFeatures(Gson().fromJson("""{"HS_PRACTO_DOCTORS":{"ISACTIVE":true},
            "HS_PHARMACIES":{"ISACTIVE":false},"HS_DIAG_CENTRES":{"ISACTIVE":true}}""", MappedFeatures.DataBean::class.java))
        val opened = mutableListOf<String>()
        val navigation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FitnessNavigation::class.java)) { _, m, _ ->
            opened += m.name; null } as FitnessNavigation
        val adapter = DoctorFacilitiesAdapter(app, listOf(MentalHealthEntity(3, null, null, null, null)), navigation)
        val parent = FrameLayout(app)
        // Holders are created and bound by hand, with no layout, so only the adapter's own logic
        // runs.
        val card = adapter.createViewHolder(parent, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        val rows = card.itemView.findViewById<RecyclerView>(R.id.rvCareYourself).adapter!! as MedicalSupportAdapter
        assertEquals(2, rows.itemCount)
        // Each row is bound into a fresh holder of view type 0 and clicked in position order,
        // which sets the order of the opened list.
        for (i in 0 until 2) rows.createViewHolder(parent, 0).also { rows.bindViewHolder(it, i) }.itemView.performClick()
        assertEquals(listOf("navigateToDoctorSpecialist", "navigateToDiagnosticCenter"), opened)
    }
}
