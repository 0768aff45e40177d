/*
 * Lists CleverTap app inbox messages and turns a message's deep link into a screen launch.
 * onCreate copies up to 20 messages from the SDK's default instance into arrayList and gives that
 * list to AppInboxAdapter, with this activity as the listener for row actions. A scroll listener
 * pushes each row's viewed event in index order, tracked by viewedPosition and isViewed.
 * deleteNotification removes a row from CleverTap and from the list, and deepLink hands the Uri to
 * navigateDeepLink, which switches on its deepLinkTo parameter and starts a matching Intent. A few
 * branches first check stored feature flags, a view-model LiveData or, through getChallenge, a
 * network reply.
 */
package com.selmevio.insurance.Notification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.ClaimsAndSupport.ReimbursementActivity
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.ClaimsAndSupport.TrackClaimsActivity
import com.selmevio.insurance.ClaimsAndSupport.TrackRequestActivity
import com.selmevio.insurance.Dashboard.AssistAmerica.SecondOpinionAssistAmericaActivity
import com.selmevio.insurance.Dashboard.AssistAmerica.TravelEmergencyServicesActivity
import com.selmevio.insurance.Dashboard.Community.CommunityCommentsActivity
import com.selmevio.insurance.Dashboard.Community.CommunityGroupActivity
import com.selmevio.insurance.Dashboard.Community.CommunityLandingActivity
import com.selmevio.insurance.Dashboard.Community.CommunityReportActivity
import com.selmevio.insurance.Dashboard.Community.FeedLikesMemberActivity
import com.selmevio.insurance.Dashboard.VAS.VASBrandActivity
import com.selmevio.insurance.Dashboard.VAS.VASLandingActivity
import com.selmevio.insurance.GymKotlin.GymActivity
import com.selmevio.insurance.HealthServices.health_providers.HealthProvidersActivity
import com.selmevio.insurance.HealthServices.wellness.WellnessActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.CounsellorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity
import com.selmevio.insurance.Login.FingerPrintSettingActivity
import com.selmevio.insurance.Login.LoginActivity
import com.selmevio.insurance.MainActivity
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.Profile.MedicalReportsActivity
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.databinding.ActivityAppInboxBinding
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_claims.ActivityNewClaimDetails
import com.selmevio.insurance.new_claims.ClaimsRaiseNewActivity
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.HealthReturnsV2Activity
import com.selmevio.insurance.new_dashboard.HostingActivity
import com.selmevio.insurance.new_dashboard.MyDentalPlanActivity
import com.selmevio.insurance.new_dashboard.PharmEasyActivity
import com.selmevio.insurance.new_dashboard.WelcomeCureActivity
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.ChallengeDetailByIdResponse
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.Challenges
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.ChallengesInformation
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.JumpLeaderboardActivity
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioActivity
import com.selmevio.insurance.new_dashboard.my_health.AktivoYourLifestyleTrends
import com.selmevio.insurance.new_dashboard.my_health.LifeStyleScoreDetailActivity
import com.selmevio.insurance.new_dashboard.my_health.WellBeingScoreDetailNewAcitivity
import com.selmevio.insurance.new_dashboard.my_health.YourHealthRecordsActivity
import com.selmevio.insurance.new_dashboard.profile_pic.ProfileCompletionActivity
import com.selmevio.insurance.refer_friend.ReferFriendActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.PrefHelperPerm
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.Validations
import com.selmevio.insurance.wellbeing_home.WellbeingHomeActivity
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CleverTapAPI
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Implements CTInboxListener so CleverTap can report inbox events, and
 * AppInboxAdapter.NotificationListener so the adapter can hand row actions back. onCreate
 * registers this same instance for both. The fields below are first filled in onCreate, so every
 * callback assumes onCreate has already run.
 */
class AppInboxActivity : AppCompatActivity(), CTInboxListener, AppInboxAdapter.NotificationListener {

    /**
     * Inflated and set in onCreate before any view is touched. As a lateinit property, reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAppInboxBinding
    /**
     * Stays null when CleverTapAPI.getDefaultInstance returns null. Every later use goes through
     * ?., so with no instance the SDK calls are simply skipped.
     */
    var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Rows for the list, in the order the SDK returns them and at most 20. onCreate builds it and
     * deleteNotification shrinks it. Index i is used as adapter position i in two places: the
     * scroll listener pushes arrayList[i].id as viewed, and deleteNotification removes by
     * position. The list and the adapter's positions must therefore stay in step.
     */
    val arrayList = ArrayList<AppInboxResponse>()
    var adapter: AppInboxAdapter? = null
    /**
     * Index from which the next scroll starts pushing viewed events. It only moves to the row after
     * the last completely visible row, and starts at 0 so the first scroll covers the top rows.
     */
    private var viewedPosition = 0
    /**
     * Set once viewedPosition equals arrayList.size after a scroll. From then on onScrolled pushes
     * nothing more, and nothing in this class sets it back to false.
     */
    private var isViewed = false
    /**
     * Created in onCreate and dereferenced with !! in several navigateDeepLink branches. This
     * relies on those branches running only after onCreate, as they do when reached through the
     * adapter, which is built after this helper.
     */
    private var prefHelper: PrefHelper? = null
    /**
     * Built from the application context in onCreate. Only the biometric_toggle branch reads it,
     * through its showBiometricOption value.
     */
    private var mPrefHelperPerm: PrefHelperPerm? = null

    /**
     * Koin's by viewModel() resolves this lazily on first read, with this activity as the owner.
     * Only the branch that registers dentalScreenObser reads it, so other paths never create the
     * view model.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()

    /**
     * Reacts to dentalConsultationData once a deep-link branch below registers it with this
     * activity as owner. LOADING shows the shared progress dialog. ERROR only closes the dialog,
     * with no message. SUCCESS closes it and may open WebViewActivity with the response's data
     * string as the page address under a fixed title. The same observer instance is reused, so a
     * repeat registration with the same owner is ignored by LiveData rather than added twice.
     */
    private val dentalScreenObser =
        Observer<Resource<DentalConsultationResponseBody?>> { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    val dentalConsultationResponseBody = resource.data
                    if (dentalConsultationResponseBody != null) {
                        // A SUCCESS opens a page only when code is 1 and data is non-null and
                        // non-empty. For example, code 1 with data "" passes this line but fails
                        // the isEmpty test below, so the dialog simply closes and nothing opens.
                        // The same happens for any code other than 1.
                        if (dentalConsultationResponseBody.code == 1 && dentalConsultationResponseBody.data != null) {
                            if (!TextUtils.isEmpty(dentalConsultationResponseBody.data)) {
                                val intent = Intent(this, WebViewActivity::class.java)
                                intent.putExtra("url", dentalConsultationResponseBody.data)
                                intent.putExtra("title", "Book Dental Consultation")
                                // A negative request code means no result is returned to
                                // onActivityResult, so this behaves as a plain start of
                                // WebViewActivity.
                                startActivityForResult(intent, -1)
                            }
                        }
                    }
                }
                Status.ERROR -> DialogUtility.dismissProgressDialog()
                Status.LOADING -> DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }

    /**
     * The order here matters. The binding and both preference helpers exist before the CleverTap
     * block builds the adapter, because the adapter's callbacks lead into navigateDeepLink, which
     * uses prefHelper and mPrefHelperPerm. The scroll listener is attached last and works from
     * whatever arrayList holds at the time of each scroll.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppInboxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefHelper = PrefHelper(this)
        mPrefHelperPerm = PrefHelperPerm(applicationContext)

        binding.include.toolbarTitle.text = "Notifications"
        // The toolbar back icon and the go-back button both route to onBackPressed, so each
        // behaves like the system back action.
        binding.include.imgToolbarBack.setOnClickListener{
            onBackPressed()
        }

        binding.goBackButton.setOnClickListener{
            onBackPressed()
        }

        binding.include.toolbarTop.visibility = View.VISIBLE
        binding.include.imgToolbarBack.visibility = View.VISIBLE

        // When this returns null, the whole let block is skipped. arrayList stays empty and no
        // adapter is set. Neither nodataLayout nor recylerView has its visibility changed, so both
        // keep whatever the layout declares.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        cleverTapDefaultInstance?.let {
            //Set Listener
            it.setCTNotificationInboxListener(this)

            //Initialize inbox
            it.initializeInbox()

            //Get All Messages
            val messages = it.allInboxMessages
            // The full and unread message lists are only printed and logged here, along with their
            // counts. The rows shown come from a separate read of allInboxMessages below.
            messages?.forEach {
                println("InboxMessagesID = " + it.messageId)
            }

            Log.d("msgCount",it.inboxMessageCount.toString())
            Log.d("unreadCount",it.inboxMessageUnreadCount.toString())
            //Get Unread Messages
            val unreadMessages = it.unreadInboxMessages
            if (unreadMessages != null) {
                for (unreadmsg in unreadMessages) {
                    println("unread inbox messages ID = " + unreadmsg.messageId)
                }
            }

            // Null and size are checked separately because the SDK value may be null. An empty or
            // null list takes the else branch and shows only the no-data layout.
            if (it.allInboxMessages != null && it.allInboxMessages.size > 0) {
                binding.nodataLayout.visibility = View.GONE
                binding.recylerView.visibility = View.VISIBLE
                // i counts the rows added; once it reaches 20 the else branch breaks out of the
                // loop. For example, with 35 messages, rows 0 to 19 are kept and the other 15 are
                // neither listed nor ever pushed as viewed.
                var i = 0
                // Only the first 20 messages are listed
                for (msg in it.allInboxMessages) {
                    if (i < 20) {
                        // Only the first content entry of each message is read; any further
                        // entries are ignored. Every nullable text field below becomes an empty
                        // string, so AppInboxResponse always receives non-null text. isRead and
                        // date are passed as the SDK gives them.
                        val message = msg.inboxMessageContents[0]
                        val notification = message.message ?: ""
                        val id = msg.messageId ?: ""
                        val isRead = msg.isRead
                        val date = msg.date
                        val title = message.title ?: ""
                        val logoUrl = message.icon ?: ""
                        val mediaUrl = message.media ?: ""
                        // The value stored under the name iconUrl is the content's actionUrl, not
                        // its icon. The icon goes into logoUrl instead.
                        val iconUrl = message.actionUrl ?: ""
                        // AppInboxResponse takes its arguments by position. The order id, title,
                        // message text, isRead, date, iconUrl, logoUrl, mediaUrl must match its
                        // constructor.
                        arrayList.add(
                            AppInboxResponse(
                                id,
                                title,
                                notification,
                                isRead,
                                date,
                                iconUrl,
                                logoUrl,
                                mediaUrl
                            )
                        )
                        i++
                    } else {
                        break
                    }
                }
                // Created only when at least one row was added. It receives the application
                // context and this activity as the listener whose deleteNotification and deepLink
                // are implemented below.
                adapter = AppInboxAdapter(applicationContext, arrayList, this)
                binding.recylerView.adapter = adapter
            } else {
                binding.nodataLayout.visibility = View.VISIBLE
                binding.recylerView.visibility = View.GONE
            }

        }

        // Attached even when no rows were loaded. With an empty arrayList, the size check inside
        // makes each scroll a no-op.
        binding.recylerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    // The list needs a LinearLayoutManager attached, because
                    // findLastCompletelyVisibleItemPosition is read from that type.
                    val layoutManager =
                        binding.recylerView.layoutManager as LinearLayoutManager
                    // Only rows shown in full count as seen. When no row is shown in full, this
                    // returns RecyclerView.NO_POSITION, which is -1; the loop range below is then
                    // empty and viewedPosition becomes 0.
                    val lastVisible =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    if (arrayList.size > 0 && !isViewed) {
                        // Pushes a viewed event for each row index from viewedPosition up to and
                        // including lastVisible, then moves viewedPosition past it. Example with 5
                        // rows: lastVisible 3 pushes 0, 1, 2 and 3 and sets viewedPosition to 4. A
                        // later lastVisible of 4 pushes 4 and sets viewedPosition to 5, which
                        // equals size, so isViewed turns true and reporting stops.
                        for (i in viewedPosition..lastVisible) {
                            // The test does not depend on i, so for one scroll it lets the whole
                            // range through or none of it. With 5 rows, a lastVisible of 4 pushes
                            // every index from viewedPosition to 4, while a lastVisible of 5 would
                            // push none.
                            if (lastVisible <= arrayList.size - 1) {
                                cleverTapDefaultInstance?.pushInboxNotificationViewedEvent(
                                    arrayList[i].id
                                )
                            }
                        }
                        viewedPosition = lastVisible + 1
                        if (viewedPosition == arrayList.size) {
                            isViewed = true
                        }
                    }
                } catch (e: IndexOutOfBoundsException) {
                    // Reached when arrayList[i] is read with an index the list no longer has. The
                    // event for that index is lost, and viewedPosition and isViewed keep their
                    // previous values because the exception skips those lines.
                    e.printStackTrace()
                }
            }
        })

    }

    /**
     * Left empty: the rows are read once in onCreate, so neither SDK callback refreshes the list.
     * Messages that arrive later appear only when the activity is created again.
     */
    override fun inboxDidInitialize() {


    }

    /**
     * Also a no-op; CTInboxListener requires both callbacks to be present.
     */
    override fun inboxMessagesDidUpdate() {

    }
    /**
     * Deletes on the CleverTap side by id, then removes the local row by position. The caller must
     * therefore pass the id and the position of the same row, and a position outside arrayList
     * makes removeAt throw. With one row left, deleting it leaves size 0 and switches to the
     * no-data layout; otherwise the list stays visible.
     */
    override fun deleteNotification(id: String, position: Int) {
        cleverTapDefaultInstance?.deleteInboxMessage(id)
        arrayList.removeAt(position)
        // notifyDataSetChanged redraws every row rather than animating one removal. This keeps the
        // adapter consistent without working out which range changed.
        adapter?.notifyDataSetChanged()
        if (arrayList.size == 0) {
            binding.nodataLayout.visibility = View.VISIBLE
            binding.recylerView.visibility = View.GONE
        } else {
            binding.nodataLayout.visibility = View.GONE
            binding.recylerView.visibility = View.VISIBLE
        }
    }
    /**
     * Hands the message's Uri straight to navigateDeepLink; all routing decisions are made there.
     */
    override fun deepLink(uri: Uri) {
        navigateDeepLink(uri)
    }


    /**
     * Routes on the deepLinkTo query parameter of the Uri. Other parameters such as Weburl,
     * PageTitle, Feedid, ClaimId or PolicyNumber only supply extras for particular branches.
     * Matching is exact and case-sensitive, which is why pairs like "HHS" and "hhs" are listed
     * separately. A missing parameter gives null, which matches no branch and falls to else, the
     * dashboard. Most branches replace this activity's own intent with setIntent, add extras and
     * flags to it, and start it.
     */
    private fun navigateDeepLink(deepLink: Uri) {
        Log.i("zzz splash", "navigateDeepLink " + deepLink.getQueryParameter("deepLinkTo"))
        when (deepLink.getQueryParameter("deepLinkTo")) {

            "call_a_doctor" -> {
                // Assigning intent calls the activity's setIntent, the same as the explicit
                // setIntent calls in later branches. The !! only asserts that the value just
                // assigned is non-null.
                intent =
                    Intent(ActivHealthApplication.getInstance(), DoctorOnCallActivity::class.java)
                // The extra key varies by branch: some targets receive from_deeplink and others
                // fromNotifications, sometimes with a value that differs from the branch label. A
                // new branch has to use the key and value its target class expects.
                this.intent!!.putExtra("from_deeplink", "call_a_doctor")
                // With FLAG_ACTIVITY_CLEAR_TOP, if the target is already in the task, the
                // activities above it are finished instead of stacking another copy. The Intent is
                // built from the application context, which only supplies the package. It is
                // started through this activity, so no new-task flag is needed.
                this.intent!!.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.intent)
            }
            "chat_with_doctor" -> {
                intent =
                    Intent(ActivHealthApplication.getInstance(), AskADoctorActivity::class.java)
                this.intent!!.putExtra("from_deeplink", "chat_with_doctor")
                this.intent!!.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.intent)
            }
            "chat_with_specialist" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        AskASpecialistActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "chat_with_specialist")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "wellbeing_score" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        WellBeingScoreDetailNewAcitivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "wellbeing_score")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "meditation_audio" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        MeditationAudioActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "meditation_audio")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "emohaa" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        WebViewActivity::class.java
                    )
                )
                // The page address and title come straight from the link's query parameters. If
                // either is absent, the extra holds null and WebViewActivity receives it as is.
                this.getIntent().putExtra("url", deepLink.getQueryParameter("emohaUrl"))
                this.getIntent().putExtra("title", deepLink.getQueryParameter("emohaPageTitle"))
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "diagnostic_centres" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        HealthProvidersActivity::class.java
                    )
                )
                // deepLinkTo matched this branch, so it is non-null here. toString only turns it
                // into a non-null String with the same value as the branch label.
                this.getIntent()
                    .putExtra("fromNotifications", deepLink.getQueryParameter("deepLinkTo").toString())
                this.getIntent().putExtra("type", "diagnostic_centers")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "cashless_hospitals" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        HostingActivity::class.java
                    )
                )
                // Clears the stored IsLocationDestroyed flag before the target opens. The same
                // reset is done in the CH, CL and claim-details branches and in one dashboard
                // branch.
                prefHelper!!.setIsLocationDestroyed(false)
                this.getIntent().putExtra("from_deeplink", "cashless_hospital")
                // HostingActivity is told what to show through host. This branch sends
                // "hospitals1", CH sends "hospitals", CL sends "claims" and support_landing sends
                // "support". This branch and CH share the from_deeplink value cashless_hospital
                // and differ only in host.
                this.getIntent().putExtra("host", "hospitals1")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "doctors" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        HealthProvidersActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "doctors")
                this.getIntent().putExtra("type", "doctors")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "pharmacies" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        HealthProvidersActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "pharmacies")
                this.getIntent().putExtra("type", "pharmacies")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "pharmEasy" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        PharmEasyActivity::class.java
                    )
                )
                this.getIntent().putExtra("url", deepLink.getQueryParameter("pharmEasyUrl"))
                this.getIntent().putExtra("title", deepLink.getQueryParameter("pharmEasyWebTitle"))
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }

            "physiologicalMarker", "diabetesRiskTest", "nutritionAndFibre", "learningCenter", "branch_locator" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent()
                    .putExtra("fromNotifications", "AktivoChallenges")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }

            "earn_activedays_home" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        WellbeingHomeActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "earn_activedays_home")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "wellness_saver_card" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        VASLandingActivity::class.java
                    )
                )
                // Sends from_deeplink vas_all_partners, the same extra the vas_all_partners branch
                // sends, so both links open VASLandingActivity the same way.
                this.getIntent().putExtra("from_deeplink", "vas_all_partners")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "fitness_assessment" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "fitness_assessment")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "active_dayz", "AD" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        ActivDayzActivityNew::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "active_dayz")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "corporate_benefit" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "corporate_benefit")
                // deepLink is already a non-null parameter, so !! has no effect here. A missing
                // moduleName gives a null extra.
                this.getIntent().putExtra("moduleName", deepLink!!.getQueryParameter("moduleName"))
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "vas_cat_health_checkup", "vas_cat_order_medicine", "vas_cat_dental", "vas_cat_nursing", "vas_cat_online_consultation" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        VASLandingActivity::class.java
                    )
                )
                this.getIntent()
                    .putExtra("fromNotifications", deepLink.getQueryParameter("deepLinkTo").toString())
                if (!deepLink.getQueryParameter("vasCategoryName")
                        .isNullOrEmpty()
                ) {
                    this.getIntent()
                        .putExtra(
                            "fromNotificationsVasCategoryName",
                            deepLink.getQueryParameter("vasCategoryName").toString()
                        )
                }
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "vas_all_partners" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        VASLandingActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "vas_all_partners")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "offering_categories" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        VASLandingActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "offering_categories")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }

            "vas_medlife" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        VASBrandActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "vas_medlife")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "therapist", "a_therapist" -> {
                // There are three outcomes. With no stored mappedFeatures, the dashboard opens.
                // When hS_WELLNESS_COACHING.isISACTIVE is false, WebViewActivity opens the link's
                // Weburl under its PageTitle. When it is true, CounsellorOnCallActivity opens.
                // Both labels send from_deeplink therapist.
                if (prefHelper!!.mappedFeatures != null) {
                    if (!prefHelper!!.mappedFeatures.hS_WELLNESS_COACHING.isISACTIVE) {
                        this.setIntent(
                            Intent(
                                ActivHealthApplication.getInstance(),
                                WebViewActivity::class.java
                            )
                        )
                        this.getIntent().putExtra("from_deeplink", "therapist")
                        this.getIntent().putExtra("url", deepLink.getQueryParameter("Weburl"))
                        this.getIntent()
                            .putExtra("title", deepLink.getQueryParameter("PageTitle"))
                        this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(this.getIntent())
                    } else {
                        this.setIntent(
                            Intent(
                                ActivHealthApplication.getInstance(),
                                CounsellorOnCallActivity::class.java
                            )
                        )
                        this.getIntent().putExtra("from_deeplink", "therapist")
                        this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(this.getIntent())
                    }
                } else {
                    this.setIntent(
                        Intent(
                            ActivHealthApplication.getInstance(),
                            DashboardActivity::class.java
                        )
                    )
                    this.getIntent().putExtra("fromNotifications", "dashboard")
                    this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(this.getIntent())
                }
            }

            "travel_medical_emergency" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        TravelEmergencyServicesActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "travel_medical_emergency")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "wellness_centres" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        WellnessActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "wellness_centres")
                this.getIntent().putExtra("type", "wellness_centers")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "fitness_assessment_centres" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        WellnessActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "fitness_assessment_centres")
                this.getIntent().putExtra("type", "fitness_assessment")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "wellness_diagnostic_center" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        HealthProvidersActivity::class.java
                    )
                )
                this.getIntent()
                    .putExtra("fromNotifications", deepLink.getQueryParameter("deepLinkTo").toString())
                this.getIntent().putExtra("type", "diagnostic_centers")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }

            "registration" -> {
                // A non-empty stored membershipId sends the user to LoginActivity with get_started
                // true; TextUtils.isEmpty treats null and "" alike. An empty or missing one opens
                // the dashboard instead. The login branch below makes the same test but sends no
                // get_started extra.
                if (!TextUtils.isEmpty(PrefHelper(this).membershipId)) {
                    this.setIntent(
                        Intent(
                            ActivHealthApplication.getInstance(),
                            LoginActivity::class.java
                        )
                    )
                    this.getIntent().putExtra("from_deeplink", "login")
                    this.getIntent().putExtra("get_started", true)
                    this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(this.getIntent())
                } else {
                    this.setIntent(
                        Intent(
                            ActivHealthApplication.getInstance(),
                            DashboardActivity::class.java
                        )
                    )
                    this.getIntent().putExtra("fromNotifications", "dashboard")
                    this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(this.getIntent())
                }
            }

            "login" -> {
                if (!TextUtils.isEmpty(PrefHelper(this).membershipId)) {
                    this.setIntent(
                        Intent(
                            ActivHealthApplication.getInstance(),
                            LoginActivity::class.java
                        )
                    )
                    this.getIntent().putExtra("from_deeplink", "login")
                    this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(this.getIntent())
                } else {
                    this.setIntent(
                        Intent(
                            ActivHealthApplication.getInstance(),
                            DashboardActivity::class.java
                        )
                    )
                    this.getIntent().putExtra("fromNotifications", "dashboard")
                    this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(this.getIntent())
                }
            }

            "challenge_leaderboard" -> {
                // A link without challengeID passes an empty string to getChallenge, which, when
                // online, still calls the API with it. The screen chosen then depends on that
                // reply.
                getChallenge(deepLink.getQueryParameter("challengeID") ?: "")
            }
            "CH" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        HostingActivity::class.java
                    )
                )
                prefHelper!!.setIsLocationDestroyed(false)
                this.getIntent().putExtra("from_deeplink", "cashless_hospital")
                this.getIntent().putExtra("host", "hospitals")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }

            "CL" -> {
                // Opens the claims host of HostingActivity with from_deeplink claims_landing. The
                // claim-details branch sends that same value to ActivityNewClaimDetails.
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        HostingActivity::class.java
                    )
                )
                prefHelper!!.setIsLocationDestroyed(false)
                this.getIntent().putExtra("from_deeplink", "claims_landing")
                this.getIntent().putExtra("host", "claims")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }

            "my_policy", "quick_Renew" -> {
                // my_policy and quick_Renew are not distinguished; both send fromNotifications
                // my_policy.
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "my_policy")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                startActivity(this.getIntent())
            }
            "nutrition" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "nutrition")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                startActivity(this.getIntent())
            }

            "policy_details" -> {
                // Built from this activity rather than the application context. CLEAR_TOP combined
                // with SINGLE_TOP makes an existing DashboardActivity left on top after clearing
                // receive onNewIntent with these extras instead of being recreated.
                this.setIntent(
                    Intent(
                        this,
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "policy_details")
                this.getIntent().putExtra("policyNumber", deepLink.getQueryParameter("PolicyNumber"))
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(this.getIntent())
            }
            "my_policy_doc" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "my_policy_doc")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                startActivity(this.getIntent())
            }
            "my_profile" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "my_profile")

                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "happiness_quotient" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        MainActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "happiness_quotient")
                // Unlike the other Weburl and PageTitle branches, this one sends the page address
                // and title to MainActivity rather than WebViewActivity, tagged
                // happiness_quotient.
                this.getIntent().putExtra("url", deepLink.getQueryParameter("Weburl"))
                this.getIntent().putExtra("title", deepLink.getQueryParameter("PageTitle"))
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "happiness_buddy" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        WebViewActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "happiness_buddy")
                this.getIntent().putExtra("url", deepLink.getQueryParameter("Weburl"))
                this.getIntent().putExtra("title", deepLink.getQueryParameter("PageTitle"))
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "mfine" -> {
                // Registers the observer with this activity as owner, then posts a path value and
                // a null response into the view model. The observer shows progress or opens a page
                // only when dentalConsultationData emits. postValue delivers its values later on
                // the main thread, after this method has returned.
                dashboardViewModel.dentalConsultationData.observe(this, dentalScreenObser)
                dashboardViewModel.path.postValue("mfine")
                dashboardViewModel.dentalCounsultationResponse.postValue(null)
            }
            "community_landing" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "community_landing")
                // Feedid from the link becomes the feed_id extra, null when absent.
                // community_report and community_comments copy it the same way into their own
                // targets.
                this.getIntent().putExtra("feed_id", deepLink.getQueryParameter("Feedid"))
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }

            "profile_completion" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        ProfileCompletionActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "profile_completion")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "profile_landing" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        ProfileCompletionActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "profile_landing")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }

            "community_report" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        CommunityReportActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "community_report")
                this.getIntent().putExtra("feed_id", deepLink.getQueryParameter("Feedid"))
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "refer_friend" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        ReferFriendActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "refer_friend")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "fitness" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "Fitness")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }

            "gym_list" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        GymActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "gym_list")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "Challenges", "AktivoChallenges" -> {
                // Unlike most branches, this starts Challenges with a local Intent, no extras and
                // no flags, leaving this activity's own intent untouched. The -1 request code
                // again means no result comes back.
                val callIntent =
                    Intent(this, Challenges::class.java)

                startActivityForResult(callIntent, -1)
            }
            "community_comments" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        CommunityCommentsActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "community_comments")
                this.getIntent().putExtra("feed_id", deepLink.getQueryParameter("Feedid"))
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "cheers_page" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        FeedLikesMemberActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "cheers_page")

                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "all_groups", "group_list" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        CommunityGroupActivity::class.java
                    )
                )
                // Passes the matched label itself as from_deeplink, so CommunityGroupActivity
                // receives distinct values for all_groups and group_list.
                this.getIntent()
                    .putExtra("from_deeplink",deepLink.getQueryParameter("deepLinkTo"))
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }

            "add_policy" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "add_policy")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }

            "ehr", "health_records" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "ehr")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "HHS", "hhs" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        HealthyHeartScoreActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "hhs")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "search_For_Health_Facilities" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "health_facilities")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "health_tools" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "health_tools")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "fitness_video" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "fitness")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }

            "welcome_cure" -> {
                // Opens WelcomeCureActivity only when mappedFeatures exists and its wc entry is
                // present and active. Either missing case falls back to ProfileCompletionActivity
                // with from_deeplink dashboard. The separate WelcomeCure branch below opens the
                // same activity with no feature check and adds SINGLE_TOP.
                if (prefHelper!!.mappedFeatures != null) {
                    val mappedFeatures: MappedFeatures.DataBean = prefHelper!!.mappedFeatures
                    if (mappedFeatures.wc != null && mappedFeatures.wc.isISACTIVE) {
                        this.setIntent(
                            Intent(
                                ActivHealthApplication.getInstance(),
                                WelcomeCureActivity::class.java
                            )
                        )
                        this.getIntent().putExtra("from_deeplink", "welcome_cure")
                        this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(this.getIntent())
                    } else {
                        this.setIntent(
                            Intent(
                                ActivHealthApplication.getInstance(),
                                ProfileCompletionActivity::class.java
                            )
                        )
                        this.getIntent().putExtra("from_deeplink", "dashboard")
                        this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(this.getIntent())
                    }
                } else {
                    this.setIntent(
                        Intent(
                            ActivHealthApplication.getInstance(),
                            ProfileCompletionActivity::class.java
                        )
                    )
                    this.getIntent().putExtra("from_deeplink", "dashboard")
                    this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(this.getIntent())
                }
            }
            "WelcomeCure" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        WelcomeCureActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "welcome_cure")
                this.getIntent().flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(this.getIntent())
            }
            "call_a_counsellor" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        CounsellorOnCallActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "call_a_counsellor")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "abhi_chatbot", "policy_renewal", "wellness_homeopathy" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra(
                    "fromNotifications",
                    deepLink.getQueryParameter("deepLinkTo").toString()
                )
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "MDP" -> {
                // Skips the feature check that visit_dentist applies before opening
                // MyDentalPlanActivity, and uses SINGLE_TOP alongside CLEAR_TOP.
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        MyDentalPlanActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "mdp")
                this.getIntent().flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(this.getIntent())
            }
            "zyla" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                // Resets the same stored flag as the HostingActivity branches, even though the
                // target here is DashboardActivity.
                prefHelper!!.setIsLocationDestroyed(false)
                this.getIntent().putExtra("fromNotifications", "zyla")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "smoking_cessation_program" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        SmokeCessationProgramActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "smoking_cessation_program")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }

            "LifeStyleScoreYesterday" -> {
                // Both score branches open WellBeingScoreDetailNewAcitivity and differ only by
                // type: Yesterday here, and Today for LifeStyleScore and lifeStyle_score.
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        WellBeingScoreDetailNewAcitivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "LifeStyleScoreYesterday")
                this.getIntent().putExtra("type", "Yesterday")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "LifeStyleScore", "lifeStyle_score" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        WellBeingScoreDetailNewAcitivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "LifeStyleScore")
                this.getIntent().putExtra("type", "Today")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "LifestyleScoreGraph" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        LifeStyleScoreDetailActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "LifestyleScoreGraph")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "LifeStyleTrendsExercise" -> {
                // The four trends branches share one target class and differ in type, sent as
                // exercise, sedentry, lightactivity and sleep. These strings are passed exactly as
                // written, so the target must expect the same spelling.
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        AktivoYourLifestyleTrends::class.java
                    )
                )
                this.getIntent().putExtra("type", "exercise")
                this.getIntent().putExtra("fromNotifications", "LifeStyleTrendsExercise")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "LifeStyleSedentary" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        AktivoYourLifestyleTrends::class.java
                    )
                )
                this.getIntent().putExtra("type", "sedentry")
                this.getIntent().putExtra("fromNotifications", "LifeStyleSedentary")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "LifeStyleLightActivity" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        AktivoYourLifestyleTrends::class.java
                    )
                )
                this.getIntent().putExtra("type", "lightactivity")
                this.getIntent().putExtra("fromNotifications", "LifeStyleLightActivity")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "LifeStyleSleep" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        AktivoYourLifestyleTrends::class.java
                    )
                )
                this.getIntent().putExtra("type", "sleep")
                this.getIntent().putExtra("fromNotifications", "LifeStyleSleep")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }

            "raise_request" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        SupportRaiseNewRequestActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "raise_request")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "support_landing" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        HostingActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "support_landing")
                this.getIntent().putExtra("host", "support")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }

            "track_claims" -> {
                // This branch and the next two build the Intent from this activity and add
                // SINGLE_TOP. An existing target instance left on top after clearing therefore
                // gets onNewIntent rather than a restart.
                this.setIntent(
                    Intent(
                        this,
                        TrackClaimsActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "track_claims")
                this.getIntent().flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(this.getIntent())
            }
            "track_service_request" -> {
                this.setIntent(
                    Intent(
                        this,
                        TrackRequestActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "track_service_request")
                this.getIntent().flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(this.getIntent())
            }
            "device_list" -> {
                this.setIntent(
                    Intent(
                        this,
                        SmartWatchConnectActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "device_list")
                this.getIntent().flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(this.getIntent())
            }
            "raise_a_claim" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        ClaimsRaiseNewActivity::class.java
                    )
                )
                // Flags are set before the extra here; the order of these calls does not change
                // the Intent that is started.
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                this.getIntent().putExtra("fromNotifications", "raise_a_claim")
                startActivity(this.getIntent())
            }
            "active_age" -> {
                this.setIntent(
                    Intent(
                        this,
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "active_age")
                this.getIntent().flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(this.getIntent())
            }

            "dha_journey" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "dha_journey")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "reimbursement_claim" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        ReimbursementActivity::class.java
                    )
                )
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                this.getIntent().putExtra("fromNotifications", "reimbursement_claim")
                startActivity(this.getIntent())
            }
            "CD", "CDNU", "claim_details" -> {
                // Three labels open ActivityNewClaimDetails with claim fields copied from the
                // link: ClaimId, Claimamount, DateofAdmission, approvedamount, claimstatus and
                // claimcolor. Each is null when absent. Parameter names are case-sensitive, so
                // each must be spelled exactly so in the link.
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        ActivityNewClaimDetails::class.java
                    )
                )
                prefHelper!!.setIsLocationDestroyed(false)
                this.getIntent().putExtra("from_deeplink", "claims_landing")

                this.getIntent().putExtra("CLAIM_NUMBER", deepLink.getQueryParameter("ClaimId"))
                this.getIntent()
                    .putExtra("claim_amount", deepLink.getQueryParameter("Claimamount"))
                this.getIntent()
                    .putExtra("date_of_admission", deepLink.getQueryParameter("DateofAdmission"))
                this.getIntent()
                    .putExtra("approved_amount", deepLink.getQueryParameter("approvedamount"))
                this.getIntent()
                    .putExtra("claim_status", deepLink.getQueryParameter("claimstatus"))
                this.getIntent()
                    .putExtra("claim_color", deepLink.getQueryParameter("claimcolor"))

                // is_cashless is true only when claimtype equals cashless ignoring case, for
                // example CASHLESS or Cashless. Any other value sends false, and so does a missing
                // claimtype, since equals with null is false.
                if ("cashless".equals(deepLink.getQueryParameter("claimtype"), ignoreCase = true)) {
                    this.getIntent().putExtra("is_cashless", true)
                } else {
                    this.getIntent().putExtra("is_cashless", false)
                }

                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }

            "my_posts" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        CommunityLandingActivity::class.java
                    )
                )
                this.getIntent()
                    .putExtra("from_deeplink", deepLink.getQueryParameter("deepLinkTo"))
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "my_feeds" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "my_feeds")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "ct_app_inbox" -> {
                // Targets this same class with CLEAR_TOP and adds no extras, so the new start
                // carries nothing about the tapped message.
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        AppInboxActivity::class.java
                    )
                )
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "MR" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        MedicalReportsActivity::class.java
                    )
                )
                // The link's PolicyNumber parameter, spelled with a capital P, becomes the
                // policyNumber extra; policy_details reads the same parameter.
                this.getIntent().putExtra("from_deeplink", "medical_reports")
                this.getIntent()
                    .putExtra("policyNumber", deepLink.getQueryParameter("PolicyNumber"))
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())

            }
            "MP" -> {
                // Opens the dashboard with fromNotifications my_profile, the same as the
                // my_profile branch; the error-level log is the only difference.
                Log.e("DATA", "MP")
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "my_profile")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "blog" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        WebViewActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "blog")
                this.getIntent().putExtra("url", deepLink.getQueryParameter("Weburl"))
                this.getIntent().putExtra("title", deepLink.getQueryParameter("PageTitle"))
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Besides from_deeplink, this branch adds a Blog extra with the fixed value URL
                // after the flags are set. Extras and flags are independent, so this order has no
                // effect.
                this.getIntent().putExtra("Blog", "URL")
                startActivity(this.getIntent())
            }
            "leaderboard" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "leaderboard")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "HA" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        WebViewActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "ha_booking")
                this.getIntent().putExtra("url", deepLink.getQueryParameter("Weburl"))
                this.getIntent().putExtra("title", deepLink.getQueryParameter("PageTitle"))
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "book_ha" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "book_ha")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "FreemiumFaceScan" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                // The face-scan address and title come from the faceScanUrl and title parameters
                // and are passed to DashboardActivity as extras.
                this.getIntent().putExtra("fromNotifications", "FreemiumFaceScan")
                this.getIntent()
                    .putExtra("faceScanUrl", deepLink.getQueryParameter("faceScanUrl"))
                this.getIntent().putExtra("title", deepLink.getQueryParameter("title"))
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "second_e_openion" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        SecondOpinionAssistAmericaActivity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "second_e_openion")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }

            "MPower", "counselor_helpline", "activ_mind" -> {
                // These three labels produce the same Intent as the mindfulness branch below.
                Log.e("DATA", "MP")
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "mindfulness")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "mindfulness" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "mindfulness")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "events" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().putExtra("fromNotifications", "events")
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "biometric_toggle" -> {
                // The settings screen opens only when three checks pass: the SDK version supports
                // biometrics, the device hardware supports them, and the stored
                // showBiometricOption is true. In the other two outcomes, the dashboard opens with
                // fromNotifications biometric_toggle.
                if (Validations.isSdkVersionSupportedForBiometric() &&
                    Validations.isHardwareSupportedForBiometric(this)
                ) {
                    if (mPrefHelperPerm!!.showBiometricOption) {
                        this.setIntent(
                            Intent(
                                ActivHealthApplication.getInstance(),
                                FingerPrintSettingActivity::class.java
                            )
                        )
                        this.getIntent().putExtra("from_deeplink", "biometric_toggle")
                        this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(this.getIntent())
                    } else {
                        this.setIntent(
                            Intent(
                                ActivHealthApplication.getInstance(),
                                DashboardActivity::class.java
                            )
                        )
                        this.getIntent().putExtra("fromNotifications", "biometric_toggle")
                        this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(this.getIntent())
                    }
                } else {
                    this.setIntent(
                        Intent(
                            ActivHealthApplication.getInstance(),
                            DashboardActivity::class.java
                        )
                    )
                    this.getIntent().putExtra("fromNotifications", "biometric_toggle")
                    this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(this.getIntent())
                }
            }
            "ask_a_dietician", "wellness_ask_dietician" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        AskADieticianActivity::class.java
                    )
                )

                // Forwards the matched label as fromNotifications, so AskADieticianActivity
                // receives either ask_a_dietician or wellness_ask_dietician.
                this.getIntent()
                    .putExtra("fromNotifications", deepLink.getQueryParameter("deepLinkTo"))
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            "health_returns" -> {
                // health_returns and HR build identical Intents, both with from_deeplink hr and
                // SINGLE_TOP.
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        HealthReturnsV2Activity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "hr")
                this.getIntent().flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(this.getIntent())
            }
            "HR" -> {
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        HealthReturnsV2Activity::class.java
                    )
                )
                this.getIntent().putExtra("from_deeplink", "hr")
                this.getIntent().flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(this.getIntent())
            }

            "visit_dentist" -> {
                // Follows the same pattern as welcome_cure, using the mdp entry. Only an existing,
                // active mdp opens MyDentalPlanActivity with from_deeplink visit_dentist;
                // otherwise ProfileCompletionActivity opens with from_deeplink dashboard.
                if (prefHelper!!.mappedFeatures != null) {
                    val mappedFeatures: MappedFeatures.DataBean = prefHelper!!.mappedFeatures
                    if (mappedFeatures.mdp != null && mappedFeatures.mdp.isISACTIVE) {
                        this.setIntent(
                            Intent(
                                ActivHealthApplication.getInstance(),
                                MyDentalPlanActivity::class.java
                            )
                        )
                        this.getIntent().putExtra("from_deeplink", "visit_dentist")
                        this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(this.getIntent())
                    } else {
                        this.setIntent(
                            Intent(
                                ActivHealthApplication.getInstance(),
                                ProfileCompletionActivity::class.java
                            )
                        )
                        this.getIntent().putExtra("from_deeplink", "dashboard")
                        this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(this.getIntent())
                    }
                } else {
                    this.setIntent(
                        Intent(
                            ActivHealthApplication.getInstance(),
                            ProfileCompletionActivity::class.java
                        )
                    )
                    this.getIntent().putExtra("from_deeplink", "dashboard")
                    this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(this.getIntent())
                }
            }
            "wbs_health_records" -> {
                // Starts YourHealthRecordsActivity with no extras at all, only the CLEAR_TOP flag.
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        YourHealthRecordsActivity::class.java
                    )
                )
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
            else -> {
                // Any label not listed, and any link with no deepLinkTo, opens DashboardActivity
                // with no extras, so an unknown or misspelled label still lands on a screen.
                Log.i("zzz", "navigatetodeeplink default")
                this.setIntent(
                    Intent(
                        ActivHealthApplication.getInstance(),
                        DashboardActivity::class.java
                    )
                )
                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this.getIntent())
            }
        }
    }

    /**
     * Looks up a challenge by id and opens a screen based on the reply. Offline,
     * Utilities.isOnline fails and the method returns without a dialog, a toast or any screen.
     * Online, it shows the progress dialog and enqueues the call. When GenericCallBack later
     * invokes originalResponse, its first step closes that dialog.
     */
    private fun getChallenge(challengeId: String) {
        if (Utilities.isOnline(this)) {
            DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            val originalResponse =
                GenericCallBack.OriginalResponse { status: Boolean, response: ChallengeDetailByIdResponse? ->
                    DialogUtility.dismissProgressDialog()
                    // A false status opens the dashboard but does not return. The checks below
                    // still run, so a non-null response can open a second screen.
                    if (!status) {
                        Log.i("zzz splash ", "token api fail")
                        this.setIntent(
                            Intent(
                                ActivHealthApplication.getInstance(),
                                DashboardActivity::class.java
                            )
                        )
                        this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(this.getIntent())
                    }

                    if (response != null) {
                        if (response.code == 1 && response.data != null) {
                            // The outer test repeats the check for code 1 and non-null data, and
                            // also needs a non-empty details list. Code 1 with an empty details
                            // list therefore opens nothing and shows nothing. A code other than 1
                            // goes to the msg branch below.
                            if (response.code == 1 && response.data != null && response.data.details != null && response.data.details.size != 0) {
                                // Destructuring is positional on the detail's component functions.
                                // The names here bind to components 1 to 20, with components 6,
                                // 12, 15 and 16 ignored, so reordering the detail class's
                                // properties would shift values into the wrong extras. Each entry
                                // in details starts its own screen or dialog, so a reply with two
                                // entries opens two.
                                for ((type, title, titleImageURL, description, descriptionImageURL, _, startDate, endDate, challengeStatus, subTitle, rewardTitle, _, permissionPageImageURL, permission, _, _, localChallengeId, card_challenge_type, participants, total_count) in response.data.details) {
                                    // Case is folded with the default locale before comparing, so
                                    // NewChallenge or NEWCHALLENGE goes to ChallengesInformation.
                                    // Any other type goes on to the status check.
                                    if (card_challenge_type.lowercase(Locale.getDefault()) != "newchallenge") {
                                        // A status that lowercases to exactly not started, such as
                                        // Not Started, shows the not-started dialog instead of a
                                        // screen. Any other status, including an empty one, opens
                                        // JumpLeaderboardActivity.
                                        if (challengeStatus.lowercase(Locale.getDefault()) == "not started") {
                                            challengeDialog()
                                        } else {
                                            // Passes the same 16 extras as the
                                            // ChallengesInformation path below. challengeId is
                                            // taken from localChallengeId rather than from the id
                                            // that was requested.
                                            val intent = Intent(
                                                this@AppInboxActivity,
                                                JumpLeaderboardActivity::class.java
                                            )
                                            intent.putExtra("title",title)
                                            intent.putExtra("descriptionImageURL",descriptionImageURL)
                                            intent.putExtra("description",description)
                                            intent.putExtra("titleImageURL",titleImageURL)
                                            intent.putExtra("rewardTitle",rewardTitle)
                                            intent.putExtra("subTitle",subTitle)
                                            intent.putExtra("challengeId", localChallengeId)
                                            intent.putExtra("PermissionPage_ImageURL", permissionPageImageURL)
                                            intent.putExtra("permission",permission)
                                            intent.putExtra("startDate",startDate)
                                            intent.putExtra("endDate",endDate)
                                            intent.putExtra("type",type)
                                            intent.putExtra("card_challenge_type", card_challenge_type)
                                            intent.putExtra("challenge_status",challengeStatus)
                                            intent.putExtra("participants",participants)
                                            intent.putExtra("total_count",total_count)
                                            startActivity(intent)
                                        }
                                    } else {
                                        val intent = Intent(
                                            this@AppInboxActivity,
                                            ChallengesInformation::class.java
                                        )
                                        intent.putExtra("title",title)
                                        intent.putExtra("descriptionImageURL",descriptionImageURL)
                                        intent.putExtra("description",description)
                                        intent.putExtra("titleImageURL",titleImageURL)
                                        intent.putExtra("rewardTitle",rewardTitle)
                                        intent.putExtra("subTitle",subTitle)
                                        intent.putExtra("challengeId", localChallengeId)
                                        intent.putExtra("PermissionPage_ImageURL", permissionPageImageURL)
                                        intent.putExtra("permission",permission)
                                        intent.putExtra("startDate",startDate)
                                        intent.putExtra("endDate",endDate)
                                        intent.putExtra("type",type)
                                        intent.putExtra("card_challenge_type", card_challenge_type)
                                        intent.putExtra("challenge_status",challengeStatus)
                                        intent.putExtra("participants",participants)
                                        intent.putExtra("total_count",total_count)
                                        startActivity(intent)
                                    }
                                }
                            }
                        } else {
                            // Reached with a code other than 1 or with null data. A non-empty msg
                            // opens the dashboard and then shows msg as a short toast. An empty
                            // msg leaves the user on the inbox with no feedback.
                            if (!response.msg.isNullOrEmpty()) {
                                this.setIntent(
                                    Intent(
                                        ActivHealthApplication.getInstance(),
                                        DashboardActivity::class.java
                                    )
                                )
                                this.getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(this.getIntent())
                                Toast.makeText(this, response.msg, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    // Runs on every callback, including failures. Gson writes the text null when
                    // response is null.
                    Log.i("zzz token success", "response " + Gson().toJson(response))
                }

            // The challenge-detail service comes from RetrofitService.createJumpForHealth. enqueue
            // returns at once, and the result is handed later to GenericCallBack, which wraps
            // originalResponse.
            val apiService = RetrofitService.createJumpForHealth().create(
                API::class.java
            )
            apiService.getChallengeDetail(challengeId)
                .enqueue(GenericCallBack(this, true, originalResponse))
        }
    }

    /**
     * Builds an alert saying the challenge has not started. getChallenge calls it once per
     * not-started detail, so two such details show two stacked dialogs.
     */
    fun challengeDialog() {
        val alertDialog =
            AlertDialog.Builder(this)
        alertDialog.setTitle("Activ Health")
        alertDialog.setMessage("Challenge has not yet started.")

        // Not cancelable, so back presses and touches outside do not close it; only the Ok button,
        // which dismisses it, does.
        alertDialog.setCancelable(false)

        alertDialog.setPositiveButton(
            "Ok"
        ) { dialog, which ->
            dialog.dismiss()
        }

        val alert = alertDialog.create()
        alert.show()
    }


    /**
     * These four lifecycle overrides only call the superclass and add no behaviour of their own.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
