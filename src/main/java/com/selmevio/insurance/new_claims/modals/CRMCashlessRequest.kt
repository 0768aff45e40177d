/*
 * Holds the text fields of one hospital-stay request for a policy member, all passed to the
 * constructor in a fixed order. PolicyNumber and PolicyHolderName are fixed once the object is
 * built. Every other field can be replaced through its setter, so a caller can build the object,
 * correct details, and read them back through the getters. No field is checked, trimmed or
 * converted, and none may be null.
 */
package com.selmevio.insurance.new_claims.modals

import androidx.annotation.Keep

@Keep
class CRMCashlessRequest(
    private val PolicyNumber: String,
    private val PolicyHolderName: String,
    private var NameOfMember: String,
    private var MemberId: String,
    private var PatientContact: String,
    private var NameOfHospital: String,
    private var HospitalAddress: String,
    private var HospitalState: String,
    private var HospitalPincode: String,
    private var Contactdetails: String,
    private var EmailId: String,
    private var Expectedlengthofstay: String,
    private var Expectedcostofhospitilization: String,
    private var Dateofadmissiontime: String,
    private var Ailmentdetails: String,
    private var Category: String,
    private var CaseType: String,
    private var CaseSubType: String,
    private var CaseSubSubType: String,
    private var Origin: String,
    private var AssignedTeam: String,
    private var AssignedUser: String
) {

    /**
     * The constructor properties are private, so Kotlin generates no JVM getters for them and
     * these hand-written getters do not clash; making a property public would produce a second
     * getPolicyNumber-style signature and fail to compile.
     */
    fun getPolicyNumber(): String {
        return PolicyNumber
    }

    fun getPolicyHolderName(): String {
        return PolicyHolderName
    }

    fun getContactdetails(): String {
        return Contactdetails
    }

    fun getHospitalAddress(): String {
        return HospitalAddress
    }

    fun getHospitalPincode(): String {
        return HospitalPincode
    }

    fun getHospitalState(): String {
        return HospitalState
    }

    fun getMemberId(): String {
        return MemberId
    }

    fun getNameOfHospital(): String {
        return NameOfHospital
    }

    fun getNameOfMember(): String {
        return NameOfMember
    }

    fun getPatientContact(): String {
        return PatientContact
    }

    /**
     * Setters exist only for the var properties; PolicyNumber and PolicyHolderName have none and
     * keep their constructor values for the whole life of the object.
     */
    fun setContactdetails(contactdetails: String) {
        this.Contactdetails = contactdetails
    }

    fun setHospitalAddress(hospitalAddress: String) {
        this.HospitalAddress = hospitalAddress
    }

    fun setHospitalPincode(hospitalPincode: String) {
        this.HospitalPincode = hospitalPincode
    }

    fun setHospitalState(hospitalState: String) {
        this.HospitalState = hospitalState
    }

    fun setMemberId(memberId: String) {
        this.MemberId = memberId
    }

    fun setNameOfHospital(nameOfHospital: String) {
        this.NameOfHospital = nameOfHospital
    }

    fun setNameOfMember(nameOfMember: String) {
        this.NameOfMember = nameOfMember
    }

    fun setPatientContact(patientContact: String) {
        this.PatientContact = patientContact
    }

    fun getAilmentdetails(): String {
        return Ailmentdetails
    }

    fun getAssignedTeam(): String {
        return AssignedTeam
    }

    fun getAssignedUser(): String {
        return AssignedUser
    }

    fun getCaseSubSubType(): String {
        return CaseSubSubType
    }

    fun getCaseSubType(): String {
        return CaseSubType
    }

    fun getCaseType(): String {
        return CaseType
    }

    fun getCategory(): String {
        return Category
    }

    /**
     * Admission date and time is kept as free text; no format is parsed or enforced here, so an
     * empty or malformed string comes back unchanged.
     */
    fun getDateofadmissiontime(): String {
        return Dateofadmissiontime
    }

    fun getEmailId(): String {
        return EmailId
    }

    /**
     * Expected cost, and below it expected length of stay, are strings rather than numbers, so a
     * value such as 50000 is stored as text and the caller must parse it before doing any
     * arithmetic.
     */
    fun getExpectedcostofhospitilization(): String {
        return Expectedcostofhospitilization
    }

    fun getExpectedlengthofstay(): String {
        return Expectedlengthofstay
    }

    fun getOrigin(): String {
        return Origin
    }

    fun setAilmentdetails(ailmentdetails: String) {
        this.Ailmentdetails = ailmentdetails
    }

    fun setAssignedTeam(assignedTeam: String) {
        this.AssignedTeam = assignedTeam
    }

    fun setAssignedUser(assignedUser: String) {
        this.AssignedUser = assignedUser
    }

    fun setCaseSubSubType(caseSubSubType: String) {
        this.CaseSubSubType = caseSubSubType
    }

    fun setCaseSubType(caseSubType: String) {
        this.CaseSubType = caseSubType
    }

    fun setCaseType(caseType: String) {
        this.CaseType = caseType
    }

    fun setCategory(category: String) {
        this.Category = category
    }

    fun setDateofadmissiontime(dateofadmissiontime: String) {
        this.Dateofadmissiontime = dateofadmissiontime
    }

    fun setEmailId(emailId: String) {
        this.EmailId = emailId
    }

    fun setExpectedcostofhospitilization(expectedcostofhospitilization: String) {
        this.Expectedcostofhospitilization = expectedcostofhospitilization
    }

    fun setExpectedlengthofstay(expectedlengthofstay: String) {
        this.Expectedlengthofstay = expectedlengthofstay
    }

    fun setOrigin(origin: String) {
        this.Origin = origin
    }
}
