/*
 * Carries one configuration record and its nested cards payload between Android components as a
 * Parcelable. The Parcel constructor reads fields in the same order writeToParcel writes them, so
 * any added or reordered field must change both sides.
 */
package com.dravatro.aktivocore.data.models.personalize.aktivolite

import android.os.Parcel
import android.os.Parcelable

data class AktivoLiteConfig(
    var level: Int = -1,
    var status: String = "",
    var code: String = "",
    var version: String = "",
    var name: String = "",
    var data: AktivoLiteConfigCardsData = AktivoLiteConfigCardsData(),
    var createdAt: String = "",
    var updatedAt: String = "",
    var id: String = ""
) : Parcelable {
    /**
     * Each readString()!! throws on a null slot; writeToParcel never writes one, since every
     * String field is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        AktivoLiteConfigCardsData.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeString(status)
        parcel.writeString(code)
        parcel.writeString(version)
        parcel.writeString(name)
        // Written inline rather than through writeParcelable, so no class name precedes it and the
        // constructor reads it with createFromParcel directly.
        data.writeToParcel(parcel, flags)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AktivoLiteConfig> {
        override fun createFromParcel(parcel: Parcel): AktivoLiteConfig {
            return AktivoLiteConfig(parcel)
        }

        override fun newArray(size: Int): Array<AktivoLiteConfig?> {
            return arrayOfNulls(size)
        }
    }
}
