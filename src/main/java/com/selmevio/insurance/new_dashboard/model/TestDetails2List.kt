/*
 * Pairs a test category with its description text, keeping the property names as written.
 */
package com.selmevio.insurance.new_dashboard.model

data class TestDetails2List(
    val TestCategory: String,
    val test_description: String
)
