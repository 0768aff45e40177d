/*
 * One cross-sell product card read through Gson; annotated fields map capitalised JSON keys, the
 * others use their property names.
 */
package com.selmevio.insurance.dashboard_revamp.models

import com.google.gson.annotations.SerializedName

/**
 * Every value, including SumAssured and sequenceNo, is held as a string, so any numeric use needs
 * parsing first.
 */
class CrossSellData(
    @SerializedName("Product") val product: String,
    @SerializedName("Plan") val plan: String,
    val icon1: String,
    val icon2: String,
    val icon3: String,
    val desc1: String,
    val desc2: String,
    val desc3: String,
    @SerializedName("RedirectURL") val redirectURL: String,
    @SerializedName("ButtonTitle") val buttonTitle: String,
    @SerializedName("SumAssured") val sumAssured: String,
    @SerializedName("ProductColor") val productColor: String,
    @SerializedName("StripColor") val stripColor: String,
    val sequenceNo: String
)
