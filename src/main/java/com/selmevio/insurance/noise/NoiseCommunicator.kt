/*
 * Declares a single callback, connectNoise, for implementers to provide.
 */
package com.selmevio.insurance.noise

interface NoiseCommunicator {
    fun connectNoise()
}
