package com.selmevio.insurance.new_dashboard.profile_pic

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.selmevio.insurance.Dashboard.Community.ImagePickerActivity
import com.selmevio.insurance.Profile.EditPolicyAddressActivity
import com.selmevio.insurance.Profile.EditPolicyAlternatePhoneActivity
import com.selmevio.insurance.Profile.EditPolicyDOBActivity
import com.selmevio.insurance.Profile.EditPolicyEmailActivity
import com.selmevio.insurance.Profile.EditPolicyGenderDetailsActivity
import com.selmevio.insurance.Profile.EditPolicyNameActivity
import com.selmevio.insurance.Profile.EditPolicyPhoneActivity
import com.selmevio.insurance.databinding.ActivityProfileCompletionBinding
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.Utilities

/**
 * Profile completion screen. Each section can be expanded, retried or opened for editing, and
 * every tap is logged to analytics before any navigation.
 */
class ProfileCompletionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProfileCompletionBinding
    /**
     * While this is null, every extra read from it below (phone, address lines, state, city, pin)
     * is sent as null.
     */
    private var localCustomerDetailsResponse: CustomerDetailsResponse? =null
    private var LOCAL_POLICY_NUMBER: String?=null
    private var LOCAL_MEMBER_NAME: String?=null
    private var LOCAL_MEMBER_ID:String?=null
    private var LOCAL_DOB:String?=null
    private var LOCAL_GENDER:String?=null
    private var LOCAL_EMAIL:String?=null
    private var LOCAL_ADDRESS:String?=null

    private val mGAUtils = GAUtils()
    /**
     * Holds the section of the most recent edit tap. It is a field, so the value outlives the
     * launch of the edit screen.
     */
    private var TYPE:String?=null
    private val PERSONAL_INFO: String
    private val CONTACT_INFO: String
    private val PROFACAD_INFO: String
    private val SOCIAL_INFO: String
    private val HEALTH_INFO: String
    private val IMG_CHOOSER_REQUEST_CODE: Int

    /**
     * Every edit button first sets TYPE and logs an event, and only then launches. The analytics
     * call therefore runs even if the launch fails.
     */
    private fun setClickListeners() {
        // The content views are made visible again before fetchAllData. The request then starts
        // with the progress bar showing instead of the no-internet layout.
        binding.noInternetLayout.txtRetry.setOnClickListener {
            binding.noInternetLayout.noInternetLayout.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            binding.layoutScrollview.visibility = View.VISIBLE
            binding.userInfo.visibility = View.VISIBLE

            fetchAllData()
        }

        // The three professional/academic buttons differ only in their analytics label; all of
        // them open the same editor.
        binding.imgProfAcadEnd.setOnClickListener {
            TYPE = PROFACAD_INFO
            profileGAEvent( mGAUtils.Action().PROF_ACAD_INFO, mGAUtils.Label().PROACAD1);
            launchProfileAndAcInfo()
        }

        binding.imgProfAcadEnd1.setOnClickListener {
            TYPE = PROFACAD_INFO
            profileGAEvent(mGAUtils.Action().PROF_ACAD_INFO, mGAUtils.Label().PROACAD2);
            launchProfileAndAcInfo()
        }

        binding.imgProfAcadEnd2.setOnClickListener {
            TYPE = PROFACAD_INFO
            profileGAEvent(mGAUtils.Action().PROF_ACAD_INFO, mGAUtils.Label().PROACAD3);
            launchProfileAndAcInfo()
        }

        // The social buttons are also identical apart from the label for each network.
        binding.imgSocialProfInfo.setOnClickListener {
            TYPE = SOCIAL_INFO
            profileGAEvent(mGAUtils.Action().SOCIAL_LINKS, mGAUtils.Label().FACEBOOK);
            launchSocialProfileEdit()
        }

        binding.imgSocialProfInfo1.setOnClickListener {
            TYPE = SOCIAL_INFO
            profileGAEvent(mGAUtils.Action().SOCIAL_LINKS, mGAUtils.Label().TWITTER);
            launchSocialProfileEdit()
        }

        binding.imgSocialProfInfo2.setOnClickListener {
            TYPE = SOCIAL_INFO
            profileGAEvent(mGAUtils.Action().SOCIAL_LINKS, mGAUtils.Label().INSTAGRAM);
            launchSocialProfileEdit()
        }

        binding.imgHealthIntentInfo3.setOnClickListener {
            TYPE = HEALTH_INFO
            profileGAEvent(mGAUtils.Action().HEALTH_GOALS, mGAUtils.Label().HEALTH4);
            launchHealthGoalsActivity()
        }

        binding.imgInfoEnd1.setOnClickListener {
            TYPE = PERSONAL_INFO
            profileGAEvent(mGAUtils.Action().PERSONAL_INFO, mGAUtils.Label().PROFILE_GENDER);
            val intent = Intent(this, EditPolicyGenderDetailsActivity::class.java).apply {
                putExtra("policyno", LOCAL_POLICY_NUMBER);
                putExtra("memberName", LOCAL_MEMBER_NAME);
                putExtra("gender", LOCAL_GENDER);
                putExtra("phone", localCustomerDetailsResponse?.mobilePhone);
                putExtra("memberid", LOCAL_MEMBER_ID);
                putExtra("is_from_Profile_completion", true);
            }
            // A negative request code makes this behave like startActivity, so onActivityResult is
            // never called for this launch. The same applies to every edit screen opened with -1
            // below.
            startActivityForResult(intent, -1, null)
        }

        binding.imgInfoEnd2.setOnClickListener {
            TYPE = PERSONAL_INFO
            profileGAEvent(mGAUtils.Action().PERSONAL_INFO, mGAUtils.Label().PROFILE_DOB);
            val intent = Intent(this, EditPolicyDOBActivity::class.java).apply {
                putExtra("policyno", LOCAL_POLICY_NUMBER);
                putExtra("memberName", LOCAL_MEMBER_NAME);
                putExtra("dob", LOCAL_DOB);
                putExtra("phone", localCustomerDetailsResponse?.mobilePhone);
                putExtra("memberid", LOCAL_MEMBER_ID);
                putExtra("is_from_Profile_completion", true);
            }
            startActivityForResult(intent, -1, null)

        }

        binding.imgInfoEnd.setOnClickListener {
            TYPE = PERSONAL_INFO
            profileGAEvent(mGAUtils.Action().PERSONAL_INFO, mGAUtils.Label().PROFILE_NAME);
            val intent = Intent(this, EditPolicyNameActivity::class.java).apply {
                putExtra("policyno", LOCAL_POLICY_NUMBER);
                putExtra("memberName", LOCAL_MEMBER_NAME);
                putExtra("dob", LOCAL_DOB);
                putExtra("phone", localCustomerDetailsResponse?.mobilePhone);
                putExtra("memberid", LOCAL_MEMBER_ID);
                putExtra("is_from_Profile_completion", true);
            }
            startActivityForResult(intent, -1, null)
        }

        binding.imgContactInfoEnd.setOnClickListener {
            TYPE = CONTACT_INFO
            profileGAEvent(mGAUtils.Action().CONTACT_INFO, mGAUtils.Label().CONTACT_INFO);

            // Four address lines are passed: the combined LOCAL_ADDRESS and the three separate
            // lines from the response. "district" is filled from the same city field as "city".
            val intent = Intent(this, EditPolicyAddressActivity::class.java).apply {
                putExtra("policyno", LOCAL_POLICY_NUMBER);
                putExtra("memberName", LOCAL_MEMBER_NAME);
                putExtra("address", LOCAL_ADDRESS);
                putExtra("address1", localCustomerDetailsResponse?.addressLine1);
                putExtra("address2", localCustomerDetailsResponse?.addressLine2);
                putExtra("address3", localCustomerDetailsResponse?.addressLine3);
                putExtra("state", localCustomerDetailsResponse?.state);
                putExtra("city", localCustomerDetailsResponse?.city);
                putExtra("pincode", localCustomerDetailsResponse?.pin);
                putExtra("district", localCustomerDetailsResponse?.city);
                putExtra("is_from_Profile_completion", true);
                putExtra("phone", localCustomerDetailsResponse?.mobilePhone ?: null);
                putExtra("memberid", LOCAL_MEMBER_ID);
            }
            startActivityForResult(intent, -1, null)
        }

        binding.imgContactInfoEnd1.setOnClickListener {
            TYPE = CONTACT_INFO
            profileGAEvent(mGAUtils.Action().CONTACT_INFO, mGAUtils.Label().CONTACT_INFO1);

            val intent = Intent(this, EditPolicyPhoneActivity::class.java).apply {
                putExtra("policyno", LOCAL_POLICY_NUMBER);
                putExtra("phone", localCustomerDetailsResponse?.mobilePhone);
                // The extra key here is the current value of TYPE, which was just set to
                // CONTACT_INFO. It is not a fixed string literal.
                putExtra(TYPE, "member");
                putExtra("memberid", LOCAL_MEMBER_ID);
                putExtra("memberName", LOCAL_MEMBER_NAME);
                putExtra("is_from_Profile_completion", true);
            }
            startActivityForResult(intent, -1, null)
        }

        binding.imgContactInfoEnd2.setOnClickListener {
            TYPE = CONTACT_INFO
            // This shares the CONTACT_INFO1 label with the primary phone button, so analytics
            // cannot tell these two taps apart.
            profileGAEvent(mGAUtils.Action().CONTACT_INFO, mGAUtils.Label().CONTACT_INFO1);

            val intent = Intent(this, EditPolicyAlternatePhoneActivity::class.java).apply {
                putExtra("policyno", LOCAL_POLICY_NUMBER);
                putExtra("alternatePhone", localCustomerDetailsResponse?.alternateMobile);
                // Here too the key is TYPE's current value, CONTACT_INFO.
                putExtra(TYPE, "member");
                putExtra("memberid", LOCAL_MEMBER_ID);
                putExtra("is_from_Profile_completion", true);
                putExtra("phone", localCustomerDetailsResponse?.alternateMobile);
                putExtra("memberName", LOCAL_MEMBER_NAME);
            }
            startActivityForResult(intent, -1, null)
        }

        binding.imgContactInfoEnd3.setOnClickListener {
            TYPE = CONTACT_INFO
            profileGAEvent(mGAUtils.Action().CONTACT_INFO, mGAUtils.Label().CONTACT_INFO3);

            val intent = Intent(this, EditPolicyEmailActivity::class.java).apply {
                putExtra("policyno", LOCAL_POLICY_NUMBER);
                putExtra("memberName", LOCAL_MEMBER_NAME);
                putExtra("memberid", LOCAL_MEMBER_ID);
                putExtra("email", LOCAL_EMAIL);
                // Here too the key is TYPE's current value, CONTACT_INFO.
                putExtra(TYPE, "member");
                putExtra("phone", localCustomerDetailsResponse?.mobilePhone);
                putExtra("is_from_Profile_completion", true);
            }
            startActivityForResult(intent, -1, null)
        }
        binding.imgBackButton.setOnClickListener { finish() }


        binding.txtPersonalInfoRetry.setOnClickListener {
            // When there is no connection the tap does nothing: no event is logged, no request is
            // made and no message is shown.
            if (Utilities.isInternetAvailable(this)) {
                profileGAEvent(mGAUtils.Action().PERSONAL_INFO, mGAUtils.Label().RETRY);

                // Personal, contact and professional/academic retries all call callGetUserDetail,
                // so one request refills all three sections. Health goals and social links each
                // have their own loader.
                callGetUserDetail()
            }
        }

        binding.txtContactInfoRetry.setOnClickListener {
            if (Utilities.isInternetAvailable(this)) {
                profileGAEvent(mGAUtils.Action().CONTACT_INFO, mGAUtils.Label().RETRY);

                callGetUserDetail()
            }
        }

        binding.txtProfAcadInfoRetry.setOnClickListener {
            if (Utilities.isInternetAvailable(this)) {
                profileGAEvent(mGAUtils.Action().PROF_ACAD_INFO, mGAUtils.Label().RETRY);

                callGetUserDetail()
            }
        }

        binding.txtHealthGoalsRetry.setOnClickListener {
            if (Utilities.isInternetAvailable(this)) {
                profileGAEvent(mGAUtils.Action().HEALTH_GOALS, mGAUtils.Label().RETRY);

                callGetHealthGoals()
            }
        }

        binding.txtSocialLinksRetry.setOnClickListener {
            if (Utilities.isInternetAvailable(this)) {
                profileGAEvent(mGAUtils.Action().SOCIAL_LINKS, mGAUtils.Label().RETRY);

                callGetSocialProfile()
            }
        }

        // A section header only toggles when its section is neither loading nor showing retry
        binding.txtPersonalInfo.setOnClickListener {
            if (binding.txtPersonalInfoRetry.isVisible.not()) {
                if (binding.progressPersonalInfo.isVisible.not()) {
                    expandOrExtractPersonalInfo()
                }
            }
        }
        binding.txtContactInfo.setOnClickListener {
            if (binding.txtContactInfoRetry.isVisible.not()) {
                if (binding.progressContactInfo.isVisible.not()) {
                    expandOrExtractContactInfo()
                }
            }
        }
        binding.txtProfAcadInfo.setOnClickListener {
            if (binding.txtProfAcadInfoRetry.isVisible.not()) {
                if (binding.progressProfAcadInfo.isVisible.not()) {
                    expandOrExtractProfAcadInfo()
                }
            }
        }
        binding.txtSocialLinks.setOnClickListener {
            if (binding.txtSocialLinksRetry.isVisible.not()) {
                if (binding.progressSocialLinks.isVisible.not()) {
                    expandOrExtractSocialInfo()
                }
            }
        }
        binding.txtHealthGoals.setOnClickListener {
            if (binding.txtHealthGoalsRetry.isVisible.not()) {
                if (binding.progressHealthGoals.isVisible.not()) {
                    expandOrExtractHealthInfo()
                }
            }
        }

        binding.profileCopy.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text is the ABHA email id and the health id number joined by one space.
            // An empty field still leaves the space in place.
            val clip = ClipData.newPlainText("abha email id",binding.abhaemailid.text.toString()+" "+binding.healthidnumber.text.toString())
            clipboard.setPrimaryClip(clip)
            // The toast shows this literal text, not a string resource.
            Toast.makeText(this,"copied_to_clipboard",Toast.LENGTH_SHORT).show()
        }
        // The ABHA card header uses the same rule as the other headers: it only toggles when
        // neither its retry nor its progress view is visible.
        binding.txtAbhaId.setOnClickListener {
            if (binding.txtAbhaIdRetry.isVisible.not()) {
                if (binding.progressAbhaId.isVisible.not()) {
                    expandOrExtractAbhaCardInfo()
                }
            }
        }
        binding.infoProfAcad.setOnClickListener { showInfoDialog(1) }
        binding.infoHealthGoals.setOnClickListener { showInfoDialog(2) }
        binding.infoSocialProf.setOnClickListener { showSocialInfoDialog() }


        // This launch uses IMG_CHOOSER_REQUEST_CODE, a real request code, so unlike the edit
        // screens it can deliver its result back to this activity.
        binding.myCardView1.setOnClickListener {
            val intent  = Intent(this, ImagePickerActivity::class.java)
            intent.putExtra("isFromGoLive", true);
            intent.putExtra("isRemovePhoto", false);
            intent.putExtra("isFromProfileLanding", true);
            startActivityForResult(intent, IMG_CHOOSER_REQUEST_CODE);
        }

    }}
