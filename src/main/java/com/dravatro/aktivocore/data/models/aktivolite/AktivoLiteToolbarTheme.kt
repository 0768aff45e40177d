/*
 * Carries the toolbar theme across Android Parcels. writeToParcel writes the two colour strings
 * and then the logo id, and CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package com.dravatro.aktivocore.data.models.aktivolite

import android.os.Parcel
import android.os.Parcelable

/**
 * Colours (as Color.parseColor reads them, e.g. "#0A5F9E") and an optional logo drawable for the
 * AktivoLite toolbar.
 */
data class AktivoLiteToolbarTheme(
    var headerBackgroundColor: String = "",
    var headerButtonColor: String = "",
    var logoImageId: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerBackgroundColor)
        parcel.writeString(headerButtonColor)
        // writeValue keeps a null logo id as null, which writeInt could not do.
        parcel.writeValue(logoImageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AktivoLiteToolbarTheme> {
        override fun createFromParcel(parcel: Parcel): AktivoLiteToolbarTheme {
            // Each !! throws if a colour string was written as null, and readValue returns the
            // logo id as an Int or as null.
            return AktivoLiteToolbarTheme(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readValue(Int::class.java.classLoader) as Int?
            )
        }

        override fun newArray(size: Int): Array<AktivoLiteToolbarTheme?> {
            return arrayOfNulls(size)
        }
    }
}
