package com.dravatro.aktivocore

import com.dravatro.aktivocore.data.local.AktivoCoreDatabase
import com.dravatro.aktivocore.network.AktivoApiClient
import com.dravatro.aktivocore.utils.ConfigurationHelper
import com.dravatro.aktivoelk.network.ElkApiClient
import com.dravatro.aktivoelk.utils.SingletonHolder
import com.google.android.gms.auth.api.signin.internal.Storage
import org.robolectric.RuntimeEnvironment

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
    for ((type, name) in listOf(AktivoApiClient::class.java to "mInstance", ConfigurationHelper::class.java to "instance")) {
        type.getDeclaredField(name).apply {
            isAccessible = true
            set(null, null)
        }
    }
    // Google sign-in keeps the signed-in account in its storage and in a process-wide cache.
    Storage.getInstance(RuntimeEnvironment.getApplication()).clear()
    Class.forName("com.google.android.gms.auth.api.signin.internal.zzp").getDeclaredField("zzbn").apply {
        isAccessible = true
        set(null, null)
    }
    SingletonHolder::class.java.getDeclaredField("instance").apply {
        isAccessible = true
        set(ElkApiClient.Companion, null)
    }
}
