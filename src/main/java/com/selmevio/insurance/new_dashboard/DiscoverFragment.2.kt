package com.selmevio.insurance.new_dashboard

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.databinding.FragmentWellnessBinding
import com.selmevio.insurance.databinding.PolicyListDialogLayoutBinding
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.HealthRecordResponseNew
import com.selmevio.insurance.models.MyHealthResponseModel
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.fitness.FitnessAdapter
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.new_dashboard.model.BlogPost
import com.selmevio.insurance.new_dashboard.model.BlogResponse
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse
import com.selmevio.insurance.new_dashboard.model.DASSQuesAndResponseModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.new_dashboard.model.DownloadDocResponse
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreResponseModel
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoSectionAdapter
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.wellbeing_home.WellbeingVideoListingResponseModel
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList

/**
 * The fragment itself serves as the navigation target, refresh listener, click-to-call listener
 * and policy drop-down listener, so adapters and the swipe layout call back into this one
 * instance.
 */
class DiscoverFragment : Fragment(), Navigation, MentalHealthNavigation, FitnessNavigation,
    SwipeRefreshLayout.OnRefreshListener, WellbeingScoreNavigation,
    MentalHealthAdapter.OnClickToCallApiListener,
    PolicytListAdapter.PolicyDropDownEventListener {

    /**
     * Nullable and initially null, so the fragment can exist without holding a view binding.
     */
    private var _binding: FragmentWellnessBinding? = null
    /**
     * lateinit: reading this before it is assigned throws UninitializedPropertyAccessException, as
     * does every lateinit field below.
     */
    private lateinit var dialogviewbinding: PolicyListDialogLayoutBinding
    private var dialog: BottomSheetDialog? = null
    private val mGAUtils =
        GAUtils()
    private lateinit var mCompositeDisposable: CompositeDisposable
    private lateinit var myHealthResponseModel: MyHealthResponseModel
    private var scoreResponseModel: WellbeingScoreResponseModel? = null
    private var rvData: RecyclerView? = null
    private var rvHeader: RecyclerView? = null
    private var isLoading = false
    private var isLastPage = false
    private var showSelectedTab = 0
    private var isViewReports = false
    /**
     * Kotlin's lowercase() uses the root locale, so this is always "all" whatever the device
     * language.
     */
    private var showData = "all".lowercase()
    private var fitnessAdapter: FitnessAdapter? = null
    private var wellnessHeaderData: ArrayList<WellnessHeaderCategoriesEntity>?=null
    lateinit var listMentalHealthEntity: ArrayList<MentalHealthEntity>
    lateinit var nutritionData: ArrayList<MentalHealthEntity>
    private var wellnessHeaderCategoriesAdapter: WellnessHeaderCategoriesAdapter? = null
    private var selectedHeader: String = ""

    private var selectedPolicyNumber: String = ""
    private var selectedMemberID = ""

    private var cleverTapDefaultInstance: CleverTapAPI? = null

    /**
     * Scoped to this fragment and created lazily on first access; reading it while the fragment is
     * detached throws IllegalStateException.
     */
    private val dashboardViewModel: DashboardViewModel by viewModels()

    /**
     * Starts empty rather than null, so it can be added to or read without a null check.
     */
    private var post: ArrayList<BlogPost> = ArrayList()
    private var healthPost: ArrayList<BlogPost> = ArrayList()
    private var fitnessData: ArrayList<MentalHealthEntity>? = null
    private var lifestyleCache: ArrayList<MentalHealthEntity>? = null
    private var fitnessCache: ArrayList<MentalHealthEntity>? = null
    private var nutritionCache: ArrayList<MentalHealthEntity>? = null
    private var page:Int = 0

    /**
     * Capital "All" here differs from the lowercase "all" in showData; plain equals between them
     * is case-sensitive and would not match.
     */
    private var category: String = "All"
    private var module: String = "Discover"

    private var mAktivoData: AktivoData? = null
    private var mAktivoYesterdayData: AktivoData? = null
    private var mRefreshRecommendation: Boolean = false
    private var selectedDayQuery: String = ""
    /**
     * Each observer is lateinit, so it must be assigned before it is handed to a LiveData observe
     * call.
     */
    private lateinit var aktivoObserver: Observer<Resource<AktivoUserResponseModel>>
    private lateinit var zylaRegisterObserver: Observer<Resource<ZylaRegisterResponseModel>>
    private lateinit var observer: Observer<Resource<BlogResponse>>
    private lateinit var healthToolsObserver: Observer<Resource<BlogResponse>>
    private lateinit var quotientObserver: Observer<Resource<EmotionalWellnessAssessmentResponse>>


    /**
     * Also scoped to this fragment, so it is separate from dashboardViewModel and from any
     * activity-level instance.
     */
    private val wellnessViewModel: PolicyListViewModel by viewModels()
    private var policyNo: ArrayList<String>? = null
    private var memberIdList: ArrayList<String>? = null

    private lateinit var wellnessURLObserver: Observer<Resource<ForgotUsernameOTPModel>>
    private lateinit var mfineObserver: Observer<Resource<MFineURLResponse>>
    private lateinit var policyListObserver: Observer<Resource<PolicyList>>

    /**
     * Both health record lists start empty and are never null.
     */
    private var healthRecordData = ArrayList<HealthRecordResponseNew.SubCard>()
    private var healthRecordHalfData = ArrayList<HealthRecordResponseNew.SubCard>()

    private lateinit var haDataObserver: Observer<Resource<HABookingResponse>>
    private lateinit var myHealthObserver: Observer<Resource<MyHealthResponseModel>>
    private lateinit var trackerObserver: Observer<Resource<ForgotUsernameOTPModel>>

    private var wellnessURLPageTitle = ""
    lateinit var prefHelper: PrefHelper
    private lateinit var wellbeingScoreObserver: Observer<Resource<WellbeingScoreResponseModel>>
    private lateinit var wellbeingFAQObserver: Observer<Resource<FAQListHTML>>
    private lateinit var wellbeingReadObserver: Observer<Resource<WellbeingVideoListingResponseModel>>
    private lateinit var dassObserver: Observer<Resource<DASSQuesAndResponseModel>>
    private lateinit var clickToCallUserInfoDataObserver: Observer<Resource<ClickToCallUserInfoResponse>>

    private var from_notifications: String = ""

    /**
     * Request codes routed through a Fragment must fit in the lower 16 bits; 99 does.
     */
    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE: Int = 99
    private var hcmType: String? = null

    // Selected Aktivo daily Section
    private var selectedAktivoSection = ""

    private var mAktivoSectionAdapter: AktivoSectionAdapter? = null

    private lateinit var activeAgeWLObserver: Observer<Resource<DentalConsultationResponseBody>>
    private lateinit var healthScreeningObserver: Observer<Resource<ForgotUsernameOTPModel>>
    private lateinit var dentalScreenObser: Observer<Resource<DentalConsultationResponseBody>>
    private lateinit var DHAStatusObserver: Observer<Resource<DHAStatusResponse>>

    private lateinit var downloadDocObserver: Observer<Resource<DownloadDocResponse>>

    private lateinit var hcmLoginObserver: Observer<Resource<WellnessCoachingLoginResponseModel>>

    companion object {
        // Lets Java callers write DiscoverFragment.newInstance(...) without going through
        // Companion.
        @JvmStatic
        fun newInstance(bundle: Bundle) = DiscoverFragment().apply {
            arguments = bundle
        }
    }

}
