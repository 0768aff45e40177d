/*
 * Holds one card entry of four strings and moves it through a Parcel; the constructor reads the
 * strings in the order writeToParcel writes them, so the two must stay aligned.
 */
package com.dravatro.aktivocore.data.models.personalize.aktivolite

import android.os.Parcel
import android.os.Parcelable

data class AktivoLiteConfigCardItemData(
    var iconUrl: String = "",
    var displayText: String = "",
    var screenUrl: String = "",
    var screenCode: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconUrl)
        parcel.writeString(displayText)
        parcel.writeString(screenUrl)
        parcel.writeString(screenCode)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Kotlin emits the static CREATOR field that Android's unparceling looks up.
     */
    companion object CREATOR : Parcelable.Creator<AktivoLiteConfigCardItemData> {
        override fun createFromParcel(parcel: Parcel): AktivoLiteConfigCardItemData {
            return AktivoLiteConfigCardItemData(parcel)
        }

        override fun newArray(size: Int): Array<AktivoLiteConfigCardItemData?> {
            return arrayOfNulls(size)
        }
    }
}
