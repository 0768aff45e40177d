/*
 * Shows a PharmEasy discount card whose title, terms and coupon code come from a JSON string in
 * Firebase Remote Config, which Gson parses through PharmEasyDetailResponseType. onCreate starts
 * the config fetch and activation asynchronously, so the text views keep their layout values until
 * it completes. Pressing order-now logs an analytics event and copies the shown coupon to the
 * clipboard. It then opens WebViewActivity when the launching intent carries both the url and
 * title extras.
 */
package com.selmevio.insurance.new_dashboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.ActivityPharmeasyMedicineOrderBinding
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.GsonBuilder

class PharmEasyMedicineOrderActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPharmeasyMedicineOrderBinding

    val remoteConfig = Firebase.remoteConfig
    val configSettings = remoteConfigSettings {
        // A zero interval makes every fetch go to the server instead of reusing a recently fetched
        // config.
        minimumFetchIntervalInSeconds = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPharmeasyMedicineOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The listener is tied to this activity, so it is removed if the activity stops before the
        // fetch finishes; on failure the views keep their layout text.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val pharmeasyDetail = remoteConfig.getString("PharmEasyMedicineOrderDetail")
                val gson = GsonBuilder().create()
                val myType = PharmEasyDetailResponseType().type
                val responseObj: PharmEasyDetailResponse = gson.fromJson(pharmeasyDetail, myType)
                binding.title.text = responseObj.cardTitle ?: ""
                binding.description.text = responseObj.cardTAndC ?: ""
                binding.couponCode.text = responseObj.couponCode ?: ""
            }
        }
        binding.orderNow.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("benefit_landing","pharmeasy","pharmeasy_orderNow",null)
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever the coupon view currently shows, so a click before the fetch
            // completes copies the layout's initial text.
            val clip = ClipData.newPlainText("Online Partner Referral Code", binding.couponCode.text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this,"Your discount code is copied",Toast.LENGTH_LONG).show()

            // Both extras are required; with either missing, the click only logs, copies and shows
            // the toast.
            if (intent.hasExtra("url") && intent.hasExtra("title")) {
                val webViewIntent = Intent(this, WebViewActivity::class.java)
                webViewIntent.putExtra("url", intent.getStringExtra("url"))
                webViewIntent.putExtra("title", intent.getStringExtra("title"))
                // A negative request code means no result is delivered back to this activity.
                startActivityForResult(webViewIntent, -1, null)
            }
        }

        binding.imgToolbarBack.setOnClickListener { onBackPressed() }
    }
}
