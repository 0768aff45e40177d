/*
 * Declares an empty class with no fields or members.
 */
package com.selmevio.insurance.HomeRevamp

class BenefitDrawerModel
