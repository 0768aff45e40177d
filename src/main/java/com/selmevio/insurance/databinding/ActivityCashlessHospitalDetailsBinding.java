/*
 * Binds the views of the cashless hospital details layout to typed, final fields so that callers
 * can reach each one without doing their own lookups. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up each required descendant by id
 * in a fixed order and wraps the included toolbar in its own ToolbarLayoutBinding. Only when every
 * lookup succeeds does it call the private constructor, so a returned instance never holds a null
 * field. If a view is absent, bind stops at the first missing id and throws a NullPointerException
 * that names that id's resource.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * An instance only holds references to views that already belong to the hierarchy under getRoot.
 * It keeps no other state, and nothing in it changes after construction, so it can be held for as
 * long as that hierarchy is in use.
 */
public final class ActivityCashlessHospitalDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind
     * casts the view it is given, so the root element of the layout must be a ConstraintLayout or
     * bind fails with a ClassCastException before the constructor runs.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A descendant of the root, looked up by the id of the same name. Like every public field
     * here, it is non-null once construction has finished.
     */
    @NonNull
    public final NestedScrollView containerMyHealth;

    @NonNull
    public final ImageView imgCall;

    @NonNull
    public final ImageView imgDirection;

    /**
     * This field is a nested binding rather than a view. bind finds the child with id include and
     * passes it to ToolbarLayoutBinding.bind, so the toolbar's own fields are resolved inside that
     * child's subtree and not across the whole screen.
     */
    @NonNull
    public final ToolbarLayoutBinding include;

    @NonNull
    public final TextView lblAverageAdmissionTime;

    @NonNull
    public final TextView lblCSectionRate;

    @NonNull
    public final TextView lblConsultationDiscount;

    @NonNull
    public final TextView lblDiscount;

    @NonNull
    public final TextView lblDoctorBed;

    @NonNull
    public final TextView lblICUBeds;

    @NonNull
    public final TextView lblInfrastructure;

    @NonNull
    public final TextView lblInvestigationDiscount;

    @NonNull
    public final TextView lblLengthStay;

    @NonNull
    public final TextView lblNurseBed;

    @NonNull
    public final TextView lblOtherInfo;

    @NonNull
    public final TextView lblPharmacyDiscount;

    @NonNull
    public final TextView lblPrefered;

    @NonNull
    public final TextView lblStaffInfo;

    @NonNull
    public final TextView lblTotalNoDoc;

    @NonNull
    public final TextView lblTotalNoDocApproved;

    @NonNull
    public final TextView lblTotalNoOfConsultants;

    @NonNull
    public final TextView lblTotalNoOfDocMBBS;

    @NonNull
    public final TextView lblTotalNoOfNursesICU;

    @NonNull
    public final TextView lblTotalNoOfQualifiedNurses;

    @NonNull
    public final TextView lblTotalNoOfSurgeon;

    @NonNull
    public final LinearLayout llHospitalBed;

    @NonNull
    public final LinearLayout llRatingReview;

    /**
     * The field name does not match its layout id: bind fills it from R.ViewIds.rating_bar. A
     * rename must therefore change the id lookup in bind, not just this field.
     */
    @NonNull
    public final RatingBar ratingBar;

    /**
     * Filled from R.ViewIds.recycler_speciality. Nothing in this class sets an adapter or layout
     * manager on it; it is only the reference.
     */
    @NonNull
    public final RecyclerView recyclerSpeciality;

    /**
     * The txt fields are TextViews found by ids of the same name. This class reads none of their
     * text and sets none of it.
     */
    @NonNull
    public final TextView txtAverageAdmissionTimeValue;

    @NonNull
    public final TextView txtCSectionRateValue;

    @NonNull
    public final TextView txtConsultationDiscountValue;

    @NonNull
    public final TextView txtDepositWaiver;

    @NonNull
    public final TextView txtDoctorBedsValue;

    @NonNull
    public final TextView txtHospitalAddress;

    @NonNull
    public final TextView txtHospitalName;

    @NonNull
    public final TextView txtICUBedsValue;

    @NonNull
    public final TextView txtInvestigationDiscountValue;

    @NonNull
    public final TextView txtLengthStayValue;

    @NonNull
    public final TextView txtNHBCAccredited;

    @NonNull
    public final TextView txtNoOfBed;

    @NonNull
    public final TextView txtNurseBedValue;

    @NonNull
    public final TextView txtPharmacyDiscountValue;

    @NonNull
    public final TextView txtRating;

    @NonNull
    public final TextView txtSendViaSMS;

    @NonNull
    public final TextView txtShowLess;

    /**
     * The field name matches its layout id exactly, spelling included. Renaming the id in the
     * layout also requires changing the matching lookup in bind, or bind throws for a missing
     * view.
     */
    @NonNull
    public final TextView txtTotalNoDocAprrovedValue;

    @NonNull
    public final TextView txtTotalNoDocValue;

    @NonNull
    public final TextView txtTotalNoOfConsultantsValue;

    @NonNull
    public final TextView txtTotalNoOfDocMBBSValue;

    @NonNull
    public final TextView txtTotalNoOfNursesICUValue;

    @NonNull
    public final TextView txtTotalNoOfQualifiedNursesValue;

    @NonNull
    public final TextView txtTotalNoOfSurgeonValue;

    /**
     * The viewLine fields are typed as plain View, so the lookup succeeds for any view class that
     * carries these ids in the layout.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    @NonNull
    public final View viewLine4;

    /**
     * Only bind calls this constructor, after every lookup has returned non-null, which is why it
     * does no checks of its own. Most parameters share the type TextView, so the argument list in
     * bind must follow this exact order. Swapping two of them still compiles but wires the wrong
     * views to the fields.
     */
    private ActivityCashlessHospitalDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull NestedScrollView containerMyHealth, @NonNull ImageView imgCall,
            @NonNull ImageView imgDirection, @NonNull ToolbarLayoutBinding include,
            @NonNull TextView lblAverageAdmissionTime, @NonNull TextView lblCSectionRate,
            @NonNull TextView lblConsultationDiscount, @NonNull TextView lblDiscount,
            @NonNull TextView lblDoctorBed, @NonNull TextView lblICUBeds,
            @NonNull TextView lblInfrastructure, @NonNull TextView lblInvestigationDiscount,
            @NonNull TextView lblLengthStay, @NonNull TextView lblNurseBed,
            @NonNull TextView lblOtherInfo, @NonNull TextView lblPharmacyDiscount,
            @NonNull TextView lblPrefered, @NonNull TextView lblStaffInfo,
            @NonNull TextView lblTotalNoDoc, @NonNull TextView lblTotalNoDocApproved,
            @NonNull TextView lblTotalNoOfConsultants, @NonNull TextView lblTotalNoOfDocMBBS,
            @NonNull TextView lblTotalNoOfNursesICU, @NonNull TextView lblTotalNoOfQualifiedNurses,
            @NonNull TextView lblTotalNoOfSurgeon, @NonNull LinearLayout llHospitalBed,
            @NonNull LinearLayout llRatingReview, @NonNull RatingBar ratingBar,
            @NonNull RecyclerView recyclerSpeciality,
            @NonNull TextView txtAverageAdmissionTimeValue,
            @NonNull TextView txtCSectionRateValue, @NonNull TextView txtConsultationDiscountValue,
            @NonNull TextView txtDepositWaiver, @NonNull TextView txtDoctorBedsValue,
            @NonNull TextView txtHospitalAddress, @NonNull TextView txtHospitalName,
            @NonNull TextView txtICUBedsValue, @NonNull TextView txtInvestigationDiscountValue,
            @NonNull TextView txtLengthStayValue, @NonNull TextView txtNHBCAccredited,
            @NonNull TextView txtNoOfBed, @NonNull TextView txtNurseBedValue,
            @NonNull TextView txtPharmacyDiscountValue, @NonNull TextView txtRating,
            @NonNull TextView txtSendViaSMS, @NonNull TextView txtShowLess,
            @NonNull TextView txtTotalNoDocAprrovedValue, @NonNull TextView txtTotalNoDocValue,
            @NonNull TextView txtTotalNoOfConsultantsValue,
            @NonNull TextView txtTotalNoOfDocMBBSValue, @NonNull TextView txtTotalNoOfNursesICUValue,
            @NonNull TextView txtTotalNoOfQualifiedNursesValue,
            @NonNull TextView txtTotalNoOfSurgeonValue, @NonNull View viewLine,
            @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
            @NonNull View viewLine4) {
        // Each assignment stores the reference it receives as is. The non-null guarantee of the
        // public fields rests entirely on the checks in bind.
        this.rootView = rootView;
        this.containerMyHealth = containerMyHealth;
        this.imgCall = imgCall;
        this.imgDirection = imgDirection;
        this.include = include;
        this.lblAverageAdmissionTime = lblAverageAdmissionTime;
        this.lblCSectionRate = lblCSectionRate;
        this.lblConsultationDiscount = lblConsultationDiscount;
        this.lblDiscount = lblDiscount;
        this.lblDoctorBed = lblDoctorBed;
        this.lblICUBeds = lblICUBeds;
        this.lblInfrastructure = lblInfrastructure;
        this.lblInvestigationDiscount = lblInvestigationDiscount;
        this.lblLengthStay = lblLengthStay;
        this.lblNurseBed = lblNurseBed;
        this.lblOtherInfo = lblOtherInfo;
        this.lblPharmacyDiscount = lblPharmacyDiscount;
        this.lblPrefered = lblPrefered;
        this.lblStaffInfo = lblStaffInfo;
        this.lblTotalNoDoc = lblTotalNoDoc;
        this.lblTotalNoDocApproved = lblTotalNoDocApproved;
        this.lblTotalNoOfConsultants = lblTotalNoOfConsultants;
        this.lblTotalNoOfDocMBBS = lblTotalNoOfDocMBBS;
        this.lblTotalNoOfNursesICU = lblTotalNoOfNursesICU;
        this.lblTotalNoOfQualifiedNurses = lblTotalNoOfQualifiedNurses;
        this.lblTotalNoOfSurgeon = lblTotalNoOfSurgeon;
        this.llHospitalBed = llHospitalBed;
        this.llRatingReview = llRatingReview;
        this.ratingBar = ratingBar;
        this.recyclerSpeciality = recyclerSpeciality;
        this.txtAverageAdmissionTimeValue = txtAverageAdmissionTimeValue;
        this.txtCSectionRateValue = txtCSectionRateValue;
        this.txtConsultationDiscountValue = txtConsultationDiscountValue;
        this.txtDepositWaiver = txtDepositWaiver;
        this.txtDoctorBedsValue = txtDoctorBedsValue;
        this.txtHospitalAddress = txtHospitalAddress;
        this.txtHospitalName = txtHospitalName;
        this.txtICUBedsValue = txtICUBedsValue;
        this.txtInvestigationDiscountValue = txtInvestigationDiscountValue;
        this.txtLengthStayValue = txtLengthStayValue;
        this.txtNHBCAccredited = txtNHBCAccredited;
        this.txtNoOfBed = txtNoOfBed;
        this.txtNurseBedValue = txtNurseBedValue;
        this.txtPharmacyDiscountValue = txtPharmacyDiscountValue;
        this.txtRating = txtRating;
        this.txtSendViaSMS = txtSendViaSMS;
        this.txtShowLess = txtShowLess;
        this.txtTotalNoDocAprrovedValue = txtTotalNoDocAprrovedValue;
        this.txtTotalNoDocValue = txtTotalNoDocValue;
        this.txtTotalNoOfConsultantsValue = txtTotalNoOfConsultantsValue;
        this.txtTotalNoOfDocMBBSValue = txtTotalNoOfDocMBBSValue;
        this.txtTotalNoOfNursesICUValue = txtTotalNoOfNursesICUValue;
        this.txtTotalNoOfQualifiedNursesValue = txtTotalNoOfQualifiedNursesValue;
        this.txtTotalNoOfSurgeonValue = txtTotalNoOfSurgeonValue;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
    }

    /**
     * Returns the layout's top view. Every other field except include refers to a view found by
     * searching the children of this root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the same object bind received and cast, so with inflate it is the view built
        // from the layout resource, never the parent.
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. With no parent, the inflater has
     * nothing to generate layout params from, so layout params declared on the root element are
     * not applied until the caller adds the view somewhere.
     */
    @NonNull
    public static ActivityCashlessHospitalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true. Otherwise the addView
     * call below throws a NullPointerException. With a non-null parent and false, parent is used
     * only to build the root's layout params.
     */
    @NonNull
    public static ActivityCashlessHospitalDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself instead of
        // parent. That is what bind needs, since it searches below the view it receives and casts
        // it to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_cashless_hospital_details, parent, false);
        // Attaching is done by hand after inflation, using the layout params the inflater already
        // built from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. If a required view is missing, the root has
        // already been added to parent when the exception propagates.
        return bind(root);
    }

    /**
     * Precondition: rootView must be the root of this layout, or at least a ConstraintLayout whose
     * descendants carry every id checked below. Any view satisfies the lookups only if all of
     * those ids are present under it.
     */
    @NonNull
    public static ActivityCashlessHospitalDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by resource name.
        int id;
        // The labeled block gives a single failure exit. Each break jumps past the return to the
        // code after the block, and id still holds the last id tried. For example, if imgCall is
        // absent, id equals R.ViewIds.imgCall at the break, and that id is the one named in the
        // exception.
        missingId: {
            id = R.ViewIds.containerMyHealth;
            // The result is cast to the declared type of the variable. If a view with this id
            // exists but is of an unrelated class, the failure is a ClassCastException rather than
            // the missing-view message.
            NestedScrollView containerMyHealth = ViewBindings.findChildViewById(rootView, id);
            if (containerMyHealth == null) {
                break missingId;
            }

            id = R.ViewIds.imgCall;
            ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
            if (imgCall == null) {
                break missingId;
            }

            id = R.ViewIds.imgDirection;
            ImageView imgDirection = ViewBindings.findChildViewById(rootView, id);
            if (imgDirection == null) {
                break missingId;
            }

            id = R.ViewIds.include;
            // This is looked up as a plain View because only the binding built from it is kept,
            // not the view itself.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Any exception thrown by ToolbarLayoutBinding.bind propagates out of this method
            // unchanged, since nothing here catches it, and it does not pass through the missingId
            // exit.
            ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

            // Lookup order decides only which id gets reported. If both lblAverageAdmissionTime
            // and lblCSectionRate are missing, the message names lblAverageAdmissionTime, because
            // the first failing check breaks out before the second runs.
            id = R.ViewIds.lblAverageAdmissionTime;
            TextView lblAverageAdmissionTime = ViewBindings.findChildViewById(rootView, id);
            if (lblAverageAdmissionTime == null) {
                break missingId;
            }

            id = R.ViewIds.lblCSectionRate;
            TextView lblCSectionRate = ViewBindings.findChildViewById(rootView, id);
            if (lblCSectionRate == null) {
                break missingId;
            }

            id = R.ViewIds.lblConsultationDiscount;
            TextView lblConsultationDiscount = ViewBindings.findChildViewById(rootView, id);
            if (lblConsultationDiscount == null) {
                break missingId;
            }

            id = R.ViewIds.lblDiscount;
            TextView lblDiscount = ViewBindings.findChildViewById(rootView, id);
            if (lblDiscount == null) {
                break missingId;
            }

            id = R.ViewIds.lblDoctorBed;
            TextView lblDoctorBed = ViewBindings.findChildViewById(rootView, id);
            if (lblDoctorBed == null) {
                break missingId;
            }

            id = R.ViewIds.lblICUBeds;
            TextView lblICUBeds = ViewBindings.findChildViewById(rootView, id);
            if (lblICUBeds == null) {
                break missingId;
            }

            id = R.ViewIds.lblInfrastructure;
            TextView lblInfrastructure = ViewBindings.findChildViewById(rootView, id);
            if (lblInfrastructure == null) {
                break missingId;
            }

            id = R.ViewIds.lblInvestigationDiscount;
            TextView lblInvestigationDiscount = ViewBindings.findChildViewById(rootView, id);
            if (lblInvestigationDiscount == null) {
                break missingId;
            }

            id = R.ViewIds.lblLengthStay;
            TextView lblLengthStay = ViewBindings.findChildViewById(rootView, id);
            if (lblLengthStay == null) {
                break missingId;
            }

            id = R.ViewIds.lblNurseBed;
            TextView lblNurseBed = ViewBindings.findChildViewById(rootView, id);
            if (lblNurseBed == null) {
                break missingId;
            }

            id = R.ViewIds.lblOtherInfo;
            TextView lblOtherInfo = ViewBindings.findChildViewById(rootView, id);
            if (lblOtherInfo == null) {
                break missingId;
            }

            id = R.ViewIds.lblPharmacyDiscount;
            TextView lblPharmacyDiscount = ViewBindings.findChildViewById(rootView, id);
            if (lblPharmacyDiscount == null) {
                break missingId;
            }

            id = R.ViewIds.lblPrefered;
            TextView lblPrefered = ViewBindings.findChildViewById(rootView, id);
            if (lblPrefered == null) {
                break missingId;
            }

            id = R.ViewIds.lblStaffInfo;
            TextView lblStaffInfo = ViewBindings.findChildViewById(rootView, id);
            if (lblStaffInfo == null) {
                break missingId;
            }

            id = R.ViewIds.lblTotalNoDoc;
            TextView lblTotalNoDoc = ViewBindings.findChildViewById(rootView, id);
            if (lblTotalNoDoc == null) {
                break missingId;
            }

            id = R.ViewIds.lblTotalNoDocApproved;
            TextView lblTotalNoDocApproved = ViewBindings.findChildViewById(rootView, id);
            if (lblTotalNoDocApproved == null) {
                break missingId;
            }

            id = R.ViewIds.lblTotalNoOfConsultants;
            TextView lblTotalNoOfConsultants = ViewBindings.findChildViewById(rootView, id);
            if (lblTotalNoOfConsultants == null) {
                break missingId;
            }

            id = R.ViewIds.lblTotalNoOfDocMBBS;
            TextView lblTotalNoOfDocMBBS = ViewBindings.findChildViewById(rootView, id);
            if (lblTotalNoOfDocMBBS == null) {
                break missingId;
            }

            id = R.ViewIds.lblTotalNoOfNursesICU;
            TextView lblTotalNoOfNursesICU = ViewBindings.findChildViewById(rootView, id);
            if (lblTotalNoOfNursesICU == null) {
                break missingId;
            }

            id = R.ViewIds.lblTotalNoOfQualifiedNurses;
            TextView lblTotalNoOfQualifiedNurses = ViewBindings.findChildViewById(rootView, id);
            if (lblTotalNoOfQualifiedNurses == null) {
                break missingId;
            }

            id = R.ViewIds.lblTotalNoOfSurgeon;
            TextView lblTotalNoOfSurgeon = ViewBindings.findChildViewById(rootView, id);
            if (lblTotalNoOfSurgeon == null) {
                break missingId;
            }

            id = R.ViewIds.llHospitalBed;
            LinearLayout llHospitalBed = ViewBindings.findChildViewById(rootView, id);
            if (llHospitalBed == null) {
                break missingId;
            }

            id = R.ViewIds.llRatingReview;
            LinearLayout llRatingReview = ViewBindings.findChildViewById(rootView, id);
            if (llRatingReview == null) {
                break missingId;
            }

            // The id name differs in form from the ratingBar variable and field, but it follows
            // the same null check and the same break as every other lookup.
            id = R.ViewIds.rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            // Like rating_bar, this id keeps its underscore form while the variable uses
            // recyclerSpeciality.
            id = R.ViewIds.recycler_speciality;
            RecyclerView recyclerSpeciality = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSpeciality == null) {
                break missingId;
            }

            id = R.ViewIds.txtAverageAdmissionTimeValue;
            TextView txtAverageAdmissionTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (txtAverageAdmissionTimeValue == null) {
                break missingId;
            }

            id = R.ViewIds.txtCSectionRateValue;
            TextView txtCSectionRateValue = ViewBindings.findChildViewById(rootView, id);
            if (txtCSectionRateValue == null) {
                break missingId;
            }

            id = R.ViewIds.txtConsultationDiscountValue;
            TextView txtConsultationDiscountValue = ViewBindings.findChildViewById(rootView, id);
            if (txtConsultationDiscountValue == null) {
                break missingId;
            }

            id = R.ViewIds.txtDepositWaiver;
            TextView txtDepositWaiver = ViewBindings.findChildViewById(rootView, id);
            if (txtDepositWaiver == null) {
                break missingId;
            }

            id = R.ViewIds.txtDoctorBedsValue;
            TextView txtDoctorBedsValue = ViewBindings.findChildViewById(rootView, id);
            if (txtDoctorBedsValue == null) {
                break missingId;
            }

            id = R.ViewIds.txtHospitalAddress;
            TextView txtHospitalAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtHospitalAddress == null) {
                break missingId;
            }

            id = R.ViewIds.txtHospitalName;
            TextView txtHospitalName = ViewBindings.findChildViewById(rootView, id);
            if (txtHospitalName == null) {
                break missingId;
            }

            id = R.ViewIds.txtICUBedsValue;
            TextView txtICUBedsValue = ViewBindings.findChildViewById(rootView, id);
            if (txtICUBedsValue == null) {
                break missingId;
            }

            id = R.ViewIds.txtInvestigationDiscountValue;
            TextView txtInvestigationDiscountValue = ViewBindings.findChildViewById(rootView, id);
            if (txtInvestigationDiscountValue == null) {
                break missingId;
            }

            id = R.ViewIds.txtLengthStayValue;
            TextView txtLengthStayValue = ViewBindings.findChildViewById(rootView, id);
            if (txtLengthStayValue == null) {
                break missingId;
            }

            // Each remaining lookup follows the same three steps: record the id, search below
            // rootView, and break on null.
            id = R.ViewIds.txtNHBCAccredited;
            TextView txtNHBCAccredited = ViewBindings.findChildViewById(rootView, id);
            if (txtNHBCAccredited == null) {
                break missingId;
            }

            id = R.ViewIds.txtNoOfBed;
            TextView txtNoOfBed = ViewBindings.findChildViewById(rootView, id);
            if (txtNoOfBed == null) {
                break missingId;
            }

            id = R.ViewIds.txtNurseBedValue;
            TextView txtNurseBedValue = ViewBindings.findChildViewById(rootView, id);
            if (txtNurseBedValue == null) {
                break missingId;
            }

            id = R.ViewIds.txtPharmacyDiscountValue;
            TextView txtPharmacyDiscountValue = ViewBindings.findChildViewById(rootView, id);
            if (txtPharmacyDiscountValue == null) {
                break missingId;
            }

            id = R.ViewIds.txtRating;
            TextView txtRating = ViewBindings.findChildViewById(rootView, id);
            if (txtRating == null) {
                break missingId;
            }

            id = R.ViewIds.txtSendViaSMS;
            TextView txtSendViaSMS = ViewBindings.findChildViewById(rootView, id);
            if (txtSendViaSMS == null) {
                break missingId;
            }

            id = R.ViewIds.txtShowLess;
            TextView txtShowLess = ViewBindings.findChildViewById(rootView, id);
            if (txtShowLess == null) {
                break missingId;
            }

            // The id keeps the same spelling as the field, so the layout must define exactly this
            // name.
            id = R.ViewIds.txtTotalNoDocAprrovedValue;
            TextView txtTotalNoDocAprrovedValue = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalNoDocAprrovedValue == null) {
                break missingId;
            }

            id = R.ViewIds.txtTotalNoDocValue;
            TextView txtTotalNoDocValue = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalNoDocValue == null) {
                break missingId;
            }

            id = R.ViewIds.txtTotalNoOfConsultantsValue;
            TextView txtTotalNoOfConsultantsValue = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalNoOfConsultantsValue == null) {
                break missingId;
            }

            id = R.ViewIds.txtTotalNoOfDocMBBSValue;
            TextView txtTotalNoOfDocMBBSValue = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalNoOfDocMBBSValue == null) {
                break missingId;
            }

            id = R.ViewIds.txtTotalNoOfNursesICUValue;
            TextView txtTotalNoOfNursesICUValue = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalNoOfNursesICUValue == null) {
                break missingId;
            }

            id = R.ViewIds.txtTotalNoOfQualifiedNursesValue;
            TextView txtTotalNoOfQualifiedNursesValue = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalNoOfQualifiedNursesValue == null) {
                break missingId;
            }

            id = R.ViewIds.txtTotalNoOfSurgeonValue;
            TextView txtTotalNoOfSurgeonValue = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalNoOfSurgeonValue == null) {
                break missingId;
            }

            // The viewLine lookups are the last five checks, so one of them is reported only when
            // every earlier view was found.
            id = R.ViewIds.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.ViewIds.viewLine1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.ViewIds.viewLine2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.ViewIds.viewLine3;
            View viewLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            // This is the final check. Reaching the line after it means every view is non-null,
            // and control falls through to the return.
            id = R.ViewIds.viewLine4;
            View viewLine4 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine4 == null) {
                break missingId;
            }

            // The cast turns the incoming View into the stored root type. The arguments follow the
            // constructor's parameter order one for one, with binding_include passed in place of
            // the raw include view.
            return new ActivityCashlessHospitalDetailsBinding((ConstraintLayout) rootView,
                    containerMyHealth, imgCall, imgDirection, binding_include,
                    lblAverageAdmissionTime, lblCSectionRate, lblConsultationDiscount, lblDiscount,
                    lblDoctorBed, lblICUBeds, lblInfrastructure, lblInvestigationDiscount,
                    lblLengthStay, lblNurseBed, lblOtherInfo, lblPharmacyDiscount, lblPrefered,
                    lblStaffInfo, lblTotalNoDoc, lblTotalNoDocApproved, lblTotalNoOfConsultants,
                    lblTotalNoOfDocMBBS, lblTotalNoOfNursesICU, lblTotalNoOfQualifiedNurses,
                    lblTotalNoOfSurgeon, llHospitalBed, llRatingReview, ratingBar,
                    recyclerSpeciality, txtAverageAdmissionTimeValue, txtCSectionRateValue,
                    txtConsultationDiscountValue, txtDepositWaiver, txtDoctorBedsValue,
                    txtHospitalAddress, txtHospitalName, txtICUBedsValue,
                    txtInvestigationDiscountValue, txtLengthStayValue, txtNHBCAccredited,
                    txtNoOfBed, txtNurseBedValue, txtPharmacyDiscountValue, txtRating,
                    txtSendViaSMS, txtShowLess, txtTotalNoDocAprrovedValue, txtTotalNoDocValue,
                    txtTotalNoOfConsultantsValue, txtTotalNoOfDocMBBSValue,
                    txtTotalNoOfNursesICUValue, txtTotalNoOfQualifiedNursesValue,
                    txtTotalNoOfSurgeonValue, viewLine, viewLine1, viewLine2, viewLine3,
                    viewLine4);
        }
        // This line is reached only through a break, so id is the first missing one in lookup
        // order. getResourceName turns it into the full package:type/entry name that Resources
        // uses, which is more readable in a crash report than the integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The method always ends in a throw on this path and never returns a partly filled
        // binding. The message is the fixed prefix followed by the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
