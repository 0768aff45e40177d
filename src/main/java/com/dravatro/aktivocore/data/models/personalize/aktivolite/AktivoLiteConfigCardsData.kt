/*
 * Holds a feature flag, a list of card entries and a namespace string, and flattens them into a
 * Parcel inline within AktivoLiteConfig. The constructor reads the flag, the card count, that many
 * cards, then the namespace, mirroring writeToParcel.
 */
package com.dravatro.aktivocore.data.models.personalize.aktivolite

import android.os.Parcel
import android.os.Parcelable

data class AktivoLiteConfigCardsData(
    var isAktivoLiteEnabled: Boolean = false,
    var cards: ArrayList<AktivoLiteConfigCardItemData> = ArrayList(),
    var companyNamespace: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt().let { size ->
            ArrayList<AktivoLiteConfigCardItemData>(size).apply {
                // Reads exactly the count written before the loop; for example a count of 2
                // consumes two cards of four strings each before the namespace is read.
                repeat(size) { add(AktivoLiteConfigCardItemData.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Encoded as 1 or 0; the constructor reads any nonzero value back as true.
        parcel.writeInt(if (isAktivoLiteEnabled) 1 else 0)
        // Cards are written as a count followed by each item, without per-item null markers
        parcel.writeInt(cards.size)
        for (card in cards) {
            card.writeToParcel(parcel, flags)
        }
        parcel.writeString(companyNamespace)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AktivoLiteConfigCardsData> {
        override fun createFromParcel(parcel: Parcel): AktivoLiteConfigCardsData {
            return AktivoLiteConfigCardsData(parcel)
        }

        override fun newArray(size: Int): Array<AktivoLiteConfigCardsData?> {
            return arrayOfNulls(size)
        }
    }
}
