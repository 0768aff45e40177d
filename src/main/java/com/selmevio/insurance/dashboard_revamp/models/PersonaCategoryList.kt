package com.selmevio.insurance.dashboard_revamp.models

import android.os.Parcel
import android.os.Parcelable

data class PersonaCategoryList(val Title: String, val Icon: String, val MappedKey: String,
                          var isSelected: Boolean, val Position: Int
): Parcelable{
    /**
     * Reads in the same order writeToParcel writes. Each !! throws if a null string was read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Title)
        parcel.writeString(Icon)
        parcel.writeString(MappedKey)
        // Boolean stored as a byte, 1 or 0. Any nonzero byte reads back as true.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeInt(Position)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<PersonaCategoryList> {
        override fun createFromParcel(parcel: Parcel): PersonaCategoryList {
            return PersonaCategoryList(parcel)
        }

        override fun newArray(size: Int): Array<PersonaCategoryList?> {
            return arrayOfNulls(size)
        }
    }
}
