/*
 * Three tab choices, each built with a number from 0 to 2.
 */
package com.selmevio.insurance.postlogin

/**
 * value is not kept as a property, and ordinal yields the same numbers.
 */
enum class TabSelected(value: Int) {
    RED(0),
    AMBER(1),
    GREEN(2)
}
