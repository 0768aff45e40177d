/*
 * Maps a reply that lists policies and their members: top-level code and message fields, then a
 * list of DataBean entries, each a policy number with its own list of MembersBean records. Under
 * Gson each field binds to the key with its exact, case-sensitive name. The one exception is
 * MobilePhone1, which the annotation ties to NewMobilePhone. Both nested beans carry an isSelected
 * flag that the reply sets only if it holds a matching key, so callers can mark policies or
 * members in memory. All values are stored as received; nothing here validates, converts or
 * derives them.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPolicyMemberDetailsResponse {

    /**
     * Stays 0 when the reply omits it, because an int field cannot be null, so a 0 code cannot be
     * told apart from a missing one.
     */
    private int code;
    /**
     * msg, error and Message are three separate keys, and matching is case-sensitive. A reply that
     * carries only "Message":"x" fills getMessage with x and leaves getMsg returning null.
     */
    private String msg;
    private String error;
    private String Message;
    /**
     * Null when the key is missing and empty when the reply sends an empty array, so callers must
     * handle both before indexing.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Returns the capital-M Message field, not msg.
     */
    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the list reference as given, so later changes to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so Gson or a caller can create it without an outer response object; the
     * data list holds one instance per policy.
     */
    public static class DataBean {

        /**
         * Policy-level number. Each member also carries its own PolicyNumber field, and nothing
         * here keeps the two in step.
         */
        private String policyNumber;
        /**
         * Members under this policy; the same null-or-empty handling applies as for the outer data
         * list.
         */
        private List<MembersBean> members;
        /**
         * Selection state kept next to the reply data. The initializer gives false, which is also
         * Java's default, and only setSelected or an isSelected key in the reply changes it.
         */
        private boolean isSelected = false;

        public String getPolicyNumber() {
            return policyNumber;
        }

        public void setPolicyNumber(String policyNumber) {
            this.policyNumber = policyNumber;
        }

        public List<MembersBean> getMembers() {
            return members;
        }

        public void setMembers(List<MembersBean> members) {
            this.members = members;
        }

        /**
         * Returns the isSelected field. Gson binds fields, not accessors, so renaming this method
         * does not change the JSON key.
         */
        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Changes only this policy's flag; the flags of its members stay as they were.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * One insured person's record. Every field except MobilePhone1 binds under its exact field
         * name, so a reply key spelled differently, such as "memberId" instead of "MemberId",
         * leaves the field null.
         */
        public static class MembersBean {

            /**
             * CoreSystemId, WellnessPartyId and MemberId are separate identifiers, and none is
             * filled from another.
             */
            private String CoreSystemId;
            private String WellnessPartyId;
            private String FullName;
            private String ShortName;
            /**
             * The field name is lowercase, so the reply key must be vchRelation; the accessors are
             * getVchRelation and setVchRelation.
             */
            private String vchRelation;
            /**
             * Kept as the reply's text; no date format is parsed or checked here.
             */
            private String DateOfBirth;
            private String Education;
            private String Gender;
            private String Email;
            /**
             * A third phone value, distinct from MobilePhone and MobilePhone1.
             */
            private String AlternateMobile;
            /**
             * The address is split over three lines plus Pin, City, State and Country, and nothing
             * here joins them into one string.
             */
            private String AddressLine1;
            private String AddressLine2;
            private String AddressLine3;
            private String Pin;
            private String City;
            private String State;
            private String Country;
            /**
             * Typed as Object, so Gson fills it with whatever JSON type arrives: a string as
             * String, a number as Double, an object as a map, an array as a list. Callers must
             * check the runtime type before casting.
             */
            private Object CII_Number;
            /**
             * The field and its accessors keep this exact spelling, so the reply key must match it
             * letter for letter.
             */
            private String AadharCradNo;
            private String PanNo;
            private String NomineeName;
            private String NomineeContactNo;
            /**
             * Bound to the key MobilePhone and separate from MobilePhone1, which reads
             * NewMobilePhone.
             */
            private String MobilePhone;
            @SerializedName("NewMobilePhone")
            @Expose
            private String MobilePhone1;
            /**
             * The classification fields are free text; no set of allowed values is enforced here.
             */
            private String CustomerType;
            private String Occupation;
            private String Segment;
            private String Income;
            private String MemberId;
            private String PolicyNumber;
            /**
             * Height and Weight are text. Nothing here parses them, so callers that compute with
             * them must handle blank or non-numeric values.
             */
            private String Height;
            private String Weight;
            /**
             * The payment group (mode, reference, bank details, date and amount) is stored as
             * strings exactly as received.
             */
            private String ModeOfPayment;
            private String PaymentReference;
            private String BankName;
            private String BankBranch;
            private String AccountNumber;
            private String IFSC;
            private String MICRCode;
            private String PaymentDate;
            private String PaymentAmount;
            private String ServicePeriod;
            /**
             * SumInsuredPerUnit, PreExistingDiseasesApplicable and the assessment fields below are
             * strings too, so any yes/no style value must be compared as text, not as a boolean.
             */
            private String SumInsuredPerUnit;
            private String PreExistingDiseasesApplicable;
            /**
             * The field and its accessors keep the underscore, so the JSON key is Policy_Type.
             */
            private String Policy_Type;
            private String HealthReturn;
            private String FitnessAssessment;
            private String WellnesCoach;
            private String OfficePhone;
            private String HealthAssessment;
            private String PaymentStatus;
            /**
             * Premium and commission amounts are strings, so any arithmetic needs parsing by the
             * caller.
             */
            private String TotalPremium;
            private String CommissionPeriod;
            private String CommissionAmount;
            private String CommissionSplit;
            private String AgentBranch;
            private String AgentStatus;
            private String DRM;
            /**
             * Primitive boolean, so a missing key reads as false, the same as an explicit false.
             */
            private boolean IsRegistered;
            /**
             * Object like CII_Number, so its runtime type depends on the JSON value received.
             */
            private Object userToken;
            /**
             * Member-level selection flag, independent of the enclosing DataBean's flag; selecting
             * a policy does not select its members, and selecting a member does not select its
             * policy.
             */
            private boolean isSelected = false;

            public String getCoreSystemId() {
                return CoreSystemId;
            }

            public void setCoreSystemId(String CoreSystemId) {
                this.CoreSystemId = CoreSystemId;
            }

            public String getWellnessPartyId() {
                return WellnessPartyId;
            }

            public void setWellnessPartyId(String WellnessPartyId) {
                this.WellnessPartyId = WellnessPartyId;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public String getHeight() {
                return Height;
            }

            public void setHeight(String Height) {
                this.Height = Height;
            }

            public String getWeight() {
                return Weight;
            }

            public void setWeight(String Weight) {
                this.Weight = Weight;
            }

            public String getAadharCradNo() {
                return AadharCradNo;
            }

            public void setAadharCradNo(String AadharCradNo) {
                this.AadharCradNo = AadharCradNo;
            }

            public String getNomineeName() {
                return NomineeName;
            }

            public void setNomineeName(String NomineeName) {
                this.NomineeName = NomineeName;
            }

            public String getNomineeContactNo() {
                return NomineeContactNo;
            }

            public void setNomineeContactNo(String NomineeContactNo) {
                this.NomineeContactNo = NomineeContactNo;
            }

            public String getCustomerType() {
                return CustomerType;
            }

            public void setCustomerType(String CustomerType) {
                this.CustomerType = CustomerType;
            }

            public String getOccupation() {
                return Occupation;
            }

            public void setOccupation(String Occupation) {
                this.Occupation = Occupation;
            }

            public String getSegment() {
                return Segment;
            }

            public void setSegment(String Segment) {
                this.Segment = Segment;
            }

            public String getIncome() {
                return Income;
            }

            public void setIncome(String Income) {
                this.Income = Income;
            }

            /**
             * Returns the member-level PolicyNumber, not the enclosing DataBean's policyNumber.
             */
            public String getPolicyNumber() {
                return PolicyNumber;
            }

            public void setPolicyNumber(String PolicyNumber) {
                this.PolicyNumber = PolicyNumber;
            }

            public String getOfficePhone() {
                return OfficePhone;
            }

            public void setOfficePhone(String OfficePhone) {
                this.OfficePhone = OfficePhone;
            }

            public String getAgentBranch() {
                return AgentBranch;
            }

            public void setAgentBranch(String AgentBranch) {
                this.AgentBranch = AgentBranch;
            }

            public String getAgentStatus() {
                return AgentStatus;
            }

            public void setAgentStatus(String AgentStatus) {
                this.AgentStatus = AgentStatus;
            }

            public String getCommissionPeriod() {
                return CommissionPeriod;
            }

            public void setCommissionPeriod(String CommissionPeriod) {
                this.CommissionPeriod = CommissionPeriod;
            }

            public String getCommissionAmount() {
                return CommissionAmount;
            }

            public void setCommissionAmount(String CommissionAmount) {
                this.CommissionAmount = CommissionAmount;
            }

            public String getCommissionSplit() {
                return CommissionSplit;
            }

            public void setCommissionSplit(String CommissionSplit) {
                this.CommissionSplit = CommissionSplit;
            }

            public String getTotalPremium() {
                return TotalPremium;
            }

            public void setTotalPremium(String TotalPremium) {
                this.TotalPremium = TotalPremium;
            }

            public String getPaymentStatus() {
                return PaymentStatus;
            }

            public void setPaymentStatus(String PaymentStatus) {
                this.PaymentStatus = PaymentStatus;
            }

            public String getPaymentDate() {
                return PaymentDate;
            }

            public void setPaymentDate(String PaymentDate) {
                this.PaymentDate = PaymentDate;
            }

            public String getModeOfPayment() {
                return ModeOfPayment;
            }

            public void setModeOfPayment(String ModeOfPayment) {
                this.ModeOfPayment = ModeOfPayment;
            }

            public String getPaymentReference() {
                return PaymentReference;
            }

            public void setPaymentReference(String PaymentReference) {
                this.PaymentReference = PaymentReference;
            }

            public String getBankName() {
                return BankName;
            }

            public void setBankName(String BankName) {
                this.BankName = BankName;
            }

            public String getBankBranch() {
                return BankBranch;
            }

            public void setBankBranch(String BankBranch) {
                this.BankBranch = BankBranch;
            }

            public String getAccountNumber() {
                return AccountNumber;
            }

            public void setAccountNumber(String AccountNumber) {
                this.AccountNumber = AccountNumber;
            }

            public String getIFSC() {
                return IFSC;
            }

            public void setIFSC(String IFSC) {
                this.IFSC = IFSC;
            }

            public String getMICRCode() {
                return MICRCode;
            }

            public void setMICRCode(String MICRCode) {
                this.MICRCode = MICRCode;
            }

            public String getPaymentAmount() {
                return PaymentAmount;
            }

            public void setPaymentAmount(String PaymentAmount) {
                this.PaymentAmount = PaymentAmount;
            }

            public String getServicePeriod() {
                return ServicePeriod;
            }

            public void setServicePeriod(String ServicePeriod) {
                this.ServicePeriod = ServicePeriod;
            }

            public String getSumInsuredPerUnit() {
                return SumInsuredPerUnit;
            }

            public void setSumInsuredPerUnit(String SumInsuredPerUnit) {
                this.SumInsuredPerUnit = SumInsuredPerUnit;
            }

            public String getPreExistingDiseasesApplicable() {
                return PreExistingDiseasesApplicable;
            }

            public void setPreExistingDiseasesApplicable(String PreExistingDiseasesApplicable) {
                this.PreExistingDiseasesApplicable = PreExistingDiseasesApplicable;
            }

            public String getGender() {
                return Gender;
            }

            public void setGender(String Gender) {
                this.Gender = Gender;
            }

            public String getPanNo() {
                return PanNo;
            }

            public void setPanNo(String PanNo) {
                this.PanNo = PanNo;
            }

            public String getDateOfBirth() {
                return DateOfBirth;
            }

            public void setDateOfBirth(String DateOfBirth) {
                this.DateOfBirth = DateOfBirth;
            }

            public String getEducation() {
                return Education;
            }

            public void setEducation(String Education) {
                this.Education = Education;
            }

            /**
             * Returns the value read from the NewMobilePhone key.
             */
            public String getMobilePhone1() {
                return MobilePhone1;
            }

            /**
             * Whatever is set here is written out under NewMobilePhone when Gson serializes the
             * object.
             */
            public void setMobilePhone1(String MobilePhone1) {
                this.MobilePhone1 = MobilePhone1;
            }

            public String getAlternateMobile() {
                return AlternateMobile;
            }

            public void setAlternateMobile(String AlternateMobile) {
                this.AlternateMobile = AlternateMobile;
            }

            public String getAddressLine1() {
                return AddressLine1;
            }

            public void setAddressLine1(String AddressLine1) {
                this.AddressLine1 = AddressLine1;
            }

            public String getAddressLine2() {
                return AddressLine2;
            }

            public void setAddressLine2(String AddressLine2) {
                this.AddressLine2 = AddressLine2;
            }

            public String getAddressLine3() {
                return AddressLine3;
            }

            public void setAddressLine3(String AddressLine3) {
                this.AddressLine3 = AddressLine3;
            }

            public String getPin() {
                return Pin;
            }

            public void setPin(String Pin) {
                this.Pin = Pin;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String City) {
                this.City = City;
            }

            public String getVchRelation() {
                return vchRelation;
            }

            public void setVchRelation(String vchRelation) {
                this.vchRelation = vchRelation;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public String getCountry() {
                return Country;
            }

            public void setCountry(String Country) {
                this.Country = Country;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public Object getUserToken() {
                return userToken;
            }

            public void setUserToken(Object userToken) {
                this.userToken = userToken;
            }

            public String getMemberId() {
                return MemberId;
            }

            public void setMemberId(String MemberId) {
                this.MemberId = MemberId;
            }

            public String getPolicy_Type() {
                return Policy_Type;
            }

            public void setPolicy_Type(String Policy_Type) {
                this.Policy_Type = Policy_Type;
            }

            public String getHealthReturn() {
                return HealthReturn;
            }

            public void setHealthReturn(String HealthReturn) {
                this.HealthReturn = HealthReturn;
            }

            public String getFitnessAssessment() {
                return FitnessAssessment;
            }

            public void setFitnessAssessment(String FitnessAssessment) {
                this.FitnessAssessment = FitnessAssessment;
            }

            public String getWellnesCoach() {
                return WellnesCoach;
            }

            public void setWellnesCoach(String WellnesCoach) {
                this.WellnesCoach = WellnesCoach;
            }

            public String getDRM() {
                return DRM;
            }

            public void setDRM(String DRM) {
                this.DRM = DRM;
            }

            public String getHealthAssessment() {
                return HealthAssessment;
            }

            public void setHealthAssessment(String HealthAssessment) {
                this.HealthAssessment = HealthAssessment;
            }

            public Object getCII_Number() {
                return CII_Number;
            }

            public void setCII_Number(Object CII_Number) {
                this.CII_Number = CII_Number;
            }

            public String getShortName() {
                return ShortName;
            }

            public void setShortName(String ShortName) {
                this.ShortName = ShortName;
            }

            /**
             * Reads IsRegistered; the doubled "is" prefix comes from the field name.
             */
            public boolean isIsRegistered() {
                return IsRegistered;
            }

            public void setIsRegistered(boolean IsRegistered) {
                this.IsRegistered = IsRegistered;
            }

            public boolean isSelected() {
                return isSelected;
            }

            /**
             * Changes only this member's flag; the enclosing DataBean never reads it.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }
    }
}
