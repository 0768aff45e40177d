/*
 * Screen that hosts the cashless hospital flow in cashless_container, placing
 * CashlessAnyWherHospitalDetails on first launch; fragmentTransaction swaps any given fragment
 * into that container.
 */
package com.selmevio.insurance.ClaimsAndSupport

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.selmevio.insurance.R

class CashlessAnyWhereActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cashless_any_where)
        // This runs only on first creation, so a recreated activity keeps any restored fragment.
        if (savedInstanceState == null) {
            fragmentTransaction(CashlessAnyWherHospitalDetails())
        }
    }
    /**
     * Uses replace without addToBackStack, so the replaced fragment is not kept on the back stack.
     */
    fun fragmentTransaction(fragment: Fragment) {
        val transcation = supportFragmentManager.beginTransaction()
        transcation
            .replace(R.id.cashless_container, fragment)
            .commit()
    }
}
