package com.selmevio.insurance.new_dashboard

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.new_dashboard.hr.HealthReturnsAdaptor
import com.selmevio.insurance.utils.PrefHelper

class HealthReturnsV2Activity : AppCompatActivity(), View.OnClickListener,
    HealthReturnsAdaptor.BookHAListener, BannerAdapter.BannerListener,
    PolicytListAdapter.PolicyDropDownEventListener {
    private var prefHelper: PrefHelper? = null

    // Works out the health returns percentage for an active-days bucket and a health status,
    // using the product name held in the preferences helper.
    private fun calculateHRPercent(activeDay: String, hhstatus: String): String {
        // Status is compared ignoring case. In every listed band, a status other than green, amber
        // or red leaves the result as an empty string.
        var healthReturnPercent = ""

        // activeDay is matched as an exact string, so " 4-6" or "4 - 6" falls through to the else
        // branch.
        when (activeDay) {
            "1-3" -> {
                // This band, "275" and "325" never read prefHelper. Bands 4-6 to 13+ dereference
                // it with !! and throw NullPointerException if it is null, but only when the
                // status is green, amber or red.
                healthReturnPercent =
                    if (hhstatus.equals("green", true) || hhstatus.equals(
                            "amber",
                            true
                        ) || hhstatus.equals("red", true)
                    ) {
                        "0%"
                    } else {
                        ""
                    }
            }
            "4-6" -> {
                // Across the bands, other products earn 1.5 times the Activ Care rate when green
                // (6% against 4%, 30% against 20%) and 1.2 times when amber or red (2.4% against
                // 2%, 6% against 5%).
                healthReturnPercent = if (hhstatus.equals("green", true)) {
                    // Any product name containing "Activ Care" passes the first test, so every
                    // Activ Care plan name gets the lower rate here. All other products get the
                    // higher one.
                    if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                            "Activ CarePremier Plan"
                        ) || prefHelper!!.productName.contains("Activ CareClassic Plan")
                    ) {
                        "4%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "4%"
                    } else {
                        "6%"
                    }
                } else if (hhstatus.equals("amber", true)) {
                    if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                            "Activ CarePremier Plan"
                        ) || prefHelper!!.productName.contains("Activ CareClassic Plan")
                    ) {
                        "2%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "2%"
                    } else {
                        "2.4%"
                    }
                } else if (hhstatus.equals("red", true)) {
                    // Standard Plan is tested together with the other Activ Care names here, so
                    // all of them get 1% and other products get 1.2%.
                    if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                            "Activ CarePremier Plan"
                        ) || prefHelper!!.productName.contains("Activ CareClassic Plan") || prefHelper!!.productName.contains(
                            "Activ CareStandard Plan"
                        )
                    ) {
                        "1%"
                    } else {
                        "1.2%"
                    }
                } else {
                    ""
                }
            }
            "7-9" -> {
                healthReturnPercent = if (hhstatus.equals("green", true)) {
                    if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                            "Activ CarePremier Plan"
                        ) || prefHelper!!.productName.contains("Activ CareClassic Plan")
                    ) {
                        "8%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "8%"
                    } else {
                        "12%"
                    }
                } else if (hhstatus.equals("amber", true)) {
                    if (prefHelper!!.productName.contains("Activ Care")) {
                        "4%"
                    } else if (prefHelper!!.productName.contains("Activ CarePremier Plan") || prefHelper!!.productName.contains(
                            "Activ CareClassic Plan"
                        )
                    ) {
                        "4%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "4%"
                    } else {
                        "4.8%"
                    }
                } else if (hhstatus.equals("red", true)) {
                    if (prefHelper!!.productName.contains("Activ Care")) {
                        "2%"
                    } else if (prefHelper!!.productName.contains("Activ CarePremier Plan") || prefHelper!!.productName.contains(
                            "Activ CareClassic Plan"
                        )
                    ) {
                        "2%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "2%"
                    } else {
                        "2.4%"
                    }
                } else {
                    ""
                }
            }
            "10-12" -> {
                healthReturnPercent = if (hhstatus.equals("green", true)) {
                    if (prefHelper!!.productName.contains("Activ Care")) {
                        "12%"
                    } else if (prefHelper!!.productName.contains("Activ CarePremier Plan") || prefHelper!!.productName.contains(
                            "Activ CareClassic Plan"
                        )
                    ) {
                        "12%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "12%"
                    } else {
                        "18%"
                    }
                } else if (hhstatus.equals("amber", true)) {
                    if (prefHelper!!.productName.contains("Activ Care")) {
                        "6%"
                    } else if (prefHelper!!.productName.contains("Activ CarePremier Plan") || prefHelper!!.productName.contains(
                            "Activ CareClassic Plan"
                        )
                    ) {
                        "6%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "6%"
                    } else {
                        "7.2%"
                    }
                } else if (hhstatus.equals("red", true)) {
                    if (prefHelper!!.productName.contains("Activ Care")) {
                        "3%"
                    } else if (prefHelper!!.productName.contains("Activ CarePremier Plan") || prefHelper!!.productName.contains(
                            "Activ CareClassic Plan"
                        )
                    ) {
                        "3%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "3%"
                    } else {
                        "3.6%"
                    }
                } else {
                    ""
                }
            }
            "13+" -> {
                healthReturnPercent = if (hhstatus.equals("green", true)) {
                    if (prefHelper!!.productName.contains("Activ Care")) {
                        "20%"
                    } else if (prefHelper!!.productName.contains("Activ CarePremier Plan") || prefHelper!!.productName.contains(
                            "Activ CareClassic Plan"
                        )
                    ) {
                        "20%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "20%"
                    } else {
                        "30%"
                    }
                } else if (hhstatus.equals("amber", true)) {
                    if (prefHelper!!.productName.contains("Activ Care")) {
                        "10%"
                    } else if (prefHelper!!.productName.contains("Activ CarePremier Plan") || prefHelper!!.productName.contains(
                            "Activ CareClassic Plan"
                        )
                    ) {
                        "10%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "10%"
                    } else {
                        "12%"
                    }
                } else if (hhstatus.equals("red", true)) {
                    if (prefHelper!!.productName.contains("Activ Care")) {
                        "5%"
                    } else if (prefHelper!!.productName.contains("Activ CarePremier Plan") || prefHelper!!.productName.contains(
                            "Activ CareClassic Plan"
                        )
                    ) {
                        "5%"
                    } else if (prefHelper!!.productName.contains("Activ CareStandard Plan")) {
                        "5%"
                    } else {
                        "6%"
                    }
                } else {
                    ""
                }
            }

            "275" -> {
                // "275" and "325" use fixed rates that ignore the product name. "325" pays twice
                // "275" for each status: 100% against 50%, 40% against 20%, 20% against 10%.
                healthReturnPercent = if (hhstatus.equals("green", true)) {
                    "50%"
                } else if (hhstatus.equals("amber", true)) {
                    "20%"
                } else if (hhstatus.equals("red", true)) {
                    "10%"
                } else {
                    ""
                }
            }
            "325" -> {
                healthReturnPercent = if (hhstatus.equals("green", true)) {
                    "100%"
                } else if (hhstatus.equals("amber", true)) {
                    "40%"
                } else if (hhstatus.equals("red", true)) {
                    "20%"
                } else {
                    ""
                }
            }
            else -> {
                // Any activeDay outside the listed keys, including an empty string, yields "13%"
                // whatever the status, and the product name is not read.
                healthReturnPercent = "13%"
            }
        }
        // The value is display text with the percent sign (for example "2.4%"), so a caller
        // needing a number must strip the sign first. An empty result means the status was not
        // recognised.
        return healthReturnPercent

    }
}
