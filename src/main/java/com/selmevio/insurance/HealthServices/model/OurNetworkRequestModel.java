/*
 * Mutable request bean with a getter and setter for each of its nine fields, so one object can be
 * read back and have PageNumber changed between calls. Field names start with capitals and differ
 * from the setter parameters only by case.
 */
package com.selmevio.insurance.HealthServices.model;

/**
 * One page of a provider search (hospitals, network doctors, diagnostic centres) near a point or in
 * a city.
 */
public class OurNetworkRequestModel {

    /**
     * Primitive doubles default to 0.0, which is a real coordinate, so an unset location cannot be
     * told apart from one at 0.0, 0.0.
     */
    private double Latitude;
    private double Longitude;
    private String Provider_Type;
    private String Provider_Code;
    private String City;
    /**
     * Both paging values default to 0 if never set.
     */
    private int PageNumber;
    private int PageSize;
    private String SearchText;
    private int Searchid;

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        // No this. is needed here, because the parameter latitude and the field Latitude differ in
        // case and Java names are case-sensitive. So setLatitude(12.9) sets Latitude to 12.9.
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public String getProvider_Type() {
        return Provider_Type;
    }

    public void setProvider_Type(String provider_Type) {
        Provider_Type = provider_Type;
    }

    public String getProvider_Code() {
        return Provider_Code;
    }

    public void setProvider_Code(String provider_Code) {
        Provider_Code = provider_Code;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public String getSearchText() {
        return SearchText;
    }

    public void setSearchText(String searchText) {
        SearchText = searchText;
    }

    public int getSearchid() {
        return Searchid;
    }

    public void setSearchid(int searchid) {
        Searchid = searchid;
    }
}
