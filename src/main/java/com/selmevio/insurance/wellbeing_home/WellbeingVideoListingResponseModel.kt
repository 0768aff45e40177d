/*
 * Holds a video listing response, made of a status code, an array of CategoryData and an optional
 * message, and makes it Parcelable so it can travel in bundles and intents. Fields are written and
 * read in the same order: code, then data, then msg.
 */
package com.selmevio.insurance.wellbeing_home

import android.os.Parcel
import android.os.Parcelable

data class WellbeingVideoListingResponseModel(
    val code: Int,
    val data: Array<CategoryData>,
    val msg: String?
) : Parcelable {
    /**
     * The !! throws if the parcel holds a null array in place of the typed CategoryData array.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createTypedArray(CategoryData)!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeTypedArray(data, flags)
        parcel.writeString(msg)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WellbeingVideoListingResponseModel> {
        override fun createFromParcel(parcel: Parcel): WellbeingVideoListingResponseModel {
            return WellbeingVideoListingResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<WellbeingVideoListingResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
