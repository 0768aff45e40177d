package com.ralvatec.caloriemeter.core

/** Represents Tensorflow backend.
 */
enum class Device {
    /**
     * Represents CPU backend.
     */
    CPU,

    /**
     * Represents Android Neural Networks API backend.
     */
    NNAPI,

    /**
     * Represents GPU backend.
     */
    GPU
}
