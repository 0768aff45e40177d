/*
 * Describes one document slot in the upload list: its title, chosen file name, upload state,
 * remote and local file locations, and whether it is mandatory. It implements Parcelable by hand,
 * with the Parcel constructor and CREATOR rebuilding what writeToParcel writes.
 */
package com.selmevio.insurance.new_claims

import android.os.Parcel
import android.os.Parcelable

data class PrePostDocumentUploadEntity (var headerTitle: String?, var filename: String?, var isUploaded:Boolean, var fileURL:String?, var isMandatory:Boolean, var localFileImage : String?): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    ) {
    }

    /**
     * The field order here must match the reading constructor exactly. The two booleans are stored
     * as single bytes, 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerTitle)
        parcel.writeString(filename)
        parcel.writeByte(if (isUploaded) 1 else 0)
        parcel.writeString(fileURL)
        parcel.writeByte(if (isMandatory) 1 else 0)
        parcel.writeString(localFileImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrePostDocumentUploadEntity> {
        override fun createFromParcel(parcel: Parcel): PrePostDocumentUploadEntity {
            return PrePostDocumentUploadEntity(parcel)
        }

        override fun newArray(size: Int): Array<PrePostDocumentUploadEntity?> {
            return arrayOfNulls(size)
        }
    }

}
