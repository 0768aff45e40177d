/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.selmevio.insurance.GymKotlin

class Location
