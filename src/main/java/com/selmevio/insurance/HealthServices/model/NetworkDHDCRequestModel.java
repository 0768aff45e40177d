/*
 * Builds a request for a provider search. The caller makes one ProviderObj per search, collects
 * them in a list inside PostData, and passes that together with a service path string to the
 * NetworkDHDCRequestModel constructor. The @SerializedName annotations fix the JSON keys, so the
 * object is written as URL plus postData, which holds a ProviderObj array of entries with the
 * capitalised, underscored keys.
 */
package com.selmevio.insurance.HealthServices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NetworkDHDCRequestModel {


    /**
     * URL : HospCoord.svc/SearchHospitalCoordinatesWithProviderDetails
     * postData : {"ProviderObj":[{"Provider_Name":"","Provider_Address":"","Provider_City":"10021","Provider_State":"","Provider_PanelnonPanel":4,"Provider_Type":"","Latitude":"28.6314","Longitude":"77.2167","searchId":1},{"Provider_Name":"","Provider_Address":"","Provider_City":"","Provider_State":"","Provider_PanelnonPanel":4,"Provider_Type":"","Latitude":"28.6314","Longitude":"77.2167","searchId":2},{"Provider_Name":"","Provider_Address":"","Provider_City":"","Provider_State":"","Provider_PanelnonPanel":4,"Provider_Type":"","Latitude":"28.0083","Longitude":"77.5333","searchId":3},{"Provider_Name":"","Provider_Address":"","Provider_City":"","Provider_State":"","Provider_PanelnonPanel":4,"Provider_Type":"","Latitude":"28.4000","Longitude":"77.3167","searchId":4}]}
     */

    @SerializedName("URL")
    @Expose
    private String uRL;
    @SerializedName("postData")
    @Expose
    private PostData postData;

    /**
     * This is the only constructor, so both values are supplied at creation. Either one may be
     * null, and the setters can replace them later.
     */
    public NetworkDHDCRequestModel(String URL, PostData postData) {
        this.uRL=URL;
        this.postData=postData;
    }

    /**
     * The field is spelled uRL, but it is read through getURL and setURL and written under the key
     * URL, so all three names refer to the same value.
     */
    public String getURL() {
        return uRL;
    }

    public void setURL(String URL) {
        this.uRL = URL;
    }

    public PostData getPostData() {
        return postData;
    }

    public void setPostData(PostData postData) {
        this.postData = postData;
    }

    /**
     * Wraps the list under the key ProviderObj. It keeps the list by reference, so changes the
     * caller makes to that list after construction are seen here.
     */
    public static class PostData {
        @SerializedName("ProviderObj")
        @Expose
        private List<ProviderObj> providerObj;

        public PostData(List<ProviderObj> providerObj) {
            this.providerObj=providerObj;
        }

        public List<ProviderObj> getProviderObj() {
            return providerObj;
        }

        public void setProviderObj(List<ProviderObj> providerObj) {
            this.providerObj = providerObj;
        }
    }

    /**
     * One search entry. Empty strings in its text fields are written as empty strings rather than
     * left out, because Gson only drops null values.
     */
    public static class ProviderObj {
        /**
         * Provider_Name :
         * Provider_Address :
         * Provider_City : 10021
         * Provider_State :
         * Provider_PanelnonPanel : 4
         * Provider_Type :
         * Latitude : 28.6314
         * Longitude : 77.2167
         * searchId : 1
         */

        @SerializedName("Provider_Name")
        @Expose
        private String providerName;
        @SerializedName("Provider_Address")
        @Expose
        private String providerAddress;
        @SerializedName("Provider_City")
        @Expose
        private String providerCity;
        @SerializedName("Provider_State")
        @Expose
        private String providerState;
        /**
         * A primitive int, so it is always written and never omitted the way a null String would
         * be.
         */
        @SerializedName("Provider_PanelnonPanel")
        @Expose
        private int providerPanelnonPanel;
        @SerializedName("Provider_Type")
        @Expose
        private String providerType;
        /**
         * Coordinates are kept as strings, so the decimal text is sent exactly as given, with no
         * rounding or range check.
         */
        @SerializedName("Latitude")
        @Expose
        private String latitude;
        @SerializedName("Longitude")
        @Expose
        private String longitude;
        private int searchId;

        /**
         * Sets all nine fields at once. Seven of them are Strings, so the position of each
         * argument, not its type, decides which field it lands in.
         */
        public ProviderObj(String providerName, String providerAddress, String providerCity, String providerState, int providerPanelnonPanel, String providerType, String latitude, String longitude, int searchId) {
            this.providerName=providerName;
            this.providerAddress=providerAddress;
            this.providerCity=providerCity;
            this.providerState=providerState;
            this.providerPanelnonPanel=providerPanelnonPanel;
            this.providerType=providerType;
            this.latitude=latitude;
            this.longitude=longitude;
            this.searchId=searchId;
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

        public int getProviderPanelnonPanel() {
            return providerPanelnonPanel;
        }

        public void setProviderPanelnonPanel(int providerPanelnonPanel) {
            this.providerPanelnonPanel = providerPanelnonPanel;
        }

        public String getProviderType() {
            return providerType;
        }

        public void setProviderType(String providerType) {
            this.providerType = providerType;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public int getSearchId() {
            return searchId;
        }

        public void setSearchId(int searchId) {
            this.searchId = searchId;
        }
    }
}
