/*
 * Holds typed references to the views of the activity_noise_order_tracking layout, so callers can
 * reach each view without looking it up themselves. Both inflate methods inflate the layout and
 * then call bind, and bind can also take a root that was inflated some other way. bind looks up
 * every required id below the root and passes the found views to the private constructor. The root
 * must be a NestedScrollView, and getRoot returns it. If any id is absent, no binding is built and
 * a NullPointerException names the first missing id in lookup order.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * or inflate and never change which views they point at.
 */
public final class ActivityNoiseOrderTrackingBinding implements ViewBinding {
    /**
     * The outermost view of the layout. It is private and exposed only through getRoot, and its
     * declared type fixes the cast that bind performs on the root it receives.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView forMemberId;

    @NonNull
    public final ImageView homeIcon;

    /**
     * Public field read directly by callers, so renaming it, spelling included, breaks any code
     * that uses it. The matching resource id in bind would also need changing.
     */
    @NonNull
    public final LinearLayout layotErrorMsg;

    @NonNull
    public final TextView lblPhoneNo;

    @NonNull
    public final ImageView logisticIcon;

    @NonNull
    public final TextView logisticPartnerText;

    /**
     * Declared as ChipGroup, so the view carrying this id in the layout must be a ChipGroup or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final ChipGroup memberId;

    @NonNull
    public final TextView orderDetailsText;

    @NonNull
    public final TextView orderId;

    @NonNull
    public final RecyclerView orderLayout;

    @NonNull
    public final TextView productAmount;

    @NonNull
    public final TextView productColor;

    @NonNull
    public final ConstraintLayout productDetailsLayout;

    @NonNull
    public final ImageView productIcon;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productQuantity;

    @NonNull
    public final TextView purchaseStatusText;

    @NonNull
    public final TextView shippingAddressText;

    @NonNull
    public final ConstraintLayout statusLayout;

    /**
     * Declared as a plain View, so only View methods are available on it without a further cast.
     */
    @NonNull
    public final View stroke;

    @NonNull
    public final TextView strokeLine;

    @NonNull
    public final TextView strokeLineThree;

    @NonNull
    public final TextView strokeLineTwo;

    @NonNull
    public final TextView txtErrorMsg;

    @NonNull
    public final TextView txtTitleHLTHMeter;

    /**
     * Private so that every instance passes through bind, which has already checked that each
     * argument was found. The constructor only stores references, and its parameter order must
     * match the argument list at the end of bind.
     */
    private ActivityNoiseOrderTrackingBinding(@NonNull NestedScrollView rootView, @NonNull TextView addressText, @NonNull ImageView backArrow, @NonNull ImageView bannerImage, @NonNull MaterialCardView cardView, @NonNull TextView forMemberId, @NonNull ImageView homeIcon, @NonNull LinearLayout layotErrorMsg, @NonNull TextView lblPhoneNo, @NonNull ImageView logisticIcon, @NonNull TextView logisticPartnerText, @NonNull ChipGroup memberId, @NonNull TextView orderDetailsText, @NonNull TextView orderId, @NonNull RecyclerView orderLayout, @NonNull TextView productAmount, @NonNull TextView productColor, @NonNull ConstraintLayout productDetailsLayout, @NonNull ImageView productIcon, @NonNull TextView productName, @NonNull TextView productQuantity, @NonNull TextView purchaseStatusText, @NonNull TextView shippingAddressText, @NonNull ConstraintLayout statusLayout, @NonNull View stroke, @NonNull TextView strokeLine, @NonNull TextView strokeLineThree, @NonNull TextView strokeLineTwo, @NonNull TextView txtErrorMsg, @NonNull TextView txtTitleHLTHMeter) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.backArrow = backArrow;
        this.bannerImage = bannerImage;
        this.cardView = cardView;
        this.forMemberId = forMemberId;
        this.homeIcon = homeIcon;
        this.layotErrorMsg = layotErrorMsg;
        this.lblPhoneNo = lblPhoneNo;
        this.logisticIcon = logisticIcon;
        this.logisticPartnerText = logisticPartnerText;
        this.memberId = memberId;
        this.orderDetailsText = orderDetailsText;
        this.orderId = orderId;
        this.orderLayout = orderLayout;
        this.productAmount = productAmount;
        this.productColor = productColor;
        this.productDetailsLayout = productDetailsLayout;
        this.productIcon = productIcon;
        this.productName = productName;
        this.productQuantity = productQuantity;
        this.purchaseStatusText = purchaseStatusText;
        this.shippingAddressText = shippingAddressText;
        this.statusLayout = statusLayout;
        this.stroke = stroke;
        this.strokeLine = strokeLine;
        this.strokeLineThree = strokeLineThree;
        this.strokeLineTwo = strokeLineTwo;
        this.txtErrorMsg = txtErrorMsg;
        this.txtTitleHLTHMeter = txtTitleHLTHMeter;
    }

    /**
     * Returns the object that bind received, not a copy. This is the view to attach to a window or
     * to a parent.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and does not attach, so LayoutInflater ignores the root's layout parameters
     * from the XML. Same as calling inflate(inflater, null, false).
     */
    @NonNull
    public static ActivityNoiseOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation. Attaching happens afterwards
     * and only when asked, so attachToParent set to true needs a non-null parent.
     */
    @NonNull
    public static ActivityNoiseOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the inflated root itself. With true it would
        // return the parent, and bind would then search for ids under the parent and cast the
        // parent to NestedScrollView.
        View root = inflater.inflate(R.layout.activity_noise_order_tracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflate and bind share one lookup path, so a layout missing an id fails here exactly as
        // a direct bind call would.
        return bind(root);
    }

    /**
     * Looks up each required id among the root's descendants in a fixed order and stores each
     * result in a local. If every lookup succeeds the constructor is reached; the first null jumps
     * past it to the exception.
     */
    @NonNull
    public static ActivityNoiseOrderTrackingBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // The labeled block works as a forward jump. break missingId leaves the block with id
        // still holding the lookup that failed, so the code after the block runs only on failure.
        // Example: if addressText is found but backArrow is not, id equals R.id.backArrow at the
        // break and the message names that id.
        missingId: {
            id = R.id.addressText;
            // findChildViewById returns null when no descendant has the id. Its generic result
            // takes the local's type, so a view of a different class under this id fails with
            // ClassCastException instead of returning null.
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.backArrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.bannerImage;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.forMemberId;
            TextView forMemberId = ViewBindings.findChildViewById(rootView, id);
            if (forMemberId == null) {
                break missingId;
            }

            id = R.id.homeIcon;
            ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeIcon == null) {
                break missingId;
            }

            id = R.id.layotErrorMsg;
            LinearLayout layotErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (layotErrorMsg == null) {
                break missingId;
            }

            id = R.id.lblPhoneNo;
            TextView lblPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (lblPhoneNo == null) {
                break missingId;
            }

            id = R.id.logisticIcon;
            ImageView logisticIcon = ViewBindings.findChildViewById(rootView, id);
            if (logisticIcon == null) {
                break missingId;
            }

            id = R.id.logisticPartnerText;
            TextView logisticPartnerText = ViewBindings.findChildViewById(rootView, id);
            if (logisticPartnerText == null) {
                break missingId;
            }

            id = R.id.memberId;
            ChipGroup memberId = ViewBindings.findChildViewById(rootView, id);
            if (memberId == null) {
                break missingId;
            }

            id = R.id.orderDetailsText;
            TextView orderDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsText == null) {
                break missingId;
            }

            id = R.id.orderId;
            TextView orderId = ViewBindings.findChildViewById(rootView, id);
            if (orderId == null) {
                break missingId;
            }

            id = R.id.orderLayout;
            // Only the RecyclerView reference is captured here; nothing in this class sets an
            // adapter or layout manager on it.
            RecyclerView orderLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderLayout == null) {
                break missingId;
            }

            id = R.id.productAmount;
            TextView productAmount = ViewBindings.findChildViewById(rootView, id);
            if (productAmount == null) {
                break missingId;
            }

            id = R.id.productColor;
            TextView productColor = ViewBindings.findChildViewById(rootView, id);
            if (productColor == null) {
                break missingId;
            }

            id = R.id.productDetailsLayout;
            ConstraintLayout productDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (productDetailsLayout == null) {
                break missingId;
            }

            id = R.id.productIcon;
            ImageView productIcon = ViewBindings.findChildViewById(rootView, id);
            if (productIcon == null) {
                break missingId;
            }

            id = R.id.productName;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.productQuantity;
            TextView productQuantity = ViewBindings.findChildViewById(rootView, id);
            if (productQuantity == null) {
                break missingId;
            }

            id = R.id.purchaseStatusText;
            TextView purchaseStatusText = ViewBindings.findChildViewById(rootView, id);
            if (purchaseStatusText == null) {
                break missingId;
            }

            id = R.id.shippingAddressText;
            TextView shippingAddressText = ViewBindings.findChildViewById(rootView, id);
            if (shippingAddressText == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.stroke;
            // Looked up as a plain View, so any view class carrying this id is accepted.
            View stroke = ViewBindings.findChildViewById(rootView, id);
            if (stroke == null) {
                break missingId;
            }

            id = R.id.strokeLine;
            TextView strokeLine = ViewBindings.findChildViewById(rootView, id);
            if (strokeLine == null) {
                break missingId;
            }

            id = R.id.strokeLineThree;
            TextView strokeLineThree = ViewBindings.findChildViewById(rootView, id);
            if (strokeLineThree == null) {
                break missingId;
            }

            id = R.id.strokeLineTwo;
            TextView strokeLineTwo = ViewBindings.findChildViewById(rootView, id);
            if (strokeLineTwo == null) {
                break missingId;
            }

            id = R.id.txtErrorMsg;
            TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorMsg == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all twenty-nine child views
            // were found.
            id = R.id.txtTitleHLTHMeter;
            TextView txtTitleHLTHMeter = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleHLTHMeter == null) {
                break missingId;
            }

            // The cast requires the root to be a NestedScrollView. Several arguments are adjacent
            // TextViews, so swapping two of them would still compile but would bind the wrong
            // views. Any reordering must be made here and in the constructor together.
            return new ActivityNoiseOrderTrackingBinding((NestedScrollView) rootView, addressText,
                    backArrow, bannerImage, cardView, forMemberId, homeIcon, layotErrorMsg,
                    lblPhoneNo, logisticIcon, logisticPartnerText, memberId, orderDetailsText,
                    orderId, orderLayout, productAmount, productColor, productDetailsLayout,
                    productIcon, productName, productQuantity, purchaseStatusText,
                    shippingAddressText, statusLayout, stroke, strokeLine, strokeLineThree,
                    strokeLineTwo, txtErrorMsg, txtTitleHLTHMeter);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so a caller catching that type also catches a layout
        // that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
