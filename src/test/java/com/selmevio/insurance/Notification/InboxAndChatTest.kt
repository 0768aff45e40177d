/*
 * Opens DashboardActivity with a member session seeded in PrefHelper and checks two ways out of
 * it: the notification bell, which opens AppInboxActivity only while in-app notifications are on,
 * and the drawer's chat item, which starts the bot with the member's session in its payload.
 */
package com.selmevio.insurance.Notification

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.selmevio.insurance.R
import com.selmevio.insurance.Start
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.PrefHelper
import com.yellowmessenger.ymchat.YMChat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InboxAndChatTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Installs providers and writes the member id, mobile, token and name to PrefHelper before the
     * activity exists, then builds and idles the dashboard.
     */
    private fun dashboard(): DashboardActivity {
        Start.installProviders()
        PrefHelper(app).apply { setMembershipId("PHM6641001"); setMobileNumber("9812345671"); setToken("session-6641"); setName("Priya Nair") }
        return Robolectric.buildActivity(DashboardActivity::class.java).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes one queued intent per call, so this loop drains every
            // start made while the dashboard loaded and later checks see only the test's own taps.
            while (shadowOf(app).nextStartedActivity != null) Unit
        }
    }

    @Test
    fun bellOpensTheInboxOnlyWhenInAppNotificationsAreOn() {
        val home = dashboard()
        // With notifications off the bell starts nothing and shows a dialog instead.
        PrefHelper(app).setNotifOnOff(false)
        home.findViewById<View>(R.id.btn_notification).performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        PrefHelper(app).setNotifOnOff(true)
        home.findViewById<View>(R.id.btn_notification).performClick()
        val toInbox = shadowOf(app).nextStartedActivity
        assertEquals(AppInboxActivity::class.java.name, toInbox.component!!.className)
        // The inbox is built from the intent the bell started; with no notifications its no-data
        // layout shows, and its back button finishes it.
        val inbox = Robolectric.buildActivity(AppInboxActivity::class.java, toInbox).setup().get()
        assertEquals("Notifications", inbox.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(View.VISIBLE, inbox.findViewById<View>(R.id.nodataLayout).visibility)
        inbox.findViewById<View>(R.id.goBackButton).performClick()
        assertTrue(inbox.isFinishing)
    }

    @Test
    fun chatWithUsStartsTheBotWithTheMembersSession() {
        val home = dashboard()
        // Fires the chatbot menu item as the drawer would; afterward the YMChat singleton's
        // payload must carry the id, token and name seeded in dashboard().
        home.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.chatbot, 0)
        val payload = YMChat.getInstance().config.payload
        assertEquals("PHM6641001", payload["memberId"])
        assertEquals("session-6641", payload["token"])
        assertEquals("Priya Nair", payload["userFullName"])
    }
}
