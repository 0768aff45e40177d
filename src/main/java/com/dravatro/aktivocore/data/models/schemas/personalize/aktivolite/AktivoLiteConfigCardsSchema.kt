/*
 * Holds the card configuration that Gson maps from JSON: an enabled flag, a list of card links and
 * a namespace string, and writes it to a Parcel by hand. The flag and the list each get an int
 * presence marker first, 1 for present and 0 for null. createFromParcel reads that marker back to
 * decide whether to rebuild the value or return null.
 */
package com.dravatro.aktivocore.data.models.schemas.personalize.aktivolite

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AktivoLiteConfigCardsSchema(
    @field:SerializedName("isAktivoLiteEnabled")
    val isAktivoLiteEnabled: Boolean?,
    @field:SerializedName("aktivoLiteLinks")
    val aktivoLiteLinks: List<AktivoLiteCardItemSchema>?,
    @field:SerializedName("companyNamespace")
    val companyNamespace: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A true flag is written as the ints 1, 1; false as 1, 0; null as a single 0.
        isAktivoLiteEnabled?.run {
            dest.writeInt(1)
            dest.writeInt(if (this) 1 else 0)
        } ?: run {
            dest.writeInt(0)
        }

        aktivoLiteLinks?.run {
            dest.writeInt(1)
            // The count tells the reader how many items to loop over; a two-item list writes 1, 2,
            // and then each item's four strings.
            dest.writeInt(size)
            asSequence().forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeString(companyNamespace)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AktivoLiteConfigCardsSchema> {
        override fun createFromParcel(parcel: Parcel): AktivoLiteConfigCardsSchema {
            return AktivoLiteConfigCardsSchema(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.run {
                    if (readInt() != 0) {
                        val size = readInt()
                        mutableListOf<AktivoLiteCardItemSchema>().also {
                            for (i in 0 until size) {
                                it.add(AktivoLiteCardItemSchema.createFromParcel(this))
                            }
                        }
                    } else null
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AktivoLiteConfigCardsSchema?> {
            return arrayOfNulls(size)
        }
    }
}
