/*
 * Callback through which a tapped language row reports its list position.
 */
package com.selmevio.insurance.new_dashboard

interface ChangeLanguageNavigation {
    fun onLanguageClick(pos: Int)
}
