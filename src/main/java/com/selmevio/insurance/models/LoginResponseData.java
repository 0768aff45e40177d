/*
 * Maps one JSON object of user identity, policy details and feature flags onto typed fields
 * through Gson, using the key named in each @SerializedName. Gson writes the fields directly, so
 * the getters and setters only read or replace what deserialization stored; nothing here
 * validates, converts or derives a value. The renewal block under "_objRenewal" is bound to the
 * nested ObjRenewal type. Being Serializable, an instance can pass whole through Java
 * serialization, provided each referenced object such as MappedFeatures.DataBean or DevicesLinked
 * is serializable too.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoginResponseData implements Serializable {
    /**
     * Identifiers, age and similar values are kept as Strings exactly as received; Gson turns a
     * JSON number into its text, so an age sent as 35 is stored as "35" and callers must parse it
     * themselves.
     */
    @Expose
    @SerializedName("wellness_id")
    private String wellnessId;
    @Expose
    @SerializedName("core_id")
    private String coreId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("party_id")
    private String partyId;
    @Expose
    @SerializedName("age")
    private String age;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("member_id")
    private String memberId;
    @Expose
    @SerializedName("userToken")
    private String userToken;
    @Expose
    @SerializedName("isPolicy_Type")
    private String isPolicyType;
    /**
     * Only deserialization sets this field, since it has a getter but no setter.
     */
    @Expose
    @SerializedName("MobilePhone")
    private String MobilePhone;
    /**
     * Primitive int, so a missing key leaves 0 and callers cannot tell absent from zero; a
     * fractional JSON value such as 1.5 makes Gson fail the whole parse rather than round it.
     */
    @Expose
    @SerializedName("SleepInterval_Android")
    private int SleepInterval_Android;
    /**
     * Primitive boolean, so a missing "opt_in" key reads as false rather than null.
     */
    @Expose
    @SerializedName("opt_in")
    private boolean optIn;
    /**
     * Several "is..." flags are Strings rather than booleans, so callers compare text; a JSON true
     * sent under such a key arrives as the string "true".
     */
    @Expose
    @SerializedName("isHealthReturn")
    private String isHealthReturn;
    /**
     * Public as well as reachable through getDOB and setDOB, so code can write it without going
     * through the setter.
     */
    @Expose
    @SerializedName("DOB")
    public String DOB;
    @Expose
    @SerializedName("isFitnessAssessment")
    private String isFitnessAssessment;
    @Expose
    @SerializedName("isWellnesCoach")
    private String isWellnesCoach;
    @Expose
    @SerializedName("isDRM")
    private String isDRM;
    @Expose
    @SerializedName("EW_Policy")
    private String ewPolicy;
    /**
     * Boxed Boolean: null when the key is absent or JSON null, and unboxing it in a condition then
     * throws NullPointerException; the same holds for every other Boolean and Integer field here.
     */
    @Expose
    @SerializedName("CheckAktivoIDFlow")
    private Boolean checkAktivoIDFlow;
    @Expose
    @SerializedName("AvailService")
    private String availService;
    @Expose
    @SerializedName("PlanId")
    private String planId;
    @Expose
    @SerializedName("isHealthAssessment")
    private String isHealthAssessment;
    /**
     * Typed Object, so Gson picks the Java type from the JSON token: text becomes String, a number
     * becomes Double, an object a Map, an array a List. A value sent as 1234 is stored as 1234.0
     * and prints that way in toString.
     */
    @Expose
    @SerializedName("CII_Number")
    private Object cIINumber;
    @Expose
    @SerializedName("imagePath")
    private Object imagePath;
    @Expose
    @SerializedName("showOneIdPrompt")
    private Boolean showOneIdPrompt;
    @Expose
    @SerializedName("forecOneIdCreation")
    private Boolean forecOneIdCreation;
    @Expose
    @SerializedName("LSStartTime")
    private String LSStartTime;

    /**
     * The field is LSSEndTime but the JSON key is "LSEndTime"; the key alone decides what is read,
     * so renaming the field is harmless while editing the annotation changes the wire format. Like
     * LSStartTime and LSSHardStopTime, it is set only by deserialization.
     */
    @Expose
    @SerializedName("LSEndTime")
    private String LSSEndTime;

    @Expose
    @SerializedName("LSHardStopTime")
    private String LSSHardStopTime;

    @Expose
    @SerializedName("IsOneAbcUser")
    private Boolean isOneAbcUser;
    /**
     * Typed Object like cIINumber, with the same token-to-type mapping; the value is set only by
     * deserialization and read here only by toString.
     */
    @Expose
    @SerializedName("TokenNo")
    private Object tokenNo;
    @Expose
    @SerializedName("TokenRefNo")
    private Object tokenRefNo;
    @Expose
    @SerializedName("InterfaceUrl")
    private String interfaceUrl;
    @Expose
    @SerializedName("shortName")
    private String shortName;
    @Expose
    @SerializedName("lastLoginDateTime")
    private String lastLoginDateTime;
    /**
     * The null initializer runs through the implicit no-arg constructor, and Gson overwrites the
     * field only when "MappedFeaturesNew" is present, so a missing key leaves null.
     */
    @Expose
    @SerializedName("MappedFeaturesNew")
    private MappedFeatures.DataBean mappedFeatures = null;
    /**
     * Gson fills this List with an ArrayList of DevicesLinked; a missing key leaves null while an
     * empty JSON array gives an empty list, so callers need both checks.
     */
    @Expose
    @SerializedName("DevicesLinked")
    private List<DevicesLinked> devicesLinked = null;
    @Expose
    @SerializedName("hreturns")
    private Boolean hreturns;
    @Expose
    @SerializedName("fa")
    private Boolean fa;
    @Expose
    @SerializedName("docOnCall")
    private Boolean docOnCall;
    @Expose
    @SerializedName("groupType")
    private Boolean groupType;
    @Expose
    @SerializedName("checkProposer")
    private Boolean checkProposer;

    /**
     * Integer, so null when "StepCount" is absent; a JSON value of 0 gives 0.
     */
    @Expose
    @SerializedName("StepCount")
    private Integer stepCount;

    @Expose
    @SerializedName("ProductName")
    private String productName;
    @Expose
    @SerializedName("Product")
    private String product;

    @Expose
    @SerializedName("PlanName")
    private String planName;

    /**
     * Bound to the JSON key "unreadNotificationCount", not to a key matching the field name.
     */
    @Expose
    @SerializedName("unreadNotificationCount")
    private Integer notificationCount;

    /**
     * Bound to "isAllowedToSendNotification"; as a primitive it reads false when that key is
     * missing.
     */
    @Expose
    @SerializedName("isAllowedToSendNotification")
    private boolean notifOnOff;

    /**
     * The getter drops the leading underscore (isActivSecureCustomer) while the setter keeps it
     * (set_isActivSecureCustomer).
     */
    @Expose
    @SerializedName("_isActivSecureCustomer")
    private boolean _isActivSecureCustomer;

    @Expose
    @SerializedName("profilePicture")
    private String profilePicture;

    @Expose
    @SerializedName("isActivHealth_v2user")
    private boolean isActivHealth_v2user;

    @Expose
    @SerializedName("PolicyStartDate")
    private String policyStartDate;

    @Expose
    @SerializedName("PolicyEndDate")
    private String policyEndDate;

    @Expose
    @SerializedName("PolicyNumber")
    private String policyNumber;

    @Expose
    @SerializedName("v2ExtraFeature")
    private boolean v2ExtraFeature;

    /**
     * Typed Object like cIINumber and set only by deserialization; toString prints it bare through
     * its own toString.
     */
    @Expose
    @SerializedName("validicUserId")
    private Object validicUserId;

    @Expose
    @SerializedName("validicAccessToken")
    private Object validicAccessToken;

    /**
     * Public, and its accessors drop the "is" prefix: getEligibleHLTMTR and setEligibleHLTMTR read
     * and write this same field.
     */
    @Expose
    @SerializedName("IsEligibleHLTMTR")
    public String isEligibleHLTMTR;

    @Expose
    @SerializedName("enableFingerPrintOnUI")
    private boolean enableFingerPrintOnUI;

    /**
     * Gson creates an ArrayList of Strings here; a missing "Covers" key leaves null.
     */
    @Expose
    @SerializedName("Covers")
    private List<String> covers;

    /**
     * Reads the primitive declared just below, so it returns false when "isChronicCustomer" was
     * absent.
     */
    public boolean isChronicCustomer() {
        return isChronicCustomer;
    }

    public void setChronicCustomer(boolean chronicCustomer) {
        isChronicCustomer = chronicCustomer;
    }

    /**
     * Declared after its accessors, which Java allows; Gson binds by key, not by position in the
     * class.
     */
    @Expose
    @SerializedName("isChronicCustomer")
    private boolean isChronicCustomer;
    /**
     * Null when "_objRenewal" is absent; otherwise Gson builds an ObjRenewal from that nested
     * object.
     */
    @SerializedName("_objRenewal")
    @Expose
    private ObjRenewal objRenewal;

    public String getEligibleHLTMTR() {
        return isEligibleHLTMTR;
    }

    public void setEligibleHLTMTR(String eligibleHLTMTR) {
        isEligibleHLTMTR = eligibleHLTMTR;
    }

    public boolean isEnableFingerPrintOnUI() {
        return enableFingerPrintOnUI;
    }

    public void setEnableFingerPrintOnUI(boolean enableFingerPrintOnUI) {
        this.enableFingerPrintOnUI = enableFingerPrintOnUI;
    }

    @Expose
    @SerializedName("AktivoClientId")
    private String AktivoClientId;

    /**
     * The JSON key "FlagTHB" differs from the field name, so any rename of this field must keep
     * the annotation; a missing key reads as false.
     */
    @Expose
    @SerializedName("FlagTHB")
    private boolean isWellbeingScoreSectionEnable;

    public String getAktivoClientId() {
        return AktivoClientId;
    }

    public void setAktivoClientId(String aktivoClientId) {
        AktivoClientId = aktivoClientId;
    }

    public boolean isWellbeingScoreSectionEnable() {
        return isWellbeingScoreSectionEnable;
    }

    public void setWellbeingScoreSectionEnable(boolean wellbeingScoreSectionEnable) {
        isWellbeingScoreSectionEnable = wellbeingScoreSectionEnable;
    }

    @Expose
    @SerializedName("MultiplyDeeplink")
    private String multiplyDeeplink;

    public String getMultiplyDeeplink() {
        return multiplyDeeplink;
    }

    public void setMultiplyDeeplink(String multiplyDeeplink) {
        this.multiplyDeeplink = multiplyDeeplink;
    }

    @Expose
    @SerializedName("ShowSandboxPrompt")
    private Boolean showSandboxPrompt;

    public Boolean getShowSandboxPrompt() {
        return showSandboxPrompt;
    }

    public void setShowSandboxPrompt(Boolean showSandboxPrompt) {
        this.showSandboxPrompt = showSandboxPrompt;
    }

    /**
     * Together with showDrawerBonusAD, this has a getter but no setter, so only deserialization
     * sets it.
     */
    @Expose
    @SerializedName("ShowDrawerUGHDA")
    private Boolean showDrawerUGHDA;

    @Expose
    @SerializedName("ShowDrawerBonusAD")
    private Boolean showDrawerBonusAD;

    public Boolean getShowDrawerUGHDA() {
        return showDrawerUGHDA;
    }

    public Boolean getShowDrawerBonusAD() {
        return showDrawerBonusAD;
    }

    /**
     * Integer, so null when absent; a fractional value fails the parse, as for
     * SleepInterval_Android.
     */
    @Expose
    @SerializedName("showEndorsementNudge")
    private Integer showEndorsementNudge;

    @Expose
    @SerializedName("showRenewButton")
    private boolean showRenewButton;

    /**
     * Annotation order has no effect; a missing "isFirstTimeUser" key reads as false.
     */
    @SerializedName("isFirstTimeUser")
    @Expose
    private boolean isFirstTimeUser;

    public String getMobilePhone() {
        return MobilePhone;
    }

    /**
     * Returns 0 both when the server sent 0 and when the key was missing.
     */
    public int getSleepInterval_Android() {
        return SleepInterval_Android;
    }

    public void setSleepInterval_Android(int sleepInterval_Android) {
        SleepInterval_Android = sleepInterval_Android;
    }

    public String getEWPolicy() {
        return ewPolicy;
    }

    public Boolean getCheckAktivoIDFlow() {
        return checkAktivoIDFlow;
    }

    public String getAvailService() {
        return availService;
    }

    public String getPlanId() {
        return planId;
    }

    public Integer getShowEndorsementNudge() {
        return showEndorsementNudge;
    }

    public List<String> getCovers() {
        return covers;
    }

    public void setCovers(List<String> covers) {
        this.covers = covers;
    }

    public String getWellnessId() {
        return wellnessId;
    }

    public void setWellnessId(String wellnessId) {
        this.wellnessId = wellnessId;
    }

    public String getCoreId() {
        return coreId;
    }

    public void setCoreId(String coreId) {
        this.coreId = coreId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getIsPolicyType() {
        return isPolicyType;
    }

    public void setIsPolicyType(String isPolicyType) {
        this.isPolicyType = isPolicyType;
    }

    public String getIsHealthReturn() {
        return isHealthReturn;
    }

    public void setIsHealthReturn(String isHealthReturn) {
        this.isHealthReturn = isHealthReturn;
    }

    public String getIsFitnessAssessment() {
        return isFitnessAssessment;
    }

    public void setIsFitnessAssessment(String isFitnessAssessment) {
        this.isFitnessAssessment = isFitnessAssessment;
    }

    public String getIsWellnesCoach() {
        return isWellnesCoach;
    }

    public void setIsWellnesCoach(String isWellnesCoach) {
        this.isWellnesCoach = isWellnesCoach;
    }

    public String getIsDRM() {
        return isDRM;
    }

    public void setIsDRM(String isDRM) {
        this.isDRM = isDRM;
    }

    public String getIsHealthAssessment() {
        return isHealthAssessment;
    }

    public void setIsHealthAssessment(String isHealthAssessment) {
        this.isHealthAssessment = isHealthAssessment;
    }

    public Boolean getShowOneIdPrompt() {
        return showOneIdPrompt;
    }

    public void setShowOneIdPrompt(Boolean showOneIdPrompt) {
        this.showOneIdPrompt = showOneIdPrompt;
    }

    public Boolean getForecOneIdCreation() {
        return forecOneIdCreation;
    }

    public void setForecOneIdCreation(Boolean forecOneIdCreation) {
        this.forecOneIdCreation = forecOneIdCreation;
    }

    /**
     * May return null, because isOneAbcUser is a boxed Boolean.
     */
    public Boolean getOneAbcUser() {
        return isOneAbcUser;
    }

    public void setOneAbcUser(Boolean oneAbcUser) {
        isOneAbcUser = oneAbcUser;
    }

    public String getInterfaceUrl() {
        return interfaceUrl;
    }

    public void setInterfaceUrl(String interfaceUrl) {
        this.interfaceUrl = interfaceUrl;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getLastLoginDateTime() {
        return lastLoginDateTime;
    }

    public void setLastLoginDateTime(String lastLoginDateTime) {
        this.lastLoginDateTime = lastLoginDateTime;
    }

    public MappedFeatures.DataBean getMappedFeatures() {
        return mappedFeatures;
    }

    public void setMappedFeatures(MappedFeatures.DataBean mappedFeatures) {
        this.mappedFeatures = mappedFeatures;
    }

    public Boolean getHreturns() {
        return hreturns;
    }

    public void setHreturns(Boolean hreturns) {
        this.hreturns = hreturns;
    }

    public Boolean getFa() {
        return fa;
    }

    public void setFa(Boolean fa) {
        this.fa = fa;
    }

    public Boolean getDocOnCall() {
        return docOnCall;
    }

    public void setDocOnCall(Boolean docOnCall) {
        this.docOnCall = docOnCall;
    }

    public Boolean getGroupType() {
        return groupType;
    }

    public void setGroupType(Boolean groupType) {
        this.groupType = groupType;
    }

    public Boolean getCheckProposer() {
        return checkProposer;
    }

    public void setCheckProposer(Boolean checkProposer) {
        this.checkProposer = checkProposer;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getPolicyStartDate() {
        return policyStartDate;
    }

    public void setPolicyStartDate(String policyStartDate) {
        this.policyStartDate = policyStartDate;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public boolean isOptIn() {
        return optIn;
    }

    public void setOptIn(boolean optIn) {
        this.optIn = optIn;
    }

    public boolean isShowRenewButton() {
        return showRenewButton;
    }

    public void setShowRenewButton(boolean showRenewButton) {
        this.showRenewButton = showRenewButton;
    }

    public Integer getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(Integer notificationCount) {
        this.notificationCount = notificationCount;
    }

    public boolean isNotifOnOff() {
        return notifOnOff;
    }

    public void setNotifOnOff(boolean notifOnOff) {
        this.notifOnOff = notifOnOff;
    }

    public boolean isActivSecureCustomer() {
        return _isActivSecureCustomer;
    }

    public void set_isActivSecureCustomer(boolean _isActivSecureCustomer) {
        this._isActivSecureCustomer = _isActivSecureCustomer;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public boolean isActivHealth_v2user() {
        return isActivHealth_v2user;
    }

    public void setActivHealth_v2user(boolean activHealth_v2user) {
        isActivHealth_v2user = activHealth_v2user;
    }

    public String getPolicyEndDate() {
        return policyEndDate;
    }

    public void setPolicyEndDate(String policyEndDate) {
        this.policyEndDate = policyEndDate;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public boolean isV2ExtraFeature() {
        return v2ExtraFeature;
    }

    public void setV2ExtraFeature(boolean v2ExtraFeature) {
        this.v2ExtraFeature = v2ExtraFeature;
    }

    public Integer getStepCount() {
        return stepCount;
    }

    public void setStepCount(Integer stepCount) {
        this.stepCount = stepCount;
    }

    /**
     * Returns the public DOB field, which code may also have written directly.
     */
    public String getDOB() {
        return DOB;
    }

    public void setDOB(String dob) {
        this.DOB = dob;
    }

    public void setEWPolicy(String EWPolicy) {
        this.ewPolicy = EWPolicy;
    }

    public void setCheckAktivoIDFlow(Boolean checkAktivoIDFlow) {
        this.checkAktivoIDFlow = checkAktivoIDFlow;
    }

    public String getLSStartTime() {
        return LSStartTime;
    }

    public String getLSSEndTime() {
        return LSSEndTime;
    }

    public String getLSSHardStopTime() {
        return LSSHardStopTime;
    }

    public void setAvailService(String availService) {
        this.availService = availService;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    /**
     * Prints only the fields from wellnessId through checkProposer; DOB, policy dates,
     * devicesLinked, objRenewal, covers and later fields are left out. Strings other than partyId
     * are wrapped in single quotes, so a null name prints as name='null', while Object and Boolean
     * values print bare.
     */
    @Override
    public String toString() {
        return "LoginResponseData{" +
                "wellnessId='" + wellnessId + '\'' +
                ", coreId='" + coreId + '\'' +
                ", name='" + name + '\'' +
                ", partyId=" + partyId +
                ", age='" + age + '\'' +
                ", gender='" + gender + '\'' +
                ", memberId='" + memberId + '\'' +
                ", userToken='" + userToken + '\'' +
                ", validicUserId=" + validicUserId +
                ", validicAccessToken=" + validicAccessToken +
                ", isPolicyType='" + isPolicyType + '\'' +
                ", isHealthReturn='" + isHealthReturn + '\'' +
                ", isFitnessAssessment='" + isFitnessAssessment + '\'' +
                ", isWellnesCoach='" + isWellnesCoach + '\'' +
                ", isDRM='" + isDRM + '\'' +
                ", isHealthAssessment='" + isHealthAssessment + '\'' +
                ", cIINumber=" + cIINumber +
                ", imagePath=" + imagePath +
                ", showOneIdPrompt=" + showOneIdPrompt +
                ", forecOneIdCreation=" + forecOneIdCreation +
                ", isOneAbcUser=" + isOneAbcUser +
                ", tokenNo=" + tokenNo +
                ", tokenRefNo=" + tokenRefNo +
                ", interfaceUrl='" + interfaceUrl + '\'' +
                ", shortName='" + shortName + '\'' +
                ", lastLoginDateTime='" + lastLoginDateTime + '\'' +
                ", mappedFeatures=" + mappedFeatures +
                ", hreturns=" + hreturns +
                ", fa=" + fa +
                ", docOnCall=" + docOnCall +
                ", groupType=" + groupType +
                ", checkProposer=" + checkProposer +
                '}';
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<DevicesLinked> getDevicesLinked() {
        return devicesLinked;
    }

    public void setDevicesLinked(List<DevicesLinked> devicesLinked) {
        this.devicesLinked = devicesLinked;
    }

    public boolean isFirstTimeUser() {
        return isFirstTimeUser;
    }

    public void setFirstTimeUser(boolean firstTimeUser) {
        isFirstTimeUser = firstTimeUser;
    }

    public ObjRenewal getObjRenewal() {
        return objRenewal;
    }

    public void setObjRenewal(ObjRenewal objRenewal) {
        this.objRenewal = objRenewal;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing LoginResponseData, and
     * Java serialization writes that enclosing instance along with it. All fields are Strings or
     * boxed Booleans, so each missing key leaves null.
     */
    public class ObjRenewal implements Serializable {
        @SerializedName("renewalIconUrl")
        @Expose
         private String renewalIconUrl;
        @SerializedName("renewalHeader")
        @Expose
         private String renewalHeader;
        @SerializedName("Text1")
        @Expose
         private String text1;
        /**
         * Read from the nested renewal object and separate from the outer policyEndDate, though
         * both use the key "PolicyEndDate" at different levels of the JSON.
         */
        @SerializedName("PolicyEndDate")
        @Expose
         private String policyEndDate;
        @SerializedName("Text2")
        @Expose
         private String text2;
        @SerializedName("renewLink")
        @Expose
         private String renewLink;
        /**
         * Boxed like skipTimer, so it is null when absent and must be checked before unboxing.
         */
        @SerializedName("multiplePoliciesToRenew")
        @Expose
         private Boolean multiplePoliciesToRenew;
        @SerializedName("skipTimer")
        @Expose
         private Boolean skipTimer;

        public String getRenewalIconUrl() {
            return renewalIconUrl;
        }

        public void setRenewalIconUrl(String renewalIconUrl) {
            this.renewalIconUrl = renewalIconUrl;
        }

        public String getRenewalHeader() {
            return renewalHeader;
        }

        public void setRenewalHeader(String renewalHeader) {
            this.renewalHeader = renewalHeader;
        }

        public String getText1() {
            return text1;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        public String getPolicyEndDate() {
            return policyEndDate;
        }

        public void setPolicyEndDate(String policyEndDate) {
            this.policyEndDate = policyEndDate;
        }

        public String getText2() {
            return text2;
        }

        public void setText2(String text2) {
            this.text2 = text2;
        }

        public String getRenewLink() {
            return renewLink;
        }

        public void setRenewLink(String renewLink) {
            this.renewLink = renewLink;
        }

        public Boolean getMultiplePoliciesToRenew() {
            return multiplePoliciesToRenew;
        }

        public void setMultiplePoliciesToRenew(Boolean multiplePoliciesToRenew) {
            this.multiplePoliciesToRenew = multiplePoliciesToRenew;
        }

        /**
         * May return null, because skipTimer is a boxed Boolean that stays unset when its key is
         * missing.
         */
        public Boolean getSkipTimer() {
            return skipTimer;
        }

        public void setSkipTimer(Boolean skipTimer) {
            this.skipTimer = skipTimer;
        }
    }
}
