/*
 * Builds Google Fit read requests for the app's daily activity sync and classifies the user's
 * Google Fit connection state. getType compares the last signed-in Google account and its granted
 * permissions with the Google Fit profile email on the recommended device, a stored auth code and
 * a synced flag. It returns a type string and stores a synced state through PrefHelper.
 * createDataRequestForGoogleFit walks day by day from a start date to an end date and builds one
 * aggregate request and one session request per day using queryFitnessData and queryFitnessCData.
 * filterActivity reports whether a bucket's activity name matches one of a fixed set of names.
 */
package com.selmevio.insurance.activdayz.utils

import android.app.Activity
import android.text.TextUtils
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.googlefit.FitRequestModel
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.new_dashboard.activedayz.ActiveDayzPermPref
import com.selmevio.insurance.new_dashboard.activedayz.GFitStatusModel
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.SessionReadRequest
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class GFitUtil {
    companion object {
        /**
         * A getter, so every access builds a new FitnessOptions with read access to step deltas,
         * aggregated step deltas, activity segments and calories, the same data types that the
         * request builders below read.
         */
        val fitnessOptions: FitnessOptions
            get() = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ).build()

        /**
         * Returns a model holding the profile email and one of eleven type strings; each branch
         * also calls prefHelper.setSynced, with (true, false) only for the "null_*" and
         * "type_happy" results and (false, false) otherwise.
         */
        fun getType(
            activity: Activity?,
            jsonObj: DeviceListResponse.DataBean.DevicesBean.RecommendedBean,
            synced: String
        ): GFitStatusModel {
            val prefHelper = PrefHelper(ActivHealthApplication.getInstance())
            var type = ""
            val googleFitStatusModel = GFitStatusModel("", "")
            // activity must be non-null: the !! throws NullPointerException before any preference
            // is written.
            val account = GoogleSignIn.getLastSignedInAccount(activity!!)
            var user_email = ""
            // With no Google Fit profile on the device entry, the email stays empty, which routes
            // to the "no email" branches below.
            if (jsonObj.getGooglefitProfile() != null) {
                user_email = jsonObj.getGooglefitProfile().getEmail()
            }
            googleFitStatusModel.email = (user_email)
            // Connected means a Google account is signed in and it has been granted the options
            // from Utilities.getFitnessOptions(); anything else falls to the final else block.
            if (account != null && GoogleSignIn.hasPermissions(
                    account,
                    Utilities.getFitnessOptions()
                )
            ) {
                val activeDayzPermPref = ActiveDayzPermPref(ActivHealthApplication.getInstance())
                val gfitAuthcode = activeDayzPermPref.getGfitAuthCode()
                // Neither a stored auth code nor a profile email: the result is "null_1" or
                // "null_0", decided only by the synced flag.
                if (TextUtils.isEmpty(gfitAuthcode) && TextUtils.isEmpty(user_email)) {
                    prefHelper.setSynced(true, false)
                    // Only "1", in any case, counts as synced; "0", an empty string or any other
                    // value takes the unsynced branch.
                    if (synced.equals("1", ignoreCase = true)) {
                        type = "null_1"
                    } else type = "null_0"
                } else if (!TextUtils.isEmpty(user_email) && !TextUtils.isEmpty(gfitAuthcode) && !TextUtils.isEmpty(
                        account.email
                    )
                ) {
                    if (synced.equals("1", ignoreCase = true)) {
                        if (user_email.equals(account.email, ignoreCase = true)) {
                            prefHelper.setSynced(true, false)
                            type = "type_happy"
                        } else {
                            type = "type_reconnect_with_email"
                            prefHelper.setSynced(false, false)
                        }
                    } else {
                        prefHelper.setSynced(false, false)
                        type = "type_connect_with_email"
                    }
                } else if (synced.equals("1", ignoreCase = true)) {
                    type = "type_reconnect_with_email"
                    prefHelper.setSynced(false, false)
                } else {
                    type = "type_connect_with_email"
                    prefHelper.setSynced(false, false)
                }
            } else {
                // Not connected: the synced state is always cleared, and the "type_0_" prefix
                // marks that a profile email exists but the account is not connected.
                prefHelper.setSynced(false, false)
                if (TextUtils.isEmpty(user_email)) {
                    if (synced.equals("1", ignoreCase = true)) {
                        type = "type_connect_1"
                    } else {
                        type = "type_connect_0"
                    }
                } else {
                    if (synced.equals("1", ignoreCase = true)) {
                        type = "type_0_reconnect_with_email"
                    } else {
                        type = "type_0_connect_with_email"
                    }
                }
            }
            googleFitStatusModel.type = (type)

            return googleFitStatusModel
        }

        /**
         * Returns requests in this order: an aggregate request and a session request for the start
         * day, then aggregate requests for each later day up to the end date, then session
         * requests for those same later days. For a three-day range D..D+2 that gives [data D,
         * session D, data D+1, data D+2, session D+1, session D+2]. Each model carries its day as
         * a string in date.
         */
        fun createDataRequestForGoogleFit(
            syncStartDate: String,
            syncEndDate: String
        ): List<FitRequestModel> {
            var startDate = DateUtil.getFormatedCreatAtDateInCalendar(syncStartDate)
            // An empty end date means today: the current date is formatted as yyyy-MM-dd and
            // parsed with the same helper as the start date, so both go through the same
            // conversion.
            val endDate =
                if (!TextUtils.isEmpty(syncEndDate)) DateUtil.getFormatedCreatAtDateInCalendar(syncEndDate) else
                    DateUtil.getFormatedCreatAtDateInCalendar(
                        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
                    )
            val fitRequestList = ArrayList<FitRequestModel>()
            val fitRequestModel = FitRequestModel()
            fitRequestModel.dataReadRequest = queryFitnessData(startDate)
            fitRequestModel.date = DateUtil.convertDateToString(startDate)
            fitRequestList.add(fitRequestModel)
            val sessionReadRequestFitRequestModel = FitRequestModel()
            sessionReadRequestFitRequestModel.sessionReadRequest = queryFitnessCData(startDate)
            sessionReadRequestFitRequestModel.date = (DateUtil.convertDateToString(startDate))
            fitRequestList.add(sessionReadRequestFitRequestModel)
            // The loop stops once validateForSameDate reports that the advanced start matches the
            // end, so the end day is included and a one-day range adds nothing here.
            while (!DateUtil.validateForSameDate(
                    startDate,
                    endDate
                )
            ) {
                startDate = DateUtil.addOneDay(startDate)
                val loopFitRequestModel = FitRequestModel()
                loopFitRequestModel.dataReadRequest = queryFitnessData(startDate)
                loopFitRequestModel.date = (DateUtil.convertDateToString(startDate))
                fitRequestList.add(loopFitRequestModel)
            }
            // The start is re-parsed from the string because startDate has already been advanced
            // to the end by the loop above.
            var sessionStartDate = DateUtil.getFormatedCreatAtDateInCalendar(syncStartDate)
            while (!DateUtil.validateForSameDate(
                    sessionStartDate,
                    endDate
                )
            ) {
                sessionStartDate = DateUtil.addOneDay(sessionStartDate)
                val loopFitRequestModel = FitRequestModel()
                loopFitRequestModel.sessionReadRequest = queryFitnessCData(sessionStartDate)
                loopFitRequestModel.date = (DateUtil.convertDateToString(sessionStartDate))
                fitRequestList.add(loopFitRequestModel)
            }
            return fitRequestList
        }


        fun queryFitnessData(dateTime: Calendar): DataReadRequest {
            // A derived step stream owned by the Google Play services package, used as the source
            // for the step aggregate.
            val ESTIMATED_STEP_DELTAS = DataSource.Builder()
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("estimated_steps")
                .setAppPackageName("com.google.android.gms")
                .build()
            // The query range runs from the helper-computed start to the helper-computed end for
            // the given day.
            val startTime = DateUtil.getStartDateForFitQuery(dateTime)
            val endTime = DateUtil.getEndDateForFitQuery(dateTime)
            // Step and activity aggregates for the day, bucketed by activity type
            return DataReadRequest.Builder()
                .aggregate(ESTIMATED_STEP_DELTAS, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .aggregate(DataType.TYPE_ACTIVITY_SEGMENT, DataType.AGGREGATE_ACTIVITY_SUMMARY)
                .bucketByActivityType(1, TimeUnit.MILLISECONDS)
                .setTimeRange(startTime.getTimeInMillis(), endTime.getTimeInMillis(), TimeUnit.MILLISECONDS)
                .build()
        }

        /**
         * Builds a session read request for the same day window as queryFitnessData and reads
         * calories expended within those sessions.
         */
        fun queryFitnessCData(dateTime: Calendar): SessionReadRequest {
            val startTime = DateUtil.getStartDateForFitQuery(dateTime)
            val endTime = DateUtil.getEndDateForFitQuery(dateTime)
            return SessionReadRequest.Builder()
                .setTimeInterval(
                    startTime.getTimeInMillis(),
                    endTime.getTimeInMillis(),
                    TimeUnit.MILLISECONDS
                )
                .read(DataType.TYPE_CALORIES_EXPENDED)
                .enableServerQueries()
                .readSessionsFromAllApps()
                .build()
        }

        /**
         * Returns true when the name contains any listed word as a substring, case-sensitively,
         * e.g. "sleep.deep" or "in_vehicle" give true and "walking" gives false. Because "sleep"
         * is checked first, it already covers the sleep.* entries.
         */
        fun filterActivity(bucketActivity: String): Boolean {
            if (bucketActivity.contains("sleep") || bucketActivity.contains("sleep.awake") || bucketActivity.contains(
                    "sleep.deep"
                ) || bucketActivity.contains("sleep.light") || bucketActivity.contains("sleep.rem") || bucketActivity.contains(
                    "elevator"
                ) || bucketActivity.contains("escalator") || bucketActivity.contains("housework") || bucketActivity.contains(
                    "in_vehicle"
                ) || bucketActivity.contains("on_foot") || bucketActivity.contains("other") || bucketActivity.contains(
                    "still"
                ) || bucketActivity.contains("tilting") || bucketActivity.contains("unknown") || bucketActivity.contains(
                    "wheelchair"
                )
            )
                return true

            return false
        }
    }
}
