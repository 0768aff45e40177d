/*
 * Mutable record pairing a body part with a position and score.
 */
package com.ralvatec.caloriemeter.core

class KeyPoint {

    var score: Float = 0.toFloat()
    var bodyPart: BodyPart = BodyPart.NOSE
    var position: Position = Position()
}
