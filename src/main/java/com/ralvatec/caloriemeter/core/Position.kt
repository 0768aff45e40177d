/*
 * Mutable pixel coordinates, both starting at 0.
 */
package com.ralvatec.caloriemeter.core

class Position {
    var x: Int = 0
    var y: Int = 0
}
