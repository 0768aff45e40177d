/*
 * Logs foreground and background transitions of the lifecycle owner it observes, and on every stop
 * calls setIsActivDayzSync(true) on a PrefHelper. The helper is created in onCreate, so onCreate
 * must run before onStop.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities

class AppLifecycleListener(private val context: Context): DefaultLifecycleObserver {


    /**
     * If onStop arrives before onCreate has set this lateinit field, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var prefHelper : PrefHelper

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        prefHelper = PrefHelper(context)

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Utilities.showLog("zzz_AppLifecycleListener","App is in foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Utilities.showLog("zzz_AppLifecycleListener","App is in background")
        prefHelper!!.setIsActivDayzSync(true)
    }
}
