/*
 * Holds the Gson-mapped shape of a notification-list response: a status envelope with a code, two
 * message fields, an error and a data payload. The payload, NotificationResponseData, splits
 * notifications into "recent" and "earlier" lists and adds counts. Each list entry is a
 * NotificationList carrying content, delivery flags, push display settings and routing fields.
 * Gson fills the fields by reflection using the @SerializedName keys, and every accessor here only
 * reads or replaces a stored field, with no validation or derived values. Fields typed Object take
 * whatever JSON type the server sends, so callers must check the runtime type before casting.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level envelope; code is an Integer, so a missing "code" key leaves it null rather than 0,
 * and unboxing it into an int then throws NullPointerException.
 */
public class NotificationResponseModel {

    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * "msg" and "Message" are separate keys because Gson matches names case-sensitively; a
     * response that uses only one of them fills only its own field, so code that shows the server
     * text should check both getMsg and getMessage.
     */
    @SerializedName("msg")
    @Expose
    private Object msg;
    @SerializedName("Message")
    @Expose
    private Object message;
    /**
     * With Gson's default Object handling, a JSON string arrives as String, an object as a map, an
     * array as a list and a number as Double, so the runtime type of error depends entirely on the
     * response.
     */
    @SerializedName("error")
    @Expose
    private Object error;
    /**
     * Stays null when "data" is absent or JSON null, so callers need a null check on getData
     * before reaching the lists or counts.
     */
    @SerializedName("data")
    @Expose
    private NotificationResponseData data = null;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public NotificationResponseData getData() {
        return data;
    }

    public void setData(NotificationResponseData data) {
        this.data = data;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }
    /**
     * One notification entry; because it is static it can be built with new NotificationList()
     * without an enclosing response, and Gson creates each list element through that no-argument
     * constructor.
     */
    public static class NotificationList {

        /**
         * The JSON key "ID" is read and written through getNotificationID and setNotificationID
         * rather than through an id accessor.
         */
        @SerializedName("ID")
        @Expose
        private Integer id;
        private int type;
        @SerializedName("Medium")
        @Expose
        private Object medium;
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Body")
        @Expose
        private String body;
        @SerializedName("FromMail")
        @Expose
        private Object fromMail;
        @SerializedName("ToMail")
        @Expose
        private Object toMail;
        @SerializedName("CC")
        @Expose
        private Object cC;
        @SerializedName("BCC")
        @Expose
        private Object bCC;
        @SerializedName("Subject")
        @Expose
        private Object subject;
        /**
         * policyNo, proposalNo and mobileNo are Object, so under Gson's default number policy a
         * numeric value such as 12345 arrives as the Double 12345.0 while a quoted value arrives
         * as String; format accordingly before display or comparison.
         */
        @SerializedName("PolicyNo")
        @Expose
        private Object policyNo;
        /**
         * The key keeps its leading underscore, so a response sending "MemberId" without it leaves
         * this field null.
         */
        @SerializedName("_MemberId")
        @Expose
        private String memberId;
        @SerializedName("ProposalNo")
        @Expose
        private Object proposalNo;
        @SerializedName("MobileNo")
        @Expose
        private Object mobileNo;
        @SerializedName("Source")
        @Expose
        private String source;
        @SerializedName("WhatsAppMessageType")
        @Expose
        private Object whatsAppMessageType;
        @SerializedName("FilePath")
        @Expose
        private Object filePath;
        /**
         * retryLimit and failureCount are stored independently; nothing here compares them or
         * bounds either, so a FailureCount of 3 with a RetryLimit of 2 is kept as sent.
         */
        @SerializedName("RetryLimit")
        @Expose
        private Integer retryLimit;
        @SerializedName("FailureCount")
        @Expose
        private Integer failureCount;
        /**
         * This flag and the ones after it through notificationExpand are Boolean wrappers, so an
         * absent key gives null and using one directly in a condition throws NullPointerException.
         * Their accessors drop the "is" prefix (getSent, setSent), but Gson reads the fields, so
         * the JSON keys stay as annotated.
         */
        @SerializedName("IsSent")
        @Expose
        private Boolean isSent;
        @SerializedName("IsDelivered")
        @Expose
        private Boolean isDelivered;
        @SerializedName("IsTerminated")
        @Expose
        private Boolean isTerminated;
        /**
         * These keys mix underscores and case, "Notification_Received" against
         * "Notification_view", and each must match exactly for Gson to fill the field.
         */
        @SerializedName("Notification_Received")
        @Expose
        private Boolean notificationReceived;
        @SerializedName("Notification_view")
        @Expose
        private Boolean notificationView;
        @SerializedName("Notification_delete")
        @Expose
        private Boolean notificationDelete;
        @SerializedName("Notification_expand")
        @Expose
        private Boolean notificationExpand;
        @SerializedName("TemplateId")
        @Expose
        private Integer templateId;
        @SerializedName("subTitle")
        @Expose
        private Object subTitle;
        @SerializedName("deviceType")
        @Expose
        private String deviceType;
        @SerializedName("fcmToken")
        @Expose
        private String fcmToken;
        @SerializedName("badge")
        @Expose
        private Integer badge;
        /**
         * large_icon_url is parsed as String while large_image_url is Object, so only the latter
         * can come back as a non-String value and needs a type check before use as text.
         */
        @SerializedName("large_icon_url")
        @Expose
        private String largeIconUrl;
        @SerializedName("large_image_url")
        @Expose
        private Object largeImageUrl;
        @SerializedName("sound")
        @Expose
        private String sound;
        @SerializedName("content_available")
        @Expose
        private Boolean contentAvailable;
        @SerializedName("mutable_content")
        @Expose
        private Boolean mutableContent;
        @SerializedName("priority")
        @Expose
        private String priority;
        /**
         * Parsed with the ParametersBean shape from NotificationDataResponse, and the buttons
         * below use its ButtonArrayBean, so both models share one parameter and button structure.
         */
        @SerializedName("Notification_Parameters")
        @Expose
        private NotificationDataResponse.ParametersBean notificationParameters;
        /**
         * Stays null rather than empty when "notificationButtons" is absent, so iterate only after
         * a null check.
         */
        @SerializedName("notificationButtons")
        @Expose
        private List<NotificationDataResponse.ButtonArrayBean> notificationButtons = null;
        @SerializedName("redirectToScreen")
        @Expose
        private Object redirectToScreen;
        @SerializedName("Channel_ID")
        @Expose
        private Object channelID;
        @SerializedName("ChannelName")
        @Expose
        private String channelName;
        /**
         * Kept as the raw string from the response; no date parsing or format check happens here.
         */
        @SerializedName("CreatedOn")
        @Expose
        private String createdOn;

        public Integer getNotificationID() {
            return id;
        }

        public void setNotificationID(Integer id) {
            this.id = id;
        }
        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getMedium() {
            return medium;
        }

        public void setMedium(Object medium) {
            this.medium = medium;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public Object getFromMail() {
            return fromMail;
        }

        public void setFromMail(Object fromMail) {
            this.fromMail = fromMail;
        }

        public Object getToMail() {
            return toMail;
        }

        public void setToMail(Object toMail) {
            this.toMail = toMail;
        }

        public Object getcC() {
            return cC;
        }

        public void setcC(Object cC) {
            this.cC = cC;
        }

        public Object getbCC() {
            return bCC;
        }

        public void setbCC(Object bCC) {
            this.bCC = bCC;
        }

        public Object getSubject() {
            return subject;
        }

        public void setSubject(Object subject) {
            this.subject = subject;
        }

        public Object getPolicyNo() {
            return policyNo;
        }

        public void setPolicyNo(Object policyNo) {
            this.policyNo = policyNo;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public Object getProposalNo() {
            return proposalNo;
        }

        public void setProposalNo(Object proposalNo) {
            this.proposalNo = proposalNo;
        }

        public Object getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(Object mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public Object getWhatsAppMessageType() {
            return whatsAppMessageType;
        }

        public void setWhatsAppMessageType(Object whatsAppMessageType) {
            this.whatsAppMessageType = whatsAppMessageType;
        }

        public Object getFilePath() {
            return filePath;
        }

        public void setFilePath(Object filePath) {
            this.filePath = filePath;
        }

        public Integer getRetryLimit() {
            return retryLimit;
        }

        public void setRetryLimit(Integer retryLimit) {
            this.retryLimit = retryLimit;
        }

        public Integer getFailureCount() {
            return failureCount;
        }

        public void setFailureCount(Integer failureCount) {
            this.failureCount = failureCount;
        }

        public Boolean getSent() {
            return isSent;
        }

        public void setSent(Boolean sent) {
            isSent = sent;
        }

        public Boolean getDelivered() {
            return isDelivered;
        }

        public void setDelivered(Boolean delivered) {
            isDelivered = delivered;
        }

        public Boolean getTerminated() {
            return isTerminated;
        }

        public void setTerminated(Boolean terminated) {
            isTerminated = terminated;
        }

        public Boolean getNotificationReceived() {
            return notificationReceived;
        }

        public void setNotificationReceived(Boolean notificationReceived) {
            this.notificationReceived = notificationReceived;
        }

        public Boolean getNotificationView() {
            return notificationView;
        }

        public void setNotificationView(Boolean notificationView) {
            this.notificationView = notificationView;
        }

        public Boolean getNotificationDelete() {
            return notificationDelete;
        }

        public void setNotificationDelete(Boolean notificationDelete) {
            this.notificationDelete = notificationDelete;
        }

        public Boolean getNotificationExpand() {
            return notificationExpand;
        }

        public void setNotificationExpand(Boolean notificationExpand) {
            this.notificationExpand = notificationExpand;
        }

        public Integer getTemplateId() {
            return templateId;
        }

        public void setTemplateId(Integer templateId) {
            this.templateId = templateId;
        }

        public Object getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(Object subTitle) {
            this.subTitle = subTitle;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getFcmToken() {
            return fcmToken;
        }

        public void setFcmToken(String fcmToken) {
            this.fcmToken = fcmToken;
        }

        public Integer getBadge() {
            return badge;
        }

        public void setBadge(Integer badge) {
            this.badge = badge;
        }

        public String getLargeIconUrl() {
            return largeIconUrl;
        }

        public void setLargeIconUrl(String largeIconUrl) {
            this.largeIconUrl = largeIconUrl;
        }

        public Object getLargeImageUrl() {
            return largeImageUrl;
        }

        public void setLargeImageUrl(Object largeImageUrl) {
            this.largeImageUrl = largeImageUrl;
        }

        public String getSound() {
            return sound;
        }

        public void setSound(String sound) {
            this.sound = sound;
        }

        public Boolean getContentAvailable() {
            return contentAvailable;
        }

        public void setContentAvailable(Boolean contentAvailable) {
            this.contentAvailable = contentAvailable;
        }

        public Boolean getMutableContent() {
            return mutableContent;
        }

        public void setMutableContent(Boolean mutableContent) {
            this.mutableContent = mutableContent;
        }

        public String getPriority() {
            return priority;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public NotificationDataResponse.ParametersBean getNotificationParameters() {
            return notificationParameters;
        }

        public void setNotificationParameters(NotificationDataResponse.ParametersBean notificationParameters) {
            this.notificationParameters = notificationParameters;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen by this entry.
         */
        public List<NotificationDataResponse.ButtonArrayBean> getNotificationButtons() {
            return notificationButtons;
        }

        public void setNotificationButtons(List<NotificationDataResponse.ButtonArrayBean> notificationButtons) {
            this.notificationButtons = notificationButtons;
        }

        public Object getRedirectToScreen() {
            return redirectToScreen;
        }

        public void setRedirectToScreen(Object redirectToScreen) {
            this.redirectToScreen = redirectToScreen;
        }

        public Object getChannelID() {
            return channelID;
        }

        public void setChannelID(Object channelID) {
            this.channelID = channelID;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }

    }
    /**
     * Unlike NotificationList this class is not static, so code outside Gson must create it
     * through an enclosing model, as in model.new NotificationResponseData(), before passing it to
     * setData.
     */
    public class NotificationResponseData {

        /**
         * TotalRecord, totunreadcnt and totnoticount are stored as sent; nothing checks them
         * against the list sizes, so a TotalRecord of 25 with 10 recent and 5 earlier entries is
         * kept unchanged.
         */
        @SerializedName("TotalRecord")
        @Expose
        private Integer totalRecord;

        /**
         * "recent" and "earlier" are filled separately; either may be null when its key is absent,
         * regardless of the other.
         */
        @SerializedName("recent")
        @Expose
        private List<NotificationList> recentList = null;

        @SerializedName("earlier")
        @Expose
        private List<NotificationList> earlierList = null;

        @SerializedName("totunreadcnt")
        @Expose
        private Integer totunreadcnt;

        @SerializedName("totnoticount")
        @Expose
        private Integer totnoticount;

        public List<NotificationList> getRecentList() {
            return recentList;
        }

        public void setRecentList(List<NotificationList> recentList) {
            this.recentList = recentList;
        }

        public List<NotificationList> getEarlierList() {
            return earlierList;
        }

        public void setEarlierList(List<NotificationList> earlierList) {
            this.earlierList = earlierList;
        }

        public Integer getTotalRecord() {
            return totalRecord;
        }

        public void setTotalRecord(Integer totalRecord) {
            this.totalRecord = totalRecord;
        }

        public Integer getTotunreadcnt() {
            return totunreadcnt;
        }

        public void setTotunreadcnt(Integer totunreadcnt) {
            this.totunreadcnt = totunreadcnt;
        }

        public Integer getTotnoticount() {
            return totnoticount;
        }

        public void setTotnoticount(Integer totnoticount) {
            this.totnoticount = totnoticount;
        }
    }
}
