/*
 * Shows an offer card whose title, terms and coupon code come from a JSON string in Firebase
 * Remote Config, and lets the user copy the code and go on to a web page. onCreate inflates the
 * layout, configures Remote Config, and starts an asynchronous fetch whose listener fills the
 * three text views. It then wires the two buttons. The order-now button reads the coupon code back
 * from its TextView, so it copies whatever the fetch last displayed, or the layout's initial text
 * if the fetch has not filled it yet.
 */
package com.selmevio.insurance.new_dashboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.ActivityDiagnosticsTestBinding
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.GsonBuilder
import com.google.common.reflect.TypeToken

class DiagnosticsTestActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDiagnosticsTestBinding
    val remoteConfig = Firebase.remoteConfig
    /**
     * A zero minimum fetch interval treats cached values as stale at once, so the fetchAndActivate
     * in onCreate goes to the server instead of reusing values fetched earlier.
     */
    val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiagnosticsTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        remoteConfig.setConfigSettingsAsync(configSettings)

        // After activation, getString falls back to the values in this defaults XML for any key
        // the server does not supply.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Only a successful fetch fills the card; on failure the listener does nothing and the
        // text views keep their layout text. Passing the activity ties the listener to it, so the
        // listener is removed when the activity stops.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val data = remoteConfig.getString("DiagnosticsTestDetail")
                    // Gson turns the JSON into the detail response type; the Guava TypeToken only
                    // supplies the java Type that Gson needs.
                    val pharmEasyDetailResponse = GsonBuilder().create()
                        .fromJson<PharmEasyDetailResponse>(
                            data,
                            object : TypeToken<PharmEasyDetailResponse>() {}.type
                        )
                    // A null field in the JSON becomes empty text rather than the word null.
                    binding.title.text = pharmEasyDetailResponse.cardTitle ?: ""
                    binding.description.text = pharmEasyDetailResponse.cardTAndC ?: ""
                    binding.couponCode.text = pharmEasyDetailResponse.couponCode ?: ""

                }
            }

        binding.orderNow.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

            // The clip carries a fixed label, and the coupon text is read from the view at click
            // time.
            val clip =
                ClipData.newPlainText(
                    "Online Partner Referral Code",
                    binding.couponCode.text.toString()
                )

            clipboard.setPrimaryClip(clip)

            Toast.makeText(
                this,
                "Your discount code is copied",
                Toast.LENGTH_LONG
            ).show()

            // Both extras must be present; with either one missing, the button only copies the
            // code and shows the toast.
            if (intent.hasExtra("url") && intent.hasExtra("title")) {
                val webViewActivity = Intent(this@DiagnosticsTestActivity, WebViewActivity::class.java)
                webViewActivity.putExtra("url", intent.getStringExtra("url"))
                webViewActivity.putExtra("title", intent.getStringExtra("title"))
                startActivity(webViewActivity)
            }
        }

        binding.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }
    }
}
