/*
 * Serializable value holder where every field except expireson may be null.
 */
package com.selmevio.insurance.models

import java.io.Serializable

data class FAObj(val falevel: Int?, val title: String?, val subtitle:String?, val testtaken: String?, val expireson: String):
    Serializable
