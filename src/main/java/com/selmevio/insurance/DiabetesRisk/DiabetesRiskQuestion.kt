/*
 * Runs a four-step diabetes risk questionnaire: height and weight, family history, high blood
 * pressure, then exercise. The current step is held in indicatorCount, which decides the section
 * updateView shows and the segment of the progress bar (built by initializeViews) that gets
 * recoloured. The Next button checks the current step before moving on. On the last step it builds
 * a request from every field and posts it to the view model. The observer registered in
 * setObserver reacts to the result's status by showing progress, showing an error, or setting a
 * refresh flag and going back.
 */
package com.selmevio.insurance.DiabetesRisk

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityDiabetesRiskQuestionBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiabetesRiskQuestion : AppCompatActivity() {

    private lateinit var binding: ActivityDiabetesRiskQuestionBinding
    private lateinit var prefHelper: PrefHelper
    /**
     * One-based current step, kept between 1 and totalCount; step n owns progress segment index n
     * - 1.
     */
    var indicatorCount = 1
    /**
     * Sets both the number of progress segments and the step at which Next submits; the when
     * blocks handle steps 1 to 4.
     */
    var totalCount = 4
    /**
     * Resolved lazily through Koin on first access.
     */
    private val dashboardViewModel by viewModel<DashboardViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiabetesRiskQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A white status bar with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR makes the status bar icons draw
        // dark so they stay visible.
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        prefHelper = PrefHelper(this)
        initView()
    }

    private fun initView() {
        // Builds every segment in grey, then tints segment 0 so step 1 shows as current.
        initializeViews(binding.conatinerLineIndicator, totalCount, R.color.grey)
        updateViewColors(binding.conatinerLineIndicator, 0, R.color.refer_btn_share)
        // For step 1 this shows the height/weight section and hides Previous.
        updateView()
        setOnClicks()
        setObserver()
    }

    private fun setOnClicks() {
        binding.btnNext.setOnClickListener {
            when (indicatorCount) {
                1 -> {
                    // The empty check must come before toInt, which throws on an empty string.
                    if (binding.etHeight.text.toString().isEmpty()) {
                        Utilities.showToastMessage("Please Enter your height", this)
                        return@setOnClickListener
                    }
                    val height = binding.etHeight.text.toString().toInt()
                    // Both bounds are inclusive: 90 and 250 pass, 89 and 251 are rejected.
                    if (height !in 90..250) {
                        Utilities.showToastMessage(
                            "Invalid Height, Height value should be in between 90-250cm in range",
                            this
                        )
                        return@setOnClickListener
                    }

                    if (binding.etWeight.text.toString().isEmpty()) {
                        Utilities.showToastMessage("Enter your weight", this)
                        return@setOnClickListener
                    }
                    val weight = binding.etWeight.text.toString().toInt()
                    // Same inclusive check for weight: 30 passes, 29 is rejected.
                    if (weight !in 30..400) {
                        Utilities.showToastMessage(
                            "Invalid weight, Weight value should be in between 30-400kg in range",
                            this
                        )
                        return@setOnClickListener
                    }
                }

                2 -> {
                    // Passes when either button of the pair is checked.
                    if (!binding.rbYesFamilyHaveDiabetes.isChecked && !binding.rbNoFamilyHaveDiabetes.isChecked) {
                        Utilities.showToastMessage("Please select your answer", this)
                        return@setOnClickListener
                    }
                }

                3 -> {
                    if (!binding.rbYesHighBP.isChecked && !binding.rbNoHighBP.isChecked) {
                        Utilities.showToastMessage("Please select your answer", this)
                        return@setOnClickListener
                    }
                }

                4 -> {
                    if (!binding.rbYesExercise.isChecked && !binding.rbNoExercise.isChecked) {
                        Utilities.showToastMessage("Please select your answer", this)
                        return@setOnClickListener
                    }
                }
            }

            // Reached only after the current step validates. Because indicatorCount is one-based,
            // index indicatorCount is the next step's segment; from step 1, segment 1 is tinted
            // and the step becomes 2. On step 4 the answers are submitted.
            if (indicatorCount < totalCount) {
                updateViewColors(binding.conatinerLineIndicator, (indicatorCount), R.color.refer_btn_share)
                indicatorCount++
                updateView()
            } else {
                addFitterFlyQuestionsAPI()
            }
        }

        binding.btnPrevious.setOnClickListener {
            // Decrements first and then greys the segment at the new count, which is the segment
            // of the step just left. From step 3 the count becomes 2 and segment 2 turns grey,
            // leaving 0 and 1 tinted.
            if (indicatorCount > 1) {
                indicatorCount--
                updateViewColors(binding.conatinerLineIndicator, indicatorCount, R.color.grey)
                updateView()
            }
        }
    }

    private fun updateView() {
        when (indicatorCount) {
            1 -> showHeightWeightView()
            2 -> showFamilyHaveDiabetesView()
            3 -> showHighBPView()
            else -> showExerciseView()
        }

        // Only step 4 is above 3, so only the last step reads Finish.
        if (indicatorCount > 3) binding.btnNext.text = "Finish" else binding.btnNext.text = "Next"
        if (indicatorCount == 1) binding.btnPrevious.hide() else binding.btnPrevious.show()
    }


    private fun showHeightWeightView() {
        binding.constrainHeightWeight.show()
        binding.constrainFamilyHaveDiabetes.hide()
        binding.constrainHighBP.hide()
        binding.constrainExercise.hide()
        binding.txtDesc.text = "BMI is a combination of your weight and height. People with higher BMIs are at a higher risk of diabetes."
    }

    private fun showFamilyHaveDiabetesView() {
        binding.constrainHeightWeight.hide()
        binding.constrainFamilyHaveDiabetes.show()
        binding.constrainHighBP.hide()
        binding.constrainExercise.hide()
        binding.txtDesc.text = "Having a family history of diabetes increases your risk for type 2 diabetes."
    }

    private fun showHighBPView() {
        binding.constrainHeightWeight.hide()
        binding.constrainFamilyHaveDiabetes.hide()
        binding.constrainHighBP.show()
        binding.constrainExercise.hide()
        binding.txtDesc.text = "High blood pressure (above 140/90 with or without medications) increases your risk for type 2 diabetes"
    }

    private fun showExerciseView() {
        binding.constrainHeightWeight.hide()
        binding.constrainFamilyHaveDiabetes.hide()
        binding.constrainHighBP.hide()
        binding.constrainExercise.show()
        binding.txtDesc.text = "Leading a sedentary or physically inactive lifestyle increases your risk for type 2 diabetes."
    }

    /**
     * Private extensions limited to this activity. hide uses GONE, so hidden sections also take no
     * layout space.
     */
    private fun View.show() {
        visibility = View.VISIBLE
    }

    private fun View.hide() {
        visibility = View.GONE
    }

    /**
     * Removing existing children first keeps repeated calls from stacking extra rows. The row's
     * weightSum equals count and each child has width 0 with weight 1, so with count 4 each
     * segment gets a quarter of the width, less its 6dp side margins.
     */
    private fun initializeViews(containerLayout: ConstraintLayout, count: Int, colorResId: Int) {
        containerLayout.removeAllViews() // Remove existing views if any

        val layout = LinearLayout(this)
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        layout.layoutParams = layoutParams
        layout.orientation = LinearLayout.HORIZONTAL
        layout.weightSum = count.toFloat()

        for (i in 0 until count) {
            val view = View(this)
            view.id = View.generateViewId()

            val params = LinearLayout.LayoutParams(
                0,
                view.resources.getDimensionPixelSize(R.dimen.dimen_8dp),
                1f
            )

            val margin = view.resources.getDimensionPixelSize(R.dimen.dimen_6dp)
            params.setMargins(margin, 0, margin, 0)
            view.layoutParams = params
            view.background = ContextCompat.getDrawable(view.context, R.drawable.gym_list_kms_bg)
            view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, colorResId))
            layout.addView(view)
        }

        containerLayout.addView(layout)
    }

    private fun updateViewColors(containerLayout: ConstraintLayout, index: Int, colorResId: Int) {
        // Expects the single LinearLayout that initializeViews adds as child 0. If it is missing
        // the call returns, and an out-of-range index is ignored.
        val layout = containerLayout.getChildAt(0) as? LinearLayout ?: return

        if (index in 0 until layout.childCount) {
            val view = layout.getChildAt(index)
            view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, colorResId))
        }
    }


    private fun addFitterFlyQuestionsAPI() {
        // Reads every field when Finish is pressed, so values from earlier steps come from the
        // still-populated hidden inputs. Each radio answer is "Yes" only when its Yes button is
        // checked, otherwise "No". Stored gender and age must be non-null or the !! throws.
        val request = AddFitterFlyQuestionsRequestModel(
            binding.etHeight.text.toString(),
            binding.etWeight.text.toString(),
            prefHelper.getGender()!!,
            prefHelper.getAge()!!,
            if (binding.rbYesFamilyHaveDiabetes.isChecked) "Yes" else "No",
            if (binding.rbYesHighBP.isChecked) "Yes" else "No",
            if (binding.rbYesExercise.isChecked) "Yes" else "No"
        )
        // postValue hands the request to the view model from any thread. The outcome comes back
        // through the addFitterFlyQuestions LiveData watched in setObserver.
        dashboardViewModel.addFitterFlyQuestionsRequest.postValue(request)
    }

    private fun setObserver() {
        // Bound to this activity's lifecycle, so updates stop once the activity is destroyed.
        dashboardViewModel.addFitterFlyQuestions.observe(this, addFitterFlyQuestionsObserver)
    }

    /**
     * Created during construction, so it already exists when setObserver runs from onCreate.
     */
    private val addFitterFlyQuestionsObserver = Observer<Resource<AddFitterFlyQuestionsResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Code 1 means the answers were accepted: the refresh flag is stored and the
                // screen goes back. Any other code shows the server message only when it is
                // non-empty.
                if (it.data?.code == 1) {
                    prefHelper.setIsDiabetesBmiRefresh(true)
                    onBackPressed()
                } else {
                    if (!it.data?.msg.isNullOrEmpty()) showError(it.data?.msg.toString())
                }
            }

            // Both SUCCESS and ERROR dismiss the dialog that LOADING opened, so it never stays on
            // screen after a result.
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                showError("Something went wrong. Please try again.")
            }

            Status.LOADING -> DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
        }
    }

    private fun showError(msg: String) {
        // The OK action only dismisses the snackbar; it has no retry.
        Snackbar.make(binding.mainContainer, msg, Snackbar.LENGTH_LONG).apply {
            action(getString(R.string.ok), R.color.orangeIndicator) {
                dismiss()
            }
            show()
        }
    }

    private fun navigateToDashboardActivity() {
        val intent = Intent(this, DashboardActivity::class.java)
        startActivity(intent)
    }
}
