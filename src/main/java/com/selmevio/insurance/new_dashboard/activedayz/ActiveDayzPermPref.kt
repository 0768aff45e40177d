/*
 * Stores a Google Fit auth code string and a set of boolean feature flags in the private
 * SharedPreferences file "FitnessAuth", one key per value. Each setter opens an editor, writes one
 * value and commits it synchronously. Each getter reads the value back and falls back to an empty
 * string or false when the key was never written. All state lives in the preferences file, so
 * separate instances built from the same app context see the same values.
 */
package com.selmevio.insurance.new_dashboard.activedayz

import android.content.Context
import android.content.SharedPreferences

class ActiveDayzPermPref(val context: Context?) {

    val PREF_NAME = "FitnessAuth"
    /**
     * The !! on context throws NullPointerException when null is passed, so construction fails at
     * once even though the parameter type allows null.
     */
    val sharedPref: SharedPreferences = context!!.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * These strings are the stored keys, so renaming one leaves values saved under the old key
     * unread and makes the getter return its default.
     */
    private val GFIT_AUTH_CODE = "gfit_auth_code"
    private val CLAIMS_NEW = "claims_new"
    private val CALL_COUNSELLOR_NEW = "call_a_ounsellor__new"
    private val VISIT_A_DENTIST = "visit_a_dentist"
    private val HOMEOPATHY_CONSULT = "homeopathy_consult"
    private val MFINE_NEW = "mfine"
    private val MFINE_DOCTOR_FACILITIES = "mfine_doctor_facilities"
    private val MEDICAL_CONSULT = "medical_consult"
    private val HEALTH_SCREENING = "health_screening"


    fun setGfitAuthCode(code: String?){
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putString(GFIT_AUTH_CODE, code)
        // commit() writes to disk on the calling thread before returning, so a read right after
        // this call sees the new value.
        editor.commit()
    }

    fun getGfitAuthCode(): String? {
        // A code that was never stored comes back as the given default rather than null.
        return sharedPref.getString(GFIT_AUTH_CODE, "")
    }

    /**
     * The flag properties and the get/set function pairs below follow the same pattern: one
     * boolean key each, read with a default of false.
     */
    var claimsNew: Boolean
    set(value) {
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putBoolean(CLAIMS_NEW, value)
        editor.commit()
    }

    get() {
        // Until claimsNew is first assigned, this returns false.
        return sharedPref.getBoolean(CLAIMS_NEW, false)
    }

    var callACouncellorNew: Boolean
    set(value) {
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putBoolean(CALL_COUNSELLOR_NEW, value)
        editor.commit()
    }

    get() {
        return sharedPref.getBoolean(CALL_COUNSELLOR_NEW, false)
    }

    var visitADentist: Boolean
    set(value) {
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putBoolean(VISIT_A_DENTIST, value)
        editor.commit()
    }

    get() {
        return sharedPref.getBoolean(VISIT_A_DENTIST, false)
    }

    var homeopathyConsult: Boolean
    set(value) {
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putBoolean(HOMEOPATHY_CONSULT, value)
        editor.commit()
    }

    get() {
        return sharedPref.getBoolean(HOMEOPATHY_CONSULT, false)
    }

    var medicalConsult: Boolean
    set(value) {
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putBoolean(MEDICAL_CONSULT, value)
        editor.commit()
    }

    get() {
        return sharedPref.getBoolean(MEDICAL_CONSULT, false)
    }

    /**
     * setMFine/getMFine read and write the MFINE_NEW key, so they act as a property would.
     */
    fun setMFine(value: Boolean) {
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putBoolean(MFINE_NEW, value)
        editor.commit()
    }

    fun getMFine(): Boolean {
        return sharedPref.getBoolean(MFINE_NEW, false)
    }

    var mFineDoctorFacilities: Boolean
    set(value) {
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putBoolean(MFINE_DOCTOR_FACILITIES, value)
        editor.commit()
    }

    get() {
        return sharedPref.getBoolean(MFINE_DOCTOR_FACILITIES, false)
    }


    fun setHealthScreening(value: Boolean) {
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putBoolean(HEALTH_SCREENING, value)
        editor.commit()
    }

    fun getHealthScreening(): Boolean {
        return sharedPref.getBoolean(HEALTH_SCREENING, false)
    }


}
