/*
 * Binds a list of fitness trackers into rows on the SmartWatchConnectActivity screen, showing each
 * row's logo, label, category header and connected tick, and turns taps into connect or disconnect
 * flows. A stored primary-device name decides whether a tap connects directly or first goes
 * through connectSecondDevice. That method fetches a remote-config message and asks the user to
 * replace the current tracker. On Yes, the new tracker's name is saved as the pending second
 * device and the current one is disconnected. Any later bind of the row with that pending name
 * clears it and starts that tracker's connect path. Connections go through Google Fit sign-in, the
 * two communicator listeners, or a web view started for result 1212. Disconnections go through the
 * activity's disconnectDevice or mListener.
 */
package com.selmevio.insurance.Adapters;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.OpenPDFViewActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Registration.SmartWatchConnectActivity;
import com.selmevio.insurance.Registration.SyncrURLWebViewActivity;
import com.selmevio.insurance.models.OneDeviceConnectMessageModel;
import com.selmevio.insurance.models.WatchConnectAdapterModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.noise.NoiseCommunicator;
import com.selmevio.insurance.shealth.SHealthCommunicator;
import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GAUtils;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.PrefHelperPerm;
import com.selmevio.insurance.utils.Utilities;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

/**
 * Implements the GoogleApiClient callbacks, but the overrides below only write log lines and this
 * class builds no client itself.
 */
public class WatchRecommendedListAdapter extends RecyclerView.Adapter<WatchRecommendedListAdapter.MyViewHolder>
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Sentinel compared in showDialog_DeviceConnected: an icon argument equal to this string
     * selects the bundled Google Fit logo instead of a Glide network load.
     */
    public static final String GOOGLE_DEVICE_ICON_URL = "google-fit";
    /**
     * Static, so it is shared by every instance of the adapter; connectSecondDevice reassigns it
     * from FirebaseRemoteConfig.getInstance() on each call.
     */
    private static FirebaseRemoteConfig mFirebaseRemoteConfig;
    LayoutInflater inflater;
    /**
     * Held by reference from the constructor and read by adapter position; getIndexOf searches it
     * by name, and the disconnect dialogs change items in place through setSynced.
     */
    List<WatchConnectAdapterModel> listItems;
    /**
     * Typed as the concrete activity because the adapter calls its recreate, disconnectDevice and
     * startActivityForResult directly.
     */
    SmartWatchConnectActivity mContext;
    /**
     * Receives the connect and disconnect calls for the row whose name matches "Samsung Health".
     */
    private SHealthCommunicator mListener;
    /**
     * Receives connectNoise for the row whose name matches "Noise".
     */
    private NoiseCommunicator nListener;
    private PrefHelper prefHelper;
    private PrefHelperPerm prefHelperPerm;
    private GAUtils gaUtils;
    private CleverTapAPI cleverTapDefaultInstance = null;
    /**
     * Rebuilt as a new map just before each "Device Connection" push, so keys from an earlier
     * event never leak into the next one.
     */
    private HashMap<String, Object> classViewdAction = null;

    /**
     * All helpers are created once here, so every bind and click in this adapter reads and writes
     * the same preference stores and analytics instance.
     */
    public WatchRecommendedListAdapter(SmartWatchConnectActivity context, List<WatchConnectAdapterModel> listData, SHealthCommunicator listner, NoiseCommunicator nListener) {
        this.listItems = listData;
        this.mContext = context;
        this.mListener = listner;
        this.nListener = nListener;
        this.prefHelper = new PrefHelper(context);
        this.prefHelperPerm = new PrefHelperPerm(mContext);
        this.cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(context);
        this.gaUtils = new GAUtils();
    }

    @Override
    public WatchRecommendedListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but passes attachToRoot false, because
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent
                .getContext())
                .inflate(R.layout.watch_recommended_list_items, parent, false);

        return new WatchRecommendedListAdapter.MyViewHolder(itemView);
    }

    /**
     * Runs in fixed steps: label and visibility by name, category header, logo, connected tick,
     * the two click listeners, and last the pending second-device check. Holders are recycled, so
     * each step sets state for every branch rather than relying on the layout defaults.
     */
    @Override
    public void onBindViewHolder(final WatchRecommendedListAdapter.MyViewHolder holder, final int position) {

        // Reset first because a recycled holder may come from the Google Fit row; only that row
        // turns the info icon back on.
        holder.img_info.setVisibility(View.GONE);
        holder.img_info.setOnClickListener(view -> {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("active dayz", "active dayz screen", "g-fit Info icon", null);
            // The info dialog's callback connects Google Fit directly, skipping the primary-device
            // check that a row tap goes through.
            DialogUtility.showGFitInfo(mContext, "", () -> connectToGFit());
        });

        // Names are matched case-insensitively here and in every branch below, so "googlefit" in
        // the data still selects this row style.
        if (listItems.get(position).getName().equalsIgnoreCase("GoogleFit")) {
            holder.img_info.setVisibility(View.VISIBLE);
            holder.txtClickHere.setVisibility(View.GONE);
            holder.imgRightArrow.setVisibility(View.VISIBLE);

            SpannableString spannableString = new SpannableString("Google Fit (Only Steps)");
            // Indices 11 to 23 cover "(Only Steps)". "Google Fit " is 11 characters and the whole
            // text is 23, so the suffix is drawn at 12 dp. If the text changes, these indices must
            // change too, or setSpan throws.
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), 11, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.txtTrackerName.setText(spannableString);
        } else if (listItems.get(position).getName().equalsIgnoreCase("Samsung Health")) {
            // Only the label changes for this row; its logo comes from the Glide branch below
            // because its name is not in the bundled-drawable list.
            holder.txtClickHere.setVisibility(View.GONE);
            holder.imgRightArrow.setVisibility(View.VISIBLE);
            holder.txtTrackerName.setText("Samsung Health (Only Steps)");
        } else if (listItems.get(position).getName().equalsIgnoreCase("Strava")) {
            // These two rows are instruction-only: a row tap opens a how-to dialog, so the arrow
            // is hidden and the "click here" text shown.
            holder.txtClickHere.setVisibility(View.VISIBLE);
            holder.imgTrackerConnected.setVisibility(View.GONE);
            holder.imgRightArrow.setVisibility(View.GONE);
            holder.txtTrackerName.setText("Strava");
        } else if (listItems.get(position).getName().equalsIgnoreCase("Mi Band")) {
            holder.txtTrackerName.setText("Mi Band (Only Steps)");
            holder.txtClickHere.setVisibility(View.VISIBLE);
            holder.imgTrackerConnected.setVisibility(View.GONE);
            holder.imgRightArrow.setVisibility(View.GONE);
            // A later block sets this row's logo again from getDrawable_id, so the drawable set
            // here shows only if that lookup fails.
            holder.imgTrackerLogo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_google_fit_logo_2018_1));
        } else {
            holder.txtClickHere.setVisibility(View.GONE);
            holder.imgRightArrow.setVisibility(View.VISIBLE);
            holder.txtTrackerName.setText(listItems.get(position).getName());
        }

        // Sequence number 0 marks the first tracker of a category, so the header shows once per
        // group: items numbered 0, 1 and 2 in one category show the header only above the first.
        if (listItems.get(position).getSequence_number() == 0) {
            holder.txtDeviceCategory.setVisibility(View.VISIBLE);
            holder.txtDeviceCategory.setText(listItems.get(position).getDeviceCategory());
        } else {
            holder.txtDeviceCategory.setVisibility(View.GONE);
        }

        // These three rows use a bundled drawable id from the model; every other row loads a
        // remote logo.
        if (listItems.get(position).getName().equalsIgnoreCase("GoogleFit")) {
            holder.imgTrackerLogo.setImageDrawable(mContext.getResources().getDrawable(listItems.get(position).getDrawable_id()));
        } else if (listItems.get(position).getName().equalsIgnoreCase("Strava")) {
            holder.imgTrackerLogo.setImageDrawable(mContext.getResources().getDrawable(listItems.get(position).getDrawable_id()));
        } else if (listItems.get(position).getName().equalsIgnoreCase("Mi Band")) {
            holder.imgTrackerLogo.setImageDrawable(mContext.getResources().getDrawable(listItems.get(position).getDrawable_id()));
        } else {
            // The URL is a plain concatenation with no separator added, so basePath "/img/" and
            // logo_url "band.png" give "/img/band.png"; basePath must end with the slash.
            String url = listItems.get(position).getBasePath() + listItems.get(position).getLogo_url();

            // thumbnail(0.5f) shows a half-size load first, and RESOURCE caches the decoded result
            // on disk. Glide also cancels any earlier load into the same view, so a recycled
            // holder never shows a stale logo.
            Glide.with(mContext).load(url).thumbnail(0.5f)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .dontAnimate()
                            .dontTransform()
                            .fitCenter())
                    .into(holder.imgTrackerLogo);

        }

        // isSynced is a string flag, "1" for connected. This check sets the tick for every row,
        // overriding the GONE set for the instruction rows above.
        if (listItems.get(position).isSynced().equalsIgnoreCase("1")) {
            holder.imgTrackerConnected.setVisibility(View.VISIBLE);
            // Binding alone can set the primary device: the first synced row bound while no
            // primary is stored becomes primary.
            if (prefHelper.getPrimaryDeviceConnected().equals("")) {
                prefHelper.setPrimaryDeviceConnected(listItems.get(position).getName());
            }

        } else {
            holder.imgTrackerConnected.setVisibility(View.GONE);

        }

        // The tick is GONE on unsynced rows, so in practice this listener fires for connected rows
        // and mostly offers a disconnect.
        holder.imgTrackerConnected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listItems.get(position).getName().equalsIgnoreCase("GoogleFit")) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-icon", "googleFit_disconnect", null);

                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("");
                    builder.setMessage("Are you sure to disconnect Google Fit ?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {

                                // The item is marked unsynced before recreate(). recreate() only
                                // schedules the rebuild, so notifyDataSetChanged and
                                // disconnectDevice still run inside this click.
                                listItems.get(position).setSynced("0");
                                mContext.recreate();

                                notifyDataSetChanged();
                                mContext.disconnectDevice(false, "GF", true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }

                    });

                    AlertDialog alert = builder.create();
                    alert.show();
                } else if (listItems.get(position).getName().equalsIgnoreCase("Samsung Health")) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("");
                    builder.setMessage("Are you sure to disconnect Samsung Health?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Disconnection for this tracker is left entirely to the listener; the
                            // adapter changes neither the item nor the primary name here.
                            mListener.disconnectSHealth();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }

                    });

                    AlertDialog alert = builder.create();
                    alert.show();
                } else if (listItems.get(position).isSynced().equalsIgnoreCase("1")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("");
                    builder.setMessage("Are you sure to disconnect " + listItems.get(position).getName() + " ?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mContext.disconnectDevice(false, listItems.get(position).getSubname(), true);

                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }

                    });

                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    // Opens the tracker's sync page in a web view. The activity receives the
                    // outcome under request code 1212, the same code every sync launch in this
                    // adapter uses.
                    Intent intent = new Intent(mContext, SyncrURLWebViewActivity.class);
                    intent.putExtra("url", listItems.get(position).getSync_url());
                    // Passes the label as displayed, a CharSequence that may carry the size span,
                    // rather than the raw model name.
                    intent.putExtra("trackerName", holder.txtTrackerName.getText());
                    intent.putExtra("trackerLogoURL", listItems.get(position).getBasePath() + listItems.get(position).getLogo_url());
                    intent.putExtra("urlType", "sync_url");
                    intent.putExtra("redirecturi", listItems.get(position).getRedirect_uri());
                    Utilities.showLog("SyncURL", listItems.get(position).getSync_url());
                    mContext.startActivityForResult(intent, 1212);
                }
            }
        });

        // Both analytics events are sent before branching, so every row tap is logged even when it
        // only opens a how-to dialog.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGAEvent(listItems.get(position).getName());
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-button", "deviceConnect_" + holder.txtTrackerName.getText().toString(), null);

                if (listItems.get(position).getName().equalsIgnoreCase("GoogleFit")) {

                    // "0" means not connected, so the tap connects; any other value falls to the
                    // disconnect confirmation.
                    if (listItems.get(position).isSynced().equalsIgnoreCase("0")) {
                        // Direct connection is allowed only when no primary is stored or the
                        // primary is this same tracker. Any other primary routes through
                        // connectSecondDevice, which asks the user to replace it.
                        if (prefHelper.getPrimaryDeviceConnected().equalsIgnoreCase("") || prefHelper.getPrimaryDeviceConnected().equalsIgnoreCase(listItems.get(position).getName())) {

                            // The flag is cleared before the dialog shows, so the notice appears
                            // once per install. If it is dismissed without Okay, nothing connects
                            // and the next tap connects directly.
                            if (prefHelper.getFirstTimeDeviceConnectPopupShow()) {
                                prefHelper.setIsFirstTimeDeviceConnectPopupShow(false);
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setTitle("Activ Health")
                                        .setMessage("We adjust your activity data using our app's smart system to give you a more accurate count of active days.");
                                builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Bundle fbBundle = new Bundle();
                                        fbBundle.putString("member_id", prefHelper.getMembershipId());
                                        ActivHealthApplication.getInstance().getAnalyticsClass().setGA4LogEvents("tap_okay_firstTime_gfit", fbBundle);

                                        connectToGFit();
                                    }
                                });
                                builder.create().show();
                            }
                            else {
                                connectToGFit();
                            }
                        } else {
                            connectSecondDevice(listItems.get(position).getName());
                        }


                        // The "Device Selected" event is pushed at once on both paths, including
                        // the second-device path before the user answers its dialog.
                        classViewdAction = new HashMap<>();
                        classViewdAction.put("Status", "Device Selected");
                        classViewdAction.put("Device Type", listItems.get(position).getSubname());

                        cleverTapDefaultInstance.pushEvent("Device Connection", classViewdAction);
                    } else {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-icon", "googleFit_disconnect", null);

                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("");
                        builder.setMessage("Are you sure to disconnect Google Fit ?");
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {

                                    listItems.get(position).setSynced("0");
                                    mContext.recreate();

                                    notifyDataSetChanged();
                                    mContext.disconnectDevice(false, "GF", true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }

                        });

                        AlertDialog alert = builder.create();
                        alert.show();
                    }

                } else if (listItems.get(position).getName().equalsIgnoreCase("Noise")) {
                    // Same primary-device gate as the Google Fit branch, but the connect itself is
                    // handed to nListener.
                    if (listItems.get(position).isSynced().equalsIgnoreCase("0")) {
                        if (prefHelper.getPrimaryDeviceConnected().equalsIgnoreCase("") || prefHelper.getPrimaryDeviceConnected().equalsIgnoreCase(listItems.get(position).getName())) {

                            nListener.connectNoise();
                        } else {
                            connectSecondDevice(listItems.get(position).getName());
                        }

                        classViewdAction = new HashMap<>();
                        classViewdAction.put("Status", "Device Selected");
                        classViewdAction.put("Device Type", listItems.get(position).getSubname());

                        cleverTapDefaultInstance.pushEvent("Device Connection", classViewdAction);
                    } else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("");
                        builder.setMessage("Are you sure to disconnect " + listItems.get(position).getName() + " ?");
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mContext.disconnectDevice(false, listItems.get(position).getSubname(), true);

                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }

                        });

                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }

                else if (listItems.get(position).getName().equalsIgnoreCase("Samsung Health")) {

                    // Same gate again, with connection and disconnection both handled by
                    // mListener.
                    if (listItems.get(position).isSynced().equalsIgnoreCase("0")) {
                        if (prefHelper.getPrimaryDeviceConnected().equalsIgnoreCase("") || prefHelper.getPrimaryDeviceConnected().equalsIgnoreCase(listItems.get(position).getName())) {

                            mListener.connectSHealth();
                        } else {
                            connectSecondDevice(listItems.get(position).getName());
                        }

                        classViewdAction = new HashMap<>();
                        classViewdAction.put("Status", "Device Selected");
                        classViewdAction.put("Device Type", listItems.get(position).getSubname());

                        cleverTapDefaultInstance.pushEvent("Device Connection", classViewdAction);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("");
                        builder.setMessage("Are you sure to disconnect Samsung Health?");
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mListener.disconnectSHealth();
                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }

                        });

                        AlertDialog alert = builder.create();
                        alert.show();
                    }

                } else if (listItems.get(position).getName().equalsIgnoreCase("Strava")) {
                    // The instruction rows never connect anything here; they only show steps and
                    // an optional guide.
                    showMiStravaDialog("Link Strava", "a. In the Strava app - Tap on “Settings” option \n\n" + "b. In the settings page - Tap on “Link other services\n\n" + "c. Select check box for “google fit” & click  on connect option from link with google fit screen  &  give the necessary permissions\n\n" + "d. Select the Google account which you are using for Google Fit to pair the Strava app with Google Fit for the calories to reflect.");
                } else if (listItems.get(position).getName().equalsIgnoreCase("Mi Band")) {
                    showMiStravaDialog("Link Mi Band", "1. Open the MI Fit app and make sure the Mi band is synced with Mi-Fit App\n" + "\n" + "2. In the MI Fit app, click on the menu icon, then go to Add Accounts then Sync with Google Fit\n" + "\n" + "3. Select the Google account which you are using for Google Fit to pair the MI Band with Google Fit via Mi App");
                } else {

                    // Generic trackers: connected ones get a disconnect confirmation by subname,
                    // unconnected ones go through the primary gate to the sync web view.
                    if (listItems.get(position).isSynced().equalsIgnoreCase("1")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("");
                        builder.setMessage("Are you sure to disconnect " + listItems.get(position).getName() + " ?");
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mContext.disconnectDevice(false, listItems.get(position).getSubname(), true);
                                dialog.cancel();

                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }

                        });

                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        if (prefHelper.getPrimaryDeviceConnected().equalsIgnoreCase("") || prefHelper.getPrimaryDeviceConnected().equalsIgnoreCase(listItems.get(position).getName())) {

                            Intent intent = new Intent(mContext, SyncrURLWebViewActivity.class);
                            intent.putExtra("url", listItems.get(position).getSync_url());
                            intent.putExtra("trackerName", holder.txtTrackerName.getText());
                            intent.putExtra("trackerLogoURL", listItems.get(position).getBasePath() + listItems.get(position).getLogo_url());
                            intent.putExtra("urlType", "sync_url");
                            intent.putExtra("redirecturi", listItems.get(position).getRedirect_uri());
                            Utilities.showLog("SyncURL", listItems.get(position).getSync_url());
                            mContext.startActivityForResult(intent, 1212);
                        } else {
                            connectSecondDevice(listItems.get(position).getName());
                        }

                        classViewdAction = new HashMap<>();
                        classViewdAction.put("Status", "Device Selected");
                        classViewdAction.put("Device Type", listItems.get(position).getSubname());

                        cleverTapDefaultInstance.pushEvent("Device Connection", classViewdAction);
                    }

                }
            }
        });
        //Connect other device on condition
        if (!prefHelper.getSecondDeviceConnect().equalsIgnoreCase("")) {
            // Runs on every bind and acts only when the bound row's name equals the pending name.
            // Each branch clears the pending name so the flow does not restart when the row is
            // bound again.
            if (prefHelper.getSecondDeviceConnect().equalsIgnoreCase(listItems.get(position).getName())) {
                // pos comes from a name search, so it names the same tracker as position when row
                // names are unique; getIndexOf returns the first case-insensitive match.
                int pos = getIndexOf(prefHelper.getSecondDeviceConnect());
                setGAEvent(prefHelper.getSecondDeviceConnect());

                Utilities.showLog("zzz", "Check at a time one device connect call");
                Utilities.showLog("zzz", "First device connected = " + prefHelper.getPrimaryDeviceConnected());
                Utilities.showLog("zzz", "Connect second device = " + prefHelper.getSecondDeviceConnect());
                Utilities.showLog("zzz", "Position of second device = " + pos);

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-button", "deviceConnect_" + prefHelper.getSecondDeviceConnect().toString(), null);

                if (listItems.get(pos).getName().equalsIgnoreCase("GoogleFit")) {

                    // Cleared before any dialog or connect call, so even if the first-time notice
                    // is dismissed, the automatic connect is not tried again.
                    prefHelper.setSecondDeviceConnect("");
                    if (prefHelper.getFirstTimeDeviceConnectPopupShow()) {
                        prefHelper.setIsFirstTimeDeviceConnectPopupShow(false);
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("Activ Health").setMessage("We adjust your activity data using our app's smart system to give you a more accurate count of active days.");
                        builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Bundle fbBundle = new Bundle();
                                fbBundle.putString("member_id", prefHelper.getMembershipId());
                                ActivHealthApplication.getInstance().getAnalyticsClass().setGA4LogEvents("tap_okay_firstTime_gfit", fbBundle);

                                connectToGFit();
                            }
                        });
                        builder.create().show();
                    }

                    else {
                        connectToGFit();
                    }
                } else if (listItems.get(pos).getName().equalsIgnoreCase("Noise")) {
                    nListener.connectNoise();
                    prefHelper.setSecondDeviceConnect("");
                    classViewdAction = new HashMap<>();
                    classViewdAction.put("Status", "Device Selected");
                    // The event's device type is read at position, while the branch choice used
                    // pos; both are the same row when names are unique.
                    classViewdAction.put("Device Type", listItems.get(position).getSubname());

                    cleverTapDefaultInstance.pushEvent("Device Connection", classViewdAction);
                } else if (listItems.get(pos).getName().equalsIgnoreCase("Samsung Health")) {
                    // For Samsung Health the pending name is cleared before connecting, so the
                    // automatic flow runs once rather than on every rebind of this row.
                    if (prefHelper.getSecondDeviceConnect().equalsIgnoreCase(prefHelper.getPrimaryDeviceConnected())) {
                        // When the pending tracker is already the primary, the name is only
                        // cleared and nothing is started.
                        prefHelper.setSecondDeviceConnect("");
                    } else {
                        prefHelper.setSecondDeviceConnect("");
                        mListener.connectSHealth();
                    }
                } else
                {
                    // Cleared before the web view starts, so returning to this screen and
                    // rebinding the row does not open the sync page again.
                    prefHelper.setSecondDeviceConnect("");

                    Intent intent = new Intent(mContext, SyncrURLWebViewActivity.class);
                    intent.putExtra("url", listItems.get(pos).getSync_url());
                    intent.putExtra("trackerName", holder.txtTrackerName.getText());
                    intent.putExtra("trackerLogoURL", listItems.get(pos).getBasePath() + listItems.get(pos).getLogo_url());
                    intent.putExtra("urlType", "sync_url");
                    intent.putExtra("redirecturi", listItems.get(pos).getRedirect_uri());
                    Utilities.showLog("SyncURL", listItems.get(pos).getSync_url());
                    mContext.startActivityForResult(intent, 1212);

                }

            }
        }

    }

    /**
     * Builds the replacement-warning text for the dialog. A minimum fetch interval of 0 means each
     * call fetches from the server instead of a cached value. The listener is tied to mContext, so
     * the Tasks API drops it when the activity stops, and then no dialog appears.
     */
    private void connectSecondDevice(final String secondDeviceName) {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings =
                new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(0)
                        .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(mContext, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            // On success the value is parsed as JSON into
                            // OneDeviceConnectMessageModel, which holds one message per language.
                            String oneDeviceConnectMsgString = mFirebaseRemoteConfig.getString("one_device_connect_message");
                            Gson gson = new GsonBuilder().create();
                            OneDeviceConnectMessageModel message = gson.fromJson(oneDeviceConnectMsgString, new TypeToken<OneDeviceConnectMessageModel>() {
                            }.getType());
                            // The language check is exact and case-sensitive: only "en" picks
                            // English, and any other stored value, even "EN", picks the Hindi
                            // text.
                            if (prefHelper.getAppLang().equals("en")) {
                                showOneDeviceConnectDialog(message.getData().getOne_device_message_en(), secondDeviceName);
                            } else {
                                showOneDeviceConnectDialog(message.getData().getOne_device_message_hi(), secondDeviceName);
                            }
                        } else {
                            // When the fetch fails, fixed English and Hindi strings are used,
                            // chosen by the same language rule.
                            if (prefHelper.getAppLang().equals("en")) {
                                showOneDeviceConnectDialog("Currently connected will be disconnected when adding new device", secondDeviceName);
                            } else {
                                showOneDeviceConnectDialog("नया डिवाइस जोड़ने पर वर्तमान में कनेक्टेड डिवाइस डिस्कनेक्ट हो जाएगा", secondDeviceName);
                            }
                        }
                    }
                });
    }

    /**
     * Asks whether to replace the primary tracker with secondDeviceName. On Yes it records the
     * pending name and then disconnects the primary through the same branches the tick uses. The
     * connect happens later, when onBindViewHolder binds the pending row.
     */
    private void showOneDeviceConnectDialog(final String msg, final String secondDeviceName) {
        String firstDevice = prefHelper.getPrimaryDeviceConnected();
        // If the stored primary matches no row, pos is -1. listItems.get then throws inside the
        // Yes handler and the catch swallows it, after the pending name has already been saved.
        final int pos = getIndexOf(firstDevice);
        if (!firstDevice.equalsIgnoreCase(secondDeviceName)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("");
            builder.setMessage(msg);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // Saved before the disconnect because recreate() and notifyDataSetChanged
                        // lead to rebinds, and those rebinds read this name to start the new
                        // tracker.
                        prefHelper.setSecondDeviceConnect(secondDeviceName);
                        Utilities.showLog("zzz", "Connect second device = " + prefHelper.getSecondDeviceConnect());

                        if (listItems.get(pos).getName().equalsIgnoreCase("GoogleFit")) {
                            listItems.get(pos).setSynced("0");
                            mContext.recreate();
                            notifyDataSetChanged();
                            mContext.disconnectDevice(false, "GF", true);
                        } else if (listItems.get(pos).getName().equalsIgnoreCase("Samsung Health")) {
                            mListener.disconnectSHealth();
                        } else if (listItems.get(pos).isSynced().equalsIgnoreCase("1")) {
                            mContext.disconnectDevice(false, listItems.get(pos).getSubname(), true);
                        } else {
                            // Reached when the primary row reads as unsynced; it opens the
                            // primary's sync page, passing the raw model name as the tracker
                            // label.
                            Intent intent = new Intent(mContext, SyncrURLWebViewActivity.class);
                            intent.putExtra("url", listItems.get(pos).getSync_url());
                            intent.putExtra("trackerName", listItems.get(pos).getName());
                            intent.putExtra("trackerLogoURL", listItems.get(pos).getBasePath() + listItems.get(pos).getLogo_url());
                            intent.putExtra("urlType", "sync_url");
                            intent.putExtra("redirecturi", listItems.get(pos).getRedirect_uri());
                            Utilities.showLog("SyncURL", listItems.get(pos).getSync_url());
                            mContext.startActivityForResult(intent, 1212);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    // Declining clears the pending name, so no later bind starts the new tracker.
                    prefHelper.setSecondDeviceConnect("");
                    Utilities.showLog("zzz", "Connect second device denied =" + prefHelper.getSecondDeviceConnect());
                }
            });

            AlertDialog alert = builder.create();
            alert.show();
        } else {
            // Choosing the tracker that is already primary just clears any pending name without a
            // dialog.
            prefHelper.setSecondDeviceConnect("");
        }
    }

    /**
     * Linear, case-insensitive search that returns the first matching index, or -1 when none
     * matches; for example, "googlefit" finds the "GoogleFit" row.
     */
    public int getIndexOf(String str) {
        for (int i = 0; i < listItems.size(); i++) {
            if (listItems.get(i).getName().equalsIgnoreCase(str)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Starts Google Fit authorisation only if the app is installed and prefHelper.getSynced() is
     * false. If it is already synced, it only records an analytics event. If the app is missing,
     * it offers the store page instead.
     */
    private void connectToGFit() {
        //Check if GFit is installed on phone
        if (isAppInstalled(mContext, "com.google.android.apps.fitness")) {
            Utilities.showLog("Google Fit", "INstalled");
            if (!prefHelper.getSynced()) {
                try {
                    // Without the required fitness permissions, the authorisation flow starts at
                    // once. With them, the account is signed out and the flow is started again, so
                    // the permission grant is always repeated.
                    if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(mContext), Utilities.getFitnessOptions())) {
                        // Device not connected. Connect Device.
                        Utilities.startGfit(mContext, 1);

                    } else {
                        Utilities.disableNsignOutFit(mContext);
                        Utilities.startGfit(mContext, 1);
                    }
                } catch (Exception e) {
                    // Any exception from the permission check or the start calls is printed and
                    // reported as an analytics event instead of reaching the click handler.
                    e.printStackTrace();
                    AnalyticsCommon.setACRAEvent("smartwatch", "try catch Google fit Permissions check An error occurred - " + e.getMessage().toString());
                }

            } else {
                AnalyticsCommon.setACRAEvent("smartwatch", "Google fit is connected");
            }

        } else {
            Utilities.showLog("Google Fit", "Not INstalled");
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("Activ Health");
            builder.setMessage("Google Fit is not installed on your phone.Do you want to download google fit ?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // Tries the store app's market URI first. If no activity handles it, the
                        // ActivityNotFoundException falls back to the store's web page in a
                        // browser.
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.fitness")));
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("GoogleFit", "click-text", "gFit_open_app_store", null);

                    } catch (ActivityNotFoundException anfe) {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")));
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("GoogleFit", "click-text", "gFit_open_app_store", null);
                    }
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }

            });

            AlertDialog alert = builder.create();
            alert.show();
        }

    }

    /**
     * Uses getApplicationInfo purely as an existence test: it throws NameNotFoundException for a
     * package the PackageManager cannot see, and that is mapped to false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    /**
     * Records the newly connected tracker as primary and shows the success dialog. "Google Fit" is
     * stored as "GoogleFit" so it matches the row name that the gates and getIndexOf compare
     * against; other names are stored as given.
     */
    public void showDialog_DeviceConnected(Context context, final String deviceName, String deviceIconUrl) {
        if (deviceName.equalsIgnoreCase("Google Fit")) {
            prefHelper.setIsFirstTimeDeviceConnected(false);
            prefHelper.setPrimaryDeviceConnected("GoogleFit");
        } else {
            prefHelper.setPrimaryDeviceConnected(deviceName);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(LayoutInflater.from(context).inflate(R.layout.dialog_deviceconnection, null));
        final AlertDialog dialogLayout = builder.create();
        // The dialog is shown before the lookups below because its custom view is only installed
        // on show; findViewById would return null before that.
        dialogLayout.show();
        dialogLayout.setCancelable(true);
        // The transparent window background lets the rounded layout of the custom view show
        // without the default dialog frame.
        dialogLayout.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        ImageView imgDeviceIcon = dialogLayout.findViewById(R.id.image_deviceicon);

        // Equality with the sentinel picks the bundled logo; any other value is loaded by Glide as
        // a URL with ALL disk caching.
        if (deviceIconUrl.equalsIgnoreCase(GOOGLE_DEVICE_ICON_URL)) {
            imgDeviceIcon.setImageResource(R.drawable.ic_google_fit_logo_2018_1);
        } else {
            Glide.with(context)
                    .load(deviceIconUrl)
                    .thumbnail(0.5f)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imgDeviceIcon);
        }

        TextView txtDialog = dialogLayout.findViewById(R.id.text);
        txtDialog.setText("Connected to " + deviceName + ". Your health tracker will now allow you track your Active Dayz");

        final TextView text_button = dialogLayout.findViewById(R.id.text_button);
        // The label is set to "Close" just above, so the click handler takes its
        // dismiss-and-recreate branch, and recreate() rebuilds the screen with fresh tracker
        // state.
        text_button.setText("Close");


        RelativeLayout rlButton = dialogLayout.findViewById(R.id.rl_button);


        rlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("deviceConnect", "click-button", "deviceConnect_successfullClose", null);

                if (text_button.getText().toString().equalsIgnoreCase("Close")) {
                    dialogLayout.dismiss();
                    mContext.recreate();

                } else {
                    dialogLayout.dismiss();
                    Intent intent = new Intent(mContext, DashboardActivity.class);
                    mContext.startActivity(intent);

                }


            }
        });

    }


    /**
     * Shows the steps for linking a tracker through Google Fit. "Ok" just closes the dialog, and
     * "View More" opens a PDF guide.
     */
    private void showMiStravaDialog(final String title, final String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setNegativeButton("View More", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // The guide is chosen by title alone, so any title other than "Link Strava" opens
                // the second guide.
                if (title.equalsIgnoreCase("Link Strava")) {
                    Intent intent = new Intent(mContext, OpenPDFViewActivity.class);
                    intent.putExtra("url", "https://www.insurer.example/healthinsurance/assets/pdf/How_to_link_Strava_with_the_Activ_Health_app_through_Google_Fit_app.pdf");
                    intent.putExtra("title", "Link Strava with Google Fit");
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, OpenPDFViewActivity.class);
                    intent.putExtra("url", "https://www.insurer.example/healthinsurance/assets/pdf/How_to_link_MI_band_with_the_Activ_Health_app_through_Google_Fit_app.pdf");
                    intent.putExtra("title", "Link Mi Band with Google Fit");
                    mContext.startActivity(intent);
                }

            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }


    @Override
    public void onConnected(Bundle bundle) {
        // Only logs the event; no connection state changes.
        Utilities.showLog("onConnected", "inside");

    }

    @Override
    public void onConnectionSuspended(int i) {
        Utilities.showLog("onConnectedSuspended", "inside");

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Utilities.showLog("onConnectedFailed", "inside");
    }

    //SMARTWATCH CONNECTPAGE
    private void setGAEvent(String label) {
        ActivHealthApplication.getInstance().getAnalyticsClass()
                .setFirebaseLogEvent(gaUtils.new Category().getREGISTRATION(), gaUtils.new Action().getDEVICE_CONNECT_SCREEN(), label, null);
    }


    /**
     * Looks up the row views once per holder so binding only sets their state.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtTrackerName, txtTrackerEmailID, txtDeviceCategory, txtClickHere;
        ImageView imgTrackerLogo, imgTrackerConnected, img_info,imgRightArrow;
        LinearLayout llMain;
        RelativeLayout rlMain;

        public MyViewHolder(View itemView) {
            super(itemView);

            txtTrackerName = itemView.findViewById(R.id.txt_tracker_name);
            txtDeviceCategory = itemView.findViewById(R.id.txt_device_category);
            img_info = itemView.findViewById(R.id.img_info);
            txtClickHere = itemView.findViewById(R.id.txt_click_here);
            imgTrackerLogo = itemView.findViewById(R.id.img_tracker_logo);
            imgTrackerConnected = itemView.findViewById(R.id.img_tracker_connected);
            imgRightArrow = itemView.findViewById(R.id.img_right_arrow);
            llMain = itemView.findViewById(R.id.ll_main);
            rlMain = itemView.findViewById(R.id.rl_main);
        }
    }

    public interface OnInteractionListener {
        void onSHealth();
    }
}
