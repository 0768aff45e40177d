/*
 * Pairs an operation status with service messages and a response map.
 */
package com.selmevio.insurance.activdayz.models

data class ActivDayzDataMapping(val operationStatus :String, val serviceMessages :ArrayList<ServiceMessagesObject>, val responseMap :ResponseMapObject)
