/*
 * Reacts to the outcome of a completable Aktivo user authentication by updating a HomeNewFragment.
 * On success it marks the fragment authenticated, hides the lifestyle-score loading, connect and
 * score views, saves the flag in preferences and then calls checkPermission. On error it saves
 * false, shows the connect view and hides the loading and score views.
 */
package com.selmevio.insurance.new_dashboard

import android.util.Log
import android.view.View
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.utils.PrefHelper
import io.reactivex.observers.DisposableCompletableObserver

class AktivoObserver(
    private val aktivoId: String,
    private val fragment: HomeNewFragment
): DisposableCompletableObserver() {
    override fun onComplete() {
        Log.e("AKTIVO", " USER COMPLETE" + aktivoId)
        Log.i("zzz", " authenticate complete" + aktivoId)
        // Set before the visibility check, so the flag changes even when the fragment is not
        // visible.
        fragment.isAktivoUserAuthenticated = true
        if (fragment.isVisible) {
            // View and preference updates go through runOnUiThread, so they run on the main thread
            // whichever thread signals completion.
            fragment.activity?.runOnUiThread {
                fragment.binding.vwLifestyleScoreLoading.visibility = View.GONE
                PrefHelper(ActivHealthApplication.getInstance())
                    .setAktivoUserAuthenticate(true)
                fragment.binding.vwLifestyleScoreConnect.visibility = View.GONE
                fragment.binding.vwLifestyleScore.visibility = View.GONE
            }
        }
        // Runs whether or not the fragment is visible, and only after the flag above is set.
        fragment.checkPermission()
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        if (fragment.isVisible) {
            fragment.activity?.runOnUiThread {
                PrefHelper(ActivHealthApplication.getInstance())
                    .setAktivoUserAuthenticate(false)
                fragment.binding.vwLifestyleScoreConnect.visibility = View.VISIBLE
                fragment.binding.vwLifestyleScoreLoading.visibility = View.GONE
                fragment.binding.vwLifestyleScore.visibility = View.GONE

            }
        }
        // The false flag is set after the UI work is queued, but it is set whether or not the
        // fragment is visible.
        fragment.isAktivoUserAuthenticated = false
        Log.e("AKTIVO", " USER ERROR" + e.localizedMessage)
        Log.i("zzz", " authenticate error")
    }
}
