package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity
import com.selmevio.insurance.models.EHRObj
import com.selmevio.insurance.models.HHSObj
import com.selmevio.insurance.models.HealthRecordResponseNew
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.my_health.HealthRecordAdapter
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.utils.GAUtils
import java.util.Calendar

class DiscoverFragment : Fragment(), Navigation, MentalHealthNavigation, FitnessNavigation, SwipeRefreshLayout.OnRefreshListener, WellbeingScoreNavigation, MentalHealthAdapter.OnClickToCallApiListener, PolicytListAdapter.PolicyDropDownEventListener {
    private val mGAUtils = GAUtils()
    private var healthRecordData: ArrayList<HealthRecordResponseNew.SubCard> = ArrayList<HealthRecordResponseNew.SubCard>()
    private var healthRecordHalfData: ArrayList<HealthRecordResponseNew.SubCard> = ArrayList<HealthRecordResponseNew.SubCard>()

        private fun myHealthEvent(label:String) {
            ActivHealthApplication.getInstance()
                .getAnalyticsClass().setFirebaseLogEvent(
                    mGAUtils.Category().HOME,
                    mGAUtils.Action().WELLNESS,
                    label, null)

        }


    private fun setMyHealthHHS(obj: HHSObj) {
        binding.cardHHS.setOnClickListener {
            myHealthEvent(mGAUtils.Label().HEALHY_HEART_SCORE)
            activity?.let {
                val intent = Intent(it, HealthyHeartScoreActivity::class.java)
                // A negative request code means no result is delivered back, so this starts the
                // activity without expecting onActivityResult.
                it.startActivityForResult(intent, -1)
            }
        }

        // The card's state is set only when the response map, results list and expiry date are all
        // present; otherwise just the click listener is attached.
        if(obj.responseMap!=null && obj.responseMap.resultsList!=null && obj.responseMap.resultsList.expiryDate!=null) {
            val cal=Calendar.getInstance()
            // A null formatted date throws here.
            val expiryDate=getFormattedDate(obj.responseMap.resultsList.expiryDate)!!
            // Expiring today still counts as active; only past dates are inactive
            when {
                // Compared by calendar day, month and year so the time of day is ignored. This
                // check runs before before(), which would otherwise mark an expiry earlier today
                // as past.
                expiryDate.date==cal.time.date && expiryDate.month==cal.time.month && expiryDate.year==cal.time.year  -> {
                    setHSSActiveLayouts(obj)
                }
                expiryDate.before(cal.time) -> { setHSSInActive()
                }
                else -> setHSSActiveLayouts(obj)
            }
        }

    }

    private fun setHSSInActive() {
        // The background is reset first so the cast below gets the bg_hhs_state shape; the cast
        // throws if that resource is not a GradientDrawable.
        binding.txtHHSStateInactive.setBackgroundResource(R.drawable.bg_hhs_state)
        var bgShape: GradientDrawable? = binding.txtHHSStateInactive.getBackground() as GradientDrawable
        bgShape!!.setColor(
            ContextCompat.getColor(
                activity!!,
                R.color.white
            )
        )
       // The inactive state uses its own text view and hides the active one.
       binding.txtHHSStateInactive.visibility=View.VISIBLE
       binding.txtHHSState.visibility=View.GONE

        binding.cardHHS.visibility = View.VISIBLE
        binding.imgHHSState.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_inactive))
    }


    private fun setHSSActiveLayouts(obj: HHSObj) {
        // Same reset as the inactive path, so the tint applied below lands on the bg_hhs_state
        // shape.
        binding.txtHHSState.setBackgroundResource(R.drawable.bg_hhs_state)
        var bgShape: GradientDrawable? = binding.txtHHSState.getBackground() as GradientDrawable
        // Tier names are matched ignoring case. Any name other than green, red or amber leaves the
        // icon, colours and text as they were.
        if (obj.responseMap.resultsList?.tierLevelName.equals("green",true)) {
            binding.imgHHSState.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_green))
            bgShape!!.setColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.hhs_green_bg
                )
            )
            binding.txtHHSState.setTextColor(ContextCompat.getColor(
                activity!!,R.color.hhs_green_txt
            ))
            binding.txtHHSState.setText(obj.responseMap.resultsList?.tierLevelMsg)
        } else if (obj.responseMap.resultsList.tierLevelName.equals("red",true)) {
            binding.imgHHSState.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_red))
            bgShape!!.setColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.hhs_red_bg
                )
            )
            binding.txtHHSState.setTextColor(ContextCompat.getColor(
                activity!!,R.color.hhs_red_txt
            ))
            binding.txtHHSState.setText(obj.responseMap.resultsList?.tierLevelMsg)
        } else if (obj.responseMap.resultsList?.tierLevelName.equals("amber",true)) {
            binding.imgHHSState.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_amber))
            bgShape!!.setColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.hhs_amber_bg
                )
            )
            binding.txtHHSState.setTextColor(ContextCompat.getColor(
                activity!!,R.color.hhs_amber_txt
            ))
            binding.txtHHSState.setText(obj.responseMap.resultsList?.tierLevelMsg)
        }
            }



    private fun setMyHealthEHR(obj: EHRObj?) {
        // A null response shows the no-records state rather than the empty-data card.
        if (obj == null) {
            showEHRNullView()
        } else {
            // Only codes 1 and 0 are handled; any other code leaves every view as it was.
            if (obj?.getCode() == 1) {
                showEHR()

                // Cleared before refilling so repeated calls, such as on refresh, don't duplicate
                // records.
                if (healthRecordData.size > 0)
                    healthRecordData.clear()

                // Sub-cards from every data entry are flattened into one list, keeping their
                // order.
                for (mdata in obj.getData()) {
                    for (mCard in mdata.getSubCard()) {
                        healthRecordData.add(mCard)
                    }

                }

                // Two columns, so four records fill two rows.
                binding.rvHealthRecords.layoutManager =
                    GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false)
                // More than four records: show the first four with a view more/less toggle
                if (healthRecordData.size > 4) {
                    if (healthRecordHalfData.size > 0)
                        healthRecordHalfData.clear()
                    binding.lblViewMoreless.visibility = View.VISIBLE


                    // For example, 7 records give a collapsed list of the first 4 and a full list
                    // of all 7.
                    for (mCount in 0 until healthRecordData.size) {
                        if (mCount < 4) {
                            healthRecordHalfData.add(healthRecordData.get(mCount))
                        }
                    }

                    // The toggle reads the label's current text, so the first tap expands only if
                    // the label already reads view_more.
                    binding.lblViewMoreless.setOnClickListener {
                        if (binding.lblViewMoreless.text.equals(getString(R.string.view_more))) {
                            binding.lblViewMoreless.text = getString(R.string.view_less)
                            binding.rvHealthRecords.adapter =
                                activity?.let { HealthRecordAdapter(it, healthRecordData) }
                        } else {
                            binding.lblViewMoreless.text = getString(R.string.view_more)
                            binding.rvHealthRecords.adapter =
                                activity?.let { HealthRecordAdapter(it, healthRecordHalfData) }
                        }

                    }

                    // The list starts collapsed to four records.
                    binding.rvHealthRecords.adapter =
                        activity?.let { HealthRecordAdapter(it, healthRecordHalfData) }
                } else {
                    binding.lblViewMoreless.visibility = View.GONE

                    binding.rvHealthRecords.adapter =
                        activity?.let { HealthRecordAdapter(it, healthRecordData) }
                }
            } else if (obj?.getCode() == 0) {
                // Code 0 hides the list, its label, the no-data card and the code-0 card.
                binding.includeNoData.cardvwNoData.visibility = View.GONE
                binding.rvHealthRecords.visibility = View.GONE
                binding.lblHealthRecords.visibility = View.GONE
                binding.ehrCardvwCode0.visibility = View.GONE

            }

        }
    }

    /**
     * Each state helper sets every view it owns so no earlier state shows through.
     */
    private fun showEHRNullView() {
        binding.lblHealthRecords.visibility = View.VISIBLE
        binding.noEhrPresent.visibility = View.VISIBLE
        binding.rvHealthRecords.visibility = View.GONE
        binding.includeNoData.cardvwNoData.visibility = View.GONE
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.ehrCardvwCode0.visibility = View.GONE
    }

    private fun showEHR() {
        binding.includeNoData.cardvwNoData.visibility = View.GONE
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.lblHealthRecords.visibility = View.VISIBLE
        binding.rvHealthRecords.visibility = View.VISIBLE
        binding.noEhrPresent.visibility = View.GONE
        binding.ehrCardvwCode0.visibility = View.GONE
    }

    /**
     * Only four views are set here; noEhrPresent and ehrCardvwCode0 keep their current visibility.
     */
    private fun showNoEHRView() {
        binding.rvHealthRecords.visibility = View.GONE
        binding.includeNoData.cardvwNoData.visibility = View.GONE
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.lblHealthRecords.visibility = View.VISIBLE
    }

    private fun setNoDataViewEHR() {
        binding.includeNoData.cardvwNoData.visibility = View.VISIBLE
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.lblHealthRecords.visibility = View.GONE
        binding.rvHealthRecords.visibility = View.GONE
        binding.ehrCardvwCode0.visibility = View.GONE
    }


    }
