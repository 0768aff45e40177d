/*
 * Parcelable persona category that adds a mutable selection flag and a position to the Title, Icon
 * and MappedKey fields, so it can travel between Android components in a Bundle or Intent.
 * writeToParcel and the parcel constructor must handle the fields in the same order.
 */
package com.selmevio.insurance.dashboard_revamp.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PersonaCategoryList(@SerializedName("Title") val title: String, @SerializedName("Icon") val icon: String, @SerializedName("MappedKey") val mappedKey: String,
                          var isSelected: Boolean, @SerializedName("Position") val position: Int
): Parcelable{
    /**
     * Reads fields in write order; the non-null assertions throw if a string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(mappedKey)
        // The boolean is stored as one byte, 1 or 0, and reads back true for any non-zero byte.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonaCategoryList> {
        override fun createFromParcel(parcel: Parcel): PersonaCategoryList {
            return PersonaCategoryList(parcel)
        }

        override fun newArray(size: Int): Array<PersonaCategoryList?> {
            return arrayOfNulls(size)
        }
    }
}
