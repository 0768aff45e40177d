/*
 * Wraps a single ActivDayzData value under the field name resultsList.
 */
package com.selmevio.insurance.activdayz.models

data class ResponseMapObject(val resultsList: ActivDayzData)
