/*
 * Tracks one uploaded file's names, paths, upload progress, list position, status flags and
 * verified-document entries, and lets it travel through an Android Parcel. The parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so the two must change together.
 */
package com.selmevio.insurance.OCR

import android.os.Parcel
import android.os.Parcelable

data class UploadedDocumentList(
    var fileName: String,
    var fileUrl: String,
    var progressPercentage: Int,
    var position: Int,
    var isUploading: Boolean,
    var verifiedDocData: ArrayList<VerfiedDocumentModel>,
    var isAPIFailed: Boolean,
    var physicalPath: String,
    var filePath: String,
) : Parcelable {
    /**
     * A null string reads back as an empty string, and each boolean is stored as one byte where
     * any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        ArrayList<VerfiedDocumentModel>().also {
            // Fills the new list in place, using VerfiedDocumentModel's class loader to rebuild
            // its elements.
            parcel.readList(
                it,
                VerfiedDocumentModel::class.java.classLoader
            )
        },
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    /**
     * Field order here defines the wire format that the parcel constructor above depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(fileUrl)
        parcel.writeInt(progressPercentage)
        parcel.writeInt(position)
        parcel.writeByte(if (isUploading) 1 else 0)
        parcel.writeList(verifiedDocData)
        parcel.writeByte(if (isAPIFailed) 1 else 0)
        parcel.writeString(physicalPath)
        parcel.writeString(filePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadedDocumentList> {
        override fun createFromParcel(parcel: Parcel): UploadedDocumentList {
            return UploadedDocumentList(parcel)
        }

        override fun newArray(size: Int): Array<UploadedDocumentList?> {
            return arrayOfNulls(size)
        }
    }
}
