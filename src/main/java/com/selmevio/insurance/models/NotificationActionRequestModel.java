/*
 * Models a request to act on notifications: a target URL, a list of per-member action entries and
 * a notification id. Equality and hashing of the outer class depend only on the id, so instances
 * in a HashSet or used as map keys collapse when their ids match, even if URL or postData differ.
 * Each postData entry pairs a member id and a notification id with an ActionsBean, whose string
 * fields map to keys such as "Notification_view". The outer fields carry no Gson annotations, so
 * Gson names them by their Java names.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationActionRequestModel {

    private String URL;
    private List<NotificationActionRequestData> postData;
    /**
     * Only this field decides equality, and it has no getter; it is read only by toString,
     * equals and hashCode.
     */
    private String NotificationId;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public List<NotificationActionRequestData> getPostData() {
        return postData;
    }

    public void setPostData(List<NotificationActionRequestData> postData) {
        this.postData = postData;
    }

    public String getNotificationId() {
        return NotificationId;
    }

    public void setNotificationId(String notificationId) {
        this.NotificationId = notificationId;
    }

    /**
     * postData is printed through the list's own toString, and the nested classes define no
     * toString, so entries appear in the default Object form.
     */
    @Override
    public String toString() {
        return "NotificationActionRequestModel{" +
                "URL='" + URL + '\'' +
                ", postData=" + postData +
                ", NotificationId='" + NotificationId + '\'' +
                '}';
    }

    /**
     * Compares ids with String.equals. If this id is null, the call throws a NullPointerException,
     * which is caught, its stack trace printed, and false returned, so two requests that both have
     * a null id are unequal. A non-null id against a null one is simply false, as is any object of
     * another class.
     */
    @Override
    public boolean equals(Object obj) {
        try {
            if (obj instanceof NotificationActionRequestModel) {
                NotificationActionRequestModel data = (NotificationActionRequestModel) obj;
                return NotificationId.equals(data.NotificationId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0; otherwise the id's own hash is used, so equal ids give equal hash
        // codes as equals requires.
        return NotificationId == null ? 0 : NotificationId.hashCode();
    }

    /**
     * One entry of postData. Only MemberId has an explicit JSON key; the id and actions are
     * written under their field names, NotificationId and actions.
     */
    public static class NotificationActionRequestData {

        @SerializedName("MemberId")
        @Expose
        private String memberId;
        /**
         * Separate from the outer NotificationId; nothing here keeps the two in step.
         */
        private String NotificationId;
        private ActionsBean actions;

        public String getNotificationId() {
            return NotificationId;
        }

        public void setNotificationId(String notificationId) {
            NotificationId = notificationId;
        }

        public ActionsBean getActions() {
            return actions;
        }

        public void setActions(ActionsBean actions) {
            this.actions = actions;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        /**
         * Action keys differ in letter case (Notification_MarkAsRead and Notification_Received
         * versus Notification_clear and Notification_view), and Gson matches keys exactly, so any
         * rename must keep the case.
         */
        public static class ActionsBean {

            @SerializedName("Notification_MarkAsRead")
            @Expose
            private String markAsRead;

            @SerializedName("Notification_clear")
            @Expose
            private String clear;
            @SerializedName("Notification_pageView")
            @Expose
            private String pageView;
            @SerializedName("Notification_view")
            @Expose
            private String view;

            @SerializedName("Notification_delete")
            @Expose
            private String delete;

            @SerializedName("Notification_expand")
            @Expose
            private String expand;

            @SerializedName("Notification_Received")
            @Expose
            private String received;


            public String getReceived() {
                return received;
            }

            public void setReceived(String received) {
                this.received = received;
            }

            public String getView() {
                return view;
            }

            public void setView(String view) {
                this.view = view;
            }

            public String getDelete() {
                return delete;
            }

            public void setDelete(String delete) {
                this.delete = delete;
            }

            public String getExpand() {
                return expand;
            }

            public void setExpand(String expand) {
                this.expand = expand;
            }

            public String getMarkAsRead() {
                return markAsRead;
            }

            public void setMarkAsRead(String markAsRead) {
                this.markAsRead = markAsRead;
            }

            public String getPageView() {
                return pageView;
            }

            public void setPageView(String pageView) {
                this.pageView = pageView;
            }

            public String getClear() {
                return clear;
            }

            public void setClear(String clear) {
                this.clear = clear;
            }
        }
    }
}
