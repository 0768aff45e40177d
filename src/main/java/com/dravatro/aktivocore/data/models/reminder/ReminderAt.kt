/*
 * Carries a reminder's time and frequency through an Android Parcel, writing the time string first
 * and then the frequency's fields inline, and reading them back in that same order.
 */
package com.dravatro.aktivocore.data.models.reminder

import android.os.Parcel
import android.os.Parcelable

/**
 * data class representing time and reminder frequency for the reminder
 * @see Reminder
 * @see ReminderFrequency
 */
data class ReminderAt(
    var time: String = "",
    var frequency: ReminderFrequency = ReminderFrequency()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        // No marker or length comes before these fields, so createFromParcel reads them straight
        // after the time string, through ReminderFrequency.createFromParcel.
        frequency.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReminderAt> {
        override fun createFromParcel(parcel: Parcel): ReminderAt {
            return ReminderAt(
                parcel.readString()!!,
                ReminderFrequency.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ReminderAt?> {
            return arrayOfNulls(size)
        }
    }
}
