/*
 * Builds property maps and pushes analytics events to the CleverTap default instance, for fitness
 * device connection changes and for earned active days. Each companion method follows one path:
 * fetch the default instance, fill a fresh HashMap of named properties from its arguments, log
 * each value through Utilities.showLog, then call pushEvent. No state is kept between calls. Three
 * methods send the event name "Active Days earned" with different property sets, and one sends
 * "ActiveDayZ".
 */
package com.selmevio.insurance.utils

import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI
import java.util.Date
import java.util.HashMap

class CleverTapEvents {

    companion object {

        /**
         * Sends "Fitness Device status" with the device code and a status string chosen from the
         * flag: true gives "Connected", false gives "Disconnected".
         */
        fun eventConnectioStatus(context: Context, deviceCode: String, isConnected: Boolean) {

            // The !! throws NullPointerException if no default instance is available, so nothing
            // is pushed and the exception reaches the caller; every method here does the same.
            val clevertapDefaultInstance: CleverTapAPI = CleverTapAPI.getDefaultInstance(context)!!
            Utilities.showLog("Clevertap : ", " : ");
            // A new map is made on each call, so no property carries over from an earlier event.
            val prodViewedAction: HashMap<String, Any> = HashMap()
            prodViewedAction["Device name"] = deviceCode
            Utilities.showLog("Clevertap Device name : ", deviceCode);
            if (isConnected) {
                prodViewedAction["Device Status"] = "Connected"
                Utilities.showLog("Clevertap Device Status : ", "Connected");
            } else {
                prodViewedAction["Device Status"] = "Disconnected"
                Utilities.showLog("Clevertap Device Status : ", "Disconnected");
            }
            clevertapDefaultInstance.pushEvent("Fitness Device status", prodViewedAction)

        }

        /**
         * Filter joins both values with " - ": filter "Month" and date "Jan" are sent as "Month -
         * Jan". Days earned and source are sent unchanged.
         */
        fun eventActivDaysEarned(context: Context, daysEarned:String, type:String, filter:String, date:String) {

            val clevertapDefaultInstance: CleverTapAPI = CleverTapAPI.getDefaultInstance(context)!!
            val prodViewedAction: HashMap<String, Any> = HashMap()
            prodViewedAction["Number of days earned"] = daysEarned
            prodViewedAction["Source"] = type
            prodViewedAction["Filter"] = filter+" - "+date

            Utilities.showLog("Clevertap : ", " : ");
            Utilities.showLog("Clevertap Number of days earned : ", daysEarned);
            Utilities.showLog("Clevertap Source : ", type);
            Utilities.showLog("Clevertap Filter : ", filter+" - "+date);

            clevertapDefaultInstance.pushEvent("Active Days earned", prodViewedAction)

        }

        /**
         * Sends the same event name and properties as eventActivDaysEarned; the two payloads
         * differ only in the added current_count key.
         */
        fun eventActivDaysEarnedCurrentCount(context: Context, daysEarned:String,
                                             currentCount:String, type:String, filter:String, date:String) {

            val clevertapDefaultInstance: CleverTapAPI = CleverTapAPI.getDefaultInstance(context)!!
            val prodViewedAction: HashMap<String, Any> = HashMap()
            prodViewedAction["Number of days earned"] = daysEarned
            prodViewedAction["current_count"] = currentCount
            prodViewedAction["Source"] = type
            prodViewedAction["Filter"] = filter+" - "+date

            Utilities.showLog("Clevertap : ", " : ");
            Utilities.showLog("Clevertap Number of days earned : ", daysEarned);
            Utilities.showLog("Clevertap Current Count : ", currentCount);
            Utilities.showLog("Clevertap Source : ", type);
            Utilities.showLog("Clevertap Filter : ", filter+" - "+date);

            clevertapDefaultInstance.pushEvent("Active Days earned", prodViewedAction)

        }

        /**
         * Unlike the other "Active Days earned" senders, this one sends Filter and Date as
         * separate properties instead of joining them.
         */
        fun eventActivDaysEarnedCurrentCountLanding(context: Context, daysEarned:String,
                                                    steps:String, calories:String, gym:String,
                                                    currentSteps:String, currentCalories:String, currentGym:String,
                                                    type:String, filter:String, date:String) {

            val clevertapDefaultInstance: CleverTapAPI = CleverTapAPI.getDefaultInstance(context)!!
            val prodViewedAction: HashMap<String, Any> = HashMap()
            prodViewedAction["Number of days earned"] = daysEarned
            prodViewedAction["Steps"] = steps
            prodViewedAction["Calories"] = calories
            prodViewedAction["Gym"] = gym

            // current values are only sent when all three are present
            if (currentSteps.isNotEmpty() && currentCalories.isNotEmpty() && currentGym.isNotEmpty()) {
                // If any one current value is empty, none of the three Current_ keys are added,
                // even the non-empty ones. For example, currentGym "" leaves only the base keys.
                prodViewedAction["Current_Steps"] = currentSteps
                prodViewedAction["Current_Calories"] = currentCalories
                prodViewedAction["Current_Gym"] = currentGym
            }

            // Source, Filter and Date are added whether or not the current values were.
            prodViewedAction["Source"] = type
            prodViewedAction["Filter"] = filter
            prodViewedAction["Date"] = date

            Utilities.showLog("Clevertap : ", " : ");
            Utilities.showLog("Clevertap Number of days earned : ", daysEarned);
            Utilities.showLog("Clevertap Steps : ", steps);
            Utilities.showLog("Clevertap Calories : ", calories);
            Utilities.showLog("Clevertap Gym : ", gym);

            // Repeats the same condition, so these log lines match exactly the keys that were put
            // into the map.
            if ( currentSteps .isNotEmpty() &&  currentCalories .isNotEmpty() && currentGym .isNotEmpty()) {
                Utilities.showLog("Clevertap Current_Steps : ", currentSteps);
                Utilities.showLog("Clevertap Current_Calories : ", currentCalories);
                Utilities.showLog("Clevertap Current_Gym : ", currentGym);
            }

            Utilities.showLog("Clevertap Source : ", type);
            Utilities.showLog("Clevertap Filter : ", filter);
            Utilities.showLog("Clevertap Date : ", date);

            clevertapDefaultInstance.pushEvent("Active Days earned", prodViewedAction)

        }

        /**
         * Sends "ActiveDayZ" and also copies that name into the eventName property. wellnessID
         * goes out under customerId, and deviceName goes out under appUsedToSync.
         */
        fun eventActivDaysUserDetailsLanding(context: Context, deviceName:String,
                                     memberId:String, wellnessID:String, createDate:Date,
                                     activityName:String, eventDate:Date,
                                     totalActivityCount:String, totalActiveDayForMonth:String) {

            val clevertapDefaultInstance: CleverTapAPI = CleverTapAPI.getDefaultInstance(context)!!
            val prodViewedAction: HashMap<String, Any> = HashMap()
            prodViewedAction["memberId"] = memberId
            prodViewedAction["customerId"] = wellnessID
            prodViewedAction["eventName"] = "ActiveDayZ"
            // createDate and eventDate are put into the map as Date objects, not strings, while
            // the logs below use their toString form.
            prodViewedAction["createDate"] = createDate
            prodViewedAction["activityName"] = activityName
            prodViewedAction["eventDate"] = eventDate
            prodViewedAction["totalActiveDayForMonth"] = totalActiveDayForMonth
            prodViewedAction["totalActivityCount"] = totalActivityCount
            prodViewedAction["appUsedToSync"] = deviceName

            Utilities.showLog("Clevertap : ", " : ");
            Utilities.showLog("Clevertap memberId : ", memberId);
            Utilities.showLog("Clevertap customerId : ", wellnessID);
            Utilities.showLog("Clevertap eventName : ", "ActiveDayZ");
            Utilities.showLog("Clevertap createDate : ", createDate .toString());
            Utilities.showLog("Clevertap activityName : ", activityName);
            Utilities.showLog("Clevertap eventDate : ", eventDate.toString());
            Utilities.showLog("Clevertap totalActiveDayForMonth : ", totalActiveDayForMonth);
            Utilities.showLog("Clevertap totalActivityCount : ", totalActivityCount);
            Utilities.showLog("Clevertap appUsedToSync : ", deviceName);

            // pushEvent runs last, so every property is in the map before the event is sent.
            clevertapDefaultInstance.pushEvent("ActiveDayZ", prodViewedAction)

        }

    }

}
