package com.selmevio.insurance.dashboard_revamp.models

/**
 * Every field is a String, including sequenceNo, so numeric ordering needs parsing first.
 */
class CrossSellData(
    val Product: String,
    val Plan: String,
    val icon1: String,
    val icon2: String,
    val icon3: String,
    val desc1: String,
    val desc2: String,
    val desc3: String,
    val RedirectURL: String,
    val ButtonTitle: String,
    val SumAssured: String,
    val ProductColor: String,
    val StripColor: String,
    val sequenceNo: String
)
