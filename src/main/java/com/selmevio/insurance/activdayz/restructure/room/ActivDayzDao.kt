/*
 * Declares the ActivDayzDao interface, which has no members here.
 */
package com.selmevio.insurance.activdayz.restructure.room

interface ActivDayzDao
