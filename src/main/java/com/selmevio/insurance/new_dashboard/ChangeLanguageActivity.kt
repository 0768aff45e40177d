/*
 * Shows a two-row language picker, saves the chosen language and applies it to the app's
 * resources. onCreate fills the row list and initView binds the views and adapter, marking the row
 * that matches the stored language. A tapped row comes back through onLanguageClick, which stores
 * "en" or "hi" and calls setLocale. setLocale changes the resources' locale and then rebuilds the
 * screen through initView. Back relaunches DashboardActivity in a cleared task.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.R
import com.selmevio.insurance.login_Registration.ForgotSelectMemberEntity
import com.selmevio.insurance.utils.PrefHelper
import java.util.ArrayList
import java.util.Locale

class ChangeLanguageActivity : AppCompatActivity(), ChangeLanguageNavigation {
    private lateinit var rvChangeLanguage: RecyclerView
    /**
     * Row order is significant: index 0 is English and index 1 is Hindi, and onLanguageClick maps
     * a position to a language code by this order.
     */
    private val mMemberListData = ArrayList<ForgotSelectMemberEntity>()
    private lateinit var txtTitle: TextView
    private lateinit var imgBack: ImageView
    private lateinit var myLocale: Locale
    private lateinit var prefHelper: PrefHelper
    private var isHindiSelected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_language)
        prefHelper = PrefHelper(this)
        mMemberListData.add(ForgotSelectMemberEntity(0, "ENGLISH", "", "", "", null, false, "", "", ""))
        mMemberListData.add(ForgotSelectMemberEntity(0, "हिन्दी", "", "", "", null, false, "", "", ""))
        isHindiSelected = prefHelper.appLang == "hi"
        initView()

    }

    /**
     * Runs after every setContentView, so it finds the views again and attaches a new adapter over
     * the same shared list.
     */
    fun initView() {
        rvChangeLanguage = findViewById(R.id.rvChangeLanguage)
        txtTitle = findViewById(R.id.toolbar_title)
        imgBack = findViewById(R.id.img_toolbar_back)
        txtTitle.text = getString(R.string.change_language)
        imgBack.visibility = View.VISIBLE
        imgBack.setOnClickListener {
            onBackPressed()
        }
        rvChangeLanguage.adapter = ChangeLanguageAdapter(this, mMemberListData, this)
        // Any stored value other than "hi", including an unset one, selects the English row.
        if (prefHelper.appLang == "hi") {
            mMemberListData.get(1).isSelected = true
            mMemberListData.get(0).isSelected = false
        } else {
            mMemberListData.get(1).isSelected = false
            mMemberListData.get(0).isSelected = true
        }
        rvChangeLanguage.adapter?.notifyDataSetChanged()

    }

    /**
     * Clears every flag before setting the tapped one, so exactly one row stays selected. Position
     * 0 stores "en" and any other position stores "hi". The value is saved before setLocale
     * rebuilds the screen.
     */
    override fun onLanguageClick(pos: Int) {
        if (mMemberListData.size > 0) {
            for (item in mMemberListData) {
                item.isSelected = false
            }
            mMemberListData.get(pos).isSelected = true
            if (pos == 0) {
                prefHelper.setAppLang("en")
                setLocale("en")
            } else {
                prefHelper.setAppLang("hi")
                setLocale("hi")
            }
            rvChangeLanguage.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Updates the locale on the existing Resources configuration. The layout is then set again so
     * its strings are read under the new locale, and initView rebinds the fresh views.
     */
    fun setLocale(lang: String) {
        myLocale = Locale(lang)
        val res: Resources = resources
        val dm: DisplayMetrics = res.getDisplayMetrics()
        val conf: Configuration = res.getConfiguration()
        conf.locale = myLocale
        res.updateConfiguration(conf, dm)
        setContentView(R.layout.activity_change_language)
        initView()

    }

    override fun onBackPressed() {
        val intent = Intent(this@ChangeLanguageActivity, DashboardActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the current back stack, so the dashboard
        // starts as the only activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

}
