/*
 * Shows a teleconsultation offer card whose title, terms and coupon code come from one Remote
 * Config JSON value, which Gson parses once a fetch-and-activate succeeds. The order button copies
 * the coupon text on screen to the clipboard. When the launching intent carried both a url and a
 * title extra, the button also opens them in WebViewActivity, and the back arrow calls
 * onBackPressed.
 */
package com.selmevio.insurance.new_dashboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.ActivityTeleconsultationBinding
import com.google.common.reflect.TypeToken
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.GsonBuilder

class TeleconsultationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTeleconsultationBinding
    val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    val configSettings = remoteConfigSettings {
        // Zero makes each fetch go to the server instead of reusing a cached result, so card edits
        // appear the next time this screen opens.
        minimumFetchIntervalInSeconds = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeleconsultationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Load the teleconsultation card from Remote Config
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Passing the activity ties the listener to its lifecycle, so it is removed at onStop; on
        // a failed fetch the views keep their layout text.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this
        ) { task ->
            if (task.isSuccessful) {
                // get teleconsultation card data
                val remoteConfigData = remoteConfig.getString("TeleConsultationDetail")

                // Any field missing from the JSON comes out null and is shown below as an empty
                // string rather than the text "null".
                var testimonialData : PharmEasyDetailResponse= GsonBuilder().create()
                    .fromJson(remoteConfigData, object : TypeToken<PharmEasyDetailResponse>() {}.type)
                binding.title.text = testimonialData.cardTitle ?: ""
                binding.description.text = testimonialData.cardTAndC ?: ""
                binding.couponCode.text = testimonialData.couponCode ?: ""
            }}

        // On Click
        binding.orderNow.setOnClickListener {
            // The coupon is read from the TextView at click time, so a tap before the fetch
            // completes copies the layout's default text.
            val clipboard: ClipboardManager =
                this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip =
                ClipData.newPlainText("Online Partner Referral Code", binding.couponCode.text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                this,
                "Your discount code is copied",
                Toast.LENGTH_LONG
            ).show()
            if (intent.hasExtra("url") && intent.hasExtra("title")) {
                val webViewIntent = Intent(this, WebViewActivity::class.java)
                webViewIntent.putExtra("url", intent.getStringExtra("url"))
                webViewIntent.putExtra("title", intent.getStringExtra("title"))
                // A negative request code means no result is returned to this activity, so this
                // behaves like a plain startActivity.
                this.startActivityForResult(webViewIntent, -1, null)
            }
        }

        binding.imgToolbarBack.setOnClickListener {
            this.onBackPressed()
        }
    }
}
