/*
 * Shows a confirmation screen with the claim number passed in the CLAIM_NUMBER extra, and closes
 * itself when the submit button is tapped.
 */
package com.selmevio.insurance.new_claims

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.databinding.ActivityPrepostSuccessBinding

class PrePostClaimSuccessActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPrepostSuccessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrepostSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without that extra, the intimation text keeps whatever the layout defines.
        if(intent!=null&&intent.getStringExtra("CLAIM_NUMBER")!=null) {
            binding.txtIntimationId.text = intent.getStringExtra("CLAIM_NUMBER")
        }
        binding.btnSubmit.setOnClickListener {
            finish()
        }
    }
}
