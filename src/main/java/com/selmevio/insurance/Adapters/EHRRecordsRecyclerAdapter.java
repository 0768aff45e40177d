/*
 * Shows one card per health-record test: a name, a test date, a horizontal row of selectable
 * sub-value chips and a range bar. The range bar is a ProgressBar plus a disabled SeekBar. The bar
 * is filled from the three range maxima of the chosen CustomView. updateGraph draws the bar during
 * binding. When a chip is tapped, the child EHRRecordsValueRecyclerAdapter calls back into
 * updateRangesPosition. That method redraws the bar, stores the chip index in pos and the row in
 * currentUpdatePosition, then asks for a full rebind. That rebind uses pos once for that row and
 * resets it. The SeekBar thumb is a bitmap drawn from the inflated item_seekbar view, showing the
 * numeric result.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.Wellness.CustomView;
import com.selmevio.insurance.Wellness.EHRRangesInterface;
import com.selmevio.insurance.models.HealthRecordResponseNew;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.EHRInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EHRRecordsRecyclerAdapter extends RecyclerView.Adapter<EHRRecordsRecyclerAdapter.ViewHolder> implements EHRInterface, EHRRangesInterface {

    private List<String> listItems;
    private List<String> listExternalID;
    /**
     * Sub-card data passed unchanged to every child value adapter, which reads the result value of
     * its first entry.
     */
    private List<HealthRecordResponseNew.SubCard> listOfExternalID;
    private List<String> listOfTestPerformedDate;
    private List<String> listOfRanges = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;
    private EHRRecordsValueRecyclerAdapter valueRecyclerAdapter;
    private boolean from_wellnessLanding;
    private FragmentManager fragmentManager;
    private int lastPosition;
    /**
     * Holder most recently bound. updateGraph and updateRangesPosition draw into this holder, not
     * into a holder passed to them.
     */
    private ViewHolder viewHolder = null;
    /**
     * Row whose chip was last tapped. -1 means no row has been updated yet.
     */
    int currentUpdatePosition = -1;
    private View thumbView;
    private boolean updateFromValue;
    /**
     * Index of the tapped chip, kept until the next bind of currentUpdatePosition uses it. -1
     * means there is nothing pending.
     */
    int pos = -1;
    /**
     * Maps row position to its chips. Each CustomView holds a list of ranges, a result value and a
     * selected flag.
     */
    private HashMap<Integer, List<CustomView>> listTemp;

    public EHRRecordsRecyclerAdapter(Context context, List<String> listItems,
                                     List<HealthRecordResponseNew.SubCard> listExternalID,
                                     HashMap<Integer, List<CustomView>> listTemp,
                                     List<String> listOfTestPerformedDate,
                                     boolean from_wellnessLanding, FragmentManager
                                             fragmentManager, List<String> listExternalID2) {

        this.mContext = context;
        this.listItems = listItems;
        this.listOfExternalID = listExternalID;
        inflater = LayoutInflater.from(context);
        this.listTemp = listTemp;
        this.listOfTestPerformedDate = listOfTestPerformedDate;
        this.from_wellnessLanding = from_wellnessLanding;
        this.fragmentManager = fragmentManager;
        this.listExternalID = listExternalID2;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = inflater.inflate(R.layout.ehr_records_recycler_item, viewGroup, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        lastPosition = position;
        // Must be set before updateGraph runs below, because updateGraph draws into this field
        // rather than into the holder parameter.
        viewHolder = holder;

        // Title comes from listExternalID2, not from listItems; both are read with the same
        // position.
        holder.txtBloodPressure.setText(listExternalID.get(position));

        // The adapter passes itself twice: as the background-colour callback and as the range
        // callback. valueRecyclerAdapter always refers to the child adapter created last.
        valueRecyclerAdapter = new EHRRecordsValueRecyclerAdapter(
                mContext, listOfExternalID, this, position,
                listTemp.get(position), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        holder.recyclerViewEhrRecordValues.setLayoutManager(linearLayoutManager);
        holder.recyclerViewEhrRecordValues.setAdapter(valueRecyclerAdapter);
        // The chip row sits inside an outer scrolling list, so its own nested scrolling is turned
        // off.
        holder.recyclerViewEhrRecordValues.setNestedScrollingEnabled(false);
        holder.recyclerViewEhrRecordValues.setHasFixedSize(true);

        holder.txtTestTakenDate.setText(listOfTestPerformedDate.get(position));

        // Only the row whose chip was tapped uses the stored chip index, and only once. For
        // example, if chip 2 of row 1 was tapped, the next bind of row 1 draws chip 2 and resets
        // pos. Every other bind draws chip 0.
        if (position == currentUpdatePosition) {
            if (pos > -1) {
                updateGraph(position, pos);
                pos = -1;
            } else {
                updateGraph(position, 0);
            }
        } else {
            updateGraph(position, 0);
        }
    }

    /**
     * Returns value as a rounded percentage of max. For example, "120" and "200" give 60. Both
     * strings go through Double.parseDouble, which throws NumberFormatException on non-numeric
     * text.
     */
    private int calculatePercentage(String value, String max) {

        double valueD = Double.parseDouble(value) , maxD = Double.parseDouble(max);
        double per = ((valueD) / (maxD)) * 100;
        Utilities.showLog("calc", "value : "+value);
        Utilities.showLog("calc", "valueD : "+valueD);
        Utilities.showLog("calc", "max : "+max);
        Utilities.showLog("calc", "maxD : "+maxD);
        Utilities.showLog("calc", "percent : "+ Math.round(per));
        return (int) Math.round(per);

    }

    /**
     * Draws the thumb layout into a bitmap so the SeekBar thumb can show the result as text.
     * thumbView must already be inflated. Without the measure and layout steps the view has no
     * size and createBitmap cannot size the bitmap.
     */
    private Drawable getThumb(double progress) {
        TextView textView = thumbView.findViewById(R.ViewIds.tvProgress);
        textView.setText(progress + "");
        thumbView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        thumbView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        Bitmap bitmap = Bitmap.createBitmap(thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        thumbView.layout(0, 0, thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight());
        thumbView.draw(canvas);
        return new BitmapDrawable(mContext.getResources(), bitmap);
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    /**
     * Refreshes only the child adapter created by the latest bind.
     */
    @Override
    public void changeBackgroundColor(int color, TextView txtRecordsValue) {
        txtRecordsValue.setBackgroundResource(color);
        valueRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void highestCalories(String caloriesMax) {

    }

    /**
     * Callback from a chip tap: pos is the chip index and position is the outer row. It draws the
     * range bar for that chip into viewHolder, then starts a full rebind. That rebind calls
     * updateGraph again for the row with the same chip.
     */
    @Override
    public void updateRangesPosition(int pos, List<HealthRecordResponseNew.Range> ranges, String resultValue, int position) {

        List<String> list_of_ranges = new ArrayList<>();
        this.pos = pos;


        // A chip with exactly three ranges uses their maxima. Any other count falls back to the
        // fixed 0/50/100 scale with a result of "0".
        if (listTemp.get(position).get(pos).getList().size()==3){

            for (int i = 0; i < listTemp.get(position).get(pos).getList().size(); i++) {
                // Each maximum is cut to a whole number, so "120.7" becomes "120". updateGraph
                // keeps the raw strings instead.
                list_of_ranges.add(String.valueOf((int) Double.parseDouble(listTemp.get(position).get(pos).getList().get(i).getMax())));
            }
            resultValue = listTemp.get(position).get(pos).getResultValue();
        }
        else {
            list_of_ranges.add("0");
            list_of_ranges.add("50");
            list_of_ranges.add("100");
            resultValue = "0";
        }

        Drawable myDrawable = mContext.getResources().getDrawable(R.drawable.bg_progress_ehr);

        // The secondary fill reaches range 1 and the primary fill reaches range 0, both as
        // percentages of range 2. For example, maxima 80/120/200 give primary 40 and secondary 60.
        viewHolder.mProgress.setSecondaryProgress(calculatePercentage(list_of_ranges.get(1),list_of_ranges.get(2)));
        viewHolder.mProgress.setProgress(calculatePercentage(list_of_ranges.get(0), list_of_ranges.get(2)));
        viewHolder.mProgress.setProgressDrawable(myDrawable);


        // The thumb view is inflated again on each redraw; getThumb renders whatever view this
        // field holds.
        thumbView = LayoutInflater.from(mContext).inflate(R.layout.item_seekbar, null, false);
        final String finalResultValue = resultValue;
        viewHolder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                double result = Double.parseDouble(finalResultValue);
                seekBar.setThumb(getThumb(result));
                Utilities.showLog("progress seekbar", progress + "");
                Utilities.showLog("result seekbar", result + "");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // With a result of "0", the thumb images are centred and the SeekBar is placed at the
        // range-1 mark. Otherwise they align left and the SeekBar is placed at the result's
        // percentage of range 2.
        if (resultValue.equalsIgnoreCase("0")) {

            ImageView image1 = thumbView.findViewById(R.ViewIds.image_1);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) image1.getLayoutParams();
            params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
            image1.setLayoutParams(params1);
            ImageView image2 = thumbView.findViewById(R.ViewIds.image_2);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) image2.getLayoutParams();
            params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
            image2.setLayoutParams(params2);
            viewHolder.seekBar.setProgress(calculatePercentage(list_of_ranges.get(1), list_of_ranges.get(2))); // percentage

        } else {

            ImageView image1 = thumbView.findViewById(R.ViewIds.image_1);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) image1.getLayoutParams();
            params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            image1.setLayoutParams(params1);
            ImageView image2 = thumbView.findViewById(R.ViewIds.image_2);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) image2.getLayoutParams();
            params2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            image2.setLayoutParams(params2);
            viewHolder.seekBar.setProgress(calculatePercentage(resultValue, list_of_ranges.get(2))); // result value (percentage)

        }

        // The SeekBar only shows a position; disabling it stops the user from dragging it.
        viewHolder.seekBar.setEnabled(false);

        // Marks the row for the next bind, then rebinds every row. Each child adapter is rebuilt,
        // and pos is read when that row binds again.
        updateFromValue = true;
        currentUpdatePosition = position;
        notifyDataSetChanged();
    }

    /**
     * Draws the range bar for chip pos of row position into viewHolder. It uses the same
     * three-range rule as updateRangesPosition, but keeps the range strings as they are and also
     * sets the min and max labels.
     */
    private void updateGraph(int position, int pos) {
        List<String> list_of_ranges = new ArrayList<>();
        String resultValue;
        // listTemp must hold an entry for this row and a chip at index pos, or this lookup fails.
        if (listTemp.get(position).get(pos).getList().size() == 3) {

            for (int i = 0; i < listTemp.get(position).get(pos).getList().size(); i++) {
                list_of_ranges.add(listTemp.get(position).get(pos).getList().get(i).getMax());
                Utilities.showLog("list of ranges", list_of_ranges.toString());
            }
            resultValue = listTemp.get(position).get(pos).getResultValue();

        } else {
            list_of_ranges.add("0");
            list_of_ranges.add("50");
            list_of_ranges.add("100");
            resultValue = "0";
        }

        Drawable myDrawable = mContext.getResources().getDrawable(R.drawable.bg_progress_ehr);
        viewHolder.mProgress.setSecondaryProgress(calculatePercentage(list_of_ranges.get(1),list_of_ranges.get(2)));
        viewHolder.mProgress.setProgress(calculatePercentage(list_of_ranges.get(0), list_of_ranges.get(2)));
        viewHolder.mProgress.setProgressDrawable(myDrawable);

        viewHolder.txtMin.setText("0");
        // The max label shows the third range as received. The min label is always "0".
        viewHolder.txtMax.setText("" + list_of_ranges.get(2));
        Utilities.showLog("Show progress", "secondary : " + viewHolder.mProgress.getSecondaryProgress() + " progress : " + viewHolder.mProgress.getProgress());
        // Inflated before the listener and the layout-rule changes below, which all work on this
        // instance.
        thumbView = LayoutInflater.from(mContext).inflate(R.layout.item_seekbar, null, false);
        final String finalResultValue = resultValue;
        viewHolder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                double result = Double.parseDouble(finalResultValue);
                seekBar.setThumb(getThumb(result));
                Utilities.showLog("progress seekbar", progress + "");
                Utilities.showLog("result seekbar", result + "");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        if (resultValue.equalsIgnoreCase("0")) {
            ImageView image1 = thumbView.findViewById(R.ViewIds.image_1);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) image1.getLayoutParams();
            params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
            image1.setLayoutParams(params1);
            ImageView image2 = thumbView.findViewById(R.ViewIds.image_2);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) image2.getLayoutParams();
            params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
            image2.setLayoutParams(params2);
            // A zero result puts the SeekBar at the range-1 mark. For example, the default
            // 0/50/100 scale gives 50.
            viewHolder.seekBar.setProgress(calculatePercentage(list_of_ranges.get(1), list_of_ranges.get(2))); // percentage

        } else {

            ImageView image1 = thumbView.findViewById(R.ViewIds.image_1);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) image1.getLayoutParams();
            params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            image1.setLayoutParams(params1);
            ImageView image2 = thumbView.findViewById(R.ViewIds.image_2);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) image2.getLayoutParams();
            params2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            image2.setLayoutParams(params2);
            // For example, result "150" against a range-2 maximum of "200" places the SeekBar at
            // 75.
            viewHolder.seekBar.setProgress(calculatePercentage(resultValue, list_of_ranges.get(2))); // result value (percentage)

        }
        // Set directly because setProgress only fires the listener when the value actually
        // changes; a repeated value would otherwise leave the thumb without its text.
        viewHolder.seekBar.setThumb(getThumb(Double.parseDouble(finalResultValue)));
        viewHolder.seekBar.setEnabled(false);

    }

    /**
     * Views of one record card: title, date, min and max labels, the chip row, and the ProgressBar
     * and SeekBar that form the range bar.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtBloodPressure, txtTestTakenDate, txtMin, txtMax;
        private RecyclerView recyclerViewEhrRecordValues;
        private RelativeLayout relRangesParent;
        private ProgressBar mProgress;
        private SeekBar seekBar;
        private LinearLayout llMain;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtBloodPressure = itemView.findViewById(R.ViewIds.txt_blood_pressure);
            txtTestTakenDate = itemView.findViewById(R.ViewIds.txt_test_taken_date);
            txtMin = itemView.findViewById(R.ViewIds.txt_min);
            txtMax = itemView.findViewById(R.ViewIds.txt_max);
            relRangesParent = itemView.findViewById(R.ViewIds.rel_ranges_parent);
            recyclerViewEhrRecordValues = itemView.findViewById(R.ViewIds.recycler_ehr_record_values);
            mProgress = itemView.findViewById(R.ViewIds.ptotal);
            seekBar = itemView.findViewById(R.ViewIds.seekBar);
            llMain = itemView.findViewById(R.ViewIds.ll_main);

        }
    }

}
