/*
 * Hosts a Claims/Support tab screen: it sets up the toolbar and back button, then swaps
 * ClaimsNewFragment or SupportLandingFragment into a child container through fragmentTransaction.
 * When the arguments carry a non-empty fromNotifications value, it first posts a one-time view
 * action for that notification to the server. If that call fails or is rejected, the request goes
 * into PrefHelper's offline list. The starting tab comes from the fromNotifications argument or
 * the host's showSupport flag, and otherwise defaults to Claims. Support is gated by the stored
 * policy type, and the refusal dialog sends the user back to Claims.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.new_claims.ClaimsNewFragment;
import com.selmevio.insurance.new_dashboard.HostingActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.gson.Gson;
import com.tordaza.TordaZa;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ClaimsLandingDashFragment extends Fragment {

    /**
     * Set in onAttach from the host activity; it receives back-button presses together with the
     * fromNotifications value.
     */
    private InteractionSupportNotificationListener mListener;
    private TextView txtToolbarTitle, txtClaim, txtSupport,txtSearchLabel;
    private ImageView img_toolbar_back;
    /**
     * Both stay empty unless the fragment was opened with a non-empty fromNotifications argument.
     */
    private String fromNotifications = "",member_id="";
    private boolean checkClaim = true;
    private boolean checkSupport = true;
    private String arg = "";
    /**
     * Created in onViewCreated and used for the notification count, the offline queue and the
     * policy type.
     */
    PrefHelper prefHelper;

    public ClaimsLandingDashFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments stay with the fragment instance, so onViewCreated can read fromNotifications,
     * member_id, notificationActionSent, template_id_delete and noti_id from them each time its
     * view is built.
     */
    public static ClaimsLandingDashFragment newInstance(Bundle bundle) {
        ClaimsLandingDashFragment fragment = new ClaimsLandingDashFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a HostingActivity; any other activity makes this cast throw
        // ClassCastException.
        mListener = (HostingActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.claims_landing_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        prefHelper = new PrefHelper(view.getContext());
        txtToolbarTitle = view.findViewById(R.ViewIds.toolbar_title);
        txtToolbarTitle.setText("Claims");

        img_toolbar_back = view.findViewById(R.ViewIds.img_toolbar_back);
        img_toolbar_back.setVisibility(View.VISIBLE);
        // The notification block runs only when fromNotifications is present and non-empty,
        // because TextUtils.isEmpty treats null and "" alike.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("fromNotifications"))) {
        fromNotifications = getArguments().getString("fromNotifications");
        if (getArguments().getString("member_id") != null) {
            member_id = getArguments().getString("member_id");
        }
        // The flag is written back into the arguments Bundle, which stays with the fragment. When
        // the view is created again, for example after returning from the back stack, the count is
        // not decremented again and the action is not posted a second time.
        if (!getArguments().getBoolean("notificationActionSent", false)) {
            getArguments().putBoolean("notificationActionSent", true);

            // A missing template_id_delete defaults to 0, so notification id 0 is cancelled in
            // that case.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(getArguments().getInt("template_id_delete", 0));
            // The stored count drops by one per handled notification, so 3 becomes 2. The extra
            // cancel below runs only when the count reaches exactly 0, and a count starting at 0
            // becomes -1 and skips it.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0)
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);

            NotificationActionRequestModel model = new NotificationActionRequestModel();
            model.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData postDataBean = new NotificationActionRequestModel.NotificationActionRequestData();
            // The list holds a reference to postDataBean, so the id and actions set on it after
            // adding still appear in the posted model.
            List<NotificationActionRequestModel.NotificationActionRequestData> list = new ArrayList<>();
            list.add(postDataBean);
            model.setPostData(list);
            // A missing noti_id is sent as the string "0".
            postDataBean.setNotificationId(String.valueOf(getArguments().getInt("noti_id", 0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            // Only the view action is set, with the value "1".
            actionBean.setView("1");
            postDataBean.setActions(actionBean);

            // Failed or rejected view actions are kept offline for a later retry
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> callback = (success, model1) -> {
                // When the callback reports failure, the whole request model is appended to the
                // stored offline list and the list is saved back.
                if (!success) {
                    List<NotificationActionRequestModel> listOfflineData = prefHelper.getOfflineNotificationData();
                    // This is the same object as model, not a copy, so setNotificationId changes
                    // the request itself by copying the id up from its only post-data entry.
                    NotificationActionRequestModel actionRequestModel = model;
                    actionRequestModel.setNotificationId(actionRequestModel.getPostData().get(0).getNotificationId());
                    listOfflineData.add(actionRequestModel);
                    prefHelper.setNotificationOfflineData(listOfflineData);
                    Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                } else {
                    // A response code other than 1 queues the request only when the response has a
                    // non-empty data list whose first entry is non-null; otherwise nothing is
                    // stored.
                    if (model1.getCode() != 1) {
                        if (model1.getData() != null && !model1.getData().isEmpty() && model1.getData().get(0) != null) {
                            List<NotificationActionRequestModel> listOfflineData = prefHelper.getOfflineNotificationData();
                            NotificationActionRequestModel actionRequestModel = model;
                            actionRequestModel.setNotificationId(actionRequestModel.getPostData().get(0).getNotificationId());
                            listOfflineData.add(actionRequestModel);
                            prefHelper.setNotificationOfflineData(listOfflineData);
                            Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                        }
                    }
                }
            };

            // enqueue is asynchronous, so the callback runs later on its own and may run after
            // this screen is gone.
            Call<NotificationActionResponseModel> call = RetrofitService.createService().create(API.class).postNotificationsActionAPI(model);
            call.enqueue(new GenericCallBack<>(getActivity(), true, callback,false));
        }


        }

        img_toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes fromNotifications to the host, which is "" unless it was set from the
                // arguments above.
                mListener.onBackButtonClicked(fromNotifications);
            }
        });


        txtClaim = view.findViewById(R.ViewIds.txt_claim);
        txtSupport = view.findViewById(R.ViewIds.txt_support);
        // Read again with a default of "" so the comparison below never sees null.
        if (getArguments() != null) {
            arg = getArguments().getString("fromNotifications", "");
        } else {
            arg = "";
        }

        // New child fragments are created on every view creation, and the tab listeners and the
        // dialog reuse these two instances.
        claimLandingFragment = ClaimsNewFragment.newInstance();
        supportLandingFragment = new SupportLandingFragment();

        // arg is non-empty here, so getArguments() was non-null. Clearing the arguments means a
        // later view creation neither opens Support again nor re-runs the notification block,
        // because fromNotifications is then absent.
        if (arg.equalsIgnoreCase("support_landing")) {
            getArguments().clear();
            setSupport();
        } else if (getActivity() != null && ((HostingActivity) getActivity()).showSupport){
                setSupport();
                ((HostingActivity) getActivity()).showSupport = false;

        }else {
            // Default path: Claims is shown first and both tabs become clickable.
            fragmentTransaction(claimLandingFragment);
            claimTextViewClickListener();
            supportTextViewClickListener();
        }


    }
    @Override
    public void onResume() {
        super.onResume();
        // Any exception from this call is printed and swallowed so that onResume still completes.
        try{ TordaZa.startScreen("ClaimsLandingDashFragment");
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    /**
     * For policy type "G", Support is refused with a dialog. Only other types attach the support
     * fragment; both tab listeners are wired in either case.
     */
    private void setSupport() {
        txtToolbarTitle.setText("Support");
        if (prefHelper.getPolicyType().equalsIgnoreCase("G"))
            showNotSupportDialog(false);
        else {
            fragmentTransaction(supportLandingFragment);
        }
        claimTextViewClickListener();
        supportTextViewClickListener();
    }

    private void supportTextViewClickListener() {
        txtSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-button", "supportClaims_Support", null);
                txtToolbarTitle.setText("Support");
                // The policy check runs on every tap, so a type "G" user who taps Support gets the
                // dialog each time and is sent back to Claims.
                if (prefHelper.getPolicyType().equalsIgnoreCase("G"))
                    showNotSupportDialog(false);
                else
                    fragmentTransaction(supportLandingFragment);
            }
        });
    }

    private void claimTextViewClickListener() {
        txtClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-button", "supportClaims_claims", null);

                    txtToolbarTitle.setText("Claims");
                    fragmentTransaction(claimLandingFragment);
            }
        });

    }


    /**
     * Assigned in onViewCreated before any listener can fire; null until then.
     */
    ClaimsNewFragment claimLandingFragment;
    SupportLandingFragment supportLandingFragment;

    public void fragmentTransaction(Fragment fragment) {
        // Skips the switch when the fragment is not attached, because getChildFragmentManager
        // needs an attached host.
        if (isAdded() ) {
            FragmentTransaction xfragmentTransaction = getChildFragmentManager().beginTransaction();
            // Each switch adds an entry to the child back stack, so tapping Claims, then Support,
            // then Claims leaves three entries.
            xfragmentTransaction.addToBackStack(null);
            xfragmentTransaction.replace(R.ViewIds.claims_support_container, fragment).commit();
        }
    }
    private void showNotSupportDialog(boolean isAll) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("Activ Health");
        alertDialogBuilder.setMessage("Please contact your HR to get access to this section!");
        // The dialog cannot be cancelled, so the only way out is OK, which returns to the Claims
        // tab.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                txtToolbarTitle.setText("Claims");
                fragmentTransaction(claimLandingFragment);
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }


}
