package com.dravatro.aktivocore

import com.dravatro.aktivocore.data.local.AktivoCoreDatabase
import com.dravatro.aktivoelk.network.ElkApiClient
import com.dravatro.aktivoelk.utils.SingletonHolder

/**
 * The SDK keeps process-wide singletons bound to the first context; each Robolectric test has its
 * own application, so tests drop them first.
 */
fun resetSdkSingletons() {
    AktivoCoreDatabase::class.java.getDeclaredField("INSTANCE").apply {
        isAccessible = true
        (get(null) as AktivoCoreDatabase?)?.close()
        set(null, null)
    }
    SingletonHolder::class.java.getDeclaredField("instance").apply {
        isAccessible = true
        set(ElkApiClient.Companion, null)
    }
}
