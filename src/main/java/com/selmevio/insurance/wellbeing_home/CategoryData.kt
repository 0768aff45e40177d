/*
 * Holds one category with its count and video list, and flattens it to and from an Android Parcel
 * so it can pass between components.
 */
package com.selmevio.insurance.wellbeing_home

import android.os.Parcel
import android.os.Parcelable

data class CategoryData (
    val CatID: Int,
    val CategoryName: String,
    val TotalCount: Int,
    val VideoList: ArrayList<CategoryVideoListData>
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them. The !! on the string and on
     * the list throws if either was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createTypedArrayList(CategoryVideoListData)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(CatID)
        parcel.writeString(CategoryName)
        parcel.writeInt(TotalCount)
        parcel.writeTypedList(VideoList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryData> {
        override fun createFromParcel(parcel: Parcel): CategoryData {
            return CategoryData(parcel)
        }

        override fun newArray(size: Int): Array<CategoryData?> {
            return arrayOfNulls(size)
        }
    }

}
