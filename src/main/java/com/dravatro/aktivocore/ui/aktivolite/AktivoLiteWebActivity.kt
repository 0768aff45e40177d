/*
 * Hosts a WebView that shows the screen URL from the launch extras. It exposes JSBridge to the
 * page and uses AktivoLiteWebviewClient to keep navigation on one origin and set the user's
 * cookies. start packs the required config and an optional toolbar theme into extras; onCreate
 * reads them back and builds the web view and toolbar only when the config is present. A companion
 * flag, set by JSBridge when it opens a custom tab, tells onResume to call the page's completion
 * callback once the user comes back.
 */
package com.dravatro.aktivocore.ui.aktivolite

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.dravatro.aktivocore.R
import com.dravatro.aktivocore.base.BaseActivity
import com.dravatro.aktivocore.data.models.aktivolite.AktivoLiteToolbarTheme
import com.dravatro.aktivocore.data.models.personalize.Personalizations
import com.dravatro.aktivocore.data.models.personalize.aktivolite.AktivoLiteConfigCardItemData
import com.dravatro.aktivocore.databinding.ActivityAktivoLiteWebBinding
import com.dravatro.aktivocore.utils.GsonFactory
import com.dravatro.aktivocore.utils.ImageUtils

class AktivoLiteWebActivity : BaseActivity() {

    private val binding: ActivityAktivoLiteWebBinding by lazy {
        ActivityAktivoLiteWebBinding.inflate(layoutInflater)
    }

    /**
     * Both stay uninitialized when their extras are missing, so later code checks isInitialized
     * before reading them.
     */
    lateinit var aktivoLiteConfigCardItemData: AktivoLiteConfigCardItemData
    lateinit var aktivoLiteToolbarTheme: AktivoLiteToolbarTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        intent.extras.let { extras ->
            if (extras?.containsKey("aktivoLiteConfigCardItemData") == true) {
                aktivoLiteConfigCardItemData = extras.getParcelable("aktivoLiteConfigCardItemData")!!
            }

            if (extras?.containsKey("aktivoLiteToolbarTheme") == true) {
                aktivoLiteToolbarTheme = extras.getParcelable("aktivoLiteToolbarTheme")!!
            }

            // finish does not end onCreate; the isInitialized check below is what stops setup when
            // there are no extras.
            if (extras == null) finish()
        }

        if (this::aktivoLiteConfigCardItemData.isInitialized) {
            setupAktivoLite()
            setupToolbar()
        }
    }

    override fun onResume() {
        super.onResume()
        // Notify the web page once the user returns from the wearable authorization custom tab
        if (isCustomTabsOpened) {
            // Runs the page's global completion function in the loaded document; the flag is then
            // reset so a later resume does not call it again.
            binding.aktivoLiteWV.evaluateJavascript(CONNECT_TRACKER_AUTH_URL_SUCCESS_CALLBACK) {
                Log.d(TAG, "successfully connected to wearable")
            }
            isCustomTabsOpened = false
        }
    }

    private fun setupToolbar() {
        binding.toolbar.moreOptionsIV.visibility = View.VISIBLE
        binding.toolbar.moreOptionsIV.setImageResource(R.drawable.ic_white_cross)
        binding.toolbar.moreOptionsIV.setOnClickListener {
            finish()
        }
        // The back arrow walks the web history first and leaves the activity only once the page
        // cannot go back.
        binding.toolbar.tbSecondBackIV.setOnClickListener {
            if (binding.aktivoLiteWV.canGoBack()) {
                binding.aktivoLiteWV.goBack()
            } else {
                onBackPressed()
            }
        }
        if (this::aktivoLiteToolbarTheme.isInitialized) {
            applyToolbarTheme()
        }
    }

    private fun applyToolbarTheme() {
        try {
            // parseColor throws IllegalArgumentException on an unparsable color string, so a bad
            // theme only logs and leaves the default colors.
            binding.toolbar.tbSecondaryRootCL.setBackgroundColor(Color.parseColor(aktivoLiteToolbarTheme.headerBackgroundColor))

            ImageUtils.setColorToSvg(
                Color.parseColor(aktivoLiteToolbarTheme.headerButtonColor),
                binding.toolbar.moreOptionsIV.drawable
            )

            ImageUtils.setColorToSvg(
                Color.parseColor(aktivoLiteToolbarTheme.headerButtonColor),
                binding.toolbar.tbSecondBackIV.drawable
            )
        } catch (e: Exception) {
            Log.e(TAG, "error in setting toolbar theme for aktivo lite")
        }
        // Outside the try, so the logo is still set when a color fails to parse.
        aktivoLiteToolbarTheme.logoImageId?.let { binding.toolbar.tbSecondTitleIV.setImageResource(it) }
    }

    private fun setupAktivoLite() {
        binding.aktivoLiteWV.settings.javaScriptEnabled = true
        binding.aktivoLiteWV.settings.domStorageEnabled = true
        binding.aktivoLiteWV.addJavascriptInterface(JSBridge(this, aktivoManager), JS_BRIDGE_NAME)
        // The client receives the credentials it writes as cookies on pages of the first loaded
        // origin.
        binding.aktivoLiteWV.webViewClient = AktivoLiteWebviewClient(
            userId = localRepository.userId,
            accessToken = localRepository.accessToken,
            companyNameSpace = getPersonalization().aktivoLiteConfig.data.companyNamespace,
            language = localRepository.userLanguage
        )
        binding.aktivoLiteWV.loadUrl(aktivoLiteConfigCardItemData.screenUrl)
    }

    /**
     * Falls back to a default Personalizations when the stored JSON yields null.
     */
    private fun getPersonalization() =
        GsonFactory.getGson().fromJson(localRepository.personalizations, Personalizations::class.java)
            ?: Personalizations()


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.aktivoLiteWV.canGoBack()) {
            binding.aktivoLiteWV.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {

        fun start(
            activity: Activity,
            aktivoLiteConfigCardItemData: AktivoLiteConfigCardItemData,
            aktivoLiteToolbarTheme: AktivoLiteToolbarTheme? = null
        ) {
            val intent = Intent(activity, AktivoLiteWebActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("aktivoLiteConfigCardItemData", aktivoLiteConfigCardItemData)
            // The theme key is written only when a theme is given, matching the containsKey check
            // in onCreate.
            aktivoLiteToolbarTheme?.let {
                bundle.putParcelable("aktivoLiteToolbarTheme", it)
            }
            intent.putExtras(bundle)
            ContextCompat.startActivity(activity, intent, null)
        }

        /**
         * Lives in the companion, so every instance in the process shares it, which lets JSBridge
         * set it without a reference to the activity.
         */
        var isCustomTabsOpened = false
    }

}
