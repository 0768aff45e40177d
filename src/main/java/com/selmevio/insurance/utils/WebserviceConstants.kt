/*
 * Names of web service calls.
 */
package com.selmevio.insurance.utils

object WebserviceConstants {
    const val MedicalPartnerList = "MedicalPartnerList"
}
