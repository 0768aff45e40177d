/*
 * Shows the stored mobile number. On proceed it logs an analytics event, then opens the external
 * app named by packageName or, if that app is not installed, its store listing. The app is
 * launched through an explicit component. When no app handles the market URI, the same listing
 * opens as a Play Store web page. The back arrow runs the standard back handling.
 */
package com.selmevio.insurance.noise

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.databinding.ActivityNoiseRegisterBinding
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.utils.PrefHelper

class NoiseRegisterActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNoiseRegisterBinding
    private lateinit var prefHelper: PrefHelper
    private val packageName = "com.noisefit"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoiseRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        binding.txtMobileNumber.text = prefHelper.mobileNumber
        binding.proceed.setOnClickListener {

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "module_connect_tracker",
                "screen_noiseaccountnotfound_module_connect_tracker",
                "select_register_on_NoiseApp",
                null
            )

            // Open NoiseApp
            if(ActivDayzUtil().isAppInstalled(this, "com.noisefit")){
                try {
                    val intent = Intent()
                    intent.component = ComponentName(
                        packageName,
                        "com.noisefit.MainActivity"
                    )
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // If the named activity cannot be started, the error is only printed and
                    // nothing else opens.
                    e.printStackTrace()
                }
            }else try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                // Reached only when nothing handles the market URI; it opens the same details page
                // over HTTPS.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }

        binding.backArrow.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
