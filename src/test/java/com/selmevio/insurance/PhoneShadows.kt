package com.selmevio.insurance

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowConnectivityManager
import java.util.Locale

/*
 * What a phone answers and Robolectric, the host, does not (README: "The host does only what a phone would").
 * src/test/resources/robolectric.properties registers these for every run, with Dashboard.ShadowRetrofitPlatform.
 */

/**
 * Play services' part of Dynamic Links (FirebaseDynamicLinks' implementation, zze in this release). A long dynamic link
 * carries its target in its `link` parameter, which the phone reads without a server: the answer's link data holds that
 * target. Any other link is no dynamic link, and is answered as Play services does, with a completed task without link data.
 */
@Implements(className = "com.google.firebase.dynamiclinks.internal.zze", isInAndroidSdk = false)
class ShadowPlayServicesDynamicLinks {
    @Implementation
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData> = Tasks.forResult(intent.data?.getQueryParameter("link")?.let {
        PendingDynamicLinkData(DynamicLinkData(intent.dataString, it, 0, System.currentTimeMillis(), Bundle(), null))
    })
}

/**
 * A phone's geocoder: a fix is in the nearest of the places it knows, and the address stands at the fix itself. A place in no
 * town, as the expressway's ghat between Mumbai and Pune, has an address without a locality.
 */
@Implements(Geocoder::class)
class ShadowPhoneGeocoder {
    private class Place(val line: String, val city: String?, val latitude: Double, val longitude: Double)

    private val places = listOf(Place("Central Avenue, Powai, Mumbai, Maharashtra 400076, India", "Mumbai", 19.1200, 72.9070),
        Place("MIDC Road, Andheri East, Mumbai, Maharashtra 400069, India", "Mumbai", 19.1136, 72.8697),
        Place("FC Road, Shivajinagar, Pune, Maharashtra 411005, India", "Pune", 18.5308, 73.8475),
        Place("Mumbai - Pune Expressway, Maharashtra 410301, India", null, 18.7700, 73.3650))

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        val place = places.minBy { Math.hypot(it.latitude - latitude, it.longitude - longitude) }
        return listOf(Address(Locale.ENGLISH).apply {
            setAddressLine(0, place.line); locality = place.city; adminArea = "Maharashtra"; this.latitude = latitude; this.longitude = longitude
        }).take(maxResults)
    }
}

/** A phone's connected network reaches the internet: its capabilities hold INTERNET, which the host's own lack. */
@Implements(ConnectivityManager::class)
class ShadowPhoneConnectivityManager : ShadowConnectivityManager() {
    @Implementation
    override fun getNetworkCapabilities(network: Network?): NetworkCapabilities? = super.getNetworkCapabilities(network)?.let { held ->
        if (getNetworkInfo(network)?.isConnected != true) held
        else NetworkCapabilities(held).also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
    }
}
