/*
 * Declares an empty class with no fields or methods.
 */
package com.selmevio.insurance.CorporateUser

class BajajServiceList
