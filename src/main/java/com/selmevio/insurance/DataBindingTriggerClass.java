/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.selmevio.insurance;

public class DataBindingTriggerClass {
}
