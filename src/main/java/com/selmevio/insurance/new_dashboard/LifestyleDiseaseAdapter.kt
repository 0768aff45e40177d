/*
 * Declares LifestyleDiseaseAdapter as an empty class with no members.
 */
package com.selmevio.insurance.new_dashboard

class LifestyleDiseaseAdapter
