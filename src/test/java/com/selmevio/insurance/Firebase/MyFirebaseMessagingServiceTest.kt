package com.selmevio.insurance.Firebase

import android.app.NotificationManager
import android.content.Context
import com.selmevio.insurance.ClaimsAndSupport.TrackClaimsActivity
import com.selmevio.insurance.utils.PrefHelper
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    @Test
    fun theAppsOwnPushIsShownAndOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        PrefHelper(app).membershipId = "PHM4217001"
        val data = """{"notification_id":40,"template_id":7,"title":"Claim RR-261215-00001","body":"Your claim is under review",
            "channel_id":"claims","channel_name":"Claims","buttonArray":[{"name":"Track"},{"name":"Later"}],
            "parameters":{"redirect_to":"track_claims","member_ID":"PHM4217001"}}"""
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("stand-in@fcm").addData("mydata", data).build())
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(7)
        assertEquals("Claim RR-261215-00001", shadowOf(shown).contentTitle)
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(TrackClaimsActivity::class.java.name, opens.component!!.className)
        assertEquals("track_claims", opens.getStringExtra("fromNotifications"))
    }
}
