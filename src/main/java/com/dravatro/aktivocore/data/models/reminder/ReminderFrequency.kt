/*
 * Parcels a frequency type and its list of day strings, writing and reading them in the same
 * order; ReminderAt embeds these fields inline in its own parcel.
 */
package com.dravatro.aktivocore.data.models.reminder

import android.os.Parcel
import android.os.Parcelable

data class ReminderFrequency(
    val type: String = "",
    val days: List<String> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeStringList(days)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReminderFrequency> {
        override fun createFromParcel(parcel: Parcel): ReminderFrequency {
            // The !! reads throw on a null string or list instead of using the empty defaults.
            return ReminderFrequency(
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ReminderFrequency?> {
            return arrayOfNulls(size)
        }
    }
}
