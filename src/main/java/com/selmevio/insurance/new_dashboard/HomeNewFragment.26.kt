package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.dravatro.aktivocore.data.models.queries.BaseQuery
import com.dravatro.aktivocore.data.models.queries.HeartRateQuery
import com.dravatro.aktivocore.data.models.queries.ScoreQuery
import com.dravatro.aktivocore.data.models.queries.SleepQuery
import com.dravatro.aktivocore.data.models.queries.StepsQuery
import com.dravatro.aktivocore.managers.AktivoManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

class HomeNewFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener,
    FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener,
    YourScoreDashboardAdapter.YourScoreListener, AccessPartnerDashboardAdapter.AccessPartnerListener,
    CarouselBannerDashboardAdapter.BannerListener {

    private lateinit var mAktivoManager: AktivoManager
    private lateinit var mCompositeDisposable: CompositeDisposable

    private fun checkGooglePermission(): Boolean {
        var isPermissionGranted = false
        val googleFitPermission = mAktivoManager.isGoogleFitPermissionGranted()

        googleFitPermission
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSuccess(t: Boolean) {

                    Log.i("zzz", "checkGooglePermission " + t)
                    if (t) {
                        isPermissionGranted = true
                        Log.e("HERE", "All google fit permissions granted")
                    } else {
                        isPermissionGranted = false
                        Log.e("HERE", "All google fit permissions not granted")
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {

                }
            })

        return isPermissionGranted
    }


    private fun checkGoogleAndActivityPermission(): Boolean {
        // A one-element array gives the observer callback a mutable slot to write the result into.
        val isPermissionGranted =  booleanArrayOf(false)
        val googleFitPermission = mAktivoManager.isGoogleFitPermissionGranted()

        googleFitPermission
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onError(e: Throwable) {

                }

                override fun onSuccess(t: Boolean) {
                    if (t) {
                        Log.e("HERE", "All google fit permissions granted")
                        Log.i("zzz", "checkGooglePermission  true" )

                        // From Android Q, activity recognition is a separate runtime permission,
                        // so a Google Fit grant alone is not enough there. Below Q the Google Fit
                        // grant is taken as sufficient.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            activity?.runOnUiThread {
                                isPermissionGranted[0] = isActivityRecognitionPermissionGranted()
                                binding.cardAktivoScore.visibility = View.VISIBLE
                                binding.vwLifestyleScore.visibility = View.VISIBLE
                               binding.vwLifestyleScoreConnect.visibility = View.GONE
                            }
                        } else {
                            isPermissionGranted[0] = true
                        }
                    } else {
                        Log.e("HERE", "All google fit permissions not granted")
                        Log.i("zzz", "checkGooglePermission  false" )
                        isPermissionGranted[0] = false
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }

            })

        return isPermissionGranted[0]
    }

    lateinit var binding: FragmentHomeNewBinding

     fun checkPermission() {
         Log.i("zzz", " aktivo checkPermission" )
        val googleFitPermission = mAktivoManager.isGoogleFitPermissionGranted()

         // UI updates are skipped when the fragment is not visible. The permission query still
         // runs.
         if(isVisible) {
             activity?.runOnUiThread {
                 binding.vwLifestyleScoreLoading.visibility = View.VISIBLE
                 binding.vwLifestyleScoreConnect.visibility = View.GONE
             }
         }
        googleFitPermission
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSuccess(t: Boolean) {

                    if(t) {
                        Log.e("HERE", "All google fit permissions granted")

                        if(isVisible) {
                            activity?.runOnUiThread {
                                binding.vwLifestyleScoreLoading.visibility = View.GONE
                            }
                        }
                        Log.e("AKTIVO", " PERMISSION GRANTED" )
                        // The stored flag always reflects the latest answer: true here, false when
                        // permission is refused or the check fails.
                        PrefHelper(ActivHealthApplication.getInstance() as Context).setAktivoPermissionEnabled(true)

                        // The activity recognition check runs only after Google Fit permission is
                        // confirmed.
                        checkActivityRecognitionPermission()
                        Log.i("zzz", " aktivo PERMISSION GRANTED")

                    } else {
                        Log.e("HERE", "All google fit permissions not granted")
                        Log.e("AKTIVO", " PERMISSION NOT GRANTED" )
                        Log.i("zzz", " aktivo PERMISSION NOT GRANTED")
                        PrefHelper(ActivHealthApplication.getInstance() as Context).setAktivoPermissionEnabled(false)

                        // The grant result comes back to this fragment's onActivityResult under
                        // GOOGLE_FIT_PERMISSIONS_REQUEST_CODE. activity!! throws if the fragment
                        // is no longer attached.
                        GoogleSignIn.requestPermissions(
                            this@HomeNewFragment,
                            GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                            GoogleSignIn.getLastSignedInAccount(activity!!),
                            Utilities.getAktivoFitnessOption()
                        )
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }

                // A failed check is treated like a refusal: the flag is cleared and the connect
                // prompt is shown instead of the score.
                override fun onError(e: Throwable) {
                    PrefHelper(ActivHealthApplication.getInstance() as Context).setAktivoPermissionEnabled(false)

                    if(isVisible) {
                        activity?.runOnUiThread {
                            binding.vwLifestyleScoreLoading.visibility = View.GONE
                            binding.vwLifestyleScore.visibility = View.GONE
                            binding.vwLifestyleScoreConnect.visibility = View.VISIBLE
                        }
                    }
                    Log.e("AKTIVO", " AKTIVO ERROR")
                }
            })
    }

    private fun syncFitnessData() {
        Log.i("zzz", "syncFitnessData")
        if(isVisible) {
            activity?.runOnUiThread {
                binding.vwLifestyleScoreLoading.visibility = View.VISIBLE
                binding.vwLifestyleScoreConnect.visibility = View.GONE
                binding.vwLifestyleScore.visibility = View.GONE
            }
        }
        // Adding the subscription to mCompositeDisposable lets it be disposed together with the
        // fragment's other subscriptions.
        val disposable = mAktivoManager.syncFitnessData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    activity?.runOnUiThread {
                        binding.vwLifestyleScoreLoading.visibility = View.VISIBLE
                    }

                    Log.i("zzz", "Data synced")
                    Log.e("HERE", "INIT SYNCED")

                    // Today's data is queried whether the sync completes or fails, so previously
                    // synced values can still be shown.
                    queryAktivoTodayData()
                }

                override fun onError(e: Throwable) {
                    activity?.runOnUiThread {
                        // On a sync error the score card stays visible but collapsed: the header
                        // is shown, the stats are hidden, and the toggle shows the drop-down icon.
                        binding.vwLifestyleScoreLoading.visibility = View.GONE
                        binding.vwLifestyleScore.visibility = View.VISIBLE
                        binding.vwLifestyleScoreHeader.visibility = View.VISIBLE
                        binding.vwLifestyleScoreStats.visibility = View.GONE
                        binding.imgToggleScore.setImageResource(R.drawable.ic_aktivo_drop_down)
                    }
                    queryAktivoTodayData()
                    e.printStackTrace()
                    Log.e("HERE", "INIT ERROR")
                    Log.i("zzz", "Data sync error" + e.message)
                }
            })
        mCompositeDisposable.add(disposable)
    }

    private fun queryAktivoTodayData() {

        Log.i("zzz", "queryAktivoTodayData")
        val list: MutableList<BaseQuery> = ArrayList()
        Log.e("AKTIVO", "QUERY TODAY CALLED " + todayDate)
        // Every query uses todayDate as both start and end, so each covers today only.
        list.add(ScoreQuery(todayDate, todayDate))
        list.add(StepsQuery(todayDate, todayDate))
        list.add(SleepQuery(todayDate, todayDate))
        list.add(HeartRateQuery(todayDate, todayDate))
        val query = mAktivoManager.query(list)
        var score: Any? = null
        var todaySteps: Any? = null
        var goalSteps: Any? = null
        // This local shadows the fragment's own activity property, so inside this method activity
        // means this null placeholder, not the host activity.
        var activity: Any? = null
        var goalActivity: Any? = null
        var sleep: Any? = null
        var goalSleep: Any? = null
        var heartRate: Any? = null
        var goalHeart: Any? = null

        // The query list is passed along with the results in the order it was built: score, steps,
        // sleep, heart rate. The goal and value variables are still null when they are handed
        // over.
        query.subscribe({ results ->
            onTodayDataLoaded(list, score, todaySteps, goalSteps, activity, goalActivity, sleep, goalSleep, heartRate, goalHeart, results)
        }, { e ->
            onTodayDataError(e)
        })
    }

}
