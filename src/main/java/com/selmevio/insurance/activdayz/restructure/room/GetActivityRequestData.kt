/*
 * Wraps a single nullable source string in a data class.
 */
package com.selmevio.insurance.activdayz.restructure.room

data class GetActivityRequestData(val source: String?)
