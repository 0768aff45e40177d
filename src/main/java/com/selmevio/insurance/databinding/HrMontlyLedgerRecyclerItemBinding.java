/*
 * Holds typed references to the views of one ledger list row, each found once by id so callers
 * avoid repeated lookups. The inflate overloads build the row from its layout resource and hand
 * the root to bind. bind looks up each child view in a fixed order and either returns a binding
 * with every field set or throws naming the first id it could not find. The row's root is a
 * LinearLayout, reachable both through getRoot and through llMain, which refer to the same object.
 * No field can change after construction, since every field is final.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the row root
 * through getRoot.
 */
public final class HrMontlyLedgerRecyclerItemBinding implements ViewBinding {
    /**
     * Root of the inflated row; bind fills both this and llMain from the same view, so the two are
     * one object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is set once in the constructor from a view that bind found under the root,
     * so it is non-null for as long as the binding exists; callers set text, images or visibility
     * on these directly.
     */
    @NonNull
    public final ImageView imgActiveDayz;

    @NonNull
    public final ImageView imgDotted;

    @NonNull
    public final ImageView imgDownArrow;

    @NonNull
    public final ImageView imgFa;

    @NonNull
    public final ImageView imgHhs;

    @NonNull
    public final ImageView imgRoomChoice;

    @NonNull
    public final ImageView imgUnusedOpd;

    @NonNull
    public final LinearLayout llActivDayz;

    @NonNull
    public final LinearLayout llCummulative;

    @NonNull
    public final LinearLayout llFa;

    @NonNull
    public final LinearLayout llHhs;

    /**
     * Unlike the other layouts this is not looked up by id: bind assigns it the root view itself,
     * so it is the same LinearLayout that getRoot returns.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llOpdHospital;

    @NonNull
    public final LinearLayout llTotalHr;

    @NonNull
    public final LinearLayout llYearMonth;

    @NonNull
    public final RelativeLayout rlActivedayz;

    @NonNull
    public final RelativeLayout rlEarnedUsed;

    @NonNull
    public final RelativeLayout rlFa;

    @NonNull
    public final RelativeLayout rlHhs;

    @NonNull
    public final RelativeLayout rlRoomChoice;

    @NonNull
    public final LinearLayout rlTopCard;

    @NonNull
    public final TextView txtActivDayz;

    @NonNull
    public final TextView txtCummulativeValue;

    @NonNull
    public final TextView txtEarn;

    @NonNull
    public final TextView txtEarnValue;

    @NonNull
    public final TextView txtEquals;

    @NonNull
    public final TextView txtFa;

    @NonNull
    public final TextView txtHhs;

    @NonNull
    public final TextView txtHr;

    @NonNull
    public final TextView txtHrPercent;

    @NonNull
    public final TextView txtMonth;

    @NonNull
    public final TextView txtRoomChoice;

    @NonNull
    public final TextView txtRoomChoiceValue;

    @NonNull
    public final TextView txtUnusedOpd;

    @NonNull
    public final TextView txtUnusedOpdValue;

    @NonNull
    public final TextView txtUsed;

    @NonNull
    public final TextView txtUsedValue;

    @NonNull
    public final TextView txtYear;

    @NonNull
    public final View viewToHide1;

    @NonNull
    public final View viewToHide2;

    /**
     * Private, so instances come only from bind, which passes only non-null views. Many parameters
     * share a type, so a swapped pair in bind's argument list would still compile and would
     * cross-wire two views; the argument order there must match this list exactly.
     */
    private HrMontlyLedgerRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgActiveDayz,
            @NonNull ImageView imgDotted, @NonNull ImageView imgDownArrow, @NonNull ImageView imgFa,
            @NonNull ImageView imgHhs, @NonNull ImageView imgRoomChoice, @NonNull ImageView imgUnusedOpd,
            @NonNull LinearLayout llActivDayz, @NonNull LinearLayout llCummulative, @NonNull LinearLayout llFa,
            @NonNull LinearLayout llHhs, @NonNull LinearLayout llMain, @NonNull LinearLayout llOpdHospital,
            @NonNull LinearLayout llTotalHr, @NonNull LinearLayout llYearMonth, @NonNull RelativeLayout rlActivedayz,
            @NonNull RelativeLayout rlEarnedUsed, @NonNull RelativeLayout rlFa, @NonNull RelativeLayout rlHhs,
            @NonNull RelativeLayout rlRoomChoice, @NonNull LinearLayout rlTopCard, @NonNull TextView txtActivDayz,
            @NonNull TextView txtCummulativeValue, @NonNull TextView txtEarn, @NonNull TextView txtEarnValue,
            @NonNull TextView txtEquals, @NonNull TextView txtFa, @NonNull TextView txtHhs, @NonNull TextView txtHr,
            @NonNull TextView txtHrPercent, @NonNull TextView txtMonth, @NonNull TextView txtRoomChoice,
            @NonNull TextView txtRoomChoiceValue, @NonNull TextView txtUnusedOpd, @NonNull TextView txtUnusedOpdValue,
            @NonNull TextView txtUsed, @NonNull TextView txtUsedValue, @NonNull TextView txtYear,
            @NonNull View viewToHide1, @NonNull View viewToHide2) {
        this.rootView = rootView;
        this.imgActiveDayz = imgActiveDayz;
        this.imgDotted = imgDotted;
        this.imgDownArrow = imgDownArrow;
        this.imgFa = imgFa;
        this.imgHhs = imgHhs;
        this.imgRoomChoice = imgRoomChoice;
        this.imgUnusedOpd = imgUnusedOpd;
        this.llActivDayz = llActivDayz;
        this.llCummulative = llCummulative;
        this.llFa = llFa;
        this.llHhs = llHhs;
        this.llMain = llMain;
        this.llOpdHospital = llOpdHospital;
        this.llTotalHr = llTotalHr;
        this.llYearMonth = llYearMonth;
        this.rlActivedayz = rlActivedayz;
        this.rlEarnedUsed = rlEarnedUsed;
        this.rlFa = rlFa;
        this.rlHhs = rlHhs;
        this.rlRoomChoice = rlRoomChoice;
        this.rlTopCard = rlTopCard;
        this.txtActivDayz = txtActivDayz;
        this.txtCummulativeValue = txtCummulativeValue;
        this.txtEarn = txtEarn;
        this.txtEarnValue = txtEarnValue;
        this.txtEquals = txtEquals;
        this.txtFa = txtFa;
        this.txtHhs = txtHhs;
        this.txtHr = txtHr;
        this.txtHrPercent = txtHrPercent;
        this.txtMonth = txtMonth;
        this.txtRoomChoice = txtRoomChoice;
        this.txtRoomChoiceValue = txtRoomChoiceValue;
        this.txtUnusedOpd = txtUnusedOpd;
        this.txtUnusedOpdValue = txtUnusedOpdValue;
        this.txtUsed = txtUsed;
        this.txtUsedValue = txtUsedValue;
        this.txtYear = txtYear;
        this.viewToHide1 = viewToHide1;
        this.viewToHide2 = viewToHide2;
    }

    /**
     * Returns the row's outer view, the one a list holder or parent container attaches; it is the
     * same LinearLayout as llMain.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HrMontlyLedgerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, which cannot reach addView because attachToParent is
        // false, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so the root gets layout params built for the
     * parent's type, then attaches by hand only when asked. When attachToParent is true, parent
     * must be non-null because addView is called on it; inside a RecyclerView adapter the flag
     * stays false, since the RecyclerView adds item views itself.
     */
    @NonNull
    public static HrMontlyLedgerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hr_montly_ledger_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds all required ids, including one inflated elsewhere. The
     * root must itself be a LinearLayout because it is cast to that type for both rootView and
     * llMain, and each found child is cast to its field's type on assignment, so a view of the
     * wrong class under an id throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static HrMontlyLedgerRecyclerItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this block, skipping the return and falling through to the
        // throw with id still holding the lookup that failed. Only the first missing id is
        // reported: if img_active_dayz is found but img_dotted is absent, id is R.id.img_dotted at
        // the break and none of the later ids are checked.
        missingId: {
            id = R.id.img_active_dayz;
            // findChildViewById searches the root's descendants but not the root itself, which is
            // why llMain below is taken from the root directly rather than by id.
            ImageView imgActiveDayz = ViewBindings.findChildViewById(rootView, id);
            if (imgActiveDayz == null) {
                break missingId;
            }

            id = R.id.img_dotted;
            ImageView imgDotted = ViewBindings.findChildViewById(rootView, id);
            if (imgDotted == null) {
                break missingId;
            }

            id = R.id.img_down_arrow;
            ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgDownArrow == null) {
                break missingId;
            }

            id = R.id.img_fa;
            ImageView imgFa = ViewBindings.findChildViewById(rootView, id);
            if (imgFa == null) {
                break missingId;
            }

            id = R.id.img_hhs;
            ImageView imgHhs = ViewBindings.findChildViewById(rootView, id);
            if (imgHhs == null) {
                break missingId;
            }

            id = R.id.img_room_choice;
            ImageView imgRoomChoice = ViewBindings.findChildViewById(rootView, id);
            if (imgRoomChoice == null) {
                break missingId;
            }

            id = R.id.img_unused_opd;
            ImageView imgUnusedOpd = ViewBindings.findChildViewById(rootView, id);
            if (imgUnusedOpd == null) {
                break missingId;
            }

            id = R.id.ll_activ_dayz;
            LinearLayout llActivDayz = ViewBindings.findChildViewById(rootView, id);
            if (llActivDayz == null) {
                break missingId;
            }

            id = R.id.ll_cummulative;
            LinearLayout llCummulative = ViewBindings.findChildViewById(rootView, id);
            if (llCummulative == null) {
                break missingId;
            }

            id = R.id.ll_fa;
            LinearLayout llFa = ViewBindings.findChildViewById(rootView, id);
            if (llFa == null) {
                break missingId;
            }

            id = R.id.ll_hhs;
            LinearLayout llHhs = ViewBindings.findChildViewById(rootView, id);
            if (llHhs == null) {
                break missingId;
            }

            // No id assignment here: llMain is the root itself, so it cannot be missing, and if
            // the next lookup fails id names ll_opd_hospital.
            LinearLayout llMain = (LinearLayout) rootView;

            id = R.id.ll_opd_hospital;
            LinearLayout llOpdHospital = ViewBindings.findChildViewById(rootView, id);
            if (llOpdHospital == null) {
                break missingId;
            }

            id = R.id.ll_total_hr;
            LinearLayout llTotalHr = ViewBindings.findChildViewById(rootView, id);
            if (llTotalHr == null) {
                break missingId;
            }

            id = R.id.ll_year_month;
            LinearLayout llYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (llYearMonth == null) {
                break missingId;
            }

            id = R.id.rl_activedayz;
            RelativeLayout rlActivedayz = ViewBindings.findChildViewById(rootView, id);
            if (rlActivedayz == null) {
                break missingId;
            }

            id = R.id.rl_earned_used;
            RelativeLayout rlEarnedUsed = ViewBindings.findChildViewById(rootView, id);
            if (rlEarnedUsed == null) {
                break missingId;
            }

            id = R.id.rl_fa;
            RelativeLayout rlFa = ViewBindings.findChildViewById(rootView, id);
            if (rlFa == null) {
                break missingId;
            }

            id = R.id.rl_hhs;
            RelativeLayout rlHhs = ViewBindings.findChildViewById(rootView, id);
            if (rlHhs == null) {
                break missingId;
            }

            id = R.id.rl_room_choice;
            RelativeLayout rlRoomChoice = ViewBindings.findChildViewById(rootView, id);
            if (rlRoomChoice == null) {
                break missingId;
            }

            id = R.id.rl_top_card;
            LinearLayout rlTopCard = ViewBindings.findChildViewById(rootView, id);
            if (rlTopCard == null) {
                break missingId;
            }

            id = R.id.txt_activ_dayz;
            TextView txtActivDayz = ViewBindings.findChildViewById(rootView, id);
            if (txtActivDayz == null) {
                break missingId;
            }

            id = R.id.txt_cummulative_value;
            TextView txtCummulativeValue = ViewBindings.findChildViewById(rootView, id);
            if (txtCummulativeValue == null) {
                break missingId;
            }

            id = R.id.txt_earn;
            TextView txtEarn = ViewBindings.findChildViewById(rootView, id);
            if (txtEarn == null) {
                break missingId;
            }

            id = R.id.txt_earn_value;
            TextView txtEarnValue = ViewBindings.findChildViewById(rootView, id);
            if (txtEarnValue == null) {
                break missingId;
            }

            id = R.id.txt_equals;
            TextView txtEquals = ViewBindings.findChildViewById(rootView, id);
            if (txtEquals == null) {
                break missingId;
            }

            id = R.id.txt_fa;
            TextView txtFa = ViewBindings.findChildViewById(rootView, id);
            if (txtFa == null) {
                break missingId;
            }

            id = R.id.txt_hhs;
            TextView txtHhs = ViewBindings.findChildViewById(rootView, id);
            if (txtHhs == null) {
                break missingId;
            }

            id = R.id.txt_hr;
            TextView txtHr = ViewBindings.findChildViewById(rootView, id);
            if (txtHr == null) {
                break missingId;
            }

            id = R.id.txt_hr_percent;
            TextView txtHrPercent = ViewBindings.findChildViewById(rootView, id);
            if (txtHrPercent == null) {
                break missingId;
            }

            id = R.id.txt_month;
            TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
            if (txtMonth == null) {
                break missingId;
            }

            id = R.id.txt_room_choice;
            TextView txtRoomChoice = ViewBindings.findChildViewById(rootView, id);
            if (txtRoomChoice == null) {
                break missingId;
            }

            id = R.id.txt_room_choice_value;
            TextView txtRoomChoiceValue = ViewBindings.findChildViewById(rootView, id);
            if (txtRoomChoiceValue == null) {
                break missingId;
            }

            id = R.id.txt_unused_opd;
            TextView txtUnusedOpd = ViewBindings.findChildViewById(rootView, id);
            if (txtUnusedOpd == null) {
                break missingId;
            }

            id = R.id.txt_unused_opd_value;
            TextView txtUnusedOpdValue = ViewBindings.findChildViewById(rootView, id);
            if (txtUnusedOpdValue == null) {
                break missingId;
            }

            id = R.id.txt_used;
            TextView txtUsed = ViewBindings.findChildViewById(rootView, id);
            if (txtUsed == null) {
                break missingId;
            }

            id = R.id.txt_used_value;
            TextView txtUsedValue = ViewBindings.findChildViewById(rootView, id);
            if (txtUsedValue == null) {
                break missingId;
            }

            id = R.id.txt_year;
            TextView txtYear = ViewBindings.findChildViewById(rootView, id);
            if (txtYear == null) {
                break missingId;
            }

            id = R.id.view_toHide_1;
            View viewToHide1 = ViewBindings.findChildViewById(rootView, id);
            if (viewToHide1 == null) {
                break missingId;
            }

            id = R.id.view_toHide_2;
            View viewToHide2 = ViewBindings.findChildViewById(rootView, id);
            if (viewToHide2 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the first argument and llMain are the same
            // root view.
            return new HrMontlyLedgerRecyclerItemBinding((LinearLayout) rootView, imgActiveDayz, imgDotted,
                    imgDownArrow, imgFa, imgHhs, imgRoomChoice, imgUnusedOpd, llActivDayz, llCummulative, llFa, llHhs,
                    llMain, llOpdHospital, llTotalHr, llYearMonth, rlActivedayz, rlEarnedUsed, rlFa, rlHhs,
                    rlRoomChoice, rlTopCard, txtActivDayz, txtCummulativeValue, txtEarn, txtEarnValue, txtEquals,
                    txtFa, txtHhs, txtHr, txtHrPercent, txtMonth, txtRoomChoice, txtRoomChoiceValue, txtUnusedOpd,
                    txtUnusedOpdValue, txtUsed, txtUsedValue, txtYear, viewToHide1, viewToHide2);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows the layout's id string rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException rather than a resource exception, so a caller catching
        // layout errors must expect this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
