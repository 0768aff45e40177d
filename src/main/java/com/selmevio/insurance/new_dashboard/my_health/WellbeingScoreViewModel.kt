/*
 * Declares an empty class with no state or methods.
 */
package com.selmevio.insurance.new_dashboard.my_health

class WellbeingScoreViewModel {

}
