/*
 * Declares ActivDayzDatabaseHelper as a class with no members or constructor parameters.
 */
package com.selmevio.insurance.activdayz.restructure.room

class ActivDayzDatabaseHelper
