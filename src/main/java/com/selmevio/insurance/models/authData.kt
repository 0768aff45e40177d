/*
 * Declares an empty Kotlin class with no properties, constructor parameters or body.
 */
package com.selmevio.insurance.models

class authData
