/*
 * Describes one video (id, title, YouTube id, description and thumbnail) and makes it Parcelable,
 * so CategoryData can write it and rebuild it as a typed list.
 */
package com.selmevio.insurance.wellbeing_home

import android.os.Parcel
import android.os.Parcelable

class CategoryVideoListData (
    val VideoID: Int,
    val VideoTitle: String,
    val YoutubeID: String,
    val Description: String,
    val ThumbnailImage: String
) : Parcelable {
    /**
     * Reads one int and then four strings in the order writeToParcel writes them. Changing either
     * order swaps or corrupts fields, and a null string fails at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(VideoID)
        parcel.writeString(VideoTitle)
        parcel.writeString(YoutubeID)
        parcel.writeString(Description)
        parcel.writeString(ThumbnailImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryVideoListData> {
        override fun createFromParcel(parcel: Parcel): CategoryVideoListData {
            return CategoryVideoListData(parcel)
        }

        override fun newArray(size: Int): Array<CategoryVideoListData?> {
            return arrayOfNulls(size)
        }
    }

}
