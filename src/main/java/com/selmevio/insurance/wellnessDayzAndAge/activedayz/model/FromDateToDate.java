/*
 * Holds a pair of date strings, a start and an end, so they can be passed between Android
 * components as a Parcelable. writeToParcel writes fromDate and then toDate, and the Parcel
 * constructor reads them back in that same order. The writer and the readers must stay in step, or
 * the two values come back swapped or misread.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activedayz.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FromDateToDate implements Parcelable {
    String fromDate;
    String toDate;
    public FromDateToDate(String fromDate,String toDate)
    {
        this.fromDate=fromDate;
        this.toDate=toDate;
    }
    /**
     * CREATOR calls this to rebuild an instance, reading the strings in the order writeToParcel
     * wrote them.
     */
    protected FromDateToDate(Parcel in) {
        fromDate = in.readString();
        toDate = in.readString();
    }

    public static final Creator<FromDateToDate> CREATOR = new Creator<FromDateToDate>() {
        @Override
        public FromDateToDate createFromParcel(Parcel in) {
            return new FromDateToDate(in);
        }

        @Override
        public FromDateToDate[] newArray(int size) {
            return new FromDateToDate[size];
        }
    };

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(fromDate);
        parcel.writeString(toDate);
    }

    /**
     * Uses the same read order as the Parcel constructor, overwriting both fields in place.
     */
    private void readFromParcel(Parcel in) {
        fromDate=in.readString();
        toDate=in.readString();
    }
}
