/*
 * Models one link card that Gson reads from JSON keys such as displayName, and passes it through a
 * Parcel as four nullable strings. Writing and reading follow the same order: icon URL, display
 * text, screen URL, screen code.
 */
package com.dravatro.aktivocore.data.models.schemas.personalize.aktivolite

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AktivoLiteCardItemSchema(
    @field:SerializedName("iconUrl")
    val iconUrl: String?,
    @field:SerializedName("displayName")
    val displayText: String?,
    @field:SerializedName("screenUrl")
    val screenUrl: String?,
    @field:SerializedName("screenCode")
    val screenCode: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iconUrl)
        dest.writeString(displayText)
        dest.writeString(screenUrl)
        dest.writeString(screenCode)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AktivoLiteCardItemSchema> {
        override fun createFromParcel(parcel: Parcel): AktivoLiteCardItemSchema {
            // A null written by writeString comes back as null from readString, so fields missing
            // from the JSON stay null after the round trip; the order of these reads must match
            // writeToParcel.
            return AktivoLiteCardItemSchema(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AktivoLiteCardItemSchema?> {
            return arrayOfNulls(size)
        }
    }
}
