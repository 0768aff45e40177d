/*
 * Single observer that writes whether all Google Fit permissions were granted into a shared
 * boolean reference. The caller gets the result by reading that reference after subscribing, not
 * from a return value.
 */
package com.selmevio.insurance.new_dashboard

import android.util.Log
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

class GooglePermissionObserver (
    private val isGooglePermissionGranted: Ref.BooleanRef
): SingleObserver<Boolean> {
    override fun onSubscribe(d: Disposable) {}
    /**
     * Errors are dropped, so the reference keeps whatever value it held before.
     */
    override fun onError(e: Throwable) {}
    override fun onSuccess(t: Boolean) {
        if (t) {
            Log.e("HERE", "All google fit permissions granted")
            Log.i("zzz", "checkGooglePermission  true")
            isGooglePermissionGranted.element = true
        } else {
            Log.e("HERE", "All google fit permissions not granted")
            Log.i("zzz", "checkGooglePermission  false")
            isGooglePermissionGranted.element = false
        }
    }
}
