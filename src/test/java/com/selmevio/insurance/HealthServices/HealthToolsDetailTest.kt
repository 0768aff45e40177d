/*
 * Checks the health tools detail screen end to end. Two tools are parsed from JSON with Gson and
 * passed as a Serializable extra under "healthTools_model". The intent goes through a parcel round
 * trip before the activity is built from it. The test then checks that the recycler lists both
 * tools, that a bound row shows the second tool's title and first sub-description, and that
 * tapping the row starts a screen carrying that tool's url under "url".
 */
package com.selmevio.insurance.HealthServices

import android.content.Intent
import android.os.Parcel
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.selmevio.insurance.R
import com.selmevio.insurance.models.HealthToolsResponse
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HealthToolsDetailTest {

    @Test
    fun seeAllHandsTheToolsToTheirOwnScreenAndATapOpensOne() {
        val app = RuntimeEnvironment.getApplication()
        val tools = Gson().fromJson("""{"code":1,"data":{"posts":[{"title":"BMI calculator","url":"https://tools.example/bmi","customFields":{"subDescr":["Know your body mass index"]}},
            {"title":"Heart age","url":"https://tools.example/heart","customFields":{"subDescr":["How old is your heart"]}}]}}""", HealthToolsResponse::class.java)
        // The cast makes putExtra take its Serializable overload, and the key has to match the one
        // the activity reads its list from.
        val sent = Intent(app, HealthToolsDetailActivity::class.java).putExtra("healthTools_model", tools.data.posts as Serializable)
        // Starting a screen parcels its intent, as Android does between processes.
        val parcel = Parcel.obtain().apply { sent.writeToParcel(this, 0); setDataPosition(0) }
        // The activity gets the intent read back out of the parcel, so the list it shows is
        // whatever survived serialization.
        val activity = Robolectric.buildActivity(HealthToolsDetailActivity::class.java, Intent.CREATOR.createFromParcel(parcel)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_health_tools)
        // Binds position 1 into a fresh holder of view type 0 rather than laying out the list, so
        // the row shows the second tool, "Heart age".
        val row = list.adapter!!.run { createViewHolder(list, 0).also { bindViewHolder(it, 1) } }.itemView
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Heart age / How old is your heart", row.findViewById<TextView>(R.id.txt_tools_name).text.toString() + " / " +
            row.findViewById<TextView>(R.id.txt_tools_desc).text)
        // ll_main is the clickable container of the row; the click should start a screen for the
        // tool bound at position 1.
        row.findViewById<android.view.View>(R.id.ll_main).performClick()
        assertEquals("https://tools.example/heart", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    }
}
