/*
 * Carries one pending document's name and requirement type between screens as a Parcelable.
 * UnderDeficiency reads a list of these from its intent.
 */
package com.selmevio.insurance.new_claims.modals

import android.os.Parcel
import android.os.Parcelable

data class UnderDeficiencyDocumentData(
    val DocumentName: String?,
    val RequirementType: String?
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes, DocumentName then RequirementType. Changing the
     * order on only one side swaps the two values.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(DocumentName)
        parcel.writeString(RequirementType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UnderDeficiencyDocumentData> {
        override fun createFromParcel(parcel: Parcel) = UnderDeficiencyDocumentData(parcel)
        override fun newArray(size: Int): Array<UnderDeficiencyDocumentData?> = arrayOfNulls(size)
    }
}
