/*
 * Holds one notification message and its date-time text, read by Gson from the NOTIMSG and
 * DATETIME keys, and implements Parcelable so an item can be carried in a Bundle or Intent. The
 * parcel constructor reads the two strings in the same order that writeToParcel writes them.
 */
package com.selmevio.insurance.Notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationListItem implements Parcelable {
    @SerializedName("NOTIMSG")
    @Expose
    private String notificationMsg;
    @SerializedName("DATETIME")
    @Expose
    private String notificationDateTime;

    public NotificationListItem(String notificationMsg, String notificationDateTime) {
        this.notificationMsg = notificationMsg;
        this.notificationDateTime = notificationDateTime;
    }

    public String getNotificationMsg() {
        return notificationMsg;
    }

    public void setNotificationMsg(String notificationMsg) {
        this.notificationMsg = notificationMsg;
    }

    public String getNotificationDateTime() {
        return notificationDateTime;
    }

    public void setNotificationDateTime(String notificationDateTime) {
        this.notificationDateTime = notificationDateTime;
    }


    /**
     * Must read in the same order writeToParcel writes, message first and then date-time; swapping
     * the two reads would swap the values.
     */
    protected NotificationListItem(Parcel in) {
        notificationMsg = in.readString();
        notificationDateTime = in.readString();
    }

    /**
     * Android uses this creator to rebuild items, and arrays of items, from a Parcel.
     */
    public static final Creator<NotificationListItem> CREATOR = new Creator<NotificationListItem>() {
        @Override
        public NotificationListItem createFromParcel(Parcel in) {
            return new NotificationListItem(in);
        }

        @Override
        public NotificationListItem[] newArray(int size) {
            return new NotificationListItem[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the item holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(notificationMsg);
        dest.writeString(notificationDateTime);
    }
}
