/*
 * Shows a list of notification records in a RecyclerView and turns a tap on a notification into a
 * move to the screen it names. Each record's type field (0, 1 or 2) picks a header, a notification
 * card or an empty-state row. getItemViewType and onBindViewHolder both read that field, so the
 * holder built for a row matches the cast made when binding it. A tap on a card matches the
 * record's redirect_to key against a long chain of keys and starts one activity, with the
 * dashboard as fallback. A tap on the delete icon passes the id and position to the listener given
 * at construction.
 */
package com.selmevio.insurance;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity;
import com.selmevio.insurance.ClaimsAndSupport.TrackClaimsActivity;
import com.selmevio.insurance.ClaimsAndSupport.TrackRequestActivity;
import com.selmevio.insurance.Dashboard.AssistAmerica.SecondOpinionAssistAmericaActivity;
import com.selmevio.insurance.Dashboard.AssistAmerica.TravelEmergencyServicesActivity;
import com.selmevio.insurance.Dashboard.Community.CommunityCommentsActivity;
import com.selmevio.insurance.Dashboard.Community.CommunityGroupActivity;
import com.selmevio.insurance.Dashboard.Community.CommunityLandingActivity;
import com.selmevio.insurance.Dashboard.Community.CommunityReportActivity;
import com.selmevio.insurance.Dashboard.Community.FeedLikesMemberActivity;
import com.selmevio.insurance.Dashboard.VAS.VASBrandActivity;
import com.selmevio.insurance.Dashboard.VAS.VASLandingActivity;
import com.selmevio.insurance.GymKotlin.GymActivity;
import com.selmevio.insurance.HealthServices.health_providers.HealthProvidersActivity;
import com.selmevio.insurance.HealthServices.our_network.OurNetworkActivity;
import com.selmevio.insurance.HealthServices.wellness.WellnessActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.CounsellorOnCallActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity;
import com.selmevio.insurance.Login.FingerPrintSettingActivity;
import com.selmevio.insurance.Profile.ProfileLanding;
import com.selmevio.insurance.Registration.SmartWatchConnectActivity;
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity;
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew;
import com.selmevio.insurance.models.MappedFeatures;
import com.selmevio.insurance.models.NotificationResponseModel;
import com.selmevio.insurance.new_claims.ActivityNewClaimDetails;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.new_dashboard.HealthReturnsV2Activity;
import com.selmevio.insurance.new_dashboard.HostingActivity;
import com.selmevio.insurance.new_dashboard.MyDentalPlanActivity;
import com.selmevio.insurance.new_dashboard.WelcomeCureActivity;
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioActivity;
import com.selmevio.insurance.new_dashboard.my_health.WellBeingScoreDetailNewAcitivity;
import com.selmevio.insurance.new_dashboard.profile_pic.ProfileCompletionActivity;
import com.selmevio.insurance.refer_friend.ReferFriendActivity;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.PrefHelperPerm;
import com.selmevio.insurance.utils.Validations;
import com.selmevio.insurance.wellbeing_home.WellbeingHomeActivity;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeActivity;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * A RecyclerView adapter over the caller's notification list. It keeps no row state of its own, so
 * what a row shows and where its tap leads come from the list entry at that index when binding or
 * clicking happens. Because it extends the raw RecyclerView.Adapter type, holders arrive as plain
 * RecyclerView.ViewHolder and are cast to the concrete holder class inside onBindViewHolder.
 */
public class NotificationsAdapter extends RecyclerView.Adapter {

    /**
     * View type ids handed to RecyclerView. They equal the model's type values 0, 1 and 2 one for
     * one. That lets onBindViewHolder switch on the model's type with plain literals and still
     * cast to the holder onCreateViewHolder built for this id. Changing one constant without the
     * matching literal in onBindViewHolder would pair a row with the wrong holder class and fail
     * the cast.
     */
    private static final int HEADER = 0;
    private static final int ITEM = 1;
    private static final int EMPTY = 2;
    /**
     * Used to inflate rows, to check biometric hardware support and to build some intents. Every
     * redirect branch also calls startActivity on this context rather than on the holder's view.
     */
    private Context mContext;
    /**
     * The very list the caller passed in, held by reference and not copied. Item count, binding
     * and both click handlers read it when they run. The caller changes rows by editing this list
     * and notifying the adapter, and the indexes in it are what the delete callback reports back.
     */
    private List<NotificationResponseModel.NotificationList> mData;
    /**
     * Built once from the constructor's context and reused for every inflated row.
     */
    private LayoutInflater inflater;
    /**
     * Receives delete requests from the card's delete icon; the adapter itself never removes
     * anything from the list.
     */
    private NotificationListener mListener;
    /**
     * Read only inside the row click handler, for the therapist, mindfulness, visit_dentist and
     * welcome_cure keys. The mapped features checked are therefore the ones stored at tap time,
     * not at bind time.
     */
    private PrefHelper prefHelper;

    /**
     * Callback through which the hosting screen carries out deletion. The adapter passes the
     * notification id and the adapter position captured when the row was bound. Removing the entry
     * from the list and notifying the adapter are left to the implementation.
     */
    public interface NotificationListener{
        public void deleteNotification(int notificationID,int position);
    }

    /**
     * Stores the three arguments and prepares the inflater and preference helper from the same
     * context. The list must not be null, because getItemCount dereferences it on the first layout
     * pass.
     */
    public NotificationsAdapter(Context mContext, List<NotificationResponseModel.NotificationList> mData,NotificationListener mListener) {
        this.mContext = mContext;
        this.mData = mData;
        this.mListener=mListener;
        // Creating the inflater here rather than per row means every onCreateViewHolder call
        // inflates through the same context given to the constructor.
        inflater = LayoutInflater.from(mContext);
        prefHelper = new PrefHelper(mContext);

    }

    /**
     * Creates a holder for one of the three view type ids. Header and item rows each get their own
     * layout. The empty-state row reuses a layout whose message the EmptyViewHolder constructor
     * overwrites. Inflating with attachToRoot false lets RecyclerView attach the view itself,
     * while the view still takes its layout params from the parent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mView;
        switch (viewType){
            case HEADER:
                mView=inflater.inflate(R.layout.row_notification_header,parent,false);
                return new HeaderViewHolder(mView);
            case ITEM:
                mView=inflater.inflate(R.layout.item_notification,parent,false);
                return new ItemViewHolder(mView);
            case EMPTY:
                // The empty-state layout is shared with another screen, so its message text and
                // spacing are adjusted in EmptyViewHolder and in the type 2 bind rather than in
                // the layout file.
                mView = inflater.inflate(R.layout.community_feed_group_empty_view, parent, false);
                return new EmptyViewHolder(mView);
        }
        // Reached only for a view type outside HEADER, ITEM and EMPTY.
        return null;
    }

    /**
     * Fills a holder for the row at position. Type 0 sets only the header text. Type 1 sets the
     * texts, date, icon and background, then attaches both click listeners anew, replacing any
     * listener a recycled holder carried. Type 2 adjusts the spacing of the empty view. The
     * listeners capture this bind-time position and look the record up again in mData when
     * clicked, so they act on whatever entry sits at that index at click time.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Switches on the same model field that getItemViewType used, so each cast below matches
        // the holder class created for this row's type.
        switch (mData.get(position).getType()){
            case 0://Header ViewHolder
                // Header rows carry their label in the record's title field.
                HeaderViewHolder holder1=(HeaderViewHolder)holder;
                holder1.text_header.setText(mData.get(position).getTitle());
                break;
            case 1://Item ViewHolder
                final ItemViewHolder itemViewHolder=(ItemViewHolder)holder;
                // Title and body are set on every bind, so a recycled holder never keeps text from
                // its previous row.
                itemViewHolder.text_notification_msg.setText(mData.get(position).getTitle());
                itemViewHolder.text_notification_body.setText(mData.get(position).getBody());
                // The server timestamp is reformatted for display. A value that fails to parse
                // shows as an empty date instead of raising.
                itemViewHolder.text_notification_date.setText(convertServerDateToDate(mData.get(position).getCreatedOn()));
                // With an empty icon URL any pending load is cancelled and the image cleared, as in
                // a new holder, so a recycled holder does not keep the image from its previous row.
                if(!TextUtils.isEmpty(mData.get(position).getLargeIconUrl())) {
                    // Picasso shows the app icon as a placeholder while the image loads. A new
                    // into() call on the same ImageView replaces any request still pending for it,
                    // so a fast scroll never shows the icon of an earlier row.
                    Picasso.get().load(mData.get(position).getLargeIconUrl()).placeholder(R.drawable.icon).into(itemViewHolder.imagePic);
                } else {
                    Picasso.get().cancelRequest(itemViewHolder.imagePic);
                    itemViewHolder.imagePic.setImageDrawable(null);
                }
                // A true getNotificationView marks a read notification, which gets a white card;
                // unread ones get the card background colour. The colour comes from the model on
                // each bind. The tap handler below does not change this field, so the white it
                // sets lasts only until the row is bound again.
                if(mData.get(position).getNotificationView()){
                    itemViewHolder.ll_main.setBackgroundResource(R.color.white);
                }else {
                    itemViewHolder.ll_main.setBackgroundResource(R.color.vas_main_card_bg);
                }

                // Card tap: logs an analytics event, turns the card white, then picks one target
                // screen from the record's redirect_to key. Keys are compared with
                // equalsIgnoreCase in a fixed if-else order, so only the first matching key acts.
                // A key that matches none falls to the dashboard branch at the end. Every branch
                // puts noti_id, and receivers tell tap sources apart by the fromNotifications
                // extra.
                itemViewHolder.ll_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logged before the redirect check, so every tap on a card is counted,
                        // including taps that end on a dashboard fallback.
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("notification","click-item","notification_clicked",null);
                        // Gives read feedback at once, before the new screen opens; only the view
                        // changes here, not the record.
                        itemViewHolder.ll_main.setBackgroundResource(R.color.white);
                        // With an empty list, or a null redirect_to, the key chain is skipped and
                        // the plain dashboard fallback at the end of this handler runs. The null
                        // check keeps the first equalsIgnoreCase call from being made on a null
                        // key.
                        if(mData.size() > 0 && mData.get(position).getNotificationParameters().getRedirect_to() != null) {
                            if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("claim_details")) {
                                // claim_details opens the details of one claim. The claim number
                                // comes from the parameters' claim id, and fromNotificationsTray
                                // is set to yes, as in many branches here.
                                Intent intent = new Intent(mContext, ActivityNewClaimDetails.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("CLAIM_NUMBER", mData.get(position).getNotificationParameters().getClaim_id());
                                intent.putExtra("fromNotificationsTray", "yes");
                                mContext.startActivity(intent);
                            }
                            else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("policy_details")) {
                                // policy_details goes to the dashboard, not to a policy screen.
                                // The parameters' claim id is passed under policyNumber. Among the
                                // dashboard intents, the fromNotifications value policy_details is
                                // what marks this one.
                                Intent intent = new Intent(mContext, DashboardActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("policyNumber", mData.get(position).getNotificationParameters().getClaim_id());
                                intent.putExtra("fromNotificationsTray", "yes");
                                mContext.startActivity(intent);
                            }
                            else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("blog")) {
                                // blog opens the in-app web view on the parameters' blog url,
                                // titled with the notification's own title.
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("title", mData.get(position).getTitle());
                                intent.putExtra("url", mData.get(position).getNotificationParameters().getBlog());
                                intent.putExtra("fromNotificationsTray", "yes");
                                // A second put under the same key replaces the first. The web view
                                // therefore receives the literal blog, whatever casing redirect_to
                                // arrived with.
                                intent.putExtra("fromNotifications", "blog");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("device_list")) {
                                // device_list opens the smartwatch connect screen and, unlike most
                                // branches, also passes the wellness id from the parameters.
                                Intent intent = new Intent(mContext, SmartWatchConnectActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("wellness_id", mData.get(position).getNotificationParameters().getWellness_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("health_services")) {
                                // Built with the application context instead of mContext. An
                                // Intent takes only the package name from its context, so the
                                // target class is the same either way, and mContext still starts
                                // it.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), MainActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("wellness_id", mData.get(position).getNotificationParameters().getWellness_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                // Replaces the value put a few lines above with a fixed lowercase
                                // key. A mixed-case redirect_to such as Health_Services still
                                // reaches MainActivity as health_services.
                                intent.putExtra("fromNotifications", "health_services");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("support_landing")) {
                                // support_landing and claims_landing share HostingActivity and are
                                // told apart only by the host extra: support here, claims in the
                                // next branch.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), HostingActivity.class);
                                intent.putExtra("host", "support");
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("wellness_id", mData.get(position).getNotificationParameters().getWellness_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("claims_landing")) {
                                // Same extras as support_landing except that host is claims.
                                // Putting host last instead of first makes no difference to the
                                // extras bundle.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), HostingActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("wellness_id", mData.get(position).getNotificationParameters().getWellness_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("host", "claims");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("wellness_landing")) {
                                // wellness_landing shares MainActivity with health_services and
                                // happiness_quotient. The fixed fromNotifications value put at the
                                // end of each branch decides which one MainActivity receives.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), MainActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("wellness_id", mData.get(position).getNotificationParameters().getWellness_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "wellness_landing");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("my_profile")) {
                                // my_profile opens ProfileLanding. profile_landing, in the next
                                // branch, opens ProfileCompletionActivity instead, the same screen
                                // as profile_completion further down.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), ProfileLanding.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("wellness_id", mData.get(position).getNotificationParameters().getWellness_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "my_profile");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("profile_landing")) {
                                // profile_landing and profile_completion both lead to
                                // ProfileCompletionActivity. This branch adds wellness_id and the
                                // tray flag. The profile_completion branch adds template_id_delete
                                // and the clear-top flags.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), ProfileCompletionActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("wellness_id", mData.get(position).getNotificationParameters().getWellness_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "profile_landing");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("raise_request")) {
                                // raise_request opens the new support request form directly rather
                                // than the support landing host.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), SupportRaiseNewRequestActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("wellness_id", mData.get(position).getNotificationParameters().getWellness_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "raise_request");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("happiness_buddy")) {
                                // happiness_buddy reuses the web view path of blog: url from the
                                // parameters' blog field and fromNotifications forced to blog. It
                                // uses a fixed title instead of the notification title.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), WebViewActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("url", mData.get(position).getNotificationParameters().getBlog());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "blog");
                                intent.putExtra("title", "Happiness Buddy");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("happiness_quotient")) {
                                // happiness_quotient goes to MainActivity with web view style
                                // extras. The url is a fixed base with the parameters' member id
                                // appended, and fromNotifications ends as blog after the later
                                // put.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), MainActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "blog");
                                intent.putExtra("url", "https://wellbeing-partner.example/bot/" + mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("title", "Happiness Buddy");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("offering_categories")) {
                                // offering_categories and vas_all_partners both open
                                // VASLandingActivity and differ only in the fixed
                                // fromNotifications value.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), VASLandingActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "offering_categories");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("vas_all_partners")) {
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), VASLandingActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "vas_all_partners");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("vas_medlife")) {
                                // Opens the brand screen of the VAS section. No brand id is
                                // passed, only the fixed fromNotifications value.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), VASBrandActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "vas_medlife");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("travel_medical_emergency")) {
                                // Each branch from here through track_service_request follows one
                                // pattern: the target screen, noti_id, member_id and the tray
                                // flag, then fromNotifications overwritten with that branch's own
                                // lowercase key.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), TravelEmergencyServicesActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "travel_medical_emergency");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("second_e_openion")) {
                                // The key second_e_openion is matched exactly as spelled. Any
                                // other spelling from the sender matches no branch and lands on
                                // the dashboard.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), SecondOpinionAssistAmericaActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "second_e_openion");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("chat_with_doctor")) {
                                // chat_with_doctor, chat_with_specialist and ask_a_dietician open
                                // the three chat screens of the wellness coaching package.
                                // call_a_doctor and call_a_counsellor, further down, open that
                                // package's call screens.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), AskADoctorActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "chat_with_doctor");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("chat_with_specialist")) {
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), AskASpecialistActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "chat_with_specialist");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("ask_a_dietician")) {
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), AskADieticianActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "ask_a_dietician");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("smoking_cessation_program")) {
                                // smoking_cessation_program opens its program screen without any
                                // mapped feature check, unlike therapist.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), SmokeCessationProgramActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "smoking_cessation_program");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("active_dayz")) {
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), ActivDayzActivityNew.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "active_dayz");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("active_age")) {
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), ActiveAgeActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "active_age");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("track_claims")) {
                                // track_claims opens the claims tracking list, while claim_details
                                // above opens one claim by number.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), TrackClaimsActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "track_claims");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("hhs")) {
                                // hhs opens HealthyHeartScoreActivity; the key must match hhs in
                                // full, ignoring case only.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), HealthyHeartScoreActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "hhs");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("health_returns")) {
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), HealthReturnsV2Activity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "health_returns");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("track_service_request")) {
                                // track_service_request opens the request tracker, the counterpart
                                // of raise_request for existing requests.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), TrackRequestActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.putExtra("fromNotifications", "track_service_request");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("dashboard")) {
                                // With CLEAR_TOP and SINGLE_TOP, if a DashboardActivity is already
                                // in the task, the activities above it are finished and that
                                // instance receives this intent through onNewIntent instead of a
                                // second copy being created. The fromNotifications extra keeps the
                                // raw key.
                                Intent intent = new Intent(mContext, DashboardActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("leaderboard")) {
                                // leaderboard reaches the same dashboard with the same flags; only
                                // fromNotifications tells it apart from the dashboard key.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("refer_friend")) {
                                // refer_friend opens the referral screen with no activity flags
                                // and no feature check.
                                Intent intent = new Intent(mContext, ReferFriendActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("my_feeds")) {
                                // my_feeds, my_posts, group_list and all_groups put only the key,
                                // noti_id and member_id, with no tray flag and no activity flags.
                                Intent intent = new Intent(mContext, DashboardActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("my_posts")) {
                                // my_posts opens CommunityLandingActivity directly.
                                // community_landing, further down, goes to the dashboard instead.
                                Intent intent = new Intent(mContext, CommunityLandingActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("group_list")) {
                                // group_list and all_groups open the same group screen; the raw
                                // key in fromNotifications is all that differs between the two
                                // intents.
                                Intent intent = new Intent(mContext, CommunityGroupActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("all_groups")) {
                                Intent intent = new Intent(mContext, CommunityGroupActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("cheers_page")) {
                                // cheers_page opens the likes list for one feed post, picked by
                                // the parameters' feed id.
                                Intent intent = new Intent(mContext, FeedLikesMemberActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("feed_id", mData.get(position).getNotificationParameters().getFeed_id());
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("biometric_toggle")) {
                                // The fingerprint settings screen is opened only when the OS
                                // version, the device hardware and the stored PrefHelperPerm flag
                                // all allow it. && evaluates left to right and stops at the first
                                // false, so the hardware check runs only on a supported version,
                                // and the preference only after both.
                                if (Validations.isSdkVersionSupportedForBiometric() && Validations.isHardwareSupportedForBiometric(mContext) && new PrefHelperPerm(ActivHealthApplication.getInstance()).getShowBiometricOption()) {
                                    Intent intent = new Intent(ActivHealthApplication.getInstance(), FingerPrintSettingActivity.class);
                                    // A fixed value is used here, so the settings screen receives
                                    // biometric_toggle in lower case whatever casing arrived.
                                    intent.putExtra("fromNotifications", "biometric_toggle");
                                    intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                    intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                    // Passes the record's template id under template_id_delete, as
                                    // most of the later branches also do.
                                    intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                    intent.putExtra("fromNotificationsTray", "yes");
                                    mContext.startActivity(intent);
                                } else {
                                    // When the settings screen cannot be offered, the tap lands on
                                    // the dashboard as a plain dashboard visit. It also carries
                                    // wellness_id, and uses the same clear-top flags as the final
                                    // fallback.
                                    Intent intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                                    intent.putExtra("fromNotifications", "dashboard");
                                    intent.putExtra("wellness_id", mData.get(position).getNotificationParameters().getWellness_ID());
                                    intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                    intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    mContext.startActivity(intent);
                                }
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("cashless_hospitals")) {
                                // cashless_hospitals opens the network screen with type hospitals;
                                // the fixed fromNotifications value repeats the key.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), OurNetworkActivity.class);
                                intent.putExtra("fromNotifications", "cashless_hospitals");
                                intent.putExtra("type", "hospitals");
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                intent.putExtra("fromNotificationsTray", "yes");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("diagnostic_centres")) {
                                // The key is spelled diagnostic_centres, but both extras use
                                // diagnostic_centers, so the receiving screen sees the centers
                                // spelling in both.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), HealthProvidersActivity.class);
                                intent.putExtra("fromNotifications", "diagnostic_centers");
                                intent.putExtra("type", "diagnostic_centers");
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                intent.putExtra("fromNotificationsTray", "yes");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("pharmacies")) {
                                // pharmacies and doctors share HealthProvidersActivity with
                                // diagnostic_centres; the type extra selects which list it gets,
                                // and fromNotifications repeats the same value.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), HealthProvidersActivity.class);
                                intent.putExtra("fromNotifications", "pharmacies");
                                intent.putExtra("type", "pharmacies");
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                intent.putExtra("fromNotificationsTray", "yes");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("doctors")) {
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), HealthProvidersActivity.class);
                                intent.putExtra("fromNotifications", "doctors");
                                intent.putExtra("type", "doctors");
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                intent.putExtra("fromNotificationsTray", "yes");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("therapist")) {
                                // A null mapped features object sends the therapist tap to the
                                // dashboard fallback in the else branch, before any feature entry
                                // is read.
                                if (prefHelper.getMappedFeatures() != null) {
                                    // As mindfulness, visit_dentist and welcome_cure below do for
                                    // their features, a missing wellness coaching entry is treated
                                    // as inactive. When coaching is
                                    // inactive, the notification's blog url opens in a web view
                                    // together with its redirect_uri. When it is active, the
                                    // counsellor call screen opens instead.
                                    if (prefHelper.getMappedFeatures().getHS_WELLNESS_COACHING() == null || !prefHelper.getMappedFeatures().getHS_WELLNESS_COACHING().isISACTIVE()) {
                                        // The web view is titled with the notification title and
                                        // opened with clear-top flags. An existing web view
                                        // instance in the task receives this intent instead of a
                                        // new one being stacked.
                                        Intent intent = new Intent(ActivHealthApplication.getInstance(), WebViewActivity.class);
                                        intent.putExtra("fromNotifications", "therapist");
                                        intent.putExtra("url", mData.get(position).getNotificationParameters().getBlog());
                                        intent.putExtra("title", mData.get(position).getTitle());
                                        intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                        intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                        intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                        intent.putExtra("redirect_uri", mData.get(position).getNotificationParameters().getRedirectUri());
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        mContext.startActivity(intent);
                                    } else {
                                        // With coaching active, the counsellor call screen
                                        // receives the raw key therapist as fromNotifications.
                                        // call_a_counsellor below passes its own fixed value to
                                        // the same screen.
                                        Intent intent = new Intent(ActivHealthApplication.getInstance(), CounsellorOnCallActivity.class);
                                        intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                        intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                        intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                        intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                        mContext.startActivity(intent);
                                    }
                                } else { // no mapped features found
                                    // This fallback passes no member_id, unlike the other
                                    // dashboard fallbacks in this handler.
                                    Intent intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                                    intent.putExtra("fromNotifications", "dashboard");
                                    intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    mContext.startActivity(intent);
                                }
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("fitness_assessment_centres")) {
                                // fitness_assessment_centres and wellness_centres share
                                // WellnessActivity. The type extra, fitness_assessment or
                                // wellness_centers, selects the list, while fromNotifications
                                // keeps the key's centres spelling.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), WellnessActivity.class);
                                intent.putExtra("fromNotifications", "fitness_assessment_centres");
                                intent.putExtra("type", "fitness_assessment");
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                intent.putExtra("fromNotificationsTray", "yes");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("wellness_centres")) {
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), WellnessActivity.class);
                                intent.putExtra("fromNotifications", "wellness_centres");
                                intent.putExtra("type", "wellness_centers");
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                intent.putExtra("fromNotificationsTray", "yes");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("events")) {
                                // events goes to the dashboard with the fixed value events and no
                                // activity flags, unlike the dashboard and leaderboard branches.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                                intent.putExtra("fromNotifications", "events");
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                intent.putExtra("fromNotificationsTray", "yes");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("call_a_doctor")) {
                                // call_a_doctor and call_a_counsellor open their call screens
                                // directly with no feature check. therapist, above, consults the
                                // mapped features before choosing the same counsellor screen.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), DoctorOnCallActivity.class);
                                intent.putExtra("fromNotifications", "call_a_doctor");
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                intent.putExtra("fromNotificationsTray", "yes");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("call_a_counsellor")) {
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), CounsellorOnCallActivity.class);
                                intent.putExtra("fromNotifications", "call_a_counsellor");
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                intent.putExtra("fromNotificationsTray", "yes");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("health_tools") ||
                                    mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("ehr") ||
                                    mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("fitness_assessment")) {
                                // health_tools, ehr and fitness_assessment are matched by one
                                // condition and share a dashboard intent that carries the raw key.
                                // Matching is exact apart from case, so fitness_assessment here
                                // never catches fitness_assessment_centres, which is matched
                                // earlier and opens WellnessActivity.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                intent.putExtra("fromNotificationsTray", "yes");
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("earn_activedays_home")) {
                                // earn_activedays_home opens the wellbeing home screen. It starts
                                // a run of branches that set template_id_delete and the clear-top
                                // flags but no tray flag.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), WellbeingHomeActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("community_comments")) {
                                // community_comments passes the parameters' feed id alongside the
                                // usual extras, with clear-top so an open comments screen is
                                // reused.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), CommunityCommentsActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("feed_id", mData.get(position).getNotificationParameters().getFeed_id());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("community_report")) {
                                // community_report passes both the feed id and the comment id from
                                // the parameters to the report screen.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), CommunityReportActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("feed_id", mData.get(position).getNotificationParameters().getFeed_id());
                                intent.putExtra("comment_id", mData.get(position).getNotificationParameters().getComment_id());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("community_landing")) {
                                // community_landing goes to the dashboard with the raw key, not to
                                // CommunityLandingActivity, which only my_posts opens.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("meditation_audio")) {
                                // meditation_audio opens the audio screen with clear-top flags and
                                // no feature check.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), MeditationAudioActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("profile_completion")) {
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), ProfileCompletionActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("mindfulness")) {
                                // mindfulness, visit_dentist and welcome_cure share one shape. If
                                // mapped features are present and the feature's entry is present
                                // and active, its screen opens. Otherwise, whether the entry is
                                // inactive, missing or the whole object is null, the dashboard
                                // opens with fromNotifications set to dashboard.
                                if (prefHelper.getMappedFeatures() != null) {
                                    // Stored in a local, so the null check on getDass and the
                                    // isISACTIVE call below read the same object.
                                    MappedFeatures.DataBean mappedFeatures = prefHelper.getMappedFeatures();
                                    // Active case: the dashboard gets the raw key mindfulness,
                                    // with no clear-top flags. Inactive case: the dashboard gets
                                    // dashboard, with clear-top flags. Both reach
                                    // DashboardActivity; only that value and the flags differ.
                                    if (mappedFeatures.getDass() != null && mappedFeatures.getDass().isISACTIVE()) {
                                        Intent intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                                        intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                        intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                        intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                        intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                        intent.putExtra("fromNotificationsTray", "yes");
                                        mContext.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                                        intent.putExtra("fromNotifications", "dashboard");
                                        intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                        intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                        intent.putExtra("fromNotificationsTray", "yes");
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        mContext.startActivity(intent);
                                    }
                                } else { // no mapped features found
                                    Intent intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                                    intent.putExtra("fromNotifications", "dashboard");
                                    intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                    intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                    intent.putExtra("fromNotificationsTray", "yes");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    mContext.startActivity(intent);
                                }
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("visit_dentist")) {
                                if (prefHelper.getMappedFeatures() != null) {
                                    MappedFeatures.DataBean mappedFeatures = prefHelper.getMappedFeatures();
                                    // visit_dentist with an active getMdp entry opens the dental
                                    // plan screen with template_id_delete and the tray flag; any
                                    // other case lands on the dashboard.
                                    if (mappedFeatures.getMdp() != null && mappedFeatures.getMdp().isISACTIVE()) {
                                        Intent intent = new Intent(ActivHealthApplication.getInstance(), MyDentalPlanActivity.class);
                                        intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                        intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                        intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                        intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                        intent.putExtra("fromNotificationsTray", "yes");
                                        mContext.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                                        intent.putExtra("fromNotifications", "dashboard");
                                        intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                        intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                        intent.putExtra("fromNotificationsTray", "yes");
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        mContext.startActivity(intent);
                                    }
                                } else { // no mapped features found
                                    Intent intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                                    intent.putExtra("fromNotifications", "dashboard");
                                    intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                    intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                    intent.putExtra("fromNotificationsTray", "yes");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    mContext.startActivity(intent);
                                }
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("welcome_cure")) {
                                if (prefHelper.getMappedFeatures() != null) {
                                    MappedFeatures.DataBean mappedFeatures = prefHelper.getMappedFeatures();
                                    // welcome_cure follows the same rule using the getWc entry,
                                    // opening WelcomeCureActivity only when that entry is present
                                    // and active.
                                    if (mappedFeatures.getWc() != null && mappedFeatures.getWc().isISACTIVE()) {
                                        Intent intent = new Intent(ActivHealthApplication.getInstance(), WelcomeCureActivity.class);
                                        intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                        intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                        intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                        intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                        intent.putExtra("fromNotificationsTray", "yes");
                                        mContext.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                                        intent.putExtra("fromNotifications", "dashboard");
                                        intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                        intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                        intent.putExtra("fromNotificationsTray", "yes");
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        mContext.startActivity(intent);
                                    }
                                } else { // no mapped features found
                                    Intent intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                                    intent.putExtra("fromNotifications", "dashboard");
                                    intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                    intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                    intent.putExtra("fromNotificationsTray", "yes");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    mContext.startActivity(intent);
                                }
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("gym_list")) {
                                // gym_list and wellbeing_score open their screens with clear-top
                                // flags and template_id_delete, and no feature check.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), GymActivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                mContext.startActivity(intent);
                            } else if (mData.get(position).getNotificationParameters().getRedirect_to().equalsIgnoreCase("wellbeing_score")) {
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), WellBeingScoreDetailNewAcitivity.class);
                                intent.putExtra("fromNotifications", mData.get(position).getNotificationParameters().getRedirect_to());
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("template_id_delete", mData.get(position).getTemplateId());
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                mContext.startActivity(intent);
                            } else {
                                // A redirect_to that matches none of the keys above still opens
                                // the dashboard, cleared to top, with fromNotifications set to
                                // dashboard. A new key needs its own branch placed before this
                                // else, or it ends here.
                                Intent intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                                intent.putExtra("fromNotifications", "dashboard");
                                intent.putExtra("noti_id", mData.get(position).getNotificationID());
                                intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                                intent.putExtra("fromNotificationsTray", "yes");
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                mContext.startActivity(intent);
                            }
                        } else {
                            // Reached when the list is empty or redirect_to is null; it builds the
                            // same intent as the unmatched-key case.
                            Intent intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
                            intent.putExtra("fromNotifications", "dashboard");
                            intent.putExtra("noti_id", mData.get(position).getNotificationID());
                            intent.putExtra("member_id", mData.get(position).getNotificationParameters().getMember_ID());
                            intent.putExtra("fromNotificationsTray", "yes");
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            mContext.startActivity(intent);
                        }
                    }
                });

                // Delete tap: checks that the bind-time position still indexes the list and that
                // the record has an id, logs an analytics event, then hands the id and position to
                // the listener. Nothing is removed from the list here.
                itemViewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If earlier deletes shrank the list so that position is now past its end,
                        // or the id is null, the tap does nothing and logs nothing. The null check
                        // also keeps the boxed id from being unboxed into a NullPointerException
                        // when it is passed as an int.
                        if(mData.size() > position && mData.get(position).getNotificationID() != null) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("notification","click-item","notification_deleted",null);
                            // The position is the one captured at bind time, so the listener must
                            // remove that index and notify the adapter for later rows to rebind
                            // with new positions.
                            mListener.deleteNotification(mData.get(position).getNotificationID(),position);
                        }
                    }
                });
                break;
            case 2:
                // Empty-state row: gives the container fresh LinearLayout params at the parent's
                // width with a top margin of 20, and adds bottom padding of 30 under the message.
                // setMargins and setPadding take raw pixels, so this spacing looks smaller on
                // denser screens. The new params replace any margins set in the layout.
                EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 20, 0, 0);
                viewHolder.llMain.setLayoutParams(layoutParams);
                viewHolder.textNoData.setPadding(0, 0, 0, 30);
                break;

        }
    }

    /**
     * Converts a server timestamp to display text and returns an empty string on any failure. For
     * example, a time part of 14:07:09 comes out as 02:07 PM. The seconds are dropped, and the
     * English month name comes before a two-digit day and the year.
     */
    public String convertServerDateToDate(String serverDate){
        String formattedDate="";
        try {
            // Parses seconds-precision time with no zone. Both formats use the device's default
            // time zone, so the clock time shown is the one sent, with no shift. DateFormat.parse
            // stops once the pattern is matched and ignores trailing text, so a value with a
            // fraction or zone suffix still parses and that part is lost.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH);
            // The English locale keeps month names and the AM/PM marker in English whatever the
            // device language. hh is the 12-hour clock from 01 to 12, so a 00:30 time shows as
            // 12:30 AM.
            DateFormat date = new SimpleDateFormat("MMMM dd, yyyy hh:mm a",Locale.ENGLISH);
            // Both formatters are created on each call and not shared, so no SimpleDateFormat
            // instance, which is not thread-safe, is ever used by two callers. A null or malformed
            // serverDate throws here and is caught below.
            formattedDate = date.format(df.parse(serverDate));
        }catch (Exception e){
            e.printStackTrace();
        }
        // Stays empty when parsing threw, so the date view is cleared instead of keeping the text
        // of a recycled row.
        return formattedDate;
    }

    /**
     * One row per list entry. Headers and the empty-state marker are entries in the list with
     * their own type, not extra rows added here.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the model type to the view type id. With the constants equal to the type values,
        // this is an identity mapping for 0, 1 and 2, and any other type returns -1.
        switch (mData.get(position).getType()){
            case 0:return HEADER;
            case 1:return ITEM;
            case 2:return EMPTY;
            default:return -1;
        }
    }

    /**
     * Holds the header label; its text is the record's title, set on each bind.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder{

        private TextView text_header;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            text_header=(TextView) itemView.findViewById(R.id.txt_header);
        }
    }

    /**
     * Holds the views of one notification card. ll_main is the tappable card whose background
     * shows read state. imgDelete is a separate child with its own click listener, so a tap on it
     * is consumed there and never reaches the card's handler.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private TextView text_notification_msg,text_notification_body,text_notification_date,text_header;
        private LinearLayout ll_main;
        private ImageView imagePic,imgDelete;

        public ItemViewHolder(View itemView) {
            super(itemView);
            text_notification_msg=(TextView) itemView.findViewById(R.id.Notification_text);
            text_notification_body=(TextView) itemView.findViewById(R.id.Notification_text_body);
            text_notification_date=(TextView) itemView.findViewById(R.id.date_time);
            text_header=(TextView) itemView.findViewById(R.id.txt_header);
            ll_main=(LinearLayout) itemView.findViewById(R.id.list_item_main_row);
            imagePic=(ImageView) itemView.findViewById(R.id.image_pic);
            imgDelete=(ImageView) itemView.findViewById(R.id.img_delete);

        }
    }

    /**
     * Holds the empty-state views. The message is set once here in code, replacing whatever the
     * shared layout defines, and stays for the holder's whole life, since binding never changes
     * it.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        private TextView textNoData;
        private LinearLayout llMain;

        public EmptyViewHolder(View itemView) {
            super(itemView);

            textNoData = (TextView) itemView.findViewById(R.id.textNoData);
            textNoData.setText("No notifications to show");

            llMain = (LinearLayout) itemView.findViewById(R.id.ll_main);
        }
    }

}
