/*
 * Holds one meditation track as the server sends it. Gson maps the capitalised JSON keys onto its
 * fields through @SerializedName. It implements Parcelable by hand so a track can travel in an
 * Intent, which the activity reads back as the "audioObject" extra. The parcel constructor and
 * writeToParcel must handle the fields in the same order.
 */
package com.selmevio.insurance.new_dashboard.meditationaudio

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Audio(@SerializedName("AudioID")            val audioID: Int,
                 @SerializedName("Audio_Name")         val audio_Name: String,
                 @SerializedName("Duration")           val duration: Double,
                 @SerializedName("AudioImageUrl")      val audioImageUrl: String,
                 @SerializedName("AudioTitle")         val audioTitle: String,
                 @SerializedName("AudioSubTitle")      val audioSubTitle: String,
                 @SerializedName("AudioUrl")           val audioUrl: String,
                 @SerializedName("Meditation_Type")    val meditation_type: String)
    : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them: int, string, double, then
     * five strings. A null string read from the parcel becomes an empty string, so the non-null
     * properties always hold a value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()?:"",
            parcel.readDouble(),
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:""
    ) {
    }

    /**
     * Changing this order without matching the parcel constructor would shift every later field
     * when the object is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(audioID)
        parcel.writeString(audio_Name)
        parcel.writeDouble(duration)
        parcel.writeString(audioImageUrl)
        parcel.writeString(audioTitle)
        parcel.writeString(audioSubTitle)
        parcel.writeString(audioUrl)
        parcel.writeString(meditation_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR because Android finds the Parcelable factory by that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<Audio> {
        override fun createFromParcel(parcel: Parcel): Audio {
            return Audio(parcel)
        }

        override fun newArray(size: Int): Array<Audio?> {
            return arrayOfNulls(size)
        }
    }

}
