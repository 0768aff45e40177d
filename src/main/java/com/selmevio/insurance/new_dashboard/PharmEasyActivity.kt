/*
 * Shows a partner offer card whose title, terms and coupon code are read from a JSON string in
 * Firebase Remote Config. onCreate binds the layout, configures Remote Config and starts an
 * asynchronous fetch; the three texts are set only if that fetch succeeds. The order button logs
 * an analytics event, copies the displayed coupon code to the clipboard and, when the launching
 * intent has url and title extras, passes them on to WebViewActivity.
 */
package com.selmevio.insurance.new_dashboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.ActivityPharmeasyBinding
import com.google.common.reflect.TypeToken
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class PharmEasyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPharmeasyBinding
    val remoteConfig = Firebase.remoteConfig

    /**
     * A zero interval lets every fetchAndActivate call go to the server instead of reusing cached
     * values.
     */
    val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPharmeasyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val pharmEasy: String = remoteConfig.getString("PharmEasyDetail")
                    val builder = GsonBuilder()
                    val gson: Gson = builder.create()
                    // The Remote Config string is parsed into PharmEasyDetailResponse through a
                    // Gson TypeToken.
                    val pharmEasyDetail: PharmEasyDetailResponse = gson.fromJson<PharmEasyDetailResponse>(pharmEasy,
                        object : TypeToken<PharmEasyDetailResponse?>() {}.type)
                    // Any field missing from the JSON becomes empty text rather than null.
                    binding.title.text = pharmEasyDetail.cardTitle?:""
                    binding.description.text = pharmEasyDetail.cardTAndC?:""
                    binding.couponCode.text = pharmEasyDetail.couponCode?:""
                }
            }

        binding.orderNow.setOnClickListener {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("benefit_landing", "pharmeasy", "pharmeasy_orderNow",null)
            // Copy the coupon code to the clipboard before opening the partner page
            val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The copied code is whatever couponCode shows when tapped, so it is empty if the
            // fetch has not yet succeeded.
            val clip: ClipData = ClipData.newPlainText("Online Partner Referral Code", binding.couponCode.text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this@PharmEasyActivity, "Your discount code is copied", Toast.LENGTH_LONG).show()
            // Both extras must be present; otherwise the tap only copies the code and shows the
            // toast.
            if(intent.hasExtra("url") && intent.hasExtra("title")) {
                val i = Intent(this@PharmEasyActivity, WebViewActivity::class.java)
                i.putExtra("url", intent.getStringExtra("url"))
                i.putExtra("title", intent.getStringExtra("title"))
                startActivity(i)
            }
        }

        binding.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }

    }
}
