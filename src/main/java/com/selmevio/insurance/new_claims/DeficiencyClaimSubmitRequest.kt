/*
 * Holds ten nullable text fields describing a claim, including hospital, admission and discharge
 * dates, amount, member and policy number. It implements Parcelable so it can be passed in Intent
 * extras or Bundles. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.selmevio.insurance.new_claims

import android.os.Parcel
import android.os.Parcelable

class DeficiencyClaimSubmitRequest(
    var claimNumber: String?,
    var processType: String?,
    var claimFlag: String?,
    var hospitalName: String?,
    var dateOfAdmission: String?,
    var dateOfDischarge: String?,
    var claimAmount: String?,
    var memberName: String?,
    var memberId: String?,
    var vchPolicyNumber: String?
): Parcelable {
    /**
     * The reads are positional, so their order must match writeToParcel exactly. Adding or
     * reordering a field means changing both places at the same position, otherwise values land in
     * the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(claimNumber)
        parcel.writeString(processType)
        parcel.writeString(claimFlag)
        parcel.writeString(hospitalName)
        parcel.writeString(dateOfAdmission)
        parcel.writeString(dateOfDischarge)
        parcel.writeString(claimAmount)
        parcel.writeString(memberName)
        parcel.writeString(memberId)
        parcel.writeString(vchPolicyNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates a Parcelable's factory through a static field named CREATOR, which is why
     * the companion object carries that name. newArray returns an array of nulls of the requested
     * size.
     */
    companion object CREATOR : Parcelable.Creator<DeficiencyClaimSubmitRequest> {
        override fun createFromParcel(parcel: Parcel): DeficiencyClaimSubmitRequest {
            return DeficiencyClaimSubmitRequest(parcel)
        }

        override fun newArray(size: Int): Array<DeficiencyClaimSubmitRequest?> {
            return arrayOfNulls(size)
        }
    }

}
