/*
 * Gives typed access to the required child views of the vas_landing layout, whose root must be a
 * RelativeLayout. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * each required id in a fixed order and wraps the included toolbar in its own
 * ToolbarLayoutBinding. Only after every lookup succeeds does bind call the private constructor. A
 * missing child instead ends bind with a NullPointerException naming that id, so a binding that
 * exists has no null fields.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Implementing ViewBinding lets generic code fetch the root through getRoot without knowing any of
 * this layout's fields.
 */
public final class VasLandingBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the return type from View to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardTap;

    @NonNull
    public final ImageView imgCall;

    @NonNull
    public final ImageView imgFaqs;

    @NonNull
    public final LinearLayout llParentOfferingCategories;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final RecyclerView recyclerFaq;

    @NonNull
    public final RecyclerView recyclerVas;

    @NonNull
    public final RelativeLayout relParentFooter;

    @NonNull
    public final TextView textCall;

    @NonNull
    public final TextView textFaq;

    @NonNull
    public final TextView textFaqTitle;

    @NonNull
    public final TextView textListHeader;

    @NonNull
    public final TextView textTap;

    /**
     * Holds a nested binding for the included toolbar, built in bind from the include's root,
     * rather than the included view itself.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarInclude;

    /**
     * Typed only as View, so callers get View methods on it without a cast.
     */
    @NonNull
    public final View view;

    /**
     * Private, so bind is the single way to make an instance, and every argument has already
     * passed its null check there.
     */
    private VasLandingBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardTap,
            @NonNull ImageView imgCall, @NonNull ImageView imgFaqs,
            @NonNull LinearLayout llParentOfferingCategories, @NonNull NestedScrollView nestedScroll,
            @NonNull RecyclerView recyclerFaq, @NonNull RecyclerView recyclerVas,
            @NonNull RelativeLayout relParentFooter, @NonNull TextView textCall,
            @NonNull TextView textFaq, @NonNull TextView textFaqTitle, @NonNull TextView textListHeader,
            @NonNull TextView textTap, @NonNull ToolbarLayoutBinding toolbarInclude,
            @NonNull View view) {
        this.rootView = rootView;
        this.cardTap = cardTap;
        this.imgCall = imgCall;
        this.imgFaqs = imgFaqs;
        this.llParentOfferingCategories = llParentOfferingCategories;
        this.nestedScroll = nestedScroll;
        this.recyclerFaq = recyclerFaq;
        this.recyclerVas = recyclerVas;
        this.relParentFooter = relParentFooter;
        this.textCall = textCall;
        this.textFaq = textFaq;
        this.textFaqTitle = textFaqTitle;
        this.textListHeader = textListHeader;
        this.textTap = textTap;
        this.toolbarInclude = toolbarInclude;
        this.view = view;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is inflated without a container's layout params until someone
     * adds it to one.
     */
    @NonNull
    public static VasLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VasLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so the root's layout attributes resolve against it, but attaching is
        // left false here and done by hand below, so bind receives the inflated root itself in
        // both cases.
        View root = inflater.inflate(R.layout.vas_landing, parent, false);
        // With attachToParent true the parent must be non-null, since addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VasLandingBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // Every failed lookup jumps out of this labelled block to one shared error path. For
        // example, if card_tap and img_call are found but img_faqs is not, id is left holding
        // img_faqs. The message then names img_faqs, and the ids after it are never looked up.
        missingId: {
            id = R.ViewIds.card_tap;
            // ViewBindings.findChildViewById skips rootView itself and matches only views beneath
            // it.
            CardView cardTap = ViewBindings.findChildViewById(rootView, id);
            if (cardTap == null) {
                break missingId;
            }

            id = R.ViewIds.img_call;
            ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
            if (imgCall == null) {
                break missingId;
            }

            id = R.ViewIds.img_faqs;
            ImageView imgFaqs = ViewBindings.findChildViewById(rootView, id);
            if (imgFaqs == null) {
                break missingId;
            }

            id = R.ViewIds.ll_parent_offering_categories;
            LinearLayout llParentOfferingCategories = ViewBindings.findChildViewById(rootView, id);
            if (llParentOfferingCategories == null) {
                break missingId;
            }

            id = R.ViewIds.nested_scroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.ViewIds.recycler_faq;
            RecyclerView recyclerFaq = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFaq == null) {
                break missingId;
            }

            id = R.ViewIds.recycler_vas;
            RecyclerView recyclerVas = ViewBindings.findChildViewById(rootView, id);
            if (recyclerVas == null) {
                break missingId;
            }

            id = R.ViewIds.rel_parent_footer;
            RelativeLayout relParentFooter = ViewBindings.findChildViewById(rootView, id);
            if (relParentFooter == null) {
                break missingId;
            }

            id = R.ViewIds.text_call;
            TextView textCall = ViewBindings.findChildViewById(rootView, id);
            if (textCall == null) {
                break missingId;
            }

            id = R.ViewIds.text_faq;
            TextView textFaq = ViewBindings.findChildViewById(rootView, id);
            if (textFaq == null) {
                break missingId;
            }

            id = R.ViewIds.text_faq_title;
            TextView textFaqTitle = ViewBindings.findChildViewById(rootView, id);
            if (textFaqTitle == null) {
                break missingId;
            }

            id = R.ViewIds.text_list_header;
            TextView textListHeader = ViewBindings.findChildViewById(rootView, id);
            if (textListHeader == null) {
                break missingId;
            }

            id = R.ViewIds.text_tap;
            TextView textTap = ViewBindings.findChildViewById(rootView, id);
            if (textTap == null) {
                break missingId;
            }

            id = R.ViewIds.toolbar_include;
            // Only the include's root is needed here. Its own children are resolved by
            // ToolbarLayoutBinding.bind on the next step.
            View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
            if (toolbarInclude == null) {
                break missingId;
            }
            ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

            id = R.ViewIds.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here, after all lookups have passed.
            return new VasLandingBinding((RelativeLayout) rootView, cardTap, imgCall, imgFaqs,
                    llParentOfferingCategories, nestedScroll, recyclerFaq, recyclerVas,
                    relParentFooter, textCall, textFaq, textFaqTitle, textListHeader, textTap,
                    binding_toolbarInclude, view);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message
        // shows a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
