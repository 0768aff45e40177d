package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Wellness.MonthlyLedgerActivity
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityHealthReturnsv2LandingBinding
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.new_dashboard.hr.HR275And325Entity
import com.selmevio.insurance.new_dashboard.hr.HRAdditionalAdapter
import com.selmevio.insurance.new_dashboard.hr.HREntityModel
import com.selmevio.insurance.new_dashboard.hr.HealthReturnsAdaptor
import com.selmevio.insurance.new_dashboard.hr.ListMonths
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import java.io.Serializable
import java.text.DecimalFormat
import java.util.Calendar
import kotlin.math.roundToInt

class HealthReturnsV2Activity : AppCompatActivity(), View.OnClickListener, HealthReturnsAdaptor.BookHAListener,
    BannerAdapter.BannerListener, PolicytListAdapter.PolicyDropDownEventListener {

    private var prefHelper: PrefHelper? = null

    private var listHREntities: ArrayList<HREntityModel>? = null
    private var listHRMonths: ArrayList<ListMonths>? = null

    private lateinit var binding: ActivityHealthReturnsv2LandingBinding

    private var yearsMap = HashMap<String, List<String>>()

    private var tempCloseBalance: String = ""
    private var tempOpenBalance: String = ""
    private var splitArrayList = ArrayList<ListMonths>()

    /**
     * Builds the Health Returns screen from one response: the 275/325 rows, the current month's
     * spinners, a per-year month ledger with chained balances, the earned, used and net totals,
     * and the three-month ledger preview. It also wires both ledger buttons.
     */
    private fun setPostResponseViewForHR(response: HealthReturnsNewResponse?) {
        yearsMap = HashMap()
        val monthArrayList = ArrayList<String>()
        val monthEarnedList = ArrayList<String>()
        val monthBurntList = ArrayList<String>()
        val yearsList = ArrayList<String>()
        var myName = ""
        val dataList: ArrayList<HR275And325Entity> = ArrayList<HR275And325Entity>()
        // The name stays empty when the response has none.
        if (response?.data?.name != null) {
            myName = response.data?.name!!
        }
        // Reset on every call, so entities from an earlier response are not kept.
        listHREntities = ArrayList<HREntityModel>()

        //    ---------------  HR ADDITIONAL INFO ------------------

        val myCal = Calendar.getInstance()
        var myYear = myCal[Calendar.YEAR]
        // The 275/325 rows are built only for V2 users, and only from entries whose policy number
        // equals the stored one. Each matching entry adds up to two rows, and empty amounts are
        // skipped.
        if (prefHelper!!.isActivHealthV2User) {
            // Active Dayz - 275/325 points
            if (response?.data?.activeDaysHR != null) {
                if (response.data.activeDaysHR.size > 0) {
                    val activeDayzSize = response.data.activeDaysHR.size
                    for (k in 0 until activeDayzSize) {
                        if (prefHelper!!.policyNumber.equals(response.data.activeDaysHR[k].policyNumber)) {
                            if (!TextUtils.isEmpty(response.data.activeDaysHR[k].hrEarned275)) {
                                dataList.add(
                                    HR275And325Entity(
                                        "on completion of 275 Active Dayz",
                                        response.data.activeDaysHR[k].hrEarned275
                                    )
                                )
                            }
                            if (!TextUtils.isEmpty(response.data.activeDaysHR[k].hrEarned325)) {
                                dataList.add(
                                    HR275And325Entity(
                                        "on completion of 325 Active Dayz",
                                        response.data.activeDaysHR[k].hrEarned325
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }


        val additionalAdapter = HRAdditionalAdapter(this, dataList)
        // Vertical scrolling and nested scrolling are turned off, so this list does not scroll by
        // itself.
        binding.recyclerAdditionalHr.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.recyclerAdditionalHr.adapter = additionalAdapter
        binding.recyclerAdditionalHr.isFocusable = false
        binding.recyclerAdditionalHr.isFocusableInTouchMode = false
        binding.recyclerAdditionalHr.isNestedScrollingEnabled = false

//    ---------------  HR SUMMARY ------------------
        val currentYear: String
        val currentMonth: String
        var myCal1 : Calendar = Calendar.getInstance()
        val year = myCal1.get(Calendar.YEAR).toString()
        // Calendar.MONTH is zero-based, so March yields "2". It is compared as text with each
        // month's month field below.
        val month = myCal1.get(Calendar.MONTH).toString()
        currentYear = year
        currentMonth = month
        var oneExtraHR = "0"
        // The !! throws a NullPointerException when the response, its data or hrData is null.
        // Everything below assumes hrData is present.
        val hrDataSize = response?.data?.hrData!!.size
        run {
            var i = 0
            while (i < hrDataSize) {
                // A fresh month list per year, so each HREntityModel added below holds only that
                // year's months.
                listHRMonths = java.util.ArrayList<com.selmevio.insurance.new_dashboard.hr.ListMonths>()
                // Every year is recorded here, including years skipped below for having no monthly
                // data, so yearsList can hold more years than listHREntities.
                yearsList.add(response.data.hrData[i].year)
                Utilities.showLog("yearunique", "" + response.data.hrData[i].year)

                // Only the current year and month set the spinners and call calculateHRPercent.
                // Other years go straight to the ledger build.
                if(response.data.hrData[i].year.equals(currentYear)){
                    if (response.data.hrData[i].yearWiseData.size != 0) {  //Get the bottom Response of HH and Activ Dayz
                        var j = 0
                        while (j < response.data.hrData[i].yearWiseData.size) {
                            if (response.data.hrData[i].yearWiseData[j].month.equals(currentMonth)) {

                                var hhs = response.data.hrData[i].yearWiseData[j].monthWiseData.healthyHeartScore

                                if (hhs != null) {
                                    // Any other value and a null score fall back to the same setup
                                    // as "G". Healthy heart spinner positions follow G, A, R as 0,
                                    // 1, 2, and the Activ Dayz spinner is always set to its first
                                    // entry. If several months match, the last match wins.
                                    when (hhs) {
                                        "G" -> {
                                            calculateHRPercent("13+","green")
                                            binding.spnrActivdayz.setSelection(0)
                                            binding.spnrHhs.setSelection(0)
                                        }
                                        "A" -> {
                                            calculateHRPercent("13+","amber")
                                            binding.spnrActivdayz.setSelection(0)
                                            binding.spnrHhs.setSelection(1)
                                        }
                                        "R" -> {
                                            calculateHRPercent("13+","red")
                                            binding.spnrActivdayz.setSelection(0)
                                            binding.spnrHhs.setSelection(2)
                                        }
                                        else -> {
                                            calculateHRPercent("13+","green")
                                            binding.spnrActivdayz.setSelection(0)
                                            binding.spnrHhs.setSelection(0)
                                        }
                                    }
                                } else {
                                    calculateHRPercent("13+","green")
                                    binding.spnrActivdayz.setSelection(0)
                                    binding.spnrHhs.setSelection(0)
                                }
                            }
                            j++;
                        }
                    }
                }
                if (response.data.hrData[i].yearWiseData.size != 0) {


                    var j = 0
                    while (j < response.data.hrData[i].yearWiseData.size) {
                        // HR Values Array
                        monthArrayList.add(
                            response.data.hrData[i].yearWiseData[j].monthWiseData
                                .totalHealthReturnsTM
                        )
                        // These lists are declared outside the year loop, so they gather months
                        // from every year. The totals set below are redone after each year, and
                        // the last setting covers all years with data.
                        monthEarnedList.add(
                            response.data.hrData[i].yearWiseData[j].monthWiseData
                                .totalHealthReturnsTMEarned
                        )
                        monthBurntList.add(
                            response.data.hrData[i].yearWiseData[j].monthWiseData
                                .totalHealthReturnsTMBurnt
                        )

                        // oneExtraHR carries over. Once a month supplies a non-empty value, later
                        // months with an empty value reuse it, across years too, and it is "0"
                        // until some month sets it. It feeds both the balance and the ledger
                        // entry.
                        if (!TextUtils.isEmpty(response.data.hrData[i].yearWiseData[j].monthWiseData.onePercentExtraHR)) {
                            oneExtraHR =
                                response.data.hrData[i].yearWiseData[j].monthWiseData.onePercentExtraHR
                        }

                        val additionalHR275 =
                            response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsTMthroughCarriedforwardOPDexpensesandBonus
                        // Balances chain one way inside the first year and another way after it.
                        // In the first year each month opens with the previous entry of
                        // listHRMonths, and index j - 1 is valid because every earlier j added
                        // exactly one entry. From the second year on, the opening value comes from
                        // tempCloseBalance, which the first year also updates for every month, so
                        // the last month of one year opens the first month of the next.
                        if (i == 0) {

                            if (j == 0) {
                                // First month opens with a balance of 0
                                tempOpenBalance = "0"

                                // The first month of the first year opens at "0". The indices [0]
                                // here are the same entry as [i] and [j].
                                tempCloseBalance = calculateClosingBalance(
                                    "0",
                                    response.data.hrData[0].yearWiseData[0].monthWiseData.totalHealthReturnsTMEarned,
                                    response.data.hrData[0].yearWiseData[0].monthWiseData.totalHealthReturnsTMBurnt,
                                    oneExtraHR,
                                    response.data.hrData[0].yearWiseData[0].monthWiseData.healthReturnsTMthroughBenefitforHospitalRoomchoice,
                                    additionalHR275,
                                    response.data.hrData[0].yearWiseData[0].monthWiseData.healthReturnsforrespectivemonth
                                ).toString()

                                // Adding data to Model Class
                                listHRMonths!!.add(
                                    ListMonths(
                                        openingBalance = tempOpenBalance.toDouble(),
                                        closingBalance = tempCloseBalance.toDouble(),
                                        totalHealthReturnsForTheMonth = response.data.hrData[i].yearWiseData[j].monthWiseData
                                            .totalHealthReturnsTMEarned.toDouble(),
                                        healthReturnsUtilizedforTheMonth = response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMBurnt.toDouble(),
                                        healthReturnsForTheRespectiveMonth = response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsforrespectivemonth.toDouble(),
                                        month = convertMonth(response.data.hrData[i].yearWiseData[j].monthWiseData.month) + " " + response.data.hrData[i].year,
                                        hospitalRoomChoice = response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsTMthroughBenefitforHospitalRoomchoice,
                                        onePercentHR = oneExtraHR,
                                        healthyHeart = response.data.hrData[i].yearWiseData[j].monthWiseData.healthyHeartScore,
                                        activeDays = response.data.hrData[i].yearWiseData[j].monthWiseData.activeDays,
                                        fitnessAssessment = response.data.hrData[i].yearWiseData[j].monthWiseData.fitnessAssessment,
                                        hrPercentage = response.data.hrData[i].yearWiseData[j].monthWiseData.hrPercentage
                                    )
                                )

                            } else {

                                // Later months open with the previous month's closing balance
                                var tempArray3 = listHRMonths!![j - 1].closingBalance

                                // The previous close is turned back into text, e.g. 150.0 becomes
                                // "150.0", because calculateClosingBalance takes the opening
                                // balance as a string.
                                tempOpenBalance = tempArray3.toString()
                                // Ending Balance

                                tempCloseBalance = calculateClosingBalance(
                                    tempOpenBalance,
                                    response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMEarned,
                                    response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMBurnt,
                                    oneExtraHR,
                                    response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsTMthroughBenefitforHospitalRoomchoice,
                                    additionalHR275,
                                    response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsforrespectivemonth
                                ).toString()

                                // Adding data to Model Class
                                listHRMonths!!.add(
                                    ListMonths(
                                        openingBalance = tempOpenBalance.toDouble(),
                                        closingBalance = tempCloseBalance.toDouble(),
                                        totalHealthReturnsForTheMonth = response.data.hrData[i].yearWiseData[j].monthWiseData
                                            .totalHealthReturnsTMEarned.toDouble(),
                                        healthReturnsUtilizedforTheMonth = response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMBurnt.toDouble(),
                                        healthReturnsForTheRespectiveMonth = response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsforrespectivemonth.toDouble(),
                                        month = convertMonth(response.data.hrData[i].yearWiseData[j].monthWiseData.month) + " " + response.data.hrData[i].year,
                                        hospitalRoomChoice = response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsTMthroughBenefitforHospitalRoomchoice,
                                        onePercentHR = oneExtraHR,
                                        healthyHeart = response.data.hrData[i].yearWiseData[j].monthWiseData.healthyHeartScore,
                                        activeDays = response.data.hrData[i].yearWiseData[j].monthWiseData.activeDays,
                                        fitnessAssessment = response.data.hrData[i].yearWiseData[j].monthWiseData.fitnessAssessment,
                                        hrPercentage = response.data.hrData[i].yearWiseData[j].monthWiseData.hrPercentage
                                    )
                                )

                            }
                        } else {

                            val finalOpenBalance = tempCloseBalance
                            val finalClosingBal = calculateClosingBalance(
                                finalOpenBalance,
                                response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMEarned,
                                response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMBurnt,
                                oneExtraHR,
                                response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsTMthroughBenefitforHospitalRoomchoice,
                                additionalHR275,
                                response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsforrespectivemonth
                            )!!
                            Utilities.showLog("year else",
                                "Year And Mont--> " + i + "---" + j + " balance open & close " + finalOpenBalance + "---" + finalClosingBal)

                            // The opening balance is read from tempCloseBalance before it is
                            // advanced, and the closing balance is computed inline from the same
                            // inputs as the call above.
                            listHRMonths!!.add(
                                ListMonths(
                                    openingBalance = tempCloseBalance.toDouble(),
                                    closingBalance = calculateClosingBalance(
                                        tempCloseBalance,
                                        response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMEarned,
                                        response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMBurnt,
                                        oneExtraHR,
                                        response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsTMthroughBenefitforHospitalRoomchoice,
                                        additionalHR275,
                                        response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsforrespectivemonth
                                    )!!,
                                    totalHealthReturnsForTheMonth = response.data.hrData[i].yearWiseData[j].monthWiseData
                                        .totalHealthReturnsTMEarned.toDouble(),
                                    healthReturnsUtilizedforTheMonth = response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMBurnt.toDouble(),
                                    healthReturnsForTheRespectiveMonth = response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsforrespectivemonth.toDouble(),
                                    month = convertMonth(response.data.hrData[i].yearWiseData[j].monthWiseData.month) + " " + response.data.hrData[i].year,
                                    hospitalRoomChoice = response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsTMthroughBenefitforHospitalRoomchoice,
                                    onePercentHR = oneExtraHR,
                                    healthyHeart = response.data.hrData[i].yearWiseData[j].monthWiseData.healthyHeartScore,
                                    activeDays = response.data.hrData[i].yearWiseData[j].monthWiseData.activeDays,
                                    fitnessAssessment = response.data.hrData[i].yearWiseData[j].monthWiseData.fitnessAssessment,
                                    hrPercentage = response.data.hrData[i].yearWiseData[j].monthWiseData.hrPercentage
                                )
                            )

                            // This must run after the add above: the entry just added has to open
                            // with the prior month's close, and only now does the running balance
                            // move to this month's close.
                            tempCloseBalance = calculateClosingBalance(
                                tempCloseBalance,
                                response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMEarned,
                                response.data.hrData[i].yearWiseData[j].monthWiseData.totalHealthReturnsTMBurnt,
                                oneExtraHR,
                                response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsTMthroughBenefitforHospitalRoomchoice,
                                additionalHR275,
                                response.data.hrData[i].yearWiseData[j].monthWiseData.healthReturnsforrespectivemonth
                            ).toString()
                            Utilities.showLog("year else",
                                "Year And Mont--> " + i + "---" + j + " below close balance" + tempCloseBalance)

                        }

                        j++
                    }
                    listHREntities!!.add(
                        HREntityModel(
                            response.data.hrData[i].year,
                            listHRMonths!!
                        )
                    )

                    // The pattern shows at most two decimals and drops trailing zeros, so 1250.50
                    // appears as "1250.5" and 300.00 as "300".
                    binding.txtEarnValue.setText(
                        "+ ₹ " + DecimalFormat("##.##").format(
                            grandTotal(
                                monthEarnedList
                            )
                        )
                    )
                    binding.txtUsedValue.setText(
                        "- ₹ " + DecimalFormat("##.##").format(
                            grandTotal(
                                monthBurntList
                            )
                        )
                    )
                    // The net value is rounded to a whole number. roundToInt sends halves upward,
                    // so 1249.5 shows as "₹1250".
                    binding.txtNetHr.setText(
                        "₹" + grandTotal(
                            monthArrayList
                        )
                            .roundToInt()
                    )

                    Utilities.showLog(
                        "Health Returns",
                        "HR Entity List" + listHREntities
                    )

                } else {
                    // A year with no monthly data adds no HREntityModel and does not touch the
                    // totals, and a toast is shown for each such year.
                    Utilities.showToastMessage("No YearWise To Show", this)
                }
                i++
            }
        }

        // Ledger Data And Redirect

        var tempList = ArrayList<ListMonths>()

        // Flattens all years into one list, in the order the years and their months arrived.
        for (h in 0 until listHREntities!!.size) {
            for (k in 0 until listHREntities!![h].list.size) {
                tempList.add(listHREntities!![h].list[k])
            }
        }

        // Keeps the last three ledger months, newest first: with five entries it takes indices 4,
        // 3 and 2. With fewer than three, the whole list is used in its original order.
        if (tempList.size >= 3) {
            // Last three months, newest first
            var i: Int = tempList.size - 1
            var j: Int = tempList.size - 3
            // With at least three entries j is two below i, so this always holds here.
            if (j <= i) {
                while (i >= j) {
                    splitArrayList.add(tempList[i])
                    if (i == j)
                        break
                    i--
                }
            }
        } else {
            splitArrayList = tempList

        }
        setRecyclerMontlyLedger()

        binding.txtSeeFullStatement.setOnClickListener {

            // Firebase Event
            ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent("health return", "health return screen", "view full statement", null)

            val intent = Intent(this, MonthlyLedgerActivity::class.java)
            intent.putExtra("name", myName)
            // ArrayList implements Serializable, so the cast succeeds. The HREntityModel and
            // ListMonths elements are serialized with it, so they must be serializable too.
            intent.putExtra("HREntity", listHREntities as Serializable)
            // A negative request code means no result is delivered back, so this behaves like
            // startActivity.
            startActivityForResult(intent, -1, null)
        }


        binding.btnSeeLedger.setOnClickListener {
            ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent("health return", "health return screen", "see full statement", null)

            val intent = Intent(this, MonthlyLedgerActivity::class.java)
            // Only this button passes yearsList. The full-statement link sends name and HREntity
            // alone.
            intent.putExtra("yearsList", yearsList as Serializable)
            intent.putExtra("name", myName)
            intent.putExtra("HREntity", listHREntities as Serializable)
            startActivityForResult(intent, -1, null)
        }
    }

    /**
     * Sums a list of numeric strings. It is used for the earned, used and net totals.
     */
    private fun grandTotal(strings: List<String>): Double {
        val output: Double
        var sum: Double
        sum = 0.0
        for (i in strings.indices) {
            sum += strings[i].toDouble()
        }
        output = sum
        return output
    }

}
