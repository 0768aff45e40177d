/*
 * Shows a device-connection page in a WebView. When a page on a success address finishes loading,
 * it opens the success screen and closes itself. The lifestyle_fitness_type extra picks the
 * toolbar title and is passed on to the success screen. The lifestyle_fitness_auth extra gives the
 * address to load. The WebViewClient is set before loadUrl at the end of onCreate, so the first
 * load is already watched.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.WebviewBinding

class LifeStyleScoreFitnessWebviewActivity : AppCompatActivity() {
    private lateinit var binding: WebviewBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The progress bar is hidden at start, and nothing in this class shows it again.
        binding.progressBar.visibility = View.GONE

        // Any value other than exactly FITBIT gets the Garmin title, including a missing extra or
        // lowercase fitbit, because the match is case-sensitive.
        if (intent.getStringExtra("lifestyle_fitness_type")
                .equals("FITBIT", ignoreCase = false)
        ) {
            binding.toolbarTitle.text = getString(R.string.fitbit_connection)
        } else {
            binding.toolbarTitle.text = getString(R.string.garmin_connection)
        }


        binding.webView.settings.javaScriptEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // On a success URL, open the success screen and close this activity
                if (url.contains("/fitbit/success") || url.contains("/garmin/success")) {
                    if (view.url!!.contains("/fitbit/success") || view.url!!.contains("/garmin/success")) {

                        if (intent.getStringExtra("lifestyle_fitness_type")
                                .equals("FITBIT", ignoreCase = false)
                        ) {
                            val intent = Intent(
                                this@LifeStyleScoreFitnessWebviewActivity,
                                LifeStyleDeviceConnectSuccessActivity::class.java
                            ).apply {
                                putExtra(
                                    "lifestyle_fitness_type",
                                    this@LifeStyleScoreFitnessWebviewActivity.intent.getStringExtra(
                                        "lifestyle_fitness_type"
                                    )
                                )
                            }

                            // A negative request code means no result is sent back to
                            // onActivityResult.
                            startActivityForResult(intent, -1)

                        } else {
                            val intent = Intent(
                                this@LifeStyleScoreFitnessWebviewActivity,
                                LifeStyleDeviceConnectSuccessActivity::class.java
                            ).apply {
                                putExtra(
                                    "lifestyle_fitness_type",
                                    this@LifeStyleScoreFitnessWebviewActivity.intent.getStringExtra(
                                        "lifestyle_fitness_type"
                                    )
                                )
                            }
                            startActivityForResult(intent, -1)
                        }
                    }
                    // finish runs for any success url that passes the outer check, so after the
                    // success screen opens, this screen leaves the back stack.
                    finish()
                }
            }
        }


        // If the auth extra is missing, nothing is loaded and the WebView stays blank.
        intent.getStringExtra("lifestyle_fitness_auth")?.let { binding.webView.loadUrl(it) }


        binding.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }

    }

}
