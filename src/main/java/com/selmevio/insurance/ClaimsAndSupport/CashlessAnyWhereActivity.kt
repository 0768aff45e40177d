package com.selmevio.insurance.ClaimsAndSupport

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.selmevio.insurance.R

class CashlessAnyWhereActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cashless_any_where)
        // This runs on every creation, so a recreated activity replaces any restored fragment.
        fragmentTransaction(CashlessAnyWherHospitalDetails())
    }
    /**
     * No back stack entry is added, so Back leaves the activity.
     */
    fun fragmentTransaction(fragment: Fragment) {
        val transcation = supportFragmentManager.beginTransaction()
        transcation
            .replace(R.id.cashless_container, fragment)
            .commit()
    }
}
