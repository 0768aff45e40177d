/*
 * Shows one doctor's profile: it reads a doctor id from the launching intent, posts it through
 * Retrofit, and on a successful reply fills the name, photo, joined qualifications, four
 * expandable grids and a pager with one page per relation. The response callback is the only place
 * that fills these views and sets call_number, so the toggle methods and call() show data only
 * after that reply has arrived. Each grid gets its own inner BaseAdapter that turns one list entry
 * into one text row, and the pager adapter hands the whole relation list to each page fragment
 * along with its position. The back image closes the screen through onClick.
 */
package com.selmevio.insurance.HealthServices.health_providers;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.HealthServices.model.DoctorDetailsRequestModel;
import com.selmevio.insurance.HealthServices.model.DoctorDetailsResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.PagerSlidingTabStrip;
import com.selmevio.insurance.customViews.ScrollableGridView;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;
import com.bumptech.glide.Glide;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;
import retrofit2.Call;

public class DoctorDetailsActivity extends BaseActivity implements View.OnClickListener {

    ImageView image_pic, image_back;
    TextView doctor_name, doctor_qualification;
    TextView txt_questions_specialisation, txt_questions_registration,
            txt_questions_Services,txt_questions_Education;
    ScrollableGridView txt_answers_specialisation,txt_answers_registration,txt_answers_Services,txt_answers_Education;

    /**
     * Qualification names joined with " , " by the response callback and shown under the name; it
     * starts empty so the first name goes in without a separator.
     */
    String output="";
    private PagerSlidingTabStrip tabStrip;
    CircleIndicator doctor_detail_indicator;
    ViewPager doctor_detail_pager;
    /**
     * Read from the "doctor_id" intent extra and sent as is in the request model.
     */
    String doctor_id;
    /**
     * Set only by the response callback from the first relation's number; it stays null until
     * then, which makes call() do nothing.
     */
    String call_number;

    /**
     * Shown just before the request goes out and dismissed at the start of the response callback.
     */
    private ProgressDialog progressDialog;

    @Override
    protected int getLayoutResource() {
        // The screen's layout; the view lookups in onCreate run after super.onCreate and use ids
        // from R.layout.doctor_details.
        return R.layout.doctor_details;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built non-cancelable, so Back does not close it while the request runs; only the
        // response callback dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        image_back = findViewById(R.id.image_back);
        // The only view given this activity as its click listener here, which is why onClick
        // checks just this id.
        image_back.setOnClickListener(this);

        // Records this screen under the name "Know The Doctor" in the app's analytics.
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Know The Doctor", null);

        image_pic = (ImageView) findViewById(R.id.image_pic);
        doctor_name = (TextView) findViewById(R.id.doctor_name);
        doctor_qualification = (TextView) findViewById(R.id.doctor_qualification);


        txt_questions_specialisation = (TextView)findViewById(R.id.txt_questions_specialisation);
        txt_answers_specialisation = findViewById(R.id.txt_answers_specialisation);
        txt_questions_registration = (TextView)findViewById(R.id.txt_questions_registration);
        txt_answers_registration = findViewById(R.id.txt_answers_registration);
        txt_questions_Services = (TextView)findViewById(R.id.txt_questions_Services);
        txt_answers_Services = findViewById(R.id.txt_answers_Services);
        txt_questions_Education = (TextView)findViewById(R.id.txt_questions_Education);
        txt_answers_Education = findViewById(R.id.txt_answers_Education);



        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.sliding_tab);
        doctor_detail_pager = (ViewPager) findViewById(R.id.doctor_detail_pager);
        doctor_detail_indicator = (CircleIndicator) findViewById(R.id.doctor_detail_indicator);


        doctor_id  = getIntent().getStringExtra("doctor_id");

        DoctorDetailsRequestModel requestModel = new DoctorDetailsRequestModel();
        requestModel.setDoctorId(doctor_id);

        // When the check fails the method returns before showing the dialog or sending the
        // request, so the screen keeps only the layout's defaults.
        if(!Utilities.isInternetAvailable(this,null)) {
            return;
        }else {
            progressDialog.show();

            // Runs with the result of the request; it dismisses the dialog before any check, so
            // the blocking dialog also closes when the request fails.
            final GenericCallBack.OriginalResponse<DoctorDetailsResponseModel> responseCallback = (isSuccess, responseModel) -> {

                progressDialog.dismiss();

                // On failure nothing is filled in and call_number stays null.
                if (!isSuccess)
                    return;

                // Both a code of 1 and non-null data are needed; any other code leaves the layout
                // as it is.
                if (responseModel.getCode() == 1) {
                    if (responseModel.getData() != null) {

                        if(responseModel.getData().getName() != "") {
                            doctor_name.setText(responseModel.getData().getName());
                        }

                        // Photo entries write to the same image view in list order, stopping once
                        // the default photo is loaded. With no photos, the layout's image is kept.
                        for (int i=0; i<responseModel.getData().getPhotos().size(); i++){
                            if(responseModel.getData().getPhotos().get(i).getPhotoDefault()){
                                Glide.with(getApplicationContext()).load(responseModel.getData().getPhotos().get(i).getPhotoUrl()).into(image_pic);
                                break;
                            }else{
                                image_pic.setImageResource(R.drawable.group_8);
                            }
                        }

                        // Example: qualifications named MBBS then MD give "MBBS , MD"; the same
                        // list also feeds the Education grid below.
                        for (int i=0; i<responseModel.getData().getQualifications().size(); i++){
                            if(output == ""){
                                output = output + responseModel.getData().getQualifications().get(i).getQualification().getName();
                            }else{
                                output = output + " , " + responseModel.getData().getQualifications().get(i).getQualification().getName();
                            }
                        }
                        doctor_qualification.setText(output);

                        // One page per relation; getPageTitle uses each relation's practice name
                        // as the tab label.
                        DoctorDetailPagerAdapter mAdapter = new DoctorDetailPagerAdapter(getSupportFragmentManager(), responseModel.getData().getRelations());

                        doctor_detail_pager.setAdapter(mAdapter);
                        // The tab strip and the circle indicator are both bound to the same pager
                        // after its adapter is set, so they follow the pages of this adapter.
                        tabStrip.setViewPager(doctor_detail_pager);
                        doctor_detail_indicator.setViewPager(doctor_detail_pager);



                        // A grid gets an adapter only when its list has entries; an empty list
                        // leaves that grid with no adapter and no rows.
                        if(responseModel.getData().getSpecializations().size()>0){
                            setGridView_Specialization(responseModel.getData().getSpecializations());
                        }
                        if(responseModel.getData().getRegistrations().size()>0){
                            setGridView_Registration(responseModel.getData().getRegistrations());
                        }
                        if(responseModel.getData().getServices().size()>0){
                            setGridView_Services(responseModel.getData().getServices());
                        }
                        if(responseModel.getData().getQualifications().size()>0){
                            setGridView_Education(responseModel.getData().getQualifications());
                        }

                        // The dial number is taken from the first relation only, when the list
                        // has at least one entry. If there is no number,
                        // call_number stays null and call() does nothing.
                        if(!responseModel.getData().getRelations().isEmpty() && responseModel.getData().getRelations().get(0).getVnNumbers() != null) {
                            if(responseModel.getData().getRelations().get(0).getVnNumbers().getNumber() != "") {
                                call_number =  responseModel.getData().getRelations().get(0).getVnNumbers().getNumber();
                            }
                        }
                    }
                }
            };

            // The call is enqueued, so the callback runs after onCreate has returned;
            // GenericCallBack receives this activity and the flag true along with the callback.
            Call<DoctorDetailsResponseModel> contentList = RetrofitService.createService().create(API.class).postDoctorDetails(requestModel);
            contentList.enqueue(new GenericCallBack<>(DoctorDetailsActivity.this,true,responseCallback));

        }
    }



    /**
     * Binds specialization rows to their grid; the response callback calls it only with a
     * non-empty list.
     */
    public void setGridView_Specialization(List<DoctorDetailsResponseModel.Specialization> items) {
        EquipementAmenitiesSpecializationAdapter adapter = new EquipementAmenitiesSpecializationAdapter(this,
                items);

        txt_answers_specialisation.setAdapter(adapter);
    }

    /**
     * Expands or collapses the specialization grid; the analytics event is logged only when
     * expanding. Expanding before data arrives shows an empty grid.
     */
    public void showSpecialisation(View view) {

        if (txt_answers_specialisation.getVisibility() == View.GONE) {

            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices",
                    "click-aacordian", "hServices-hProvider_docDetail_accordian",
                    null);

            txt_answers_specialisation.setVisibility(View.VISIBLE);
        } else {
            txt_answers_specialisation.setVisibility(View.GONE);
        }
    }

    /**
     * Binds registration rows to their grid; called only with a non-empty list.
     */
    public void setGridView_Registration(List<DoctorDetailsResponseModel.Registration> items) {
        EquipementAmenitiesRegistraionAdapter adapter = new EquipementAmenitiesRegistraionAdapter(this,
                items);

        txt_answers_registration.setAdapter(adapter);
    }

    /**
     * Same toggle as showSpecialisation for the registration grid, logging the same event on
     * expand.
     */
    public void showRegistration(View view) {

        if (txt_answers_registration.getVisibility() == View.GONE) {

            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices",
                    "click-aacordian", "hServices-hProvider_docDetail_accordian",
                    null);

            txt_answers_registration.setVisibility(View.VISIBLE);
        } else {
            txt_answers_registration.setVisibility(View.GONE);
        }
    }

    /**
     * Binds service rows to their grid; called only with a non-empty list.
     */
    public void setGridView_Services(List<DoctorDetailsResponseModel.Service> items) {
        EquipementAmenitiesServicesAdapter adapter = new EquipementAmenitiesServicesAdapter(this,
                items);

        txt_answers_Services.setAdapter(adapter);
    }

    /**
     * Same toggle for the services grid, logging the event only on expand.
     */
    public void showServices(View view) {

        if (txt_answers_Services.getVisibility() == View.GONE) {

            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices",
                    "click-aacordian", "hServices-hProvider_docDetail_accordian",
                    null);

            txt_answers_Services.setVisibility(View.VISIBLE);
        } else {
            txt_answers_Services.setVisibility(View.GONE);
        }
    }

    /**
     * Qualification entries feed both this grid and the joined text under the doctor's name.
     */
    public void setGridView_Education(List<DoctorDetailsResponseModel.Qualification> items) {
        EquipementAmenitiesEducationAdapter adapter = new EquipementAmenitiesEducationAdapter(this,
                items);

        txt_answers_Education.setAdapter(adapter);
    }

    /**
     * Same toggle for the education grid, logging the event only on expand.
     */
    public void showEducation(View view) {

        if (txt_answers_Education.getVisibility() == View.GONE) {

            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices",
                    "click-aacordian", "hServices-hProvider_docDetail_accordian",
                    null);

            txt_answers_Education.setVisibility(View.VISIBLE);
        } else {
            txt_answers_Education.setVisibility(View.GONE);
        }
    }



    /**
     * Adapter for the specialization grid; getCount is the list size, so the list must be
     * non-null.
     */
    public class EquipementAmenitiesSpecializationAdapter extends BaseAdapter {

        private List<DoctorDetailsResponseModel.Specialization> items;
        private Context mContext;

        public EquipementAmenitiesSpecializationAdapter(Context c, List<DoctorDetailsResponseModel.Specialization> items) {
            mContext = c;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        // Inflates a text row for each specialization; recycled rows are rebound
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            TextView txt;

            LayoutInflater inflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {

                convertView = new View(mContext);
                convertView = inflater.inflate(R.layout.item_wcd_eqam, null);

            }

            txt = (TextView) convertView.findViewById(R.id.text);

            // Shows the nested subspecialization text, so each entry needs a non-null
            // getSubspecialization().
            txt.setText(items.get(position).getSubspecialization().getSubspecialization());


            return convertView;
        }
    }

    /**
     * Adapter for the registration grid; one row per registration, and the count is the list size.
     */
    public class EquipementAmenitiesRegistraionAdapter extends BaseAdapter {

        private List<DoctorDetailsResponseModel.Registration> items;
        private Context mContext;

        public EquipementAmenitiesRegistraionAdapter(Context c, List<DoctorDetailsResponseModel.Registration> items) {
            mContext = c;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        // Inflates a text row for each registration; recycled rows are rebound
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            TextView txt;

            LayoutInflater inflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {

                convertView = new View(mContext);
                convertView = inflater.inflate(R.layout.item_wcd_eqam, null);

            }

            txt = (TextView) convertView.findViewById(R.id.text);

            // Example: number 12345, council State Council, year 2010 give "12345 State Council ,
            // 2010".
            txt.setText(items.get(position).getRegistrationNumber() + " " + items.get(position).getRegistrationCouncil().getName() + " , " + items.get(position).getRegistrationYear());


            return convertView;
        }
    }

    /**
     * Adapter for the services grid; one row per service entry.
     */
    public class EquipementAmenitiesServicesAdapter extends BaseAdapter {

        private List<DoctorDetailsResponseModel.Service> items;
        private Context mContext;

        public EquipementAmenitiesServicesAdapter(Context c, List<DoctorDetailsResponseModel.Service> items) {
            mContext = c;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        // Inflates a text row for each service; recycled rows are rebound
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            TextView txt;

            LayoutInflater inflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {

                convertView = new View(mContext);
                convertView = inflater.inflate(R.layout.item_wcd_eqam, null);

            }

            txt = (TextView) convertView.findViewById(R.id.text);

            // Shows the name of the nested service object.
            txt.setText(items.get(position).getService().getName());


            return convertView;
        }
    }

    /**
     * Adapter for the education grid, fed the same qualification list that builds the header text.
     */
    public class EquipementAmenitiesEducationAdapter extends BaseAdapter {

        private List<DoctorDetailsResponseModel.Qualification> items;
        private Context mContext;

        public EquipementAmenitiesEducationAdapter(Context c, List<DoctorDetailsResponseModel.Qualification> items) {
            mContext = c;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        // Inflates a text row for each qualification; recycled rows are rebound
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            TextView txt;

            LayoutInflater inflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {

                convertView = new View(mContext);
                convertView = inflater.inflate(R.layout.item_wcd_eqam, null);

            }

            txt = (TextView) convertView.findViewById(R.id.text);

            // Example: MBBS from City College finished in 2005 gives "MBBS - City College , 2005".
            txt.setText(items.get(position).getQualification().getName() + " - " + items.get(position).getCollege().getName() + " , " + items.get(position).getCompletionYear());


            return convertView;
        }
    }

    /**
     * Backs doctor_detail_pager; as a FragmentStatePagerAdapter it can destroy off-screen page
     * fragments and keep only their saved state.
     */
    public class DoctorDetailPagerAdapter extends FragmentStatePagerAdapter {

        List<DoctorDetailsResponseModel.Relation> listItems;

        public DoctorDetailPagerAdapter(FragmentManager fm, List<DoctorDetailsResponseModel.Relation> listItems) {
            super(fm);
            this.listItems = listItems;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page fragment receives its position together with the whole relation list.
            return DoctorDetailFragment.newInstance(position, listItems);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab label is the relation's practice name, shown by the tab strip bound in
            // onCreate.
            return listItems.get(position).getPractice().getName();
        }

        @Override
        public int getCount() {
            // Page count equals the number of relations, so an empty list gives no pages and no
            // tabs.
            return listItems.size();
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
     * so no call permission is needed.
     */
    public void call(View view) {
        // call_number is null until the response sets it, so a tap before then, or for a doctor
        // with no number, does nothing.
        if(call_number != null && !call_number.isEmpty()) {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + call_number));

            startActivity(dialIntent);
        }
    }

    @Override
    public void onClick(View view) {
        // Closes this screen and returns to the one that launched it.
        if (view.getId() == R.id.image_back) {
            finish();
        }
    }
}
