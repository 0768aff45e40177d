/*
 * Runs an onboarding screen where a seek bar of active days and a three-tab selector together
 * drive a speedometer gauge and its percentage label. Every seek bar change and every tab tap goes
 * through calculateHRPercent. That method buckets the day count and picks a fixed value by the
 * selected tab's ordinal and by a test on the stored product name, then hands the value to
 * setHRValue to draw. initView wires all views and listeners and must run after onCreate has set
 * binding and prefHelper; setLocale reruns it after switching the resource configuration, and the
 * Next button records the step in PrefHelper and replaces the task with the next onboarding
 * screen.
 */
package com.selmevio.insurance.postlogin

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityOnBoardingHSSBinding
import com.selmevio.insurance.postlogin.util.ViewTooltip
import com.selmevio.insurance.speedview.components.Section
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.YoutubePlayerActivity

import java.util.ArrayList
import java.util.Locale

/**
 * Implements YesNoDialogListener so the exit dialog opened from onBackPressed reports its buttons
 * back here.
 */
class OnBoardingHSSActivity : AppCompatActivity(),
    DialogUtility.YesNoDialogListener {
    /**
     * Set in onCreate before initView; every view access goes through it, so nothing touching it
     * may run before onCreate inflates the layout.
     */
    private lateinit var binding: ActivityOnBoardingHSSBinding

    /**
     * Starts as RED, but initView calls enableGreen, so green is the tab first shown; its ordinal
     * selects the branch in the setHR helpers.
     */
    private var mSelectedTab = TabSelected.RED
    /**
     * Created in onCreate; the setHR helpers dereference it with !!, so they must not run before
     * onCreate.
     */
    private var prefHelper: PrefHelper? = null
    /**
     * Stays null until setLocale runs; initView reads its language to preselect the spinner, so
     * the first pass selects index 0.
     */
    private var myLocale: Locale? = null
    private var listLanguages: List<String>? = null
    /**
     * Back does not close the screen directly; it opens the exit confirmation and leaves the
     * decision to onPosBtnClick or onNegBtnClick.
     */
    override fun onBackPressed() {
        DialogUtility.exitAppYesNoAlertDialog(this, this)
    }

    override fun onDestroy() {
        // Asks DialogUtility to dismiss the exit dialog before super.onDestroy, covering an
        // activity destroyed while that dialog is open.
        DialogUtility.dismissExitAppDialog()
        super.onDestroy()
    }

    /**
     * Confirming the exit dialog finishes this activity.
     */
    override fun onPosBtnClick() {
        finish()
    }

    /**
     * Declining the exit dialog keeps the user on this screen with nothing else changed.
     */
    override fun onNegBtnClick() {
    }


    /**
     * Hints at the seek bar once the screen appears. The animator has no property holders, so it
     * changes no property and serves as a 2000 ms timer. Its single reverse repeat fires
     * onAnimationRepeat, and if the bar is still at 0 progress slides to 10 over 300 ms. That
     * programmatic change reaches onProgressChanged, so the day label and gauge update just as for
     * a user drag.
     */
    private fun scaler() {
        val animation: ObjectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                binding.seekBarLuminosite
            )
        // One repeat in REVERSE mode means onAnimationRepeat fires exactly once, after the first
        // 2000 ms pass.
        animation.repeatCount = 1
        animation.duration = 2000
        animation.interpolator = DecelerateInterpolator()
        animation.repeatMode = ValueAnimator.REVERSE


        animation.start();

        // Attached right after start(); the repeat comes on a later animation frame, so
        // onAnimationRepeat is still delivered to this listener.
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // Only nudges when progress is still 0, so a user who has already moved the bar
                // keeps their value.
                if (binding.seekBarLuminosite.progress == 0) {
                    val anim: ObjectAnimator =
                        ObjectAnimator.ofInt(binding.seekBarLuminosite, "progress", 10).setDuration(300)
                    anim.interpolator = AccelerateDecelerateInterpolator()
                    anim.start()
                }
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {}
        })
    }


    /**
     * Draws one value on the gauge. s must parse as a float, since toFloat throws otherwise; every
     * caller passes a numeric literal. The label shows s with a percent sign and the needle moves
     * to s. The old sections are cleared before new ones are added, so repeated calls do not pile
     * up sections.
     */
    private fun setHRValue(s: String) {
        binding.txtOnboardingHrValue.setText("$s%")
        binding.speedViewOnboardingHss.speedTo(s.toFloat(), 1000)
        binding.speedViewOnboardingHss.sections.clear()

        // The four steps reduce to s / 30, the fraction of the 0–30 range set in initView: "6"
        // gives 0.06, then 0.2, then 20, then 0.2; "2.4" gives 0.08.
        var percent: Float = s.toFloat()
        percent = percent / 100 //to convert to 0 - 1
        percent /= 0.30f //To normalize the 0 - 0.3 range to 0 - 1
        percent *= 100f //Change the range to the 0 - 100 range
        percent /= 100

        // Only "30" reaches exactly 1f, because 0.3f / 0.30f is 1, and then a single
        // speedometer-colored section is added. Any other value gets a white section at 0.99f plus
        // a speedometer-colored one at percent.
        if (percent == 1f) {

            binding.speedViewOnboardingHss.addSections(
                Section(
                    0.99f, ContextCompat.getColor(this, R.color.speedometer_color)
                )
            )
        } else {
            binding.speedViewOnboardingHss.addSections(
                Section(
                    0.99f, ContextCompat.getColor(this, R.color.white_1)
                )
            )
            binding.speedViewOnboardingHss.addSections(
                Section(
                    percent, ContextCompat.getColor(this, R.color.speedometer_color)
                )
            )
        }

    }

    /**
     * Formats the day count with an English literal regardless of the spinner's language, e.g. 10
     * gives "10 days".
     */
    private fun setActiveDayzText(progress: Int) {
        binding.txtActivdayzCount.setText(progress.toString() + " days")
    }

    /**
     * Order matters: the tab is stored before calculateHRPercent, so the gauge is recomputed for
     * the new tab at the current day count. The styling then gives the red cell its left-curved
     * drawable, clears the other two cells and turns only the red label white.
     */
    private fun enableRed() {

        setTabSelected(TabSelected.RED)
        calculateHRPercent(binding.seekBarLuminosite.progress, getTabSelected())

        binding.onboardingLlRed.background = ContextCompat.getDrawable(this, R.drawable.tab_red_color_curve_left)
        binding.onboardingLlAmber.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        binding.onboardingLlGreen.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))

        binding.onboardingTxtRed.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.onboardingTxtAmber.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.onboardingTxtGreen.setTextColor(ContextCompat.getColor(this, R.color.black))


    }

    /**
     * Same sequence as enableRed; the amber cell gets a plain background color rather than a
     * drawable.
     */
    private fun enableAmber() {

        setTabSelected(TabSelected.AMBER)
        calculateHRPercent(binding.seekBarLuminosite.progress, getTabSelected())

        binding.onboardingLlRed.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        binding.onboardingLlAmber.setBackgroundColor(ContextCompat.getColor(this, R.color.hhs_amber_tab))
        binding.onboardingLlGreen.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))

        binding.onboardingTxtRed.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.onboardingTxtAmber.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.onboardingTxtGreen.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    /**
     * Same sequence with the right-curved drawable on the green cell; initView calls this, which
     * also draws the gauge for the bar's current progress.
     */
    private fun enableGreen() {

        setTabSelected(TabSelected.GREEN)
        calculateHRPercent(binding.seekBarLuminosite.progress, getTabSelected())

        binding.onboardingLlRed.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        binding.onboardingLlAmber.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        binding.onboardingLlGreen.background = ContextCompat.getDrawable(this, R.drawable.tab_green_color_curve_right)

        binding.onboardingTxtRed.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.onboardingTxtAmber.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.onboardingTxtGreen.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * Used for 4 to 6 days. The branch is the tab ordinal, and each pair reads matching product /
     * other: 2 → 4 / 6, 1 → 2 / 2.4, 0 → 1 / 1.2. For matching products each ordinal step doubles
     * the value, and a null or other ordinal leaves the gauge as it was.
     */
    private fun setHR4to6(selected: Int?) {
        when (selected) {
            2 -> {
                // The first contains() check already matches every name the other three test for,
                // since each of those strings begins with the first one's text. The result
                // therefore rests on that first test alone, and any other name takes the else
                // values.
                if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                        "Activ CarePremier Plan"
                    )
                    || prefHelper!!.productName.contains("Activ CareClassic Plan") || prefHelper!!.productName.contains("Activ CareStandard Plan")
                ) {
                    setHRValue("4")
                } else {
                    setHRValue("6")
                }

            }
            1 -> {
                if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                        "Activ CarePremier Plan"
                    )
                    || prefHelper!!.productName.contains("Activ CareClassic Plan") || prefHelper!!.productName.contains("Activ CareStandard Plan")
                ) {
                    setHRValue("2")
                } else {
                    setHRValue("2.4")
                }
            }
            0 -> {
                if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                        "Activ CarePremier Plan"
                    )
                    || prefHelper!!.productName.contains("Activ CareClassic Plan") || prefHelper!!.productName.contains("Activ CareStandard Plan")
                ) {
                    setHRValue("1")
                } else {
                    setHRValue("1.2")
                }
            }
        }
    }


    /**
     * Used for 7 to 9 days with the same product test: 2 → 8 / 12, 1 → 4 / 4.8, 0 → 2 / 2.4. The
     * other-product values are 1.5 times the matching ones for ordinal 2 and 1.2 times for
     * ordinals 1 and 0.
     */
    private fun setHR7to9(selected: Int?) {
        when (selected) {
            2 -> {
                if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                        "Activ CarePremier Plan"
                    )
                    || prefHelper!!.productName.contains("Activ CareClassic Plan") || prefHelper!!.productName.contains("Activ CareStandard Plan")
                ) {
                    setHRValue("8")
                } else {
                    setHRValue("12")
                }
            }
            1 -> {
                if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                        "Activ CarePremier Plan"
                    )
                    || prefHelper!!.productName.contains("Activ CareClassic Plan") || prefHelper!!.productName.contains("Activ CareStandard Plan")
                ) {
                    setHRValue("4")
                } else {
                    setHRValue("4.8")
                }
            }
            0 -> {

                if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                        "Activ CarePremier Plan"
                    )
                    || prefHelper!!.productName.contains("Activ CareClassic Plan") || prefHelper!!.productName.contains("Activ CareStandard Plan")
                ) {
                    setHRValue("2")
                } else {
                    setHRValue("2.4")
                }
            }
        }
    }


    /**
     * Used for 10 to 12 days: 2 → 12 / 18, 1 → 6 / 7.2, 0 → 3 / 3.6; on the 0–30 gauge, 18 is a
     * 0.6 fraction and 3.6 is 0.12.
     */
    private fun setHR10to12(selected: Int?) {
        when (selected) {
            2 -> {

                if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                        "Activ CarePremier Plan"
                    )
                    || prefHelper!!.productName.contains("Activ CareClassic Plan") || prefHelper!!.productName.contains("Activ CareStandard Plan")
                ) {
                    setHRValue("12")
                } else {
                    setHRValue("18")
                }
            }
            1 -> {
                if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                        "Activ CarePremier Plan"
                    )
                    || prefHelper!!.productName.contains("Activ CareClassic Plan") || prefHelper!!.productName.contains("Activ CareStandard Plan")
                ) {
                    setHRValue("6")
                } else {
                    setHRValue("7.2")
                }
            }
            0 -> {

                if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                        "Activ CarePremier Plan"
                    )
                    || prefHelper!!.productName.contains("Activ CareClassic Plan") || prefHelper!!.productName.contains("Activ CareStandard Plan")
                ) {
                    setHRValue("3")
                } else {
                    setHRValue("3.6")
                }
            }
        }
    }

    /**
     * Used only for 13 days: 2 → 20 / 30, 1 → 10 / 12, 0 → 5 / 6. Ordinal 2 with a non-matching
     * product gives 30, the only value that fills the gauge and takes the single-section branch of
     * setHRValue.
     */
    private fun setHR13(selected: Int?) {
        when (selected) {
            2 -> {
                if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                        "Activ CarePremier Plan"
                    )
                    || prefHelper!!.productName.contains("Activ CareClassic Plan")  || prefHelper!!.productName.contains("Activ CareStandard Plan")
                ) {
                    setHRValue("20")
                } else {
                    setHRValue("30")
                }
            }
            1 -> {
                if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                        "Activ CarePremier Plan"
                    )
                    || prefHelper!!.productName.contains("Activ CareClassic Plan")|| prefHelper!!.productName.contains("Activ CareStandard Plan")
                ) {
                    setHRValue("10")
                } else {
                    setHRValue("12")
                }
            }
            0 -> {

                if (prefHelper!!.productName.contains("Activ Care") || prefHelper!!.productName.contains(
                        "Activ CarePremier Plan"
                    )
                    || prefHelper!!.productName.contains("Activ CareClassic Plan") || prefHelper!!.productName.contains("Activ CareStandard Plan")
                ) {
                    setHRValue("5")
                } else {
                    setHRValue("6")
                }
            }
        }
    }

    /**
     * Buckets the day count: 0 to 3 days show 0, while 4–6, 7–9, 10–12 and 13 each go to their
     * helper with the tab ordinal. A null count or one outside 0–13 matches no branch, so the
     * gauge keeps its previous value. Example: 8 days with ordinal 1 and a matching product goes
     * to setHR7to9 and shows 4%.
     */
    private fun calculateHRPercent(activedayz: Int?, selectedTabPosition: Int?) {
        when (activedayz) {
            0 -> {
                setHRValue("0")
            }
            1 -> {
                setHRValue("0")
            }

            2 -> {
                setHRValue("0")
            }

            3 -> {
                setHRValue("0")
            }

            4 -> {
                setHR4to6(selectedTabPosition)
            }

            5 -> {
                setHR4to6(selectedTabPosition)
            }

            6 -> {
                setHR4to6(selectedTabPosition)
            }

            7 -> {
                setHR7to9(selectedTabPosition)
            }

            8 -> {
                setHR7to9(selectedTabPosition)
            }

            9 -> {
                setHR7to9(selectedTabPosition)
            }

            10 -> {
                setHR10to12(selectedTabPosition)
            }

            11 -> {
                setHR10to12(selectedTabPosition)
            }

            12 -> {
                setHR10to12(selectedTabPosition)
            }

            13 -> {
                setHR13(selectedTabPosition)
            }
        }
    }

    private fun setTabSelected(selected: TabSelected) {
        mSelectedTab = selected
    }

    /**
     * Returns the ordinal of the stored tab, the number the setHR helpers switch on; reordering
     * TabSelected's constants would change which values each tab shows.
     */
    private fun getTabSelected(): Int? {
        return mSelectedTab.ordinal
    }


    /**
     * Switches the app Resources to lang through the deprecated Configuration.locale and
     * updateConfiguration, then reruns initView. The layout is not re-inflated, so only text
     * fetched from resources afterwards, such as the no-internet toast, follows the new language.
     * The texts set in code here are fixed English literals.
     */
    fun setLocale(lang: String?) {
        myLocale = Locale(lang)
        val res: Resources = getResources()
        val dm: DisplayMetrics = res.getDisplayMetrics()
        val conf: Configuration = res.getConfiguration()
        conf.locale = myLocale
        res.updateConfiguration(conf, dm)
        // Rerunning initView resets the tab to green and the gauge to 0, restarts the scaler hint
        // and reattaches every listener, replacing the old ones on the same views.
        initView()
    }

    /**
     * binding and prefHelper must both be set before initView, which reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingHSSBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)


        initView()
    }

    private fun initView() {

        // Read once here and forwarded by the Next button to the next screen.
        val isFromRegistration =
            intent.getBooleanExtra("isFromRegistration", false)
        // Marks onboarding as started each time initView runs, including after a language change.
        prefHelper?.onBoardingStarted = true

        setDescText()
        setADTitleText()
        enableGreen()

        // Sets the 0–30 range that the s / 30 fraction in setHRValue assumes.
        binding.speedViewOnboardingHss.setMinMaxSpeed(0.0f, 30.0f)
        setActiveDayzText(binding.seekBarLuminosite.progress)
        // Resets the gauge to 0 after enableGreen drew it. After setLocale the gauge therefore
        // reads 0 even with the bar away from 0, until the bar moves again.
        setHRValue("0")
        scaler()

        binding.seekBarLuminosite.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Fires for drags and for programmatic changes such as the scaler nudge; both the day
            // label and the gauge are refreshed from the new count.
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                setActiveDayzText(i)
                calculateHRPercent(i, getTabSelected())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Logs an analytics event, then opens the video player only when Utilities reports a
        // connection; otherwise a toast shows the no-internet string.
        binding.hssTxtKnowMore.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("registration","post guide tour","know more – do you know",null)
            if(!Utilities.isInternetAvailable(this)){
                Toast.makeText(this, getString(R.string.no_internet_desc), Toast.LENGTH_LONG)
                    .show()
            }
            else{
                val youtubeIntent = Intent(this, YoutubePlayerActivity::class.java)
                youtubeIntent.putExtra("url", "LieddldkbmQ")
                // A negative request code means no result is delivered back, so this behaves like
                // a plain startActivity.
                startActivityForResult(youtubeIntent, -1, null)
            }

        }

        // Each tab cell runs its enable method, which stores the tab and redraws the gauge before
        // restyling.
        binding.onboardingLlRed.setOnClickListener {
            enableRed()
        }

        binding.onboardingLlAmber.setOnClickListener {
            enableAmber()
        }

        binding.onboardingLlGreen.setOnClickListener {
            enableGreen()
        }


        // Logs an event carrying the membership id, records in PrefHelper that this step is done,
        // and starts the next onboarding screen.
        binding.cardviewBtnHssNext.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("member_id",PrefHelper(this).membershipId)
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("","","onboarding_one_next",bundle)

            prefHelper?.onboardingHss = true

            val nextIntent = Intent(this, OnboardingActivDayActivity::class.java)
            nextIntent.putExtra("isFromRegistration", isFromRegistration)
            // CLEAR_TASK together with NEW_TASK clears the current task before the next screen
            // starts, so this activity is removed and Back cannot return to it.
            nextIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivityForResult(nextIntent, -1, null)
        }

        // Shows an explanatory tooltip below the icon with a light font and a duration argument of
        // 10000. Any exception while building or showing it is printed and otherwise ignored.
        binding.imgActivDayzInMonth.setOnClickListener {
            var napla =
                ResourcesCompat.getFont(this, R.font.pf_handbook_pro_light)
            try {
                ViewTooltip.on(this, binding?.imgActivDayzInMonth).corner(30).duration(10000)
                    .margin(70, 0, 70, 0).textColor(Color.WHITE).textTypeFace(napla)
                    .position(ViewTooltip.Position.BOTTOM)
                    .text("Activ Dayz™ helps us (and you!) track and maintain the recommended health activity levels on any given day. You can earn an Active DayTM by walking 10,000 steps daily, burning 300 calories or working out at a partner gym location. Let's start now?")
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Same tooltip setup as the other info icon, with the heart-score explanation as its text.
        binding.imgHssInfo.setOnClickListener {
            var napla =
                ResourcesCompat.getFont(this, R.font.pf_handbook_pro_light)
            try {
                ViewTooltip.on(this, binding?.imgHssInfo).corner(30).duration(10000)
                    .margin(70, 0, 70, 0).textColor(Color.WHITE).textTypeFace(napla)
                    .position(ViewTooltip.Position.BOTTOM)
                    .text("The Healthy Heart Score TM is an indicator of your current cardiovascular health. Complete a free Digital Health Assessment on the app to get your Healthy Heart ScoreTM.")
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Index order matters: 0 is English and 1 is Hindi, matching both setSelection below and
        // the positions handled in onItemSelected.
        listLanguages = ArrayList()
        (listLanguages as ArrayList<String>).add("English")
        (listLanguages as ArrayList<String>).add("हिन्दी")
        val adapter = ArrayAdapter(this, R.layout.spinner_item, listLanguages!!)
        // The listener is detached before the adapter and selection are set, and setSelection
        // passes false for animate. Restoring the selection here therefore does not call setLocale
        // and loop back into initView.
        binding.spnrEngHindi.onItemSelectedListener = null
        binding.spnrEngHindi.adapter = adapter
        binding.spnrEngHindi.setSelection(if (myLocale?.language == "hi") 1 else 0, false)

        // Reattaching after 1000 ms lets the selection set above settle with no listener present;
        // only later picks by the user call setLocale.
        binding.spnrEngHindi.postDelayed(
            {
            binding.spnrEngHindi.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    // Position 0 switches to "en" and 1 to "hi"; initView then compares myLocale's
                    // language with "hi" to keep the spinner on the chosen row after the rerun.
                    when (position) {
                        0 -> {
                            setLocale("en")
                        }
                        1 -> {
                            setLocale("hi")
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }, 1000)

    }

    /**
     * Builds the intro text, inserting the stored product name when it is non-empty; a null or
     * empty name gives the sentence without it. Any exception is printed and leaves the text view
     * unchanged.
     */
    private fun setDescText() {
        try {
            val descText =
                if (prefHelper?.productName.isNullOrEmpty()) "You can earn up to 100% of your premium back with! Learn all about Digital Health Assessment, Active Dayz™ and start earning your HealthReturns™ today!" else "You can earn up to 100% of your premium back with ${prefHelper?.productName}! Learn all about Digital Health Assessment, Active Dayz™ and start earning your HealthReturns™ today!"
            binding.txtIntro.setText(descText)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Colors the title in two parts. Characters 0 to 12, the first two words with the trademark
     * sign, are black, and 13 to 24, the rest of the 24-character string, use black_opacity70.
     * Index 12, the space between them, gets no span. If setSpan throws, the catch sets the same
     * text uncolored.
     */
    private fun setADTitleText() {
        try {
            val title = SpannableString("Active Dayz™ in a \nmonth")
            title.setSpan(
                ForegroundColorSpan(Color.BLACK),
                0,
                12,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            title.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.black_opacity70
                    )
                ), 13, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.txtActivDayz.setText(title)

        } catch (e: Exception) {
            e.printStackTrace()
            binding.txtActivDayz.setText("Active Dayz™ in a \nmonth")
        }
    }
}
