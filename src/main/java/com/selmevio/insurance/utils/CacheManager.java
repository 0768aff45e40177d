/*
 * Keeps server responses in a persistent key-value store through the static CacheUtil library.
 * Most response kinds have a fixed string key; policy details and FAQ lists use keys the caller
 * passes in. init sets up CacheUtil once from a Context. Each add method then turns the cached
 * object and the new one into JSON with Gson and passes both strings to shouldReplaceOrNot. It
 * writes only when they differ, and it returns false only when that comparison said "keep". The
 * get methods read a key back into its model class and turn any exception into null. Five add
 * methods skip the write, but still return true, when no membership id is stored.
 */
package com.selmevio.insurance.utils;

import android.content.Context;
import android.text.TextUtils;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel;
import com.selmevio.insurance.HomeRevamp.AccessPartnerResponse;
import com.selmevio.insurance.HomeRevamp.BlogsResponse;
import com.selmevio.insurance.HomeRevamp.HealthToolsResponse;
import com.selmevio.insurance.HomeRevamp.WellnessBenefitResponse;
import com.selmevio.insurance.activdayz.models.GetActivityDayResp;
import com.selmevio.insurance.dashboard_revamp.models.SequenceCTResponse;
import com.selmevio.insurance.models.ActiveAgeResponse;
import com.selmevio.insurance.models.DashboardClaimsHistory;
import com.selmevio.insurance.models.DeviceListResponse;
import com.selmevio.insurance.models.FAQCategories;
import com.selmevio.insurance.models.FAQListHTML;
import com.selmevio.insurance.models.GetHhsDetailsResponse;
import com.selmevio.insurance.models.HealthReturnsNewResponse;
import com.selmevio.insurance.models.HealthReturnsPartnerResponse;
import com.selmevio.insurance.models.HealthReturnsResponse;
import com.selmevio.insurance.models.LastSyncResponseModel;
import com.selmevio.insurance.models.LeaderBoardChartResponseModel;
import com.selmevio.insurance.models.LeaderboardResponseModel;
import com.selmevio.insurance.models.PolicyDetailResponse;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.new_claims.OlderClaimsResponse;
import com.selmevio.insurance.new_claims.OnGoingClaimsReponse;
import com.selmevio.insurance.new_dashboard.model.BlogResponse;
import com.selmevio.insurance.new_dashboard.model.DashboardResponse;
import com.selmevio.insurance.new_dashboard.model.TopActionDashboardResponse;
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreResponseModel;
import com.selmevio.insurance.new_dashboard.profile_pic.CustomerDetailsResponse;
import com.selmevio.insurance.new_dashboard.profile_pic.modals.CategoryDetailsData;
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp;
import com.selmevio.insurance.new_dashboard.profile_pic.modals.SocialProfileResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haohaohu.cachemanage.CacheUtil;
import com.haohaohu.cachemanage.CacheUtilConfig;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * No method reads this instance. The object is only the singleton that init returns, and all
 * caching goes through static calls to CacheUtil.
 */
public class CacheManager
{

    /**
     * Set by the first init call and afterwards only checked against null. Nothing in this class
     * resets it, so clearing the cache never makes init configure CacheUtil again.
     */
    private static CacheManager cacheManager;

    // Caches
    public static final String SOCIAL_DETAILS = "social_details";
    /**
     * These values are the actual keys stored in CacheUtil. They share one key space with the
     * caller-supplied keys of addPolicyDetails and addFAQDetails. Editing a value makes data
     * written under the old text unreachable through these methods.
     */
    public static final String CUSTOMER_DETAILS = "customer_details";
    public static final String PROFILE_PERCENT_DETAILS = "profile_percent_details";
    public static final String HEALTH_DETAILS = "health_details";
    public static final String DASHBOARD_DATA = "dashboard_data";
    public static final String DEVICELIST_DATA = "devicelist_data";
    public static final String FITNESS_BLOG = "fitness_blog";
    public static final String FITNESS_VIDEO = "fitness_video";
    public static final String NUTRITION_BLOG = "nutrition_blog";
    public static final String NUTRITION_VIDEO = "nutrition_video";
    public static final String LIFESTYLE_BLOG = "lifestyle_blog";
    public static final String LIFESTYLE_VIDEO = "lifesyle_video";
    public static final String ONGOING_CLAIM = "ongoing_claim";
    public static final String OLDER_CLAIM = "older_claim";
    public static final String BLOGS_API = "blogs";
    public static final String POLICY_LIST_API = "policy_list";
    public static final String HR_API = "hr";
    public static final String HR_NEW_API = "hr_new";
    public static final String HR_NEW_PARTNER_API = "hr_new_partner";
    public static final String TOOLS_API = "tools";
    public static final String BENEFITS_API = "benefis";
    public static final String LEADERBOARD_API = "leaderboard";
    public static final String LEADERBOARD_CALORIE_API = "leaderboard_calorie";
    public static final String LEADERBOARD_CHART_API = "leaderboard_chart";
    public static final String WELLNESS_COACHING_API = "wellness_coaching";
    public static final String DEVICE_DETAILS_API = "device_details";
    public static final String ACCESSPARTNERS_API = "access_partners";
    public static final String HHS_DASHBOARD_API = "hhs_dashboard";
    public static final String ACTIVE_AGE_DASHBOARD_API = "active_age";
    public static final String BLOG_DASHBOARD_API = "blog_dashboard";
    public static final String FAQ_CATEGORIES_API = "faq_categories";
    public static final String WELLBEING_SCORE = "wellbeing_score";
    public static final String GET_LAST_SYNC_TIME = "get_last_sync_time";
    public static final String PERSONA_SECTION_SEQUENCE_LIST = "persona_section_sequence_list";
    public static final String GET_ACTIVITY_DATA = "get_activity_data";
    /**
     * Holds the same GetActivityDayResp type as GET_ACTIVITY_DATA but in its own slot. Its add
     * method compares and writes on its own, so a write to one slot never suppresses a write to
     * the other.
     */
    public static final String GET_ACTIVITY_DATA_STEPS = "get_activity_data_steps";
    public static final String TOP_ACTION_DASHBOARD = "top_action_dashboard";
    public static final String TRACK_CLAIMS_API = "track_claims";


    public static final String CALORIE_DATA = "calorie_data";


    /**
     * Tag for every Utilities.showLog call here. That output includes both full JSON strings on
     * each comparison made by shouldReplaceOrNot.
     */
    private static final String TAG = "CacheManager";

    /**
     * Returns the process-wide instance. Only the first call creates it and configures CacheUtil
     * from the given Context; later calls ignore their Context. An exception from CacheUtil.init
     * reaches the caller through the throws clause.
     */
    public static CacheManager init(Context context) throws Exception
    {
        // Repeat calls take the else path and return the stored instance without touching
        // CacheUtil.
        if (cacheManager == null)
        {
            cacheManager = new CacheManager();
            // The builder gets no options beyond the Context, so CacheUtilConfig uses its own
            // defaults.
            CacheUtil.init(CacheUtilConfig.builder(context).build());
        }
        return  cacheManager;
    }

    /**
     * Caches the day's activity response under GET_ACTIVITY_DATA. Returns false only when the new
     * JSON equals the cached JSON. It returns true after a write, when there is no membership id,
     * or when serialising or writing throws, because the flag starts true.
     */
    public static boolean addGetActivityData(GetActivityDayResp model)
    {
        boolean shouldCache = true;
        // With no membership id in PrefHelper the method returns true at once without writing.
        // Callers cannot tell this case apart from a real write by the return value alone.
        if(TextUtils.isEmpty(new PrefHelper(ActivHealthApplication.getInstance()).getMembershipId()))
        {
            return shouldCache;
        }

        try
        {
            // Gson writes a missing (null) cached object as the text null, which is not empty. On
            // first use, cached "null" and new {"a":1} therefore differ, shouldReplaceOrNot
            // returns true, and the model is stored.
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getActivityData()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing get_activity_data");
                return shouldCache;
            }
            // Reached only when the strings differ. If put throws, the log line after it is
            // skipped and the method still returns true.
            CacheUtil.put(GET_ACTIVITY_DATA, model);
            Utilities.showLog(TAG, "models are different! replacing get_activity_data");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads GET_ACTIVITY_DATA back as GetActivityDayResp and also serves as the baseline for
     * addGetActivityData. Any exception from CacheUtil is printed and null is returned, so callers
     * must handle null.
     */
    public static GetActivityDayResp getActivityData()
    {
        GetActivityDayResp model = null;
        try
        {
            model = CacheUtil.get(GET_ACTIVITY_DATA, GetActivityDayResp.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Same flow as addGetActivityData, but for GET_ACTIVITY_DATA_STEPS. It compares with
     * getActivityDataSteps, so only the steps slot's earlier value can block this write.
     */
    public static boolean addGetActivityDataSteps(GetActivityDayResp model)
    {
        boolean shouldCache = true;
        // Same membership-id gate. Without an id the steps response is never stored, and later
        // reads return whatever was stored before.
        if(TextUtils.isEmpty(new PrefHelper(ActivHealthApplication.getInstance()).getMembershipId()))
        {
            return shouldCache;
        }

        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getActivityDataSteps()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing get_activity_data_steps");
                return shouldCache;
            }
            CacheUtil.put(GET_ACTIVITY_DATA_STEPS, model);
            Utilities.showLog(TAG, "models are different! replacing get_activity_data_steps");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads the steps slot. It returns null when CacheUtil throws, for example when the stored
     * data cannot be mapped to GetActivityDayResp.
     */
    public static GetActivityDayResp getActivityDataSteps()
    {
        GetActivityDayResp model = null;
        try
        {
            model = CacheUtil.get(GET_ACTIVITY_DATA_STEPS, GetActivityDayResp.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Unlike the activity and sync methods, this one has no membership-id gate, so the section
     * sequence is cached even when no member id is stored.
     */
    public static boolean addSequenceCTResponse(SequenceCTResponse model)
    {
        boolean shouldCache = true;

        try
        {
            // Compares by full JSON text, so any field change counts as different and triggers a
            // write. That includes a list inside the response coming back in a new order.
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getSequenceCTResponse()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing persona_section_sequence_list");
                return shouldCache;
            }
            CacheUtil.put(PERSONA_SECTION_SEQUENCE_LIST, model);
            Utilities.showLog(TAG, "models are different! replacing persona_section_sequence_list");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Returns the cached PERSONA_SECTION_SEQUENCE_LIST response, or null on failure. It is also
     * the baseline addSequenceCTResponse compares against.
     */
    public static SequenceCTResponse getSequenceCTResponse()
    {
        SequenceCTResponse model = null;
        try
        {
            model = CacheUtil.get(PERSONA_SECTION_SEQUENCE_LIST, SequenceCTResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Caches the last-sync response under GET_LAST_SYNC_TIME behind the membership-id gate.
     * Returns false only when the new JSON matches the stored one.
     */
    public static boolean addGetLastSyncTime(LastSyncResponseModel model)
    {
        boolean shouldCache = true;
        if(TextUtils.isEmpty(new PrefHelper(ActivHealthApplication.getInstance()).getMembershipId()))
        {
            return shouldCache;
        }

        try
        {
            // A response equal field for field to the stored one serialises to identical text.
            // shouldReplaceOrNot then returns false and the method exits below without writing.
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getLastSyncTime()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing get_last_sync_time");
                return shouldCache;
            }
            CacheUtil.put(GET_LAST_SYNC_TIME, model);
            Utilities.showLog(TAG, "models are different! replacing get_last_sync_time");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads GET_LAST_SYNC_TIME as LastSyncResponseModel. Exceptions become a null result after the
     * stack trace is printed.
     */
    public static LastSyncResponseModel getLastSyncTime()
    {
        LastSyncResponseModel model = null;
        try
        {
            model = CacheUtil.get(GET_LAST_SYNC_TIME, LastSyncResponseModel.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Caches the wellbeing score under WELLBEING_SCORE, gated on a stored membership id like the
     * activity and sync methods.
     */
    public static boolean addWellbeingScore(WellbeingScoreResponseModel model)
    {
        boolean shouldCache = true;
        // When the id is empty, the previous score, if any, stays in the cache untouched.
        if(TextUtils.isEmpty(new PrefHelper(ActivHealthApplication.getInstance()).getMembershipId()))
        {
            return shouldCache;
        }

        try
        {
            // The baseline comes from getWellbeingScore, which already swallows its own read
            // errors. A failed read therefore compares as "null" and leads to a write.
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getWellbeingScore()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing wellbeing_score");
                return shouldCache;
            }
            CacheUtil.put(WELLBEING_SCORE, model);
            Utilities.showLog(TAG, "models are different! replacing wellbeing_score");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads WELLBEING_SCORE back as WellbeingScoreResponseModel; null if CacheUtil throws.
     */
    public static WellbeingScoreResponseModel getWellbeingScore()
    {
        WellbeingScoreResponseModel model = null;
        try
        {
            model = CacheUtil.get(WELLBEING_SCORE, WellbeingScoreResponseModel.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Caches the policy list under POLICY_LIST_API. It is the last of the five membership-gated
     * add methods; per-policy details are stored separately by addPolicyDetails.
     */
    public static boolean addPolicyList(PolicyList model)
    {
        boolean shouldCache = true;
        // Without a membership id the list is not stored, yet true is returned as if it had been.
        if(TextUtils.isEmpty(new PrefHelper(ActivHealthApplication.getInstance()).getMembershipId()))
        {
            return shouldCache;
        }

        try
        {
            // Serialising both sides to JSON means PolicyList needs no equals method for the
            // comparison to work.
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getPolicyList()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing policy_list");
                return shouldCache;
            }
            CacheUtil.put(POLICY_LIST_API, model);
            Utilities.showLog(TAG, "models are different! replacing policy_list");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads POLICY_LIST_API as PolicyList; null on any exception.
     */
    public static PolicyList getPolicyList()
    {
        PolicyList model = null;
        try
        {
            model = CacheUtil.get(POLICY_LIST_API, PolicyList.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Stores one policy's details under its own policy number, so each policy has a separate
     * entry. Unlike addPolicyList, there is no membership-id gate here.
     */
    public static boolean addPolicyDetails(PolicyDetailResponse model, String policyNo)
    {
        boolean shouldCache = true;
        try
        {
            // The baseline is read with the same policyNo, so only that policy's previous entry
            // takes part in the comparison.
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getPolicyDetails(policyNo)), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOT replacing " + policyNo);
                return shouldCache;
            }
            // policyNo itself is the cache key. A policy number equal to one of the constant
            // strings above would share that slot.
            CacheUtil.put(policyNo, model);
            Utilities.showLog(TAG, "models are different! replacing " + policyNo);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads the entry stored under policyNo as PolicyDetailResponse. deleteKey and clearCahce are
     * the only ways shown to remove such an entry.
     */
    public static PolicyDetailResponse getPolicyDetails(String policyNo)
    {
        PolicyDetailResponse model = null;
        try
        {
            model = CacheUtil.get(policyNo, PolicyDetailResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }




    /**
     * Caches HealthReturnsResponse under HR_API. HR_NEW_API and HR_NEW_PARTNER_API hold two other
     * response types in separate slots, and each add method compares only against its own slot.
     */
    public static boolean addHR(HealthReturnsResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getHR()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing hr");
                return shouldCache;
            }
            CacheUtil.put(HR_API, model);
            Utilities.showLog(TAG, "models are different! replacing hr");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Compares against getHRUpdated, which reads HR_NEW_API, so writes here never touch the HR_API
     * entry.
     */
    public static boolean addNewHR(HealthReturnsNewResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getHRUpdated()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing hr_new");
                return shouldCache;
            }
            CacheUtil.put(HR_NEW_API, model);
            Utilities.showLog(TAG, "models are different! replacing hr_new");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Baseline comes from getHRPartnerUpdated on HR_NEW_PARTNER_API; the result follows the usual
     * rule of false only for identical JSON.
     */
    public static boolean addNewHRPartner(HealthReturnsPartnerResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getHRPartnerUpdated()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing hr_new_partner");
                return shouldCache;
            }
            CacheUtil.put(HR_NEW_PARTNER_API, model);
            Utilities.showLog(TAG, "models are different! replacing hr_new_partner");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Caches the device list under DEVICELIST_DATA. The baseline getter, getDeviceListData, sits
     * further down with the other readers.
     */
    public static boolean addDeviceList(DeviceListResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getDeviceListData()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing devicelist_data");
                return shouldCache;
            }
            CacheUtil.put(DEVICELIST_DATA, model);
            Utilities.showLog(TAG, "models are different! replacing devicelist_data");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Caches customer details under CUSTOMER_DETAILS; no membership-id gate applies.
     */
    public static boolean addCustomerDetails(CustomerDetailsResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getCustomerDetails()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing customer_details");
                return shouldCache;
            }
            CacheUtil.put(CUSTOMER_DETAILS, model);
            Utilities.showLog(TAG, "models are different! replacing customer_details");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Caches the social profile under SOCIAL_DETAILS, compared with getSocialProfileDetails.
     */
    public static boolean addSocialDetails(SocialProfileResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getSocialProfileDetails()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing social_details");
                return shouldCache;
            }
            CacheUtil.put(SOCIAL_DETAILS, model);
            Utilities.showLog(TAG, "models are different! replacing social_details");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Caches CategoryDetailsData under HEALTH_DETAILS. Its reader is getHealthDetails.
     */
    public static boolean addHealthDetails(CategoryDetailsData model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getHealthDetails()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing health_details");
                return shouldCache;
            }
            CacheUtil.put(HEALTH_DETAILS, model);
            Utilities.showLog(TAG, "models are different! replacing health_details");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Caches the profile-completion response under PROFILE_PERCENT_DETAILS.
     */
    public static boolean addProfilePercentDetails(ProfileCompletionPercentageResp model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getProfilePercentDetails()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing profile_percent_details");
                return shouldCache;
            }
            CacheUtil.put(PROFILE_PERCENT_DETAILS, model);
            Utilities.showLog(TAG, "models are different! replacing profile_percent_details");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Caches the leaderboard under LEADERBOARD_API. It shares the LeaderboardResponseModel type
     * with addLeaderBoardCalorieResp but not the key, and clearLeaderBoardData removes both.
     */
    public static boolean addLeaderBoardResp(LeaderboardResponseModel model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getLeaderBoardResp()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing leaderboard");
                return shouldCache;
            }
            CacheUtil.put(LEADERBOARD_API, model);
            Utilities.showLog(TAG, "models are different! replacing leaderboard");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Calorie leaderboard in its own LEADERBOARD_CALORIE_API slot. Identical content in both
     * leaderboard slots is written to each one independently.
     */
    public static boolean addLeaderBoardCalorieResp(LeaderboardResponseModel model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getLeaderBoardCalorieResp()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing leaderboard_calorie");
                return shouldCache;
            }
            CacheUtil.put(LEADERBOARD_CALORIE_API, model);
            Utilities.showLog(TAG, "models are different! replacing leaderboard_calorie");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads LEADERBOARD_API; returns null after a failed read.
     */
    public static LeaderboardResponseModel getLeaderBoardResp()
    {
        LeaderboardResponseModel model = null;
        try
        {
            model = CacheUtil.get(LEADERBOARD_API, LeaderboardResponseModel.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads LEADERBOARD_CALORIE_API with the same model class as getLeaderBoardResp.
     */
    public static LeaderboardResponseModel getLeaderBoardCalorieResp()
    {
        LeaderboardResponseModel model = null;
        try
        {
            model = CacheUtil.get(LEADERBOARD_CALORIE_API, LeaderboardResponseModel.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Caches the chart response under LEADERBOARD_CHART_API. clearLeaderBoardData does not remove
     * it.
     */
    public static boolean addLeaderBoardChartResp(LeaderBoardChartResponseModel model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getLeaderBoardChartResp()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing leaderboard_chart");
                return shouldCache;
            }
            CacheUtil.put(LEADERBOARD_CHART_API, model);
            Utilities.showLog(TAG, "models are different! replacing leaderboard_chart");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Caches the dashboard response under DASHBOARD_DATA, using getDashboardData as the baseline.
     */
    public static boolean addDashboardData(DashboardResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getDashboardData()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing dashboard_data");
                return shouldCache;
            }
            CacheUtil.put(DASHBOARD_DATA, model);
            Utilities.showLog(TAG, "models are different! replacing dashboard_data");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * First of six methods that store the new_dashboard BlogResponse type. Each uses its own key
     * and compares only with its own getter.
     */
    public static boolean addFitnessBlog(BlogResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getFitnessBlog()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing fitness_blog");
                return shouldCache;
            }
            CacheUtil.put(FITNESS_BLOG, model);
            Utilities.showLog(TAG, "models are different! replacing fitness_blog");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Fitness video slot, FITNESS_VIDEO, separate from the fitness blog slot even though both hold
     * BlogResponse.
     */
    public static boolean addFitnessVideo(BlogResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getFitnessVideo()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing fitness_video");
                return shouldCache;
            }
            CacheUtil.put(FITNESS_VIDEO, model);
            Utilities.showLog(TAG, "models are different! replacing fitness_video");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Nutrition blog slot, NUTRITION_BLOG.
     */
    public static boolean addNutritionBlog(BlogResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getNutritionBlog()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing nutrition_blog");
                return shouldCache;
            }
            CacheUtil.put(NUTRITION_BLOG, model);
            Utilities.showLog(TAG, "models are different! replacing nutrition_blog");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Nutrition video slot, NUTRITION_VIDEO.
     */
    public static boolean addNutritionVideo(BlogResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getNutritionVideo()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing nutrition_video");
                return shouldCache;
            }
            CacheUtil.put(NUTRITION_VIDEO, model);
            Utilities.showLog(TAG, "models are different! replacing nutrition_video");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Lifestyle blog slot, LIFESTYLE_BLOG.
     */
    public static boolean addLifestyleBlog(BlogResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getLifestyleBlog()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing lifestyle_blog");
                return shouldCache;
            }
            CacheUtil.put(LIFESTYLE_BLOG, model);
            Utilities.showLog(TAG, "models are different! replacing lifestyle_blog");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Lifestyle video slot. The stored key and both log messages use the exact text of
     * LIFESTYLE_VIDEO's value.
     */
    public static boolean addLifestyleVideo(BlogResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getLifestyleVideo()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing lifesyle_video");
                return shouldCache;
            }
            CacheUtil.put(LIFESTYLE_VIDEO, model);
            Utilities.showLog(TAG, "models are different! replacing lifesyle_video");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Caches ongoing claims under ONGOING_CLAIM. Older claims and tracked claims live in their own
     * keys.
     */
    public static boolean addOnGoingClaim(OnGoingClaimsReponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getOnGoingClaimData()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing ongoing_claim");
                return shouldCache;
            }
            CacheUtil.put(ONGOING_CLAIM, model);
            Utilities.showLog(TAG, "models are different! replacing ongoing_claim");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads ONGOING_CLAIM as OnGoingClaimsReponse; null on failure.
     */
    public static OnGoingClaimsReponse getOnGoingClaimData()
    {
        OnGoingClaimsReponse model = null;
        try
        {
            model = CacheUtil.get(ONGOING_CLAIM, OnGoingClaimsReponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Caches older claims under OLDER_CLAIM, compared with getOlderClaimData.
     */
    public static boolean addOlderClaim(OlderClaimsResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getOlderClaimData()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing older_claim");
                return shouldCache;
            }
            CacheUtil.put(OLDER_CLAIM, model);
            Utilities.showLog(TAG, "models are different! replacing older_claim");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads OLDER_CLAIM as OlderClaimsResponse; null on failure.
     */
    public static OlderClaimsResponse getOlderClaimData()
    {
        OlderClaimsResponse model = null;
        try
        {
            model = CacheUtil.get(OLDER_CLAIM, OlderClaimsResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Caches BlogsResponse under BLOGS_API. This is a different type and key from the BlogResponse
     * slots above.
     */
    public static boolean addBlogs(BlogsResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getBlogs()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing blogs");
                return shouldCache;
            }
            CacheUtil.put(BLOGS_API, model);
            Utilities.showLog(TAG, "models are different! replacing blogs");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads BLOGS_API; returns null when CacheUtil throws.
     */
    public static BlogsResponse getBlogs()
    {
        BlogsResponse model = null;
        try
        {
            model = CacheUtil.get(BLOGS_API, BlogsResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Caches the access-partner response under ACCESSPARTNERS_API.
     */
    public static boolean addAccessPartners(AccessPartnerResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getAccessPartner()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing access_partners");
                return shouldCache;
            }
            CacheUtil.put(ACCESSPARTNERS_API, model);
            Utilities.showLog(TAG, "models are different! replacing access_partners");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads ACCESSPARTNERS_API as AccessPartnerResponse.
     */
    public static AccessPartnerResponse getAccessPartner()
    {
        AccessPartnerResponse model = null;
        try
        {
            model = CacheUtil.get(ACCESSPARTNERS_API, AccessPartnerResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Caches health tools under TOOLS_API.
     */
    public static boolean addHealthTools(HealthToolsResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getHealthTools()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing tools");
                return shouldCache;
            }
            CacheUtil.put(TOOLS_API, model);
            Utilities.showLog(TAG, "models are different! replacing tools");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads TOOLS_API as HealthToolsResponse; null on failure.
     */
    public static HealthToolsResponse getHealthTools()
    {
        HealthToolsResponse model = null;
        try
        {
            model = CacheUtil.get(TOOLS_API, HealthToolsResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Caches the wellness benefit response under BENEFITS_API, whose stored text is the declared
     * value.
     */
    public static boolean addWellnessBenefit(WellnessBenefitResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getWellnessBenefit()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing benefis");
                return shouldCache;
            }
            CacheUtil.put(BENEFITS_API, model);
            Utilities.showLog(TAG, "models are different! replacing benefis");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads BENEFITS_API as WellnessBenefitResponse.
     */
    public static WellnessBenefitResponse getWellnessBenefit()
    {
        WellnessBenefitResponse model = null;
        try
        {
            model = CacheUtil.get(BENEFITS_API, WellnessBenefitResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads DASHBOARD_DATA and is the baseline for addDashboardData. Because the exception is
     * caught here, a read failure shows up in the add method as "null" text and leads to a write.
     */
    public static DashboardResponse getDashboardData()
    {
        DashboardResponse model = null;
        try
        {
            model = CacheUtil.get(DASHBOARD_DATA, DashboardResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads DEVICELIST_DATA as DeviceListResponse.
     */
    public static DeviceListResponse getDeviceListData()
    {
        DeviceListResponse model = null;
        try
        {
            model = CacheUtil.get(DEVICELIST_DATA, DeviceListResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads CUSTOMER_DETAILS as CustomerDetailsResponse.
     */
    public static CustomerDetailsResponse getCustomerDetails()
    {
        CustomerDetailsResponse model = null;
        try
        {
            model = CacheUtil.get(CUSTOMER_DETAILS, CustomerDetailsResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads SOCIAL_DETAILS as SocialProfileResponse.
     */
    public static SocialProfileResponse getSocialProfileDetails()
    {
        SocialProfileResponse model = null;
        try
        {
            model = CacheUtil.get(SOCIAL_DETAILS, SocialProfileResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads PROFILE_PERCENT_DETAILS as ProfileCompletionPercentageResp.
     */
    public static ProfileCompletionPercentageResp getProfilePercentDetails()
    {
        ProfileCompletionPercentageResp model = null;
        try
        {
            model = CacheUtil.get(PROFILE_PERCENT_DETAILS, ProfileCompletionPercentageResp.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads HEALTH_DETAILS as CategoryDetailsData.
     */
    public static CategoryDetailsData getHealthDetails()
    {
        CategoryDetailsData model = null;
        try
        {
            model = CacheUtil.get(HEALTH_DETAILS, CategoryDetailsData.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads FITNESS_BLOG. The six BlogResponse getters differ only in key, so a wrong key constant
     * would silently return another section's data.
     */
    public static BlogResponse getFitnessBlog()
    {
        BlogResponse model = null;
        try
        {
            model = CacheUtil.get(FITNESS_BLOG, BlogResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads FITNESS_VIDEO.
     */
    public static BlogResponse getFitnessVideo()
    {
        BlogResponse model = null;
        try
        {
            model = CacheUtil.get(FITNESS_VIDEO, BlogResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads NUTRITION_BLOG.
     */
    public static BlogResponse getNutritionBlog()
    {
        BlogResponse model = null;
        try
        {
            model = CacheUtil.get(NUTRITION_BLOG, BlogResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads NUTRITION_VIDEO.
     */
    public static BlogResponse getNutritionVideo()
    {
        BlogResponse model = null;
        try
        {
            model = CacheUtil.get(NUTRITION_VIDEO, BlogResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads LIFESTYLE_BLOG.
     */
    public static BlogResponse getLifestyleBlog()
    {
        BlogResponse model = null;
        try
        {
            model = CacheUtil.get(LIFESTYLE_BLOG, BlogResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads LIFESTYLE_VIDEO.
     */
    public static BlogResponse getLifestyleVideo()
    {
        BlogResponse model = null;
        try
        {
            model = CacheUtil.get(LIFESTYLE_VIDEO, BlogResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads LEADERBOARD_CHART_API as LeaderBoardChartResponseModel.
     */
    public static LeaderBoardChartResponseModel getLeaderBoardChartResp()
    {
        LeaderBoardChartResponseModel model = null;
        try
        {
            model = CacheUtil.get(LEADERBOARD_CHART_API, LeaderBoardChartResponseModel.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads HR_API as HealthReturnsResponse.
     */
    public static HealthReturnsResponse getHR()
    {
        HealthReturnsResponse model = null;
        try
        {
            model = CacheUtil.get(HR_API, HealthReturnsResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads HR_NEW_API as HealthReturnsNewResponse.
     */
    public static HealthReturnsNewResponse getHRUpdated()
    {
        HealthReturnsNewResponse model = null;
        try
        {
            model = CacheUtil.get(HR_NEW_API, HealthReturnsNewResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Reads HR_NEW_PARTNER_API as HealthReturnsPartnerResponse.
     */
    public static HealthReturnsPartnerResponse getHRPartnerUpdated()
    {
        HealthReturnsPartnerResponse model = null;
        try
        {
            model = CacheUtil.get(HR_NEW_PARTNER_API, HealthReturnsPartnerResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Caches the active-age response under ACTIVE_AGE_DASHBOARD_API, compared with
     * getActivAgeDashboard.
     */
    public static boolean addActivAgeDashboard(ActiveAgeResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getActivAgeDashboard()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing active_age");
                return shouldCache;
            }
            CacheUtil.put(ACTIVE_AGE_DASHBOARD_API, model);
            Utilities.showLog(TAG, "models are different! replacing active_age");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads ACTIVE_AGE_DASHBOARD_API as ActiveAgeResponse; null on failure.
     */
    public static ActiveAgeResponse getActivAgeDashboard()
    {
        ActiveAgeResponse model = null;
        try
        {
            model = CacheUtil.get(ACTIVE_AGE_DASHBOARD_API, ActiveAgeResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Caches GetHhsDetailsResponse under HHS_DASHBOARD_API.
     */
    public static boolean addHHSDashboard(GetHhsDetailsResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getHHSDashboard()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing hhs_dashboard");
                return shouldCache;
            }
            CacheUtil.put(HHS_DASHBOARD_API, model);
            Utilities.showLog(TAG, "models are different! replacing hhs_dashboard");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads HHS_DASHBOARD_API; null on failure.
     */
    public static GetHhsDetailsResponse getHHSDashboard()
    {
        GetHhsDetailsResponse model = null;
        try
        {
            model = CacheUtil.get(HHS_DASHBOARD_API, GetHhsDetailsResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Takes the BlogResponse from the models package, not the imported new_dashboard BlogResponse,
     * hence the fully qualified name. It is stored under BLOG_DASHBOARD_API.
     */
    public static boolean addBlogDashboard(com.selmevio.insurance.models.BlogResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getBlogDashboard()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing blog_dashboard");
                return shouldCache;
            }
            CacheUtil.put(BLOG_DASHBOARD_API, model);
            Utilities.showLog(TAG, "models are different! replacing blog_dashboard");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads TRACK_CLAIMS_API as DashboardClaimsHistory and serves as the baseline for
     * addTrackClaims.
     */
    public static DashboardClaimsHistory getTrackClaims()
    {
        DashboardClaimsHistory model = null;
        try
        {
            model = CacheUtil.get(TRACK_CLAIMS_API, DashboardClaimsHistory.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Caches the claims history under TRACK_CLAIMS_API; the usual rule applies of false only for
     * identical JSON.
     */
    public static boolean addTrackClaims(DashboardClaimsHistory model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getTrackClaims()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing track_claims");
                return shouldCache;
            }
            CacheUtil.put(TRACK_CLAIMS_API, model);
            Utilities.showLog(TAG, "models are different! replacing track_claims");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads BLOG_DASHBOARD_API into the models-package BlogResponse, matching the type
     * addBlogDashboard stores.
     */
    public static com.selmevio.insurance.models.BlogResponse getBlogDashboard()
    {
        com.selmevio.insurance.models.BlogResponse model = null;
        try
        {
            model = CacheUtil.get(BLOG_DASHBOARD_API, com.selmevio.insurance.models.BlogResponse.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Stores an org.json JSONObject under DEVICE_DETAILS_API. Gson serialises it by reflection
     * over its internal fields rather than with JSONObject.toString, so the compared strings are
     * Gson's view of the object.
     */
    public static boolean addDeviceDetails(JSONObject model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getDeviceDetails()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing device_details");
                return shouldCache;
            }
            CacheUtil.put(DEVICE_DETAILS_API, model);
            Utilities.showLog(TAG, "models are different! replacing device_details");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads DEVICE_DETAILS_API back as JSONObject through CacheUtil; null on any exception.
     */
    public static JSONObject getDeviceDetails()
    {
        JSONObject model = null;
        try
        {
            model = CacheUtil.get(DEVICE_DETAILS_API, JSONObject.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Caches the wellness coaching login response under WELLNESS_COACHING_API.
     */
    public static boolean addWellnessCoaching(WellnessCoachingLoginResponseModel model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getWellnessCoachingLogin()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing wellness_coaching");
                return shouldCache;
            }
            CacheUtil.put(WELLNESS_COACHING_API, model);
            Utilities.showLog(TAG, "models are different! replacing wellness_coaching");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads WELLNESS_COACHING_API as WellnessCoachingLoginResponseModel.
     */
    public static WellnessCoachingLoginResponseModel getWellnessCoachingLogin()
    {
        WellnessCoachingLoginResponseModel model = null;
        try
        {
            model = CacheUtil.get(WELLNESS_COACHING_API, WellnessCoachingLoginResponseModel.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Caches FAQ categories under FAQ_CATEGORIES_API. The FAQ entries themselves go to
     * caller-chosen keys through addFAQDetails.
     */
    public static boolean addFAQCategories(FAQCategories model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getFAQCategories()), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOt replacing faq_categories");
                return shouldCache;
            }
            CacheUtil.put(FAQ_CATEGORIES_API, model);
            Utilities.showLog(TAG, "models are different! replacing faq_categories");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads FAQ_CATEGORIES_API as FAQCategories.
     */
    public static FAQCategories getFAQCategories()
    {
        FAQCategories model = null;
        try
        {
            model = CacheUtil.get(FAQ_CATEGORIES_API, FAQCategories.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Caches a FAQ list under a caller-chosen key. The baseline comes from getFAQDetails with the
     * same key, so each key holds its own list.
     */
    public static boolean addFAQDetails(List<FAQListHTML.FAQData> model, String key)
    {
        boolean shouldCache = true;
        try
        {
            // Both sides are lists. An equal list in a new order serialises differently and causes
            // a write.
            shouldCache = shouldReplaceOrNot(new Gson().toJson(getFAQDetails(key)), new Gson().toJson(model));
            if(!shouldCache)
            {
                Utilities.showLog(TAG, "Both models are same! NOT replacing " + key);
                return shouldCache;
            }
            // The key is used as given, so it shares the key space with the constants and with
            // policy numbers.
            CacheUtil.put(key, model);
            Utilities.showLog(TAG, "models are different! replacing " + key);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Reads the raw string for key and parses it with Gson using a TypeToken. A plain List.class
     * would lose the element type, and Gson would build maps instead of FAQData objects.
     */
    public static List<FAQListHTML.FAQData> getFAQDetails(String key)
    {
        List<FAQListHTML.FAQData> model = null;
        try
        {
            Gson gson = new Gson();
            // When the stored string is null or empty, Gson.fromJson returns null. The method then
            // yields null, the same as for a failed parse.
            String gsonString = CacheUtil.get(key);
            Type listType = new TypeToken<List<FAQListHTML.FAQData>>(){}.getType();
            model = gson.fromJson(gsonString, listType);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Removes both leaderboard slots and returns true. If the first clear throws, the second is
     * not attempted and false is returned. Only CacheUtil.clear is called here, not clearMemory as
     * in deleteKey.
     */
    public static boolean clearLeaderBoardData()
    {
        try
        {
            CacheUtil.clear(LEADERBOARD_API);
            CacheUtil.clear(LEADERBOARD_CALORIE_API);
            return true;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Same compare-then-write flow for TOP_ACTION_DASHBOARD, but the baseline is read inline with
     * CacheUtil.get. If that read throws, both the comparison and the put are skipped, yet the
     * method returns true.
     */
    public static boolean addTopActionDasboard(TopActionDashboardResponse model)
    {
        boolean shouldCache = true;
        try
        {
            shouldCache = shouldReplaceOrNot(new Gson().toJson(CacheUtil.get(TOP_ACTION_DASHBOARD, TopActionDashboardResponse.class)), new Gson().toJson(model));
            if(!shouldCache)
            {
                // Returns false for identical JSON, with no log line of its own beyond the two
                // printed by shouldReplaceOrNot.
                return shouldCache;
            }
            CacheUtil.put(TOP_ACTION_DASHBOARD, model);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return shouldCache;
    }

    /**
     * Removes TOP_ACTION_DASHBOARD with CacheUtil.clear. Returns true on success and false if
     * clear throws.
     */
    public static boolean deleteTopActionData()
    {
        try
        {
            CacheUtil.clear(TOP_ACTION_DASHBOARD);
            return true;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Decides whether a write is needed from two JSON strings. An empty cached string means write,
     * an empty new string means keep, and otherwise it writes only when the texts differ. Example:
     * cached {"a":1} and new {"a":2} give true; two identical strings give false.
     */
    private static boolean shouldReplaceOrNot(String cachedJson, String newJson)
    {
        Utilities.showLog(TAG, "cachedJson " + cachedJson);
        Utilities.showLog(TAG, "newJson " + newJson);
        // Checked before newJson, so when both strings are empty the result is true.
        if(TextUtils.isEmpty(cachedJson))
        {
            return true;
        }
        if(TextUtils.isEmpty(newJson))
        {
            return false;
        }
        // Exact, case-sensitive text comparison. Any difference in a field value, even whitespace
        // inside a string, counts as a change.
        return !cachedJson.equals(newJson);
    }


    /**
     * Removes one entry by calling both clear and clearMemory for the key. It is the only
     * single-key removal here that policy-number and FAQ keys can use. Exceptions are printed and
     * swallowed, and nothing is returned to show success.
     */
    public static void deleteKey(String key)
    {
        try
        {
            CacheUtil.clear(key);
            CacheUtil.clearMemory(key);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Wipes every entry through clearAll and clearAllMemory, including caller-keyed policy and FAQ
     * entries. The cacheManager field stays set, so a later init call does not run CacheUtil.init
     * again.
     */
    public static void clearCahce()
    {
        try
        {
            CacheUtil.clearAll();
            CacheUtil.clearAllMemory();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
