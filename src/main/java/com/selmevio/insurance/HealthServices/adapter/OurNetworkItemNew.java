/*
 * A provider record that Gson fills from JSON and that can be passed between Android components as
 * a Parcelable, and it is the item type the list adapter binds. Unlike the older record, its
 * coordinates are nullable Doubles and it adds a preferred-provider flag and a nullable Float
 * rating. The adapter treats a null or zero coordinate, rating or distance as absent.
 * writeToParcel and the Parcel constructor must keep the same field order, with nullable numbers
 * going through writeValue/readValue.
 */
package com.selmevio.insurance.HealthServices.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OurNetworkItemNew implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild items from a Parcel; newArray supplies
     * typed arrays.
     */
    public static final Creator<OurNetworkItemNew> CREATOR = new Creator<OurNetworkItemNew>() {
        @Override
        public OurNetworkItemNew createFromParcel(Parcel in) {
            return new OurNetworkItemNew(in);
        }

        @Override
        public OurNetworkItemNew[] newArray(int size) {
            return new OurNetworkItemNew[size];
        }
    };
    /**
     * Boxed Integer for Gson, but written to and read from the parcel as a plain int.
     */
    @Expose
    @SerializedName("Provider_Id")
    private Integer providerId;

    @Expose
    @SerializedName("Provider_Code")
    private String providerCode;

    @Expose
    @SerializedName("Provider_Name")
    private String providerName;

    @Expose
    @SerializedName("Provider_Address")
    private String providerAddress;

    @Expose
    @SerializedName("Provider_City")
    private String providerCity;

    @Expose
    @SerializedName("Provider_State")
    private String providerState;

    @Expose
    @SerializedName("Network_Status")
    private String networkStatus;

    @Expose
    @SerializedName("Provider_Mobile")
    private String providerMobile;

    @Expose
    @SerializedName("Provider_Std_Code")
    private String providerStdCode;

    @Expose
    @SerializedName("Provider_Land_Line")
    private String providerLandLine;

    @Expose
    @SerializedName("BlackListed")
    private String blackListed;

    @Expose
    @SerializedName("PrefferedType")
    private String prefferedType;

    /**
     * Null when the JSON key is absent; the adapter also treats 0.0 as no location.
     */
    @Expose
    @SerializedName("Longitude")
    private Double longitude;

    @Expose
    @SerializedName("Latitude")
    private Double latitude;

    @Expose
    @SerializedName("ProviderType")
    private String providerType;

    @Expose
    @SerializedName("DISTANCE")
    private Double distance;

    /**
     * The adapter shows the preferred badge only when this equals "yes", ignoring case.
     */
    @Expose
    @SerializedName("Provider_PPN_TYPE")
    private String preferredProvider;

    /**
     * Null when the key is absent; the adapter hides the rating row for null or 0.
     */
    @Expose
    @SerializedName("Provider_Rating")
    private Float rating;

    private int searchId;

    /**
     * ratings arrives as a primitive float and is boxed into rating; prefferedType is not a
     * parameter and stays null.
     */
    public OurNetworkItemNew(Integer providerId, String providerCode, String providerName, String providerAddress,
                       String providerCity, String providerState,
                       String networkStatus, String providerMobile,
                       String providerStdCode, String providerLandLine
            , String blackListed, Double longitude
            , Double latitude, String providerType, Double distance, String preferredProvider, int searchId, float ratings) {

        this.providerId = providerId;
        this.providerCode = providerCode;
        this.providerName = providerName;
        this.providerAddress = providerAddress;
        this.providerCity = providerCity;
        this.providerState = providerState;
        this.networkStatus = networkStatus;
        this.providerMobile = providerMobile;
        this.providerStdCode = providerStdCode;
        this.providerLandLine = providerLandLine;
        this.blackListed = blackListed;
        this.longitude = longitude;
        this.latitude = latitude;
        this.providerType = providerType;
        this.distance = distance;
        this.preferredProvider = preferredProvider;
        this.searchId = searchId;
        rating = ratings;
    }

    /**
     * Fields are read in the same order writeToParcel writes them; a change to one method must be
     * mirrored in the other.
     */
    protected OurNetworkItemNew(Parcel in) {
        providerId = in.readInt();
        providerCode = in.readString();
        providerName = in.readString();
        providerAddress = in.readString();
        providerCity = in.readString();
        providerState = in.readString();
        networkStatus = in.readString();
        providerMobile = in.readString();
        providerStdCode = in.readString();
        providerLandLine = in.readString();
        blackListed = in.readString();
        prefferedType = in.readString();
        // readValue returns the stored object, or null when null was written, so the cast to
        // Double keeps a missing coordinate as null.
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        providerType = in.readString();
        distance = (Double) in.readValue(Double.class.getClassLoader());
        preferredProvider = in.readString();
        searchId = in.readInt();
        // Rating comes last, matching its position in writeToParcel.
        rating = (Float) in.readValue(Float.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here defines the parcel layout: id, ten strings, prefferedType, longitude,
        // latitude, providerType, distance, preferredProvider, searchId, rating.
        dest.writeInt(providerId);
        dest.writeString(providerCode);
        dest.writeString(providerName);
        dest.writeString(providerAddress);
        dest.writeString(providerCity);
        dest.writeString(providerState);
        dest.writeString(networkStatus);
        dest.writeString(providerMobile);
        dest.writeString(providerStdCode);
        dest.writeString(providerLandLine);
        dest.writeString(blackListed);
        dest.writeString(prefferedType);
        // writeValue tags each value with its type, so null coordinates survive the round trip.
        dest.writeValue(longitude);
        dest.writeValue(latitude);
        dest.writeString(providerType);
        dest.writeValue(distance);
        dest.writeString(preferredProvider);
        dest.writeInt(searchId);
        // The nullable Float is stored with a type tag and read back by readValue.
        dest.writeValue(rating);
    }

    public Integer getProviderId() {
        return providerId;
    }

    public void setProviderId(Integer providerId) {
        this.providerId = providerId;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderAddress() {
        return providerAddress;
    }

    public void setProviderAddress(String providerAddress) {
        this.providerAddress = providerAddress;
    }

    public String getProviderCity() {
        return providerCity;
    }

    public void setProviderCity(String providerCity) {
        this.providerCity = providerCity;
    }

    public String getProviderState() {
        return providerState;
    }

    public void setProviderState(String providerState) {
        this.providerState = providerState;
    }

    public String getNetworkStatus() {
        return networkStatus;
    }

    public void setNetworkStatus(String networkStatus) {
        this.networkStatus = networkStatus;
    }

    public String getProviderMobile() {
        return providerMobile;
    }

    public void setProviderMobile(String providerMobile) {
        this.providerMobile = providerMobile;
    }

    public String getProviderStdCode() {
        return providerStdCode;
    }

    public void setProviderStdCode(String providerStdCode) {
        this.providerStdCode = providerStdCode;
    }

    /**
     * May be null when the JSON had no "Provider_Rating" key.
     */
    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public String getProviderLandLine() {
        return providerLandLine;
    }

    public void setProviderLandLine(String providerLandLine) {
        this.providerLandLine = providerLandLine;
    }

    public String getBlackListed() {
        return blackListed;
    }

    public void setBlackListed(String blackListed) {
        this.blackListed = blackListed;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Null when the "Latitude" key was absent; callers check for null before unboxing.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getProviderType() {
        return providerType;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * Raw string from "Provider_PPN_TYPE", for example "yes" or "YES"; it may be null.
     */
    public String getPreferredProvider() {
        return preferredProvider;
    }

    public void setPreferredProvider(String preferredProvider) {
        this.preferredProvider = preferredProvider;
    }

    /**
     * 0 unless the constructor, setSearchId or a parcel supplied a value.
     */
    public int getSearchId() {
        return searchId;
    }

    public void setSearchId(int searchId) {
        this.searchId = searchId;
    }

}
