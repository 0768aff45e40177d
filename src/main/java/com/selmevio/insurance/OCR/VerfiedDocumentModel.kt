/*
 * Carries one verified document's labels, file name and two paths so it can be passed through an
 * Android Parcel. writeToParcel and the Parcel constructor must keep the same field order: labels,
 * fileName, virtualPath, physicalPath.
 */
package com.selmevio.insurance.OCR

import android.os.Parcel
import android.os.Parcelable

data class VerfiedDocumentModel(
    var labelList:ArrayList<String>,
    var fileName:String?,
    var virtualPath:String?,
    var physicalPath:String?
):Parcelable {

    /**
     * A null label list read from the parcel becomes an empty list, so labelList is never null
     * after unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList() ?: ArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(labelList)
        parcel.writeString(fileName)
        parcel.writeString(virtualPath)
        parcel.writeString(physicalPath)
    }
    companion object CREATOR : Parcelable.Creator<VerfiedDocumentModel> {
        override fun createFromParcel(parcel: Parcel): VerfiedDocumentModel {
            return VerfiedDocumentModel(parcel)
        }

        override fun newArray(size: Int): Array<VerfiedDocumentModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }


}
