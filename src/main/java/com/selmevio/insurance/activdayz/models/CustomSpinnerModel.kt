/*
 * Spinner entry: display name, drawable resource id, filter type and a mutable selection flag.
 */
package com.selmevio.insurance.activdayz.models

import com.selmevio.insurance.activdayz.restructure.ActivDayzFilter

data class CustomSpinnerModel(val name: String, val image: Int, val type :ActivDayzFilter , var isSelected: Boolean)
