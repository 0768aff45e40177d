/*
 * Contract for calculators that are fed pose samples, marked once partway through, then asked for
 * a value.
 */
package com.ralvatec.caloriemeter.core

abstract class CalorieCalculator {
    abstract fun newPerson(person: Person) : Boolean

    abstract fun calculate(): Double
    abstract fun mark10Seconds()
}
