/*
 * A network provider record that Gson fills from JSON keys and Android can pass between components
 * as a Parcelable. Every field is a String except the nullable Double distance and the int
 * searchId, and coordinates stay as raw strings. writeToParcel and the Parcel constructor move the
 * same fields in the same order, and that matching order is what lets a parcelled copy rebuild
 * correctly.
 */
package com.selmevio.insurance.HealthServices.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OurNetworkItem implements Parcelable{
    @Expose
    @SerializedName("Provider_Id")
    private String providerId;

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
     * Coordinates are kept as text, so any numeric use needs a parse first.
     */
    @Expose
    @SerializedName("Longitude")
    private String longitude;

    @Expose
    @SerializedName("Latitude")
    private String latitude;

    @Expose
    @SerializedName("ProviderType")
    private String providerType;

    /**
     * A Double object, so it stays null when the "DISTANCE" key is absent instead of defaulting to
     * 0.
     */
    @Expose
    @SerializedName("DISTANCE")
    private Double distance;

    private int searchId;

    /**
     * Sets every field except distance, which stays null until setDistance is called.
     */
    public OurNetworkItem(String providerId, String providerCode, String providerName, String providerAddress, String providerCity, String providerState,
            String networkStatus, String providerMobile, String providerStdCode, String providerLandLine,
            String blackListed, String prefferedType, String longitude,
            String latitude, String providerType, int searchId) {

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
        this.prefferedType = prefferedType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.providerType = providerType;
        this.searchId = searchId;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field means
     * changing both methods the same way.
     */
    protected OurNetworkItem(Parcel in) {
        providerId = in.readString();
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
        longitude = in.readString();
        latitude = in.readString();
        providerType = in.readString();
        // distance is read as a nullable value, so an object rebuilt from a parcel keeps a null
        // distance if it had none.
        distance = (Double) in.readValue(Double.class.getClassLoader());
        // Read last because writeToParcel writes it last.
        searchId = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild items from a Parcel; newArray supplies
     * typed arrays for lists of parcelled items.
     */
    public static final Creator<OurNetworkItem> CREATOR = new Creator<OurNetworkItem>() {
        @Override
        public OurNetworkItem createFromParcel(Parcel in) {
            return new OurNetworkItem(in);
        }

        @Override
        public OurNetworkItem[] newArray(int size) {
            return new OurNetworkItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing string field comes back as null after
        // unparcelling.
        dest.writeString(providerId);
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
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(providerType);
        // writeValue stores a type tag with the value, which lets a null distance be written and
        // read back as null.
        dest.writeValue(distance);
        // Written as a primitive int, matching readInt in the Parcel constructor.
        dest.writeInt(searchId);
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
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

    public String getPrefferedType() {
        return prefferedType;
    }

    public void setPrefferedType(String prefferedType) {
        this.prefferedType = prefferedType;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getProviderType() {
        return providerType;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    /**
     * Null when the JSON had no "DISTANCE" key and setDistance was never called.
     */
    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * 0 when neither the constructor nor setSearchId supplied a value.
     */
    public int getSearchId() {
        return searchId;
    }

    public void setSearchId(int searchId) {
        this.searchId = searchId;
    }
}
