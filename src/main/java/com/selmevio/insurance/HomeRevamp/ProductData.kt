/*
 * Immutable record of one product's strings (plan, three icon and description pairs, button title,
 * sum assured, colors, redirect URL) plus an integer sequenceNo.
 */
package com.selmevio.insurance.HomeRevamp

data class ProductData(

    val Product:String,
    val Plan:String,
    val icon1:String,
    val desc1:String,
    val icon2:String,
    val desc2:String,
    val icon3:String,
    val desc3:String,
    val RedirectURL:String,
    val ButtonTitle:String,
    val SumAssured:String,
    val ProductColor:String,
    val StripColor:String,
    val sequenceNo:Int,
    val StripBgColor:String
        )
