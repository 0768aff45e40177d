/*
 * Fills a profile screen's cards and labels from three data objects: social links, health activity
 * answers and customer details. Wherever a value is missing it shows a placeholder and the
 * profile_pic_card_bg color. Each of the three rebinding setters stores its object, sets one low
 * bit in mDirtyFlags under the binding's lock and requests a rebind. executeBindings later takes
 * and clears those bits, recomputes only the sections whose own bit or the shared bit 0x10 is set,
 * and writes text and card colors. The constructor resolves every view from the inflated tree once
 * into fixed slots, hands most of them to the base class and keeps the bound ones in fields. It
 * then invalidates everything, so the first pass fills all three sections.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

/**
 * Concrete binding for the profile-completion layout. The base class holds the named view fields
 * and the variable fields assigned here, while this class adds the unnamed views that carry bound
 * values and the logic that fills them.
 */
public class ActivityProfileCompletionBindingImpl extends ActivityProfileCompletionBinding  {

    /**
     * No included layouts are registered. The no-internet section is found by id through
     * sViewsWithIds and bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id that has no bound expression to its slot in the array built by
     * mapBindings. Slots 41 to 139 come from this map, slot 0 is the root, and slots 1 to 40 are
     * views found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view found at slot 41 is passed to LlNoInternetBinding.bind in the constructor, so
        // the no-internet section gets its own binding object instead of a plain view reference.
        sViewsWithIds.put(R.id.no_internet_layout, 41);
        sViewsWithIds.put(R.id.headerLayout, 42);
        sViewsWithIds.put(R.id.img_back_button, 43);
        sViewsWithIds.put(R.id.text_header, 44);
        sViewsWithIds.put(R.id.user_info, 45);
        sViewsWithIds.put(R.id.circularProgressbar, 46);
        sViewsWithIds.put(R.id.myCardView, 47);
        sViewsWithIds.put(R.id.roundedimage, 48);
        sViewsWithIds.put(R.id.profile_picture_loader, 49);
        sViewsWithIds.put(R.id.myCardView1, 50);
        sViewsWithIds.put(R.id.lblPercent1, 51);
        sViewsWithIds.put(R.id.cardProductNameSwitch, 52);
        sViewsWithIds.put(R.id.txtProductPlanName, 53);
        sViewsWithIds.put(R.id.cardSwitchPolicy, 54);
        sViewsWithIds.put(R.id.layout_scrollview, 55);
        sViewsWithIds.put(R.id.card_view_abha_id_section, 56);
        sViewsWithIds.put(R.id.txt_abhaId, 57);
        sViewsWithIds.put(R.id.txt_abhaId_retry, 58);
        sViewsWithIds.put(R.id.progress_abhaId, 59);
        sViewsWithIds.put(R.id.linear_layout_abhaId, 60);
        sViewsWithIds.put(R.id.recyler_abha_details, 61);
        sViewsWithIds.put(R.id.cardView_abhaId, 62);
        sViewsWithIds.put(R.id.abhaIdProfile, 63);
        sViewsWithIds.put(R.id.abhaemailid, 64);
        sViewsWithIds.put(R.id.profile_copy, 65);
        sViewsWithIds.put(R.id.healthidnumber, 66);
        sViewsWithIds.put(R.id.ll_viewHealthCard, 67);
        sViewsWithIds.put(R.id.txtViewHealthCard, 68);
        sViewsWithIds.put(R.id.imgAbhaArrow, 69);
        sViewsWithIds.put(R.id.cardView_noAbhaId, 70);
        sViewsWithIds.put(R.id.linkAbhaId, 71);
        sViewsWithIds.put(R.id.card_view_personal_info, 72);
        sViewsWithIds.put(R.id.txt_personal_info, 73);
        sViewsWithIds.put(R.id.txt_personal_info_retry, 74);
        sViewsWithIds.put(R.id.progress_personal_info, 75);
        sViewsWithIds.put(R.id.layout_personal_info, 76);
        sViewsWithIds.put(R.id.img_info, 77);
        sViewsWithIds.put(R.id.img_info_end, 78);
        sViewsWithIds.put(R.id.img_info1, 79);
        sViewsWithIds.put(R.id.img_info_end1, 80);
        sViewsWithIds.put(R.id.img_info2, 81);
        sViewsWithIds.put(R.id.txt_dob, 82);
        sViewsWithIds.put(R.id.img_info_end2, 83);
        sViewsWithIds.put(R.id.img_info3, 84);
        sViewsWithIds.put(R.id.img_info4, 85);
        sViewsWithIds.put(R.id.img_info5, 86);
        sViewsWithIds.put(R.id.card_view_contact_info, 87);
        sViewsWithIds.put(R.id.txt_contact_info, 88);
        sViewsWithIds.put(R.id.txt_contact_info_retry, 89);
        sViewsWithIds.put(R.id.progress_contact_info, 90);
        sViewsWithIds.put(R.id.layout_contact_info, 91);
        sViewsWithIds.put(R.id.img_contct_info, 92);
        sViewsWithIds.put(R.id.img_contact_info_end, 93);
        sViewsWithIds.put(R.id.img_contct_info1, 94);
        sViewsWithIds.put(R.id.img_contact_info_end1, 95);
        sViewsWithIds.put(R.id.img_contct_info2, 96);
        sViewsWithIds.put(R.id.img_contact_info_end2, 97);
        sViewsWithIds.put(R.id.img_contct_info3, 98);
        sViewsWithIds.put(R.id.img_contact_info_end3, 99);
        sViewsWithIds.put(R.id.card_view_profacad_info, 100);
        sViewsWithIds.put(R.id.txt_prof_acad_info_retry, 101);
        sViewsWithIds.put(R.id.txt_prof_acad_info, 102);
        sViewsWithIds.put(R.id.progress_prof_acad_info, 103);
        sViewsWithIds.put(R.id.layout_prof_acad_info, 104);
        sViewsWithIds.put(R.id.info_prof_acad, 105);
        sViewsWithIds.put(R.id.img_profaca_info, 106);
        sViewsWithIds.put(R.id.img_prof_acad__end, 107);
        sViewsWithIds.put(R.id.img_profaca_info1, 108);
        sViewsWithIds.put(R.id.img_prof_acad__end1, 109);
        sViewsWithIds.put(R.id.img_profaca_info2, 110);
        sViewsWithIds.put(R.id.img_prof_acad__end2, 111);
        sViewsWithIds.put(R.id.card_view_socialprof_info, 112);
        sViewsWithIds.put(R.id.txt_social_links, 113);
        sViewsWithIds.put(R.id.txt_social_links_retry, 114);
        sViewsWithIds.put(R.id.progress_social_links, 115);
        sViewsWithIds.put(R.id.layout_social, 116);
        sViewsWithIds.put(R.id.info_social_prof, 117);
        sViewsWithIds.put(R.id.img_social_info, 118);
        sViewsWithIds.put(R.id.img_social_prof_info, 119);
        sViewsWithIds.put(R.id.fb_login_button, 120);
        sViewsWithIds.put(R.id.img_social_info1, 121);
        sViewsWithIds.put(R.id.img_social_prof_info1, 122);
        sViewsWithIds.put(R.id.img_social_info2, 123);
        sViewsWithIds.put(R.id.img_social_prof_info2, 124);
        sViewsWithIds.put(R.id.card_view_activity_info, 125);
        sViewsWithIds.put(R.id.txt_health_goals, 126);
        sViewsWithIds.put(R.id.txt_health_goals_retry, 127);
        sViewsWithIds.put(R.id.progress_health_goals, 128);
        sViewsWithIds.put(R.id.layout_health_goals, 129);
        sViewsWithIds.put(R.id.info_health_goals, 130);
        sViewsWithIds.put(R.id.img_activity_info, 131);
        sViewsWithIds.put(R.id.img_health_intent_info, 132);
        sViewsWithIds.put(R.id.img_activity_info1, 133);
        sViewsWithIds.put(R.id.img_health_intent_info1, 134);
        sViewsWithIds.put(R.id.img_activity_info2, 135);
        sViewsWithIds.put(R.id.img_health_intent_info2, 136);
        sViewsWithIds.put(R.id.img_activity_info3, 137);
        sViewsWithIds.put(R.id.img_health_intent_info3, 138);
        // Slot 139 is the highest index, which is why the public constructor asks mapBindings for
        // 140 slots. Adding a view here means raising that count and extending the base-class
        // constructor call to match.
        sViewsWithIds.put(R.id.progress_bar, 139);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Height text. It shows the height string, or "- -" when the height is null; an empty height
     * string is shown as it is.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Weight card. It is white when the weight is non-null and profile_pic_card_bg when it is
     * null, so an empty weight string still gives white.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView11;
    /**
     * Weight text. "- -" replaces a null weight, while an empty string passes through unchanged.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Mobile phone card. It is shaded only when the phone is the empty string, and white when the
     * phone is null or filled.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView15;
    /**
     * Mobile phone text. It shows "- -" for an empty string, otherwise the raw value, which may be
     * null.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Alternate mobile card. It uses the same empty-string rule as the main phone card.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView17;
    /**
     * Alternate mobile text. It shows "- -" only for an empty string.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Email card. It is shaded when the email is the empty string; its paired text view is
     * mboundView20.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView19;
    /**
     * Full-name card. It is white when the full name is non-null and shaded when null, with no
     * check for an empty name.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    /**
     * Email text. It shows "- -" for an empty string, otherwise the value.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Occupation card. It is shaded when the occupation is null or empty, because a null
     * occupation is folded into the empty case before the color is chosen.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView21;
    /**
     * Occupation text. It shows "- -" under the same null-or-empty rule as its card.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Highest-education card. It is shaded only for an empty string.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView23;
    /**
     * Highest-education text. It shows "- -" only for an empty string.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Income card. It is shaded only for an empty string.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView25;
    /**
     * Income text. It shows "- -" only for an empty string.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Facebook link card. It is shaded when the link is an empty string and white when it is null
     * or filled; only the social section writes to it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView27;
    /**
     * Facebook link text. It shows "Add Link" for an empty link, otherwise the link itself, so a
     * null link leaves the text null.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Twitter link card. The link text itself goes to the base-class field txtTwitterLink.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView29;
    /**
     * Second full-name label. It shows "--" when the name is null, unlike mboundView1, which shows
     * a single space.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Instagram link card. Its text goes to the base-class field txtInstagLink.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView31;
    /**
     * Current-activities card. It is shaded when that answer is null or empty.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView33;
    /**
     * Current-activities text. It shows "- -" for an empty string, while a null answer passes
     * through as null.
     */
    @NonNull
    private final android.widget.TextView mboundView34;
    /**
     * Frequency card. It is shaded when the frequency is null or empty.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView35;
    /**
     * Frequency text. It shows "- -" only for an empty string.
     */
    @NonNull
    private final android.widget.TextView mboundView36;
    /**
     * Card for how activity is tracked. It is shaded when that answer is null or empty.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView37;
    /**
     * Text for how activity is tracked. It shows "- -" only for an empty string.
     */
    @NonNull
    private final android.widget.TextView mboundView38;
    /**
     * Card for the do-you-track-these answer. It is shaded when that answer is null or empty.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView39;
    /**
     * Gender card. It is white when gender is non-null and shaded when null.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    /**
     * Text for the do-you-track-these answer. It shows "- -" only for an empty string.
     */
    @NonNull
    private final android.widget.TextView mboundView40;
    /**
     * Gender text. "- -" replaces a null gender, while an empty gender is shown empty.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Date-of-birth card. Only its color is bound here: white when the date of birth is non-null
     * and shaded when null.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    /**
     * Marital-status card. It is shaded when the status is null or empty.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    /**
     * Marital-status text. It shows "- -" under the same null-or-empty rule as its card.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Height card. It is white when the height is non-null and shaded when null.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView9;

    /**
     * Public entry point. mapBindings walks the tree under root and returns 140 view slots: slots
     * 1 to 40 are filled by binding tag and the rest from sViewsWithIds. The private constructor
     * then unpacks them.
     */
    public ActivityProfileCompletionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be one more than the highest index in sViewsWithIds, or the last
        // mapped view would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 140, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Every cast below assumes the layout puts a view of exactly
     * that type at that slot, so a layout change that alters a view's type shows up here as a
     * ClassCastException.
     */
    private ActivityProfileCompletionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange. The view arguments must stay in the exact order of the base-class
        // constructor's parameters. Slot 41 is optional: when it is empty, null is passed instead
        // of a bound no-internet section.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (com.google.android.material.card.MaterialCardView) bindings[52]
            , (com.google.android.material.card.MaterialCardView) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[125]
            , (androidx.cardview.widget.CardView) bindings[87]
            , (androidx.cardview.widget.CardView) bindings[70]
            , (androidx.cardview.widget.CardView) bindings[72]
            , (androidx.cardview.widget.CardView) bindings[100]
            , (androidx.cardview.widget.CardView) bindings[112]
            , (android.widget.ProgressBar) bindings[46]
            , (com.facebook.login.widget.LoginButton) bindings[120]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[131]
            , (android.widget.ImageView) bindings[133]
            , (android.widget.ImageView) bindings[135]
            , (android.widget.ImageView) bindings[137]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[132]
            , (android.widget.ImageView) bindings[134]
            , (android.widget.ImageView) bindings[136]
            , (android.widget.ImageView) bindings[138]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[107]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.ImageView) bindings[110]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.ImageView) bindings[123]
            , (android.widget.ImageView) bindings[119]
            , (android.widget.ImageView) bindings[122]
            , (android.widget.ImageView) bindings[124]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[117]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[129]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.ScrollView) bindings[55]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[71]
            , (android.widget.LinearLayout) bindings[67]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[50]
            , bindings[41] != null ? com.selmevio.insurance.databinding.LlNoInternetBinding.bind((android.view.View) bindings[41]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ProgressBar) bindings[49]
            , (android.widget.ProgressBar) bindings[59]
            , (android.widget.ProgressBar) bindings[139]
            , (android.widget.ProgressBar) bindings[90]
            , (android.widget.ProgressBar) bindings[128]
            , (android.widget.ProgressBar) bindings[75]
            , (android.widget.ProgressBar) bindings[103]
            , (android.widget.ProgressBar) bindings[115]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            );
        // The first view that carries a bound value; mboundView1 receives the full name, or a
        // single space when the name is null. Each assignment is followed by setTag(null) so the
        // tag that located the view during mapBindings does not stay on it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.cardview.widget.CardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.cardview.widget.CardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.cardview.widget.CardView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.cardview.widget.CardView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.cardview.widget.CardView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.cardview.widget.CardView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.cardview.widget.CardView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.cardview.widget.CardView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.cardview.widget.CardView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.cardview.widget.CardView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (androidx.cardview.widget.CardView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (androidx.cardview.widget.CardView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.cardview.widget.CardView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (androidx.cardview.widget.CardView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (androidx.cardview.widget.CardView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        // Base-class views that also receive values from executeBindings get their lookup tags
        // cleared the same way.
        profileContainer.setTag(null);
        this.txtInstagLink.setTag(null);
        this.txtTwitterLink.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flag values with only the 0x10 bit and schedules the first
        // pass. That pass therefore fills every section even if no setter has been called; with
        // all variables null, each row shows its null-value state.
        invalidateAll();
    }

    /**
     * Marks every section for recomputation. 0x10 is part of each section mask (0x11, 0x12 and
     * 0x14), so this one bit reaches all three.
     */
    @Override
    public void invalidateAll() {
        // Locks on this binding, the same monitor that guards every other read and write of the
        // dirty flags.
        synchronized(this) {
                mDirtyFlags = 0x10L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations or
        // setter calls in a row are handled by one pass.
        requestRebind();
    }

    /**
     * Reports pending work when either flag word has any bit set. That holds after construction
     * and after any rebinding setter, until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id to its typed setter; the setters pass the same ids to
     * notifyPropertyChanged. An unknown id changes nothing and returns false, while a known id
     * with an object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (13 == variableId) {
                setSocialdetails((com.selmevio.insurance.new_dashboard.profile_pic.modals.SocialDataResp) variable);
            }
            else if (5 == variableId) {
                setHealthdetails((com.selmevio.insurance.new_dashboard.profile_pic.modals.CategoryDetailsData) variable);
            }
            else if (3 == variableId) {
                setCustomerdetails((com.selmevio.insurance.new_dashboard.profile_pic.CustomerDetailsResponse) variable);
            }
            else if (10 == variableId) {
                setProfilepercent((com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the social data and sets bit 0x1, which selects the social-link section (mask 0x11)
     * on the next pass. Null is accepted and gives white cards with null link text.
     */
    @Override
    public void setSocialdetails(@Nullable com.selmevio.insurance.new_dashboard.profile_pic.modals.SocialDataResp Socialdetails) {
        this.mSocialdetails = Socialdetails;
        synchronized(this) {
            // Set under the lock so it cannot interleave with the snapshot-and-clear at the start
            // of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that property 13 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Stores the health details and sets bit 0x2, which selects the activity section (mask 0x12).
     * Null gives shaded cards and null text in all four activity rows.
     */
    @Override
    public void setHealthdetails(@Nullable com.selmevio.insurance.new_dashboard.profile_pic.modals.CategoryDetailsData Healthdetails) {
        this.mHealthdetails = Healthdetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stores the customer details and sets bit 0x4, which selects the personal, contact and
     * professional rows (mask 0x14). With null, the null-checked rows are shaded and show
     * placeholders, while the rows checked against the empty string stay white.
     */
    @Override
    public void setCustomerdetails(@Nullable com.selmevio.insurance.new_dashboard.profile_pic.CustomerDetailsResponse Customerdetails) {
        this.mCustomerdetails = Customerdetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setProfilepercent(@Nullable com.selmevio.insurance.new_dashboard.profile_pic.modals.ProfileCompletionPercentageResp Profilepercent) {
        this.mProfilepercent = Profilepercent;
    }

    /**
     * Always false because no fields are observed (the base class was given a count of 0). Changes
     * inside the bound objects therefore never trigger a rebind; only calling a setter again does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes in one pass. It copies the dirty bits into a local and clears the
     * fields, reads the three variables once, computes texts and card colors for each section
     * whose mask matches, then writes them to the views. Extra bits ORed into the local copy
     * record branch outcomes, and three of them gate later steps: the address join and the
     * occupation and marital emptiness checks. Example: after only setSocialdetails the local
     * flags are 0x1, so only the 0x11 tests pass and only the Facebook, Twitter and Instagram
     * views are touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock. A setter whose bit lands after this point keeps
        // that bit for a later pass, and its requestRebind schedules one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Each variable is read once into a local, so a section works from one value even if a
        // setter replaces the field during the pass.
        com.selmevio.insurance.new_dashboard.profile_pic.modals.SocialDataResp socialdetails = mSocialdetails;
        com.selmevio.insurance.new_dashboard.profile_pic.modals.CategoryDetailsData healthdetails = mHealthdetails;
        com.selmevio.insurance.new_dashboard.profile_pic.CustomerDetailsResponse customerdetails = mCustomerdetails;

        java.lang.String socialdetailsInstagramlink = null;
        java.lang.String socialdetailsTwitterlink = null;
        java.lang.String socialdetailsFacebooklink = null;
        boolean socialdetailsTwitterlinkEmpty = false;
        boolean socialdetailsFacebooklinkEmpty = false;
        boolean socialdetailsInstagramlinkEmpty = false;
        int twitterCardColor = 0;
        int facebookCardColor = 0;
        int instagramCardColor = 0;

        // Social section. Mask 0x11 matches a pending setSocialdetails (0x1) or a full
        // invalidation (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            if (socialdetails != null) {
                socialdetailsTwitterlink = socialdetails.getTwitterlink();
                socialdetailsFacebooklink = socialdetails.getFacebooklink();
                socialdetailsInstagramlink = socialdetails.getInstagramlink();
            }
            // A link counts as empty only when it is a non-null zero-length string. A null link is
            // not empty, so it keeps a white card and null text.
            socialdetailsTwitterlinkEmpty = (socialdetailsTwitterlink != null) ? socialdetailsTwitterlink.isEmpty() : false;
            if ((dirtyFlags & 0x11L) != 0) {
                if (socialdetailsTwitterlinkEmpty) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            socialdetailsFacebooklinkEmpty = (socialdetailsFacebooklink != null) ? socialdetailsFacebooklink.isEmpty() : false;
            if ((dirtyFlags & 0x11L) != 0) {
                if (socialdetailsFacebooklinkEmpty) {
                        dirtyFlags |= 0x100000L | 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000L | 0x200000000000000L;
                }
            }
            socialdetailsInstagramlinkEmpty = (socialdetailsInstagramlink != null) ? socialdetailsInstagramlink.isEmpty() : false;
            if ((dirtyFlags & 0x11L) != 0) {
                if (socialdetailsInstagramlinkEmpty) {
                        dirtyFlags |= 0x100L | 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x20000000000000L;
                }
            }
            // Example: a Twitter link of "" is empty and gives profile_pic_card_bg, then "Add
            // Link" below; a null or non-empty link gives white. getColorFromResource resolves the
            // color through the given view's context.
            twitterCardColor = socialdetailsTwitterlinkEmpty ? getColorFromResource(mboundView29, R.color.profile_pic_card_bg) : getColorFromResource(mboundView29, R.color.white);
            facebookCardColor = socialdetailsFacebooklinkEmpty ? getColorFromResource(mboundView27, R.color.profile_pic_card_bg) : getColorFromResource(mboundView27, R.color.white);
            instagramCardColor = socialdetailsInstagramlinkEmpty ? getColorFromResource(mboundView31, R.color.profile_pic_card_bg) : getColorFromResource(mboundView31, R.color.white);
        }

        java.lang.String healthdetailsDoYouTrackThese = null;
        java.lang.String healthdetailsHowDoYouTrackYourActivity = null;
        java.lang.String healthdetailsFrequencyInMonth = null;
        java.lang.String healthdetailsWhatActivitiesCurrentlyDoing = null;
        boolean healthdetailsDoYouTrackTheseNull = false;
        boolean healthdetailsHowDoYouTrackYourActivityNull = false;
        boolean healthdetailsFrequencyInMonthNull = false;
        boolean healthdetailsWhatActivitiesCurrentlyDoingNull = false;
        boolean healthdetailsDoYouTrackTheseEmpty = false;
        boolean healthdetailsHowDoYouTrackYourActivityEmpty = false;
        boolean healthdetailsFrequencyInMonthEmpty = false;
        boolean healthdetailsWhatActivitiesCurrentlyDoingEmpty = false;

        // First health block. It reads the four answers and derives separate null and empty flags
        // for each, because a card treats both cases as missing while its text swaps in "- -" only
        // for the empty case.
        if ((dirtyFlags & 0x12L) != 0) {
            if (healthdetails != null) {
                healthdetailsDoYouTrackThese = healthdetails.getDoYouTrackThese();
                healthdetailsHowDoYouTrackYourActivity = healthdetails.getHowDoYouTrackYourActivity();
                healthdetailsFrequencyInMonth = healthdetails.getFrequencyInMonth();
                healthdetailsWhatActivitiesCurrentlyDoing = healthdetails.getWhatActivitiesCurrentlyDoing();
            }
            // The null flags are combined with the empty flags in the second health block further
            // down.
            healthdetailsDoYouTrackTheseNull = healthdetailsDoYouTrackThese == null;
            healthdetailsHowDoYouTrackYourActivityNull = healthdetailsHowDoYouTrackYourActivity == null;
            healthdetailsFrequencyInMonthNull = healthdetailsFrequencyInMonth == null;
            healthdetailsWhatActivitiesCurrentlyDoingNull = healthdetailsWhatActivitiesCurrentlyDoing == null;
            if ((dirtyFlags & 0x12L) != 0) {
                if (healthdetailsHowDoYouTrackYourActivityNull) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (healthdetailsFrequencyInMonthNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (healthdetailsWhatActivitiesCurrentlyDoingNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            healthdetailsDoYouTrackTheseEmpty = (healthdetailsDoYouTrackThese != null) ? healthdetailsDoYouTrackThese.isEmpty() : false;
            if ((dirtyFlags & 0x12L) != 0) {
                if (healthdetailsDoYouTrackTheseEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            healthdetailsHowDoYouTrackYourActivityEmpty = (healthdetailsHowDoYouTrackYourActivity != null) ? healthdetailsHowDoYouTrackYourActivity.isEmpty() : false;
            if ((dirtyFlags & 0x12L) != 0) {
                if (healthdetailsHowDoYouTrackYourActivityEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            healthdetailsFrequencyInMonthEmpty = (healthdetailsFrequencyInMonth != null) ? healthdetailsFrequencyInMonth.isEmpty() : false;
            if ((dirtyFlags & 0x12L) != 0) {
                if (healthdetailsFrequencyInMonthEmpty) {
                        dirtyFlags |= 0x4000000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000000L;
                }
            }
            healthdetailsWhatActivitiesCurrentlyDoingEmpty = (healthdetailsWhatActivitiesCurrentlyDoing != null) ? healthdetailsWhatActivitiesCurrentlyDoing.isEmpty() : false;
            if ((dirtyFlags & 0x12L) != 0) {
                if (healthdetailsWhatActivitiesCurrentlyDoingEmpty) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }

        java.lang.String customerdetailsGender = null;
        java.lang.String customerdetailsMobilePhone = null;
        java.lang.String customerdetailsEmail = null;
        java.lang.String customerdetailsMaritalStatus = null;
        java.lang.String customerdetailsOccupationType = null;
        java.lang.String customerdetailsIncome = null;
        java.lang.String customerdetailsAlternateMobile = null;
        java.lang.String customerdetailsHeight = null;
        java.lang.String customerdetailsAddressLine1 = null;
        java.lang.String customerdetailsWeight = null;
        java.lang.String customerdetailsHighestEducation = null;
        java.lang.String customerdetailsFullName = null;
        boolean customerdetailsGenderNotNull = false;
        boolean customerdetailsMaritalStatusNull = false;
        boolean customerdetailsOccupationTypeNull = false;
        boolean customerdetailsHeightNotNull = false;
        boolean customerdetailsWeightNotNull = false;
        boolean customerdetailsFullNameNotNull = false;
        boolean customerdetailsFullNameNull = false;
        boolean customerdetailsMobilePhoneBlank = false;
        boolean customerdetailsEmailBlank = false;
        boolean customerdetailsIncomeBlank = false;
        boolean customerdetailsAlternateMobileBlank = false;
        boolean customerdetailsAddressLine1Blank = false;
        boolean customerdetailsHighestEducationBlank = false;
        int genderCardColor = 0;
        int dateOfBirthCardColor = 0;
        int heightCardColor = 0;
        int weightCardColor = 0;
        int fullNameCardColor = 0;
        int mobilePhoneCardColor = 0;
        int emailCardColor = 0;
        int incomeCardColor = 0;
        int alternateMobileCardColor = 0;
        int addressCardColor = 0;
        int highestEducationCardColor = 0;

        if ((dirtyFlags & 0x14L) != 0) {
            // Kept local to this block because only the date-of-birth card color derives from it;
            // no text does.
            java.lang.String customerdetailsDateOfBirth = null;
            if (customerdetails != null) {
                customerdetailsGender = customerdetails.getGender();
                customerdetailsMobilePhone = customerdetails.getMobilePhone();
                customerdetailsDateOfBirth = customerdetails.getDateOfBirth();
                customerdetailsEmail = customerdetails.getEmail();
                customerdetailsMaritalStatus = customerdetails.getMaritalStatus();
                customerdetailsOccupationType = customerdetails.getOccupationType();
                customerdetailsIncome = customerdetails.getIncome();
                customerdetailsAlternateMobile = customerdetails.getAlternateMobile();
                customerdetailsHeight = customerdetails.getHeight();
                customerdetailsAddressLine1 = customerdetails.getAddressLine1();
                customerdetailsWeight = customerdetails.getWeight();
                customerdetailsHighestEducation = customerdetails.getHighestEducation();
                customerdetailsFullName = customerdetails.getFullName();
            }
            customerdetailsGenderNotNull = customerdetailsGender != null;
            boolean customerdetailsDateOfBirthNotNull = customerdetailsDateOfBirth != null;
            // Marital status and occupation get only a null flag here. Their emptiness is checked
            // later, and only on a non-null value, so the two cases can be merged into one missing
            // flag.
            customerdetailsMaritalStatusNull = customerdetailsMaritalStatus == null;
            customerdetailsOccupationTypeNull = customerdetailsOccupationType == null;
            customerdetailsHeightNotNull = customerdetailsHeight != null;
            customerdetailsWeightNotNull = customerdetailsWeight != null;
            customerdetailsFullNameNotNull = customerdetailsFullName != null;
            customerdetailsFullNameNull = customerdetailsFullName == null;
            if ((dirtyFlags & 0x14L) != 0) {
                if (customerdetailsGenderNotNull) {
                        dirtyFlags |= 0x100000000L | 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L | 0x8000000000000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (customerdetailsDateOfBirthNotNull) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (customerdetailsMaritalStatusNull) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (customerdetailsOccupationTypeNull) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (customerdetailsHeightNotNull) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (customerdetailsWeightNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0 && !customerdetailsFullNameNotNull) {
                    dirtyFlags |= 0x8000000000000000L;
            }
            // equalsIgnoreCase("") is true only for a zero-length string, so these checks act like
            // isEmpty, with null treated as not blank.
            customerdetailsMobilePhoneBlank = (customerdetailsMobilePhone != null) ? customerdetailsMobilePhone.equalsIgnoreCase("") : false;
            customerdetailsEmailBlank = (customerdetailsEmail != null) ? customerdetailsEmail.equalsIgnoreCase("") : false;
            customerdetailsIncomeBlank = (customerdetailsIncome != null) ? customerdetailsIncome.equalsIgnoreCase("") : false;
            if ((dirtyFlags & 0x14L) != 0) {
                if (customerdetailsIncomeBlank) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            customerdetailsAlternateMobileBlank = (customerdetailsAlternateMobile != null) ? customerdetailsAlternateMobile.equalsIgnoreCase("") : false;
            if ((dirtyFlags & 0x14L) != 0) {
                if (customerdetailsAlternateMobileBlank) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            customerdetailsAddressLine1Blank = (customerdetailsAddressLine1 != null) ? customerdetailsAddressLine1.equalsIgnoreCase("") : false;
            if ((dirtyFlags & 0x14L) != 0) {
                if (customerdetailsAddressLine1Blank) {
                        dirtyFlags |= 0x40000000000L | 0x1000000000000000L;
                }
                else {
                        // this flag triggers building the full address text below
                        dirtyFlags |= 0x20000000000L | 0x800000000000000L;
                }
            }
            customerdetailsHighestEducationBlank = (customerdetailsHighestEducation != null) ? customerdetailsHighestEducation.equalsIgnoreCase("") : false;
            if ((dirtyFlags & 0x14L) != 0) {
                if (customerdetailsHighestEducationBlank) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Colors for the null-checked group: any non-null value, even an empty one, gives
            // white. Example: a gender of "" gives a white card and an empty gender text.
            genderCardColor = customerdetailsGenderNotNull ? getColorFromResource(mboundView4, R.color.white) : getColorFromResource(mboundView4, R.color.profile_pic_card_bg);
            dateOfBirthCardColor = customerdetailsDateOfBirthNotNull ? getColorFromResource(mboundView6, R.color.white) : getColorFromResource(mboundView6, R.color.profile_pic_card_bg);
            heightCardColor = customerdetailsHeightNotNull ? getColorFromResource(mboundView9, R.color.white) : getColorFromResource(mboundView9, R.color.profile_pic_card_bg);
            weightCardColor = customerdetailsWeightNotNull ? getColorFromResource(mboundView11, R.color.white) : getColorFromResource(mboundView11, R.color.profile_pic_card_bg);
            fullNameCardColor = customerdetailsFullNameNotNull ? getColorFromResource(mboundView2, R.color.white) : getColorFromResource(mboundView2, R.color.profile_pic_card_bg);
            // Colors for the blank-checked group use the reverse test: blank gives
            // profile_pic_card_bg, while null or any text gives white.
            mobilePhoneCardColor = customerdetailsMobilePhoneBlank ? getColorFromResource(mboundView15, R.color.profile_pic_card_bg) : getColorFromResource(mboundView15, R.color.white);
            emailCardColor = customerdetailsEmailBlank ? getColorFromResource(mboundView19, R.color.profile_pic_card_bg) : getColorFromResource(mboundView19, R.color.white);
            incomeCardColor = customerdetailsIncomeBlank ? getColorFromResource(mboundView25, R.color.profile_pic_card_bg) : getColorFromResource(mboundView25, R.color.white);
            alternateMobileCardColor = customerdetailsAlternateMobileBlank ? getColorFromResource(mboundView17, R.color.profile_pic_card_bg) : getColorFromResource(mboundView17, R.color.white);
            addressCardColor = customerdetailsAddressLine1Blank ? getColorFromResource(mboundView13, R.color.profile_pic_card_bg) : getColorFromResource(mboundView13, R.color.white);
            // Same outcome as the lines above, with the resource id chosen before a single color
            // lookup.
            highestEducationCardColor = getColorFromResource(mboundView23, customerdetailsHighestEducationBlank ? R.color.profile_pic_card_bg : R.color.white);
        }

        int whatActivitiesCardColor = 0;
        int frequencyCardColor = 0;
        int howDoYouTrackCardColor = 0;
        int doYouTrackTheseCardColor = 0;

        // Second health block. It folds null into the missing flags and swaps "- -" into the texts
        // of empty answers.
        if ((dirtyFlags & 0x12L) != 0) {
            // Missing means null or empty: a frequency of null gives true, "" gives true, and "x"
            // gives false.
            boolean whatActivitiesMissing = healthdetailsWhatActivitiesCurrentlyDoingNull ? true : healthdetailsWhatActivitiesCurrentlyDoingEmpty;
            // This check reads the empty flag before the null case is folded into it two checks
            // later. A null tracking answer therefore keeps null text while its card is still
            // shaded; reversing the order would show "- -" for null too.
            if (healthdetailsHowDoYouTrackYourActivityEmpty) {
                healthdetailsHowDoYouTrackYourActivity = "- -";
            }
            boolean frequencyMissing = healthdetailsFrequencyInMonthNull ? true : healthdetailsFrequencyInMonthEmpty;
            if (healthdetailsDoYouTrackTheseEmpty) {
                healthdetailsDoYouTrackThese = "- -";
            }
            if (healthdetailsHowDoYouTrackYourActivityNull) {
                healthdetailsHowDoYouTrackYourActivityEmpty = true;
            }
            if (healthdetailsWhatActivitiesCurrentlyDoingEmpty) {
                healthdetailsWhatActivitiesCurrentlyDoing = "- -";
            }
            if (healthdetailsFrequencyInMonthEmpty) {
                healthdetailsFrequencyInMonth = "- -";
            }
            // Same order as for the tracking answer: "- -" for an empty value was applied earlier,
            // so folding null in here changes only the card color.
            if (healthdetailsDoYouTrackTheseNull) {
                healthdetailsDoYouTrackTheseEmpty = true;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (healthdetailsHowDoYouTrackYourActivityEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (healthdetailsDoYouTrackTheseEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // Each health card is shaded when its answer is null or empty and white otherwise.
            whatActivitiesCardColor = whatActivitiesMissing ? getColorFromResource(mboundView33, R.color.profile_pic_card_bg) : getColorFromResource(mboundView33, R.color.white);
            frequencyCardColor = frequencyMissing ? getColorFromResource(mboundView35, R.color.profile_pic_card_bg) : getColorFromResource(mboundView35, R.color.white);
            howDoYouTrackCardColor = healthdetailsHowDoYouTrackYourActivityEmpty ? getColorFromResource(mboundView37, R.color.profile_pic_card_bg) : getColorFromResource(mboundView37, R.color.white);
            doYouTrackTheseCardColor = healthdetailsDoYouTrackTheseEmpty ? getColorFromResource(mboundView39, R.color.profile_pic_card_bg) : getColorFromResource(mboundView39, R.color.white);
        }

        java.lang.String addressStr = null;
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            java.lang.String customerdetailsAddressLine2 = null;
            java.lang.String customerdetailsAddressLine3 = null;
            if (customerdetails != null) {
                customerdetailsAddressLine3 = customerdetails.getAddressLine3();
                customerdetailsAddressLine2 = customerdetails.getAddressLine2();
            }
            // Example: lines "A", null and "C" give "A C". Three null lines give "", which is
            // shown on a white card.
            addressStr = joinAddressLines(customerdetailsAddressLine1, customerdetailsAddressLine2, customerdetailsAddressLine3);
        }

        java.lang.String instagramText = null;
        java.lang.String twitterText = null;
        java.lang.String facebookText = null;
        // Example: an Instagram link of "" shows "Add Link", a null link leaves the text null, and
        // any other value is shown as the link.
        if ((dirtyFlags & 0x11L) != 0) {
            instagramText = socialdetailsInstagramlinkEmpty ? "Add Link" : socialdetailsInstagramlink;
            twitterText = socialdetailsTwitterlinkEmpty ? "Add Link" : socialdetailsTwitterlink;
            facebookText = socialdetailsFacebooklinkEmpty ? "Add Link" : socialdetailsFacebooklink;
        }

        java.lang.String weightText = null;
        java.lang.String alternateMobileText = null;
        java.lang.String genderText = null;
        java.lang.String heightText = null;
        java.lang.String highestEducationText = null;
        java.lang.String fullNameText = null;
        java.lang.String fullNameDisplayText = null;
        java.lang.String emailText = null;
        java.lang.String incomeText = null;
        java.lang.String mobilePhoneText = null;
        // The texts for the customer rows follow the same rule groups as the card colors, so a
        // row's placeholder appears exactly when its card is shaded.
        if ((dirtyFlags & 0x14L) != 0) {
            weightText = customerdetailsWeightNotNull ? customerdetailsWeight : "- -";
            alternateMobileText = customerdetailsAlternateMobileBlank ? "- -" : customerdetailsAlternateMobile;
            genderText = customerdetailsGenderNotNull ? customerdetailsGender : "- -";
            heightText = customerdetailsHeightNotNull ? customerdetailsHeight : "- -";
            highestEducationText = customerdetailsHighestEducationBlank ? "- -" : customerdetailsHighestEducation;
            // Two labels show the full name with different null placeholders: a single space here
            // and "--" on the next line.
            fullNameText = customerdetailsFullNameNull ? " " : customerdetailsFullName;
            fullNameDisplayText = customerdetailsFullNameNotNull ? customerdetailsFullName : "--";
            emailText = customerdetailsEmailBlank ? "- -" : customerdetailsEmail;
            incomeText = customerdetailsIncomeBlank ? "- -" : customerdetailsIncome;
            mobilePhoneText = customerdetailsMobilePhoneBlank ? "- -" : customerdetailsMobilePhone;
        }

        boolean customerdetailsOccupationTypeEmpty = false;
        // Bit 0x800000000L was set above when the occupation is non-null, so isEmpty runs only on
        // a real string. A null occupation keeps false here and is folded in below.
        if ((dirtyFlags & 0x800000000L) != 0 && customerdetailsOccupationType != null) {
            customerdetailsOccupationTypeEmpty = customerdetailsOccupationType.isEmpty();
        }
        boolean customerdetailsMaritalStatusEmpty = false;
        // Likewise, bit 0x200000000000L marks a non-null marital status.
        if ((dirtyFlags & 0x200000000000L) != 0 && customerdetailsMaritalStatus != null) {
            customerdetailsMaritalStatusEmpty = customerdetailsMaritalStatus.isEmpty();
        }
        int occupationTypeCardColor = 0;
        int maritalStatusCardColor = 0;
        // Third customer step. It folds null into the empty flags for occupation and marital
        // status, and applies the address placeholder.
        if ((dirtyFlags & 0x14L) != 0) {
            if (customerdetailsOccupationTypeNull) {
                customerdetailsOccupationTypeEmpty = true;
            }
            if (customerdetailsMaritalStatusNull) {
                customerdetailsMaritalStatusEmpty = true;
            }
            if (customerdetailsAddressLine1Blank) {
                addressStr = "- -";
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (customerdetailsOccupationTypeEmpty) {
                        dirtyFlags |= 0x400L | 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (customerdetailsMaritalStatusEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            occupationTypeCardColor = customerdetailsOccupationTypeEmpty ? getColorFromResource(mboundView21, R.color.profile_pic_card_bg) : getColorFromResource(mboundView21, R.color.white);
            maritalStatusCardColor = customerdetailsMaritalStatusEmpty ? getColorFromResource(mboundView7, R.color.profile_pic_card_bg) : getColorFromResource(mboundView7, R.color.white);
        }
        else {
            // Outside a customer pass these values are never written to a view, so resetting them
            // has no visible effect.
            addressStr = null;
            customerdetailsOccupationTypeEmpty = false;
            customerdetailsMaritalStatusEmpty = false;
        }

        java.lang.String maritalStatusText = null;
        java.lang.String occupationTypeText = null;
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: a marital status of null or "" gives "- -" on a shaded card; "x" is shown
            // as it is on a white card.
            maritalStatusText = customerdetailsMaritalStatusEmpty ? "- -" : customerdetailsMaritalStatus;
            occupationTypeText = customerdetailsOccupationTypeEmpty ? "- -" : customerdetailsOccupationType;
        }

        // View writes are grouped by the same masks, so a pass touches only the views of sections
        // whose inputs changed.
        if ((dirtyFlags & 0x14L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fullNameText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, heightText);
                this.mboundView11.setCardBackgroundColor(weightCardColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, weightText);
                this.mboundView13.setCardBackgroundColor(addressCardColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, addressStr);
                this.mboundView15.setCardBackgroundColor(mobilePhoneCardColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, mobilePhoneText);
                this.mboundView17.setCardBackgroundColor(alternateMobileCardColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, alternateMobileText);
                this.mboundView19.setCardBackgroundColor(emailCardColor);
                this.mboundView2.setCardBackgroundColor(fullNameCardColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, emailText);
                this.mboundView21.setCardBackgroundColor(occupationTypeCardColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, occupationTypeText);
                this.mboundView23.setCardBackgroundColor(highestEducationCardColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, highestEducationText);
                this.mboundView25.setCardBackgroundColor(incomeCardColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, incomeText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fullNameDisplayText);
                this.mboundView4.setCardBackgroundColor(genderCardColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, genderText);
                // Date-of-birth card color only; mboundView6 has no paired text in this binding.
                this.mboundView6.setCardBackgroundColor(dateOfBirthCardColor);
                this.mboundView7.setCardBackgroundColor(maritalStatusCardColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, maritalStatusText);
                this.mboundView9.setCardBackgroundColor(heightCardColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                this.mboundView27.setCardBackgroundColor(facebookCardColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, facebookText);
                this.mboundView29.setCardBackgroundColor(twitterCardColor);
                this.mboundView31.setCardBackgroundColor(instagramCardColor);
                // The Instagram and Twitter link texts go to base-class views, while the Facebook
                // text goes to mboundView28.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInstagLink, instagramText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTwitterLink, twitterText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                this.mboundView33.setCardBackgroundColor(whatActivitiesCardColor);
                // Health texts may be null here, since only empty answers were replaced with "-
                // -".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, healthdetailsWhatActivitiesCurrentlyDoing);
                this.mboundView35.setCardBackgroundColor(frequencyCardColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, healthdetailsFrequencyInMonth);
                this.mboundView37.setCardBackgroundColor(howDoYouTrackCardColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, healthdetailsHowDoYouTrackYourActivity);
                this.mboundView39.setCardBackgroundColor(doYouTrackTheseCardColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, healthdetailsDoYouTrackThese);
        }
    }
    /**
     * Joins address lines with single spaces in argument order, skipping null and zero-length
     * entries so no leading or doubled space appears. An entry made only of whitespace is not
     * skipped.
     */
    private static java.lang.String joinAddressLines(java.lang.String... lines) {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        for (java.lang.String line : lines) {
            if (line == null || line.isEmpty()) {
                continue;
            }
            // The separator goes before every kept line except the first, so "A", "" and "C" give
            // "A C" and not "A  C".
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(line);
        }
        // Returns "" when every line was skipped, never null.
        return sb.toString();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both flag words start with every bit set until the constructor's invalidateAll replaces
     * them. mDirtyFlags holds the section bits 0x1, 0x2, 0x4 and 0x10, and mDirtyFlags_1 is reset
     * to zero alongside it.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
