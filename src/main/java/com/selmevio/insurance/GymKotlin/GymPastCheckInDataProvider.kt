/*
 * Holds one process-wide past-bookings list; the setter swaps in the caller's list and the getter
 * returns that same instance.
 */
package com.selmevio.insurance.GymKotlin

object GymPastCheckInDataProvider {
    var listPastBookings = ArrayList<Bookings>()


    fun getPastCheckIns(): java.util.ArrayList<Bookings>{
        return listPastBookings
    }

    fun setPastCheckIns(listPastBookings: ArrayList<Bookings>) {
        this.listPastBookings = listPastBookings
    }
}
