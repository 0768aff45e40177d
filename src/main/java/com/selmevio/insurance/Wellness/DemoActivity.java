/*
 * Demo screen with two fixed displays. A progress bar reads "110/500" as value and maximum, then
 * animates from 0 to 110 over 990 ms with a decelerating curve. A disabled seek bar with maximum
 * 500 shows 43. Its thumb is a bitmap rendered from a small inflated layout that prints the
 * current number. The change listener re-renders the thumb whenever progress changes.
 */
package com.selmevio.insurance.Wellness;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.Dashboard.BaseActivity;

public class DemoActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_demo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ProgressBar progress = (ProgressBar) findViewById(R.id.ptotal);


        Drawable progress1 = getResources().getDrawable(R.drawable.bg_progress_ehr);
        String result_value1 = "110/500";
        // Splitting "110/500" on "/" gives "110" and "500", used as the progress value and the
        // maximum.
        String[] separated = result_value1.split("/");
        // Secondary progress is 45; once the maximum becomes 500, it covers 45/500, or 9%, of the
        // bar.
        progress.setSecondaryProgress(45);
        progress.setProgress(Integer.parseInt(separated[0]));
        progress.setMax(Integer.parseInt(separated[1]));
        progress.setProgressDrawable(progress1);
        // The animator sets the "progress" property from 0 to 110; with maximum 500, the bar ends
        // 22% full.
        ObjectAnimator animation = ObjectAnimator.ofInt(progress, "progress", 0, Integer.parseInt(separated[0]));
        animation.setDuration(990);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();

        // Inflated once with no parent and reused by every getThumb call, so each render
        // overwrites the same TextView.
        thumbView = LayoutInflater.from(this).inflate(R.layout.item_seekbar, null, false);
        SeekBar seekBar = findViewById(R.id.seekBar);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Rendering a new thumb on each change keeps the printed number in step with the
                // bar.
                seekBar.setThumb(getThumb(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        seekBar.setThumb(getThumb(43));
        seekBar.setMax(500);
        // The progress changes from 0 to 43, which fires the listener and renders the thumb again.
        // setMax(500) runs first so that 43 is within range.
        seekBar.setProgress(43);
        // Disabled so the user cannot drag it; the bar is display-only.
        seekBar.setEnabled(false);
    }

    View thumbView;

    // Renders the thumb layout showing the progress value into a drawable
    public Drawable getThumb(int progress) {
        ((TextView) thumbView.findViewById(R.id.tvProgress)).setText(progress + "");
        // Passing UNSPECIFIED (value 0) as both specs lets the layout take its natural size. That
        // size then sets the bitmap's width and height.
        thumbView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // ARGB_8888 keeps transparency around the thumb. A measured width or height of 0 would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // layout must run before draw so the child views have positions inside the bitmap.
        thumbView.layout(0, 0, thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight());
        thumbView.draw(canvas);
        // Each call returns a new drawable backed by a freshly allocated bitmap.
        return new BitmapDrawable(getResources(), bitmap);
    }

}
