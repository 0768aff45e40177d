/*
 * Holds a list of ActivityType entries, each a field name paired with a flag.
 */
package com.selmevio.insurance.Accelerometer

data class ActivityData(val activityType:ArrayList<ActivityType>)
