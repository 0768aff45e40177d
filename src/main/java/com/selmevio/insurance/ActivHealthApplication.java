/*
 * Keeps the process-wide state of the app: on create it stores itself in a static field,
 * initialises the cache, starts counting started activities and starts Koin with the list of
 * feature modules. The Google Analytics tracker, the analytics helper and the Room database are
 * each built on first request under the instance lock and then reused. Screens share data through
 * the public fields and the static bundle, which last only as long as the process.
 * `isInBackground` follows a counter that activity start and stop callbacks keep, because this
 * class registers itself for them.
 */
package com.selmevio.insurance;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.room.Room;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.wellnessDayzAndAge.database.MyDatabase;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivHealthApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Assigned at the start of `onCreate`; null before the application object has been created.
     */
    public static ActivHealthApplication instance;
    /**
     * True until the first activity starts, and again whenever no started activity remains.
     */
    public static boolean isInBackground = true;
    /**
     * Single slot shared through `setData` and `getData`; each set replaces the previous bundle,
     * and the value is gone when the process is recreated.
     */
    private static Bundle data;

    public boolean updateGroupList;
    public boolean updateFeedsShowingSpinner;
    /**
     * Becomes true only after Koin has started.
     */
    public boolean inItDone;
    public String login_token;
    /**
     * Kotlin `() -> Unit` functions held as Java `Function0` values; Java callers run them with
     * `invoke()`.
     */
    public Function0<Unit> stoppedAPIPageName;
    public Function0<Unit> continue_api_call;
    public List<RecommendationPerson> recommendationPersons;
    public ParentNavigation parentNavigation;

    private Tracker mTracker;
    private AnalyticsCommon analyticsCommon;
    private MyDatabase myDatabase;
    private Activity dashboardActivity;
    private boolean loginActivity;
    private boolean isAlreadyOpen;
    /**
     * Count of started but not yet stopped activities, which drives `isInBackground`.
     */
    private int startedActivities;

    /**
     * Lets a screen hand out a `NavController` that can navigate by destination id, with or
     * without arguments.
     */
    public interface ParentNavigation {
        NavController getNavController();
    }

    public interface NavController {
        void navigate(int resId);

        void navigate(int resId, Bundle args);
    }

    public static class RecommendationPerson {
        public String id;
        public boolean isRead;
    }

    public static ActivHealthApplication getInstance() {
        return instance;
    }

    public static Bundle getData() {
        return data;
    }

    public static void setData(Bundle bundle) {
        data = bundle;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // A failing cache init is logged and swallowed so that the rest of startup still runs.
        try {
            CacheManager.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered before any activity starts, so the started-activity count begins at zero and
        // stays balanced.
        registerActivityLifecycleCallbacks(this);
        // `startKoin` refuses to start while a global Koin context exists, so any earlier one is
        // stopped first.
        DefaultContextExtKt.stopKoin();
        DefaultContextExtKt.startKoin(koin -> {
            KoinExtKt.androidContext(koin, this);
            // All feature modules are loaded at once; their definitions can be injected only after
            // this call returns.
            koin.modules(Arrays.asList(
                    com.selmevio.insurance.networking.RetrofitClientKt.getNetworkModule(),
                    com.selmevio.insurance.login_Registration.LoginRegistrationModuleKt.getLoginRegistrationViewModel(),
                    com.selmevio.insurance.MyPolicyRevamp.ProfileDetailsRepositoryKtKt.getProfileModule(),
                    com.selmevio.insurance.MyPolicyRevamp.PolicyDetailsActivityNewKt.getFragmentModule(),
                    com.selmevio.insurance.MyPolicyRevamp.ProfileDetailsViewModelKtKt.getViewModelModule(),
                    com.selmevio.insurance.new_dashboard.DiscoverFragmentKt.getWellnessModule(),
                    com.selmevio.insurance.new_dashboard.repository.ApiRepositoryKtKt.getApiModuleModule(),
                    com.selmevio.insurance.new_dashboard.repository.DashboardRepositoryKtKt.getDashboardModule(),
                    com.selmevio.insurance.new_dashboard.repository.ActiveDayzRepositoryKtKt.getActiveDayzModule(),
                    com.selmevio.insurance.new_dashboard.repository.SummaryApiRepositoryKt.getSummaryApiModule(),
                    com.selmevio.insurance.new_dashboard.repository.ProcessGetServiceRepositoryKt.getProcessGetServiceModule(),
                    com.selmevio.insurance.new_dashboard.repository.BlogRepositoryKtKt.getBlogModule(),
                    com.selmevio.insurance.new_dashboard.repository.ClaimsRepositoryKtKt.getClaimsModule(),
                    com.selmevio.insurance.new_dashboard.repository.LeaderboardRepositoryKt.getLeaderboardModuleModule(),
                    com.selmevio.insurance.new_dashboard.repository.PartnerIntegrationRepositoryKt.getPartnerModule(),
                    com.selmevio.insurance.new_dashboard.repository.WellnessURLRepositoryKt.getWellnessURLModule(),
                    com.selmevio.insurance.new_dashboard.CommunityFragmentKt.getCommunityModule(),
                    com.selmevio.insurance.new_dashboard.DashboardViewModelKt.getViewModelModule(),
                    com.selmevio.insurance.new_dashboard.my_health.MyHealthFragmentKt.getMyHealthModule(),
                    com.selmevio.insurance.new_dashboard.jump_for_health_challenges.JumpForHealthViewModelKtKt.getViewModelModule(),
                    com.selmevio.insurance.new_dashboard.jump_for_health_challenges.JumpForHealthRepositoryKtKt.getJumpForHealthModule(),
                    com.selmevio.insurance.new_dashboard.HomeFragmentKtKt.getFragmentModule(),
                    com.selmevio.insurance.new_dashboard.MyPolicyFragmentKt.getPolicyFragmentModule(),
                    com.selmevio.insurance.new_dashboard.WellnessViewModelKt.getWellnessViewModelModule(),
                    com.selmevio.insurance.CorporateUser.CorporateUserViewModelKt.getViewModelModule(),
                    com.selmevio.insurance.CorporateUser.CorporateUserRepositoryKt.getCorporateModule(),
                    com.selmevio.insurance.HomeRevamp.HomeRevampRepositoryKt.getHomeModule(),
                    com.selmevio.insurance.HomeRevamp.HomeRevampViewModelKt.getViewModelModule(),
                    com.selmevio.insurance.activdayz.restructure.ActivDayzViewModelKt.getViewModelModule(),
                    com.selmevio.insurance.wellbeing_home.WellbeingViewModelKt.getWellbeingViewModel()));
            // A Java lambda implementing a Kotlin function that returns Unit must return
            // `Unit.INSTANCE` explicitly.
            return Unit.INSTANCE;
        });
        // Stays false if Koin startup throws, since this line is then never reached.
        inItDone = true;
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still share one tracker.
     */
    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        }
        return mTracker;
    }

    public synchronized AnalyticsCommon getAnalyticsClass() {
        if (analyticsCommon == null) {
            analyticsCommon = new AnalyticsCommon();
        }
        return analyticsCommon;
    }

    public synchronized MyDatabase getDBMyDatabase() {
        if (myDatabase == null) {
            // Built once per process. Main-thread queries are permitted, and a version change
            // without a migration drops and recreates the tables, discarding their data.
            myDatabase = Room.databaseBuilder(this, MyDatabase.class, "MyDatabase")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return myDatabase;
    }

    public Activity getDashboardActivity() {
        return dashboardActivity;
    }

    public void setDashboardActivity(Activity dashboardActivity) {
        this.dashboardActivity = dashboardActivity;
    }

    public void setLoginActivity(boolean loginActivity) {
        this.loginActivity = loginActivity;
    }

    public void setIsAlreadyOpen(boolean isAlreadyOpen) {
        this.isAlreadyOpen = isAlreadyOpen;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Switching screens starts the next activity before the previous one stops, so the count
        // goes 1 to 2 to 1 and never reads as background.
        startedActivities++;
        isInBackground = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        // Compared with `<=` rather than `==`, so a count that dropped below zero still reads as
        // background. For example, with A and B started the count is 2; when A stops it is 1
        // (foreground), and when B stops it is 0 (background).
        isInBackground = startedActivities <= 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
