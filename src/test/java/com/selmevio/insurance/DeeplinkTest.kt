package com.selmevio.insurance

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeeplinkTest {

    @Test
    fun aDeepLinkOpensTheScreenItNamesWithItsParameters() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val listener = object : PolicytListAdapter.PolicyDropDownEventListener {
            override fun selectedPolicy(policyNumber: String, isShowRenew: Boolean, memberId: String, policyName: String, policyExpired: String, email: String,
                                        fullName: String, gender: String, mobilePhone: String, lName: String, mName: String, dateOfBirth: String) {}
        }
        Deeplink().navigateToDeepLink(app, Uri.parse("https://app.insurer.example/open?deepLinkTo=corporate_benefit&moduleName=Gym"), activity, activity, listener, false)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, opened.component!!.className)
        assertEquals("corporate_benefit", opened.getStringExtra("fromNotifications"))
        assertEquals("Gym", opened.getStringExtra("moduleName"))
    }
}
