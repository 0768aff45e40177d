/*
 * Declares GetActivityDataRepository, a class with no members and no constructor parameters.
 */
package com.selmevio.insurance.new_dashboard.repository

class GetActivityDataRepository {
}
