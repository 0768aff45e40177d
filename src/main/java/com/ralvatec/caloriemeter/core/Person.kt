/*
 * Holds a pose score and seventeen key points indexed by body part.
 */
package com.ralvatec.caloriemeter.core

class Person {
    var keyPoints: List<KeyPoint> = listOf()
    var score: Float = 0F

    init {
        keyPoints = List(17) { KeyPoint() }
    }

    fun log() {
    }
}
