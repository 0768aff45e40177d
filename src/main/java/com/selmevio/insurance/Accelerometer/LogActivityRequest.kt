/*
 * Request body pairing one activity record with a free-form additional text.
 */
package com.selmevio.insurance.Accelerometer

data class LogActivityRequest(val activity: ActivityData,
                              val additionalInfo:String)
