package com.selmevio.insurance.new_dashboard

import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.dravatro.aktivocore.data.models.queries.ScoreQuery
import com.dravatro.aktivocore.data.models.queries.SleepQuery
import com.dravatro.aktivocore.data.models.score.ScoreStats
import com.dravatro.aktivocore.data.models.sleep.SleepStats
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import org.threeten.bp.LocalDate
import kotlin.jvm.internal.Ref

class HomeNewFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener,
    FitnessNavigation, IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener, YourScoreDashboardAdapter.YourScoreListener,
    AccessPartnerDashboardAdapter.AccessPartnerListener, CarouselBannerDashboardAdapter.BannerListener {

    private lateinit var binding: FragmentHomeNewBinding

    // Each result map belongs to the query at the same index; score and sleep values are collected and shown.
    private fun onAktivoTodayDataReceived(
        queryList: ArrayList<*>,
        aktivoScore: Ref.ObjectRef<Int?>,
        sbTime: Ref.ObjectRef<Int?>,
        sbImpact: Ref.ObjectRef<String?>,
        exTime: Ref.ObjectRef<Int?>,
        exImpact: Ref.ObjectRef<String?>,
        lighActivityTime: Ref.ObjectRef<Int?>,
        lightActivityImpact: Ref.ObjectRef<String?>,
        sleepTime: Ref.ObjectRef<Int?>,
        sleepImpact: Ref.ObjectRef<String?>,
        pair: List<Map<LocalDate, Any?>>
    ) {
        Log.e("HERE", "pair")
        // Results are matched to queries by position, so pair must not be longer than queryList.
        // The Ref holders keep values across iterations, and the caller sees the final values.
        pair.forEachIndexed { index, map ->
            val dates = map.keys
            if (queryList[index] is ScoreQuery) {
                // With several dates in one map, the date iterated last overwrites the earlier
                // ones.
                for (date in dates) {
                    // Each value must be a non-null ScoreStats; anything else makes the cast
                    // throw.
                    val score = (map[date] as ScoreStats).score
                    val impact = (map[date] as ScoreStats).scoreLipa.impact
                    val sbValue = convertSecondToMinutes((map[date] as ScoreStats).scoreSb.value)
                    Log.e("AKTIVO", "Date: $date value: ${score}sb impact${impact}sb value$sbValue")
                    aktivoScore.element = (map[date] as ScoreStats).score
                    // The raw scoreSb value is stored; the minute conversion above is used only in
                    // the log.
                    sbTime.element = (map[date] as ScoreStats).scoreSb.value
                    sbImpact.element = (map[date] as ScoreStats).scoreSb.impact
                    exTime.element = (map[date] as ScoreStats).scoreMvpa.value
                    exImpact.element = (map[date] as ScoreStats).scoreMvpa.impact
                    lighActivityTime.element = (map[date] as ScoreStats).scoreLipa.value
                    lightActivityImpact.element = (map[date] as ScoreStats).scoreLipa.impact
                }
            }
            // A query that is neither ScoreQuery nor SleepQuery adds nothing, but still triggers a
            // rebuild.
            if (queryList[index] is SleepQuery) {
                for (date in dates) {
                    val impact = (map[date] as SleepStats).impact
                    Log.e("AKTIVO", "Sleep: $date value: $impact")
                    sleepTime.element = (map[date] as SleepStats).value
                    sleepImpact.element = (map[date] as SleepStats).impact
                }
            }
            // AktivoData is rebuilt and shown after every result map, so the first update can
            // carry only score values or only sleep values, plus whatever the holders already had.
            mAktivoData = AktivoData(
                aktivoScore.element,
                sbTime.element,
                sbImpact.element,
                exTime.element,
                exImpact.element,
                lighActivityTime.element,
                lightActivityImpact.element,
                sleepTime.element,
                sleepImpact.element
            )
            Log.i("zzz", "mAktivoData  " + Gson().toJson(mAktivoData))
            setAktivoData()
        }
    }

    private fun onAktivoTodayDataFailed(e: Throwable) {
        Log.e("HERE", "mAktivoData  throwable")
        // The header is changed only when the fragment is visible, but the snackbar is shown
        // either way.
        if (isVisible) {
            activity?.runOnUiThread {
                showLifestyleScoreHeaderOnly()
            }
        }
        val container: NestedScrollView = binding.container
        Snackbar.make(container, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG).show()
        Log.e("AKTIVO", "DATA Throwable" + e.localizedMessage)
    }

    // Leaves only the lifestyle score header visible, with the stats collapsed.
    private fun showLifestyleScoreHeaderOnly() {
        binding.vwLifestyleScore.visibility = View.VISIBLE
        binding.vwLifestyleScoreConnect.visibility = View.GONE
        binding.vwLifestyleScoreLoading.visibility = View.GONE
        binding.vwLifestyleScoreHeader.visibility = View.VISIBLE
        binding.vwLifestyleScoreStats.visibility = View.GONE
        binding.imgToggleScore.setImageResource(R.drawable.ic_aktivo_drop_down)
    }

    fun setAktivoData() {
        Log.i("zzz", "setAktivoData")
        // This posts to the UI thread, so it can be called from a background callback. When there
        // is no activity, mAktivoData is kept but nothing is drawn.
        activity?.runOnUiThread {
            showAktivoData()
        }
    }
}
