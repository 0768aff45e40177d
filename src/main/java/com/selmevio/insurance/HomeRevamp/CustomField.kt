/*
 * Value type pairing two string lists; equality compares both lists' contents.
 */
package com.selmevio.insurance.HomeRevamp

import java.util.ArrayList

data class CustomField(
    val sub_descr: ArrayList<String>,
    val new_image_ht: ArrayList<String>,

)
