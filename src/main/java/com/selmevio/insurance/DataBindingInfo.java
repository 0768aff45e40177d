/*
 * Empty public class with no fields or methods, holding no state.
 */
package com.selmevio.insurance;

public class DataBindingInfo {
}
