/*
 * Holds an integer image value and two non-null titles, all fixed once constructed.
 */
package com.selmevio.insurance.models

data class NoiseInfoModel(
    val image: Int, val title: String, val title_hindi: String)
