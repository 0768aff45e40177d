/*
 * A plain class rather than a data class, so equality is by reference; all three strings are
 * nullable.
 */
package com.selmevio.insurance.models

class NewServiceRequestResponseKtData (val CaseID:String?,
                                       val Status:String?,
                                       val StatusMessage:String?){
}
