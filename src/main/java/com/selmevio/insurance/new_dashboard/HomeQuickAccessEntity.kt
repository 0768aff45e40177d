package com.selmevio.insurance.new_dashboard

data class HomeQuickAccessEntity(
    val id: Int,
    val name: String
)
