/*
 * Holds one nullable redirect_url string, the data part of MFineURLResponse.
 */
package com.selmevio.insurance.new_dashboard.model

data class MFineURLData(val redirect_url: String?)
