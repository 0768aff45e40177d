/*
 * Carries one wellness center's name, address, coordinates and vendor id, read from JSON by Gson
 * and passed between Android components as a Parcelable. The five Gt fields map to JSON keys of
 * the same names, while searchId has no annotations. The Parcel constructor and writeToParcel move
 * all six values in one fixed order.
 */
package com.selmevio.insurance.HealthServices.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WellnessNetworkItem implements Parcelable {


    @Expose
    @SerializedName("GtCentername")
    private String GtCentername;
    @Expose
    @SerializedName("GtAddress1")
    private String GtAddress1;
    /**
     * Coordinates are kept as strings, so any numeric use must parse them and handle text that is
     * not a number.
     */
    @Expose
    @SerializedName("GtLatitude")
    private String GtLatitude;

    @Expose
    @SerializedName("GtLongitude")
    private String GtLongitude;

    @Expose
    @SerializedName("GtVendorid")
    private String GtVendorid;

    private int searchId;

    public WellnessNetworkItem(String GtCentername, String GtAddress1, String GtLatitude,
                               String GtLongitude,
                               String GtVendorid, int searchId) {
        this.GtCentername = GtCentername;
        this.GtAddress1 = GtAddress1;
        this.GtLatitude = GtLatitude;
        this.GtLongitude = GtLongitude;
        this.GtVendorid = GtVendorid;
        this.searchId = searchId;
    }


    /**
     * Reads values in the same order writeToParcel writes them; adding or reordering a field in
     * one without the other shifts every later value.
     */
    protected WellnessNetworkItem(Parcel in) {
        GtCentername = in.readString();
        GtAddress1 = in.readString();
        GtLatitude = in.readString();
        GtLongitude = in.readString();
        GtVendorid = in.readString();
        searchId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GtCentername);
        dest.writeString(GtAddress1);
        dest.writeString(GtLatitude);
        dest.writeString(GtLongitude);
        dest.writeString(GtVendorid);
        dest.writeInt(searchId);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the item from a parcel and to allocate
     * arrays of it.
     */
    public static final Creator<WellnessNetworkItem> CREATOR = new Creator<WellnessNetworkItem>() {
        @Override
        public WellnessNetworkItem createFromParcel(Parcel in) {
            return new WellnessNetworkItem(in);
        }

        @Override
        public WellnessNetworkItem[] newArray(int size) {
            return new WellnessNetworkItem[size];
        }
    };

    public String getGtCentername() {
        return GtCentername;
    }

    public void setGtCentername(String GtCentername) {
        this.GtCentername = GtCentername;
    }

    public String getGtAddress1() {
        return GtAddress1;
    }

    public void setGtAddress1(String GtAddress1) {
        this.GtAddress1 = GtAddress1;
    }


    public String getGtLatitude() {
        return GtLatitude;
    }

    public void setGtLatitude(String GtLatitude) {
        this.GtLatitude = GtLatitude;
    }

    public String getGtLongitude() {
        return GtLongitude;
    }

    public void setGtLongitude(String GtLongitude) {
        this.GtLongitude = GtLongitude;
    }

    public String getGtVendorid() {
        return GtVendorid;
    }

    public void setGtVendorid(String GtVendorid) {
        this.GtVendorid = GtVendorid;
    }

    public int getSearchId() {
        return searchId;
    }

    public void setSearchId(int searchId) {
        this.searchId = searchId;
    }
}
