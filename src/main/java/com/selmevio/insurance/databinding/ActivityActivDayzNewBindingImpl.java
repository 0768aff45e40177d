/*
 * Gives typed access to every view in the ActivDayz activity layout through androidx data binding.
 * The static table gives each view id a slot in a 112-element array, which the public constructor
 * fills through mapBindings. The private constructor then casts each slot to its widget type and
 * passes them to the superclass. The layout binds no variables or observable fields, so
 * setVariable stores nothing, onFieldChange never asks for a rebind and executeBindings only
 * clears the dirty state. The one piece of shared state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, always under the instance lock.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;

public class ActivityActivDayzNewBindingImpl extends ActivityActivDayzNewBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's R.id value to its slot in the array that mapBindings fills; slot 0 is not
     * listed here, and the constructor reads bindings[0] as a ConstraintLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id gets a distinct slot from 1 to 111; for example headerLayout is slot 1, so
        // bindings[1] is later cast to ConstraintLayout. Adding a view means giving it a new slot
        // here, raising the array size passed to mapBindings and adding the matching cast in the
        // private constructor.
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.img_back_button, 2);
        sViewsWithIds.put(R.id.text_header, 3);
        sViewsWithIds.put(R.id.ll_gfit_menu, 4);
        sViewsWithIds.put(R.id.img_device_connect, 5);
        sViewsWithIds.put(R.id.txt_device_connected, 6);
        sViewsWithIds.put(R.id.no_internet_layout, 7);
        sViewsWithIds.put(R.id.img_offline, 8);
        sViewsWithIds.put(R.id.lbl_offline_title, 9);
        sViewsWithIds.put(R.id.lbl_offline_desc, 10);
        sViewsWithIds.put(R.id.txt_retry, 11);
        sViewsWithIds.put(R.id.scroll_container, 12);
        sViewsWithIds.put(R.id.card_activ_dayz, 13);
        sViewsWithIds.put(R.id.constraint_activ_dayz, 14);
        sViewsWithIds.put(R.id.txt_ur_activ_dayz, 15);
        sViewsWithIds.put(R.id.ll_sync_steps_layout, 16);
        sViewsWithIds.put(R.id.img_sync, 17);
        sViewsWithIds.put(R.id.my_progressBar, 18);
        sViewsWithIds.put(R.id.txt_sync_your_steps, 19);
        sViewsWithIds.put(R.id.cardHealthAssessment, 20);
        sViewsWithIds.put(R.id.img_alert, 21);
        sViewsWithIds.put(R.id.lblHealthReturns, 22);
        sViewsWithIds.put(R.id.lblHANow, 23);
        sViewsWithIds.put(R.id.constraint_activity_chart, 24);
        sViewsWithIds.put(R.id.containerProgress, 25);
        sViewsWithIds.put(R.id.lblActiveDayzEarn, 26);
        sViewsWithIds.put(R.id.lblActiveDayz, 27);
        sViewsWithIds.put(R.id.lblMaxActiveDay, 28);
        sViewsWithIds.put(R.id.vwMaxADIndicator, 29);
        sViewsWithIds.put(R.id.prgDefaultActivDayz, 30);
        sViewsWithIds.put(R.id.prgDummyRadius, 31);
        sViewsWithIds.put(R.id.prgActivDayz, 32);
        sViewsWithIds.put(R.id.txt_last_sync_time, 33);
        sViewsWithIds.put(R.id.card_ad_info, 34);
        sViewsWithIds.put(R.id.img_ad_info, 35);
        sViewsWithIds.put(R.id.txt_description, 36);
        sViewsWithIds.put(R.id.txt_activity_chart, 37);
        sViewsWithIds.put(R.id.view_separatorInfo, 38);
        sViewsWithIds.put(R.id.bannerLayout, 39);
        sViewsWithIds.put(R.id.rvActivDayzBanner, 40);
        sViewsWithIds.put(R.id.containerInfo, 41);
        sViewsWithIds.put(R.id.cardInfo, 42);
        sViewsWithIds.put(R.id.dataContainerInfo, 43);
        sViewsWithIds.put(R.id.infoImageSwitcher, 44);
        sViewsWithIds.put(R.id.infoTextSwitcher, 45);
        sViewsWithIds.put(R.id.txtInfoMore, 46);
        sViewsWithIds.put(R.id.view_separator0, 47);
        sViewsWithIds.put(R.id.constraint_hr, 48);
        sViewsWithIds.put(R.id.txt_hr_title, 49);
        sViewsWithIds.put(R.id.view_underline, 50);
        sViewsWithIds.put(R.id.ll_arrow_girl, 51);
        sViewsWithIds.put(R.id.ll_girl_weight, 52);
        sViewsWithIds.put(R.id.ll_arrow_view, 53);
        sViewsWithIds.put(R.id.img_arrow_50, 54);
        sViewsWithIds.put(R.id.img_arrow_100, 55);
        sViewsWithIds.put(R.id.view_custom_progress, 56);
        sViewsWithIds.put(R.id.progress_bar_ad_yearly1, 57);
        sViewsWithIds.put(R.id.seekbar, 58);
        sViewsWithIds.put(R.id.img_arrow1, 59);
        sViewsWithIds.put(R.id.img_arrow2, 60);
        sViewsWithIds.put(R.id.img_arrow3, 61);
        sViewsWithIds.put(R.id.layout_bottom_marker, 62);
        sViewsWithIds.put(R.id.txt_ad_achieved, 63);
        sViewsWithIds.put(R.id.card_hr_info, 64);
        sViewsWithIds.put(R.id.txt_hr_description, 65);
        sViewsWithIds.put(R.id.txt_hr_note_info, 66);
        sViewsWithIds.put(R.id.txt_hr_chart, 67);
        sViewsWithIds.put(R.id.view_separator1, 68);
        sViewsWithIds.put(R.id.constraint_today, 69);
        sViewsWithIds.put(R.id.cardADNoteMessage, 70);
        sViewsWithIds.put(R.id.txtadNote, 71);
        sViewsWithIds.put(R.id.txt_today_date, 72);
        sViewsWithIds.put(R.id.todayDataErrorCard, 73);
        sViewsWithIds.put(R.id.const_steps, 74);
        sViewsWithIds.put(R.id.rl_steps_progress_view, 75);
        sViewsWithIds.put(R.id.myCardView, 76);
        sViewsWithIds.put(R.id.roundedimage, 77);
        sViewsWithIds.put(R.id.circularProgressbar, 78);
        sViewsWithIds.put(R.id.txt_steps_title, 79);
        sViewsWithIds.put(R.id.txt_steps_value, 80);
        sViewsWithIds.put(R.id.const_calories, 81);
        sViewsWithIds.put(R.id.rl_steps_progress_view1, 82);
        sViewsWithIds.put(R.id.myCardView1, 83);
        sViewsWithIds.put(R.id.roundedimage1, 84);
        sViewsWithIds.put(R.id.circularProgressbar1, 85);
        sViewsWithIds.put(R.id.txt_steps_title1, 86);
        sViewsWithIds.put(R.id.txt_calories_value, 87);
        sViewsWithIds.put(R.id.const_gym_checkins, 88);
        sViewsWithIds.put(R.id.rl_steps_progress_view2, 89);
        sViewsWithIds.put(R.id.myCardView2, 90);
        sViewsWithIds.put(R.id.roundedimage2, 91);
        sViewsWithIds.put(R.id.circularProgressbar2, 92);
        sViewsWithIds.put(R.id.txt_steps_title2, 93);
        sViewsWithIds.put(R.id.txt_gymcheckin_value, 94);
        sViewsWithIds.put(R.id.card_earn_activ_dayz, 95);
        sViewsWithIds.put(R.id.constraint_activdayz_at_home, 96);
        sViewsWithIds.put(R.id.img_activ_dayz_home, 97);
        sViewsWithIds.put(R.id.view_separator2, 98);
        sViewsWithIds.put(R.id.constraint_leaderboard, 99);
        sViewsWithIds.put(R.id.txt_leaderboard_title, 100);
        sViewsWithIds.put(R.id.img_leaderboard, 101);
        sViewsWithIds.put(R.id.txt_leaderboard_value, 102);
        sViewsWithIds.put(R.id.txt_leaderboard_last_sync, 103);
        sViewsWithIds.put(R.id.card_view_notification1, 104);
        sViewsWithIds.put(R.id.txt_leaderboard_msg, 105);
        sViewsWithIds.put(R.id.txt_leaderboard_view_progress, 106);
        sViewsWithIds.put(R.id.txt_help, 107);
        sViewsWithIds.put(R.id.ll_app_issues, 108);
        sViewsWithIds.put(R.id.ll_link_devices, 109);
        // fab_gym has the highest slot, 111, so the array needs 112 entries (indexes 0 to 111),
        // which is the size the public constructor requests.
        sViewsWithIds.put(R.id.ll_sync_steps, 110);
        sViewsWithIds.put(R.id.fab_gym, 111);
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated hierarchy under root and stores each view in its slot; the
     * size 112 must stay greater than the highest slot in sViewsWithIds.
     */
    public ActivityActivDayzNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 112, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 is the number of observable local fields, which matches onFieldChange never handling
     * any field. The casts must follow the superclass constructor's parameter order exactly. If a
     * view in the layout changes type, the matching cast throws ClassCastException when the
     * binding is created.
     */
    private ActivityActivDayzNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[70]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[95]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[64]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[104]
            , (android.widget.ProgressBar) bindings[78]
            , (android.widget.ProgressBar) bindings[85]
            , (android.widget.ProgressBar) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[111]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageSwitcher) bindings[44]
            , (android.widget.TextSwitcher) bindings[45]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[76]
            , (androidx.cardview.widget.CardView) bindings[83]
            , (androidx.cardview.widget.CardView) bindings[90]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator) bindings[32]
            , (com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator) bindings[30]
            , (com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator) bindings[31]
            , (android.widget.ProgressBar) bindings[57]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[91]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.SeekBar) bindings[58]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[73]
            , (androidx.appcompat.widget.AppCompatButton) bindings[37]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[98]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[29]
            );
        // Clears the tag that data binding uses while locating views, so the view does not keep it
        // once mapping is done.
        this.container.setTag(null);
        // Records this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this same lock in all three methods; a plain
        // long write need not be atomic, so the lock keeps readers from seeing a torn value.
        synchronized(this) {
                // Any nonzero value marks the binding dirty; bit 1 is the only flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here, so repeated invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still due, whether from the initial -1 or from
            // invalidateAll; the result is false only after executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so variableId and variable are ignored and nothing is
        // stored or invalidated; the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields, nothing is ever registered, so this returns false and
        // no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so a pass only resets the flags;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
