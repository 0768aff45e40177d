/*
 * ViewPager adapter whose pages each show an image from a list of drawable resource ids. A tap on
 * page 0 opens an external web page. Page 1 opens the dietitian screen and any later page opens
 * the doctor screen, but only when the shared Utilities.isWellnessCoachingAvailable flag is
 * "true". Either way, both of those taps then ask the server again and update that flag. The tap
 * therefore acts on the result of an earlier check, and the new result applies to the next tap.
 */
package com.selmevio.insurance.Dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginRequestModel;
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel;
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity;
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DashboardBannerAdapter extends PagerAdapter {
    private LayoutInflater layoutInflater;
    Activity context;
    /**
     * Each entry is a drawable resource id, loaded through Picasso's int overload.
     */
    ArrayList<Integer> image_arraylist;

    public DashboardBannerAdapter(Activity context, ArrayList<Integer> image_arraylist) {
        this.context = context;
        this.image_arraylist = image_arraylist;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is fetched again on each page creation; the field holds no other state.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_dashboard_banner, container, false);
        ImageView sliderImage = (ImageView) view.findViewById(R.id.im_slider);
        Picasso.get().load(image_arraylist.get(position)).into(sliderImage);
        // The page view is both added to the container and returned as the page key, which is why
        // isViewFromObject compares by identity and destroyItem removes the same view.
        container.addView(view);

        sliderImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, the tap does nothing, and no availability check is sent.
                if (!Utilities.isInternetAvailable(view.getContext(),null))
                    return;

                // Targets depend only on position: 0 is the web page, 1 is the dietitian, and
                // every index from 2 up is the doctor.
                if(position == 0){
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.insurer.example/healthinsurance/active-together/"));
                    context.startActivity(intent);
                }else if(position == 1) {
                    if(Utilities.isWellnessCoachingAvailable.equals("true")){
                        Intent startnewAskDietitian = new Intent(context, AskADieticianActivity.class);
                        context.startActivity(startnewAskDietitian);
                    }else{
                        Utilities.showToastMessage("This service is not available", context);
                    }
                    // Runs after navigation or the toast, so only later taps see the refreshed
                    // flag.
                    getWellnessCoachingLogin();
                }else {
                    if(Utilities.isWellnessCoachingAvailable.equals("true")){
                        Intent startnewAskDoctor = new Intent(context, AskADoctorActivity.class);
                        context.startActivity(startnewAskDoctor);
                    }else{
                        Utilities.showToastMessage("This service is not available", context);
                    }
                    getWellnessCoachingLogin();
                }
            }
        });
        return view;
    }
    @Override
    public int getCount() {
        return image_arraylist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Asks the server whether the member is registered for wellness coaching and stores the answer
     * in the shared Utilities flag.
     */
    private void getWellnessCoachingLogin(){

        WellnessCoachingLoginRequestModel wellnessCoachingLoginRequestModel = new WellnessCoachingLoginRequestModel();
        // The member's membership id from preferences is sent as the uuid.
        wellnessCoachingLoginRequestModel.setUuid(new PrefHelper(context).getMembershipId());
        wellnessCoachingLoginRequestModel.setHcmApiMethod("checkRegisteredUser");

        GenericCallBack.OriginalResponse<WellnessCoachingLoginResponseModel> serverCallback = (isServerSuccess, responseModel) -> {

            // A failed call leaves the flag at its previous value.
            if (!isServerSuccess)
                return;


            // Acts only when the reply has a non-empty status.
            if (responseModel.getData() != null &&responseModel.getData().getHcmresponse()!=null && !TextUtils.isEmpty(responseModel.getData().getHcmresponse().getStatus()))
            {
                // The flag changes only when CacheManager.addWellnessCoaching returns true for
                // this reply.
                if(CacheManager.addWellnessCoaching(responseModel)){
                    // A status of "fail", matched in any case, turns the service off; any other
                    // non-empty status turns it on.
                    if(responseModel.getData().getHcmresponse().getStatus().equalsIgnoreCase("fail")){
                        Utilities.isWellnessCoachingAvailable = "false";
                    }else{
                        Utilities.isWellnessCoachingAvailable = "true";
                    }
                }
            }
        };

        RetrofitService.createService().create(API.class).checkHCMLogin(wellnessCoachingLoginRequestModel)
                .enqueue(new GenericCallBack<>(context, true, serverCallback));

    }
}
