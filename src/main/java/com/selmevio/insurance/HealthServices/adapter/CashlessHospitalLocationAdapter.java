/*
 * Shows a list of hospitals as cards with name, address, city and state, an optional rating, and
 * buttons that open a map or dial a phone. onBindViewHolder reads each row's item from listItems
 * at the bound position. The click handlers read listItems again when tapped, so a list swapped in
 * by updateList is what a later tap sees. The map and call handlers each log an analytics event
 * and start an outside activity, then report the action through saveActionAPICall, which sends the
 * search id and "map" or "call" to the server without waiting for the answer. Tapping the card
 * opens CashlessHospitalDetailsActivity.
 */
package com.selmevio.insurance.HealthServices.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.SaveActionMapCall;
import com.selmevio.insurance.new_dashboard.CashlessHospitalDetailsActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class CashlessHospitalLocationAdapter extends RecyclerView.Adapter<CashlessHospitalLocationViewHolder> {


    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list, which is
     * held by reference rather than copied.
     */
    List<OurNetworkItemNew> listItems = new ArrayList<OurNetworkItemNew>();
    LayoutInflater inflater;
    Context context;
    /**
     * Read only in the analytics label of the mobile-number call button.
     */
    String type;

    public CashlessHospitalLocationAdapter(Context context, List<OurNetworkItemNew> listItems, String type) {
        this.context = context;
        this.listItems = listItems;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CashlessHospitalLocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row view to the parent
        // itself.
        View itemView = inflater.inflate(R.layout.recycler_cashless_hospital_listing_item, parent, false);
        return new CashlessHospitalLocationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CashlessHospitalLocationViewHolder holder, final int position) {

        if (listItems.size() > 0) {
            holder.text_name.setText(listItems.get(position).getProviderName());
            holder.text_add.setText(listItems.get(position).getProviderAddress());
            holder.text_location.setText(listItems.get(position).getProviderCity() + " , "
                    + listItems.get(position).getProviderState());
            Utilities.showLog("Valueeee", listItems.get(position).getProviderLandLine() +
                    listItems.get(position).getProviderName());

            // The map button is enabled only when both coordinates are non-null and neither is 0.
            // A 0 on either axis counts as no location and gives the grey pin.
            if ((listItems.get(position).getLatitude() != null && listItems.get(position).getLongitude() != null)) {
                if ((listItems.get(position).getLatitude().doubleValue() != 0
                        && listItems.get(position).getLongitude().doubleValue() != 0)) {
                    holder.map_button.setEnabled(true);
                    holder.map_button.setImageResource(R.drawable.ic_hospital_direction);
                    holder.map_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The handler reads listItems at click time with the position captured
                            // at bind. If the list has since been replaced by a shorter one, get
                            // throws IndexOutOfBoundsException, which is caught and printed so the
                            // tap simply does nothing.
                            try {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("hospital network", "hospital listing screen",
                                        listItems.get(position).getProviderName() + "-map", null);

                                // For example, latitude 19.07, longitude 72.87 and name "City
                                // Hospital" give "geo:19.07,72.87?z=15&q=City%20Hospital". Here z=15
                                // is the map zoom level of the geo URI.
                                Uri gmmIntentUri = Uri.parse("geo:" + listItems.get(position).getLatitude() + "," + listItems.get(position).getLongitude() + "?z=15&q=" + Uri.encode(listItems.get(position).getProviderName()));
                                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                context.startActivity(mapIntent);
                                // Reached only if startActivity returns. If no app can handle the
                                // geo URI, the thrown exception skips this line and the map action
                                // is not reported.
                                saveActionAPICall(listItems.get(position).getSearchId(), "map");
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // Disabling matters on recycled rows: the holder may still carry a click
                    // listener from an earlier item, and a disabled view does not deliver clicks
                    // to it.
                    holder.map_button.setImageResource(R.drawable.ic_marker_pin_grey);
                    holder.map_button.setEnabled(false);
                }
            } else {
                holder.map_button.setImageResource(R.drawable.ic_marker_pin_grey);
                holder.map_button.setEnabled(false);
            }
            // The landline wins over the mobile. A non-empty landline is dialled with its STD code
            // in front; otherwise a non-empty mobile is dialled as is; otherwise the phone button
            // is greyed and disabled.
            if (!TextUtils.isEmpty(listItems.get(position).getProviderLandLine())) {
                // Final because the click listener below captures it.
                final String stdCode;
                // A missing STD code becomes "" so the prefix drops out. For example, STD "022"
                // with landline "24567890" dials "tel:02224567890", while no STD code dials
                // "tel:24567890".
                if (TextUtils.isEmpty(listItems.get(position).getProviderStdCode())) {
                    stdCode = "";
                } else {
                    stdCode = listItems.get(position).getProviderStdCode();
                }
                holder.call_button.setImageResource(R.drawable.ic_hospital_call);
                holder.call_button.setEnabled(true);
                holder.call_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("hospital network", "hospital listing screen",
                                    listItems.get(position).getProviderName() + "-call", null);
                            // ACTION_DIAL opens the dialer with the number filled in; it does not
                            // place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + stdCode
                                    + listItems.get(position).getProviderLandLine()));
                            context.startActivity(intent);
                            saveActionAPICall(listItems.get(position).getSearchId(), "call");
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else if (!TextUtils.isEmpty(listItems.get(position).getProviderMobile())) {
                holder.call_button.setImageResource(R.drawable.ic_hospital_call);
                holder.call_button.setEnabled(true);
                holder.call_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Unlike the landline branch, this event uses the health-services
                            // category and includes the adapter's type in its label.
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon",
                                    "hServices-" + type + "_" + "NetworkDoctors-call", null);
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listItems.get(position).getProviderMobile()));
                            context.startActivity(intent);
                            saveActionAPICall(listItems.get(position).getSearchId(), "call");
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // As with the map button, disabling stops a listener left over from a recycled row
                // from firing.
                holder.call_button.setImageResource(R.drawable.deselected_phone_icon);
                holder.call_button.setEnabled(false);
            }
        } else {
            holder.text_noresultfound.setVisibility(View.VISIBLE);
        }
        // The rating shows only when it is non-null and non-zero. A rating r appears as "(r/5)"
        // using its toString form and also fills the rating bar. Otherwise the whole layout is
        // hidden, which also clears a rating left on a recycled row.
        if (listItems.get(position).getRating() != null && listItems.get(position).getRating() != 0) {
            holder.ratingLayout.setVisibility(View.VISIBLE);
            String totalRating = "(" + listItems.get(position).getRating().toString() + "/5)";
            holder.ratingsCount.setText(totalRating);
            holder.ratingBar.setRating(listItems.get(position).getRating());
        } else {
            holder.ratingLayout.setVisibility(View.GONE);
        }
        // The card opens the details screen. Only name, address, mobile, coordinates and rating
        // carry data; every other extra is an empty string. A missing coordinate is passed as an
        // empty string.
        holder.hospitalCard.setOnClickListener(v -> {
            Intent i = new Intent(context, CashlessHospitalDetailsActivity.class);
            i.putExtra("Hospitalname", listItems.get(position).getProviderName());
            i.putExtra("address", listItems.get(position).getProviderAddress());
            i.putExtra("mobile_number", listItems.get(position).getProviderMobile());
            i.putExtra("lattitude", listItems.get(position).getLatitude() != null
                    ? listItems.get(position).getLatitude().toString() : "");
            i.putExtra("longitude", listItems.get(position).getLongitude() != null
                    ? listItems.get(position).getLongitude().toString() : "");
            i.putExtra("no_of_bed", "");
            i.putExtra("deposite_waiver", "");
            i.putExtra("accredited", "");
            i.putExtra("consultation_discount", "");
            i.putExtra("investigation_discount", "");
            i.putExtra("pharmacy_discount", "");
            i.putExtra("total_no_of_doctor", "");
            i.putExtra("no_of_doctor_by_mci", "");
            i.putExtra("no_of_surgeon", "");
            i.putExtra("no_of_doctor_for_ICU", "");
            i.putExtra("no_of_consultants", "");
            i.putExtra("no_of_qualified_nurses", "");
            i.putExtra("no_of_qualified_nurses_icu", "");
            i.putExtra("icu_bed", "");
            i.putExtra("doctor_bed", "");
            i.putExtra("nurse_bed_icu", "");
            i.putExtra("admission_time", "");
            i.putExtra("length_of_stay", "");
            i.putExtra("c_section_rate", "");
            i.putExtra("ratings", listItems.get(position).getRating());
            context.startActivity(i);
        });

    }

    /**
     * Builds the body from the search id and the action word and enqueues it, so the request runs
     * in the background and the click handler returns without waiting.
     */
    private void saveActionAPICall(int searchid, String action) {
        SaveActionMapCall saveActionMapCall = new SaveActionMapCall();
        saveActionMapCall.setSearchId(searchid);
        saveActionMapCall.setAction(action);
        // The response of this call is not used
        GenericCallBack.OriginalResponse<ResponseBody> callback = (status, response) -> {

        };
        // Creates a new service through RetrofitService on every call.
        Call<ResponseBody> call_subDetail = RetrofitService.createService().create(API.class).
                saveActionCallMap(saveActionMapCall);
        call_subDetail.enqueue(new GenericCallBack<ResponseBody>(context, true, callback, true));

    }

    @Override
    public int getItemCount() {
        // With zero items, RecyclerView binds no rows at all.
        return listItems.size();
    }

    /**
     * Replaces the list reference without copying it and calls notifyDataSetChanged, which rebinds
     * every visible row; later taps then read from the new list.
     */
    public void updateList(List<OurNetworkItemNew> list) {
        listItems = list;
        notifyDataSetChanged();
    }
}
