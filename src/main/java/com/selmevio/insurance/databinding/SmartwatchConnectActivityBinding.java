/*
 * Binds smartwatch_connect_activity, whose root is a ScrollView containing a submit Button, four
 * LinearLayouts, a NestedScrollView, a ProgressBar, two RecyclerViews and seven TextViews. inflate
 * builds the tree and hands it to bind. bind looks up sixteen children one after another, each
 * only if all earlier ones were found. Any missing view ends the chain with a NullPointerException
 * naming that view's ID, so a binding, once returned, has every field set.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class SmartwatchConnectActivityBinding implements ViewBinding {
    /**
     * This is declared as ScrollView because bind casts the inflated root to that type; getRoot
     * narrows its return type to match.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final LinearLayout devicesLayout;

    @NonNull
    public final LinearLayout footerLinear;

    @NonNull
    public final LinearLayout llListView;

    @NonNull
    public final LinearLayout llSkipFromRegistration;

    @NonNull
    public final NestedScrollView nestedView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerOthers;

    @NonNull
    public final RecyclerView recyclerRecommended;

    /**
     * This is not a child: it is the same ScrollView object as rootView, exposed as a public
     * field.
     */
    @NonNull
    public final ScrollView smartWatchMainLayout;

    @NonNull
    public final TextView textRefer;

    @NonNull
    public final TextView textTap;

    @NonNull
    public final TextView txtChoose;

    @NonNull
    public final TextView txtHaveYouRegistered;

    @NonNull
    public final TextView txtOthers;

    @NonNull
    public final TextView txtRecommended;

    @NonNull
    public final TextView txtWelcomeText;

    /**
     * The constructor only stores the references. All lookups and checks happen in bind, its only
     * caller since the constructor is private.
     */
    private SmartwatchConnectActivityBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit, @NonNull LinearLayout devicesLayout, @NonNull LinearLayout footerLinear, @NonNull LinearLayout llListView, @NonNull LinearLayout llSkipFromRegistration, @NonNull NestedScrollView nestedView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerOthers, @NonNull RecyclerView recyclerRecommended, @NonNull ScrollView smartWatchMainLayout, @NonNull TextView textRefer, @NonNull TextView textTap, @NonNull TextView txtChoose, @NonNull TextView txtHaveYouRegistered, @NonNull TextView txtOthers, @NonNull TextView txtRecommended, @NonNull TextView txtWelcomeText) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.devicesLayout = devicesLayout;
        this.footerLinear = footerLinear;
        this.llListView = llListView;
        this.llSkipFromRegistration = llSkipFromRegistration;
        this.nestedView = nestedView;
        this.progressBar = progressBar;
        this.recyclerOthers = recyclerOthers;
        this.recyclerRecommended = recyclerRecommended;
        this.smartWatchMainLayout = smartWatchMainLayout;
        this.textRefer = textRefer;
        this.textTap = textTap;
        this.txtChoose = txtChoose;
        this.txtHaveYouRegistered = txtHaveYouRegistered;
        this.txtOthers = txtOthers;
        this.txtRecommended = txtRecommended;
        this.txtWelcomeText = txtWelcomeText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SmartwatchConnectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no parent-derived layout parameters
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartwatchConnectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root rather than the parent, while a
        // non-null parent still supplies layout parameters. Attaching is then done by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.smartwatch_connect_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartwatchConnectActivityBinding bind(@NonNull View rootView) {
        // i holds the ID being looked up at that moment. When a lookup returns null, control falls
        // out of every nested if to the throw below with i still naming that view. Example: if
        // btn_submit through text_tap are found but txt_choose is not, i equals R.id.txt_choose,
        // the four later lookups never run, and the message names txt_choose.
        int i = R.id.btn_submit;
        Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_submit);
        if (btnSubmit != null) {
            i = R.id.devices_layout;
            LinearLayout devicesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.devices_layout);
            if (devicesLayout != null) {
                i = R.id.footer_linear;
                LinearLayout footerLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.footer_linear);
                if (footerLinear != null) {
                    i = R.id.ll_list_view;
                    LinearLayout llListView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_list_view);
                    if (llListView != null) {
                        i = R.id.ll_skip_from_registration;
                        LinearLayout llSkipFromRegistration = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_skip_from_registration);
                        if (llSkipFromRegistration != null) {
                            i = R.id.nestedView;
                            // nestedView is looked up from rootView, and so are the RecyclerViews
                            // and the later TextViews. None of them is searched from nestedView.
                            NestedScrollView nestedView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedView);
                            if (nestedView != null) {
                                i = R.id.progress_bar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                                if (progressBar != null) {
                                    i = R.id.recycler_others;
                                    RecyclerView recyclerOthers = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_others);
                                    if (recyclerOthers != null) {
                                        i = R.id.recycler_recommended;
                                        // recyclerOthers is searched before recyclerRecommended,
                                        // so if both are absent the error names recycler_others.
                                        RecyclerView recyclerRecommended = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_recommended);
                                        if (recyclerRecommended != null) {
                                            // The root is cast only after nine lookups have
                                            // passed. A root that is not a ScrollView raises
                                            // ClassCastException only once those nine views are
                                            // found; otherwise the missing-view error comes first.
                                            ScrollView smartWatchMainLayout = (ScrollView) rootView;
                                            i = R.id.text_refer;
                                            TextView textRefer = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_refer);
                                            if (textRefer != null) {
                                                i = R.id.text_tap;
                                                TextView textTap = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_tap);
                                                if (textTap != null) {
                                                    i = R.id.txt_choose;
                                                    TextView txtChoose = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_choose);
                                                    if (txtChoose != null) {
                                                        i = R.id.txt_have_you_registered;
                                                        TextView txtHaveYouRegistered = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_have_you_registered);
                                                        if (txtHaveYouRegistered != null) {
                                                            i = R.id.txt_others;
                                                            TextView txtOthers = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_others);
                                                            if (txtOthers != null) {
                                                                i = R.id.txt_recommended;
                                                                TextView txtRecommended = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_recommended);
                                                                if (txtRecommended != null) {
                                                                    i = R.id.txt_welcome_text;
                                                                    TextView txtWelcomeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_welcome_text);
                                                                    if (txtWelcomeText != null) {
                                                                        // rootView is cast again here and passed both as the
                                                                        // root and as smartWatchMainLayout, so getRoot and
                                                                        // that field return the same object.
                                                                        return new SmartwatchConnectActivityBinding((ScrollView) rootView, btnSubmit, devicesLayout, footerLinear, llListView, llSkipFromRegistration, nestedView, progressBar, recyclerOthers, recyclerRecommended, smartWatchMainLayout, textRefer, textTap, txtChoose, txtHaveYouRegistered, txtOthers, txtRecommended, txtWelcomeText);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives a "package:id/name" string, for instance one ending in
        // id/txt_choose for the case above. concat appends that string to the fixed message.
        String name = rootView.getResources().getResourceName(i);
        // Throwing here rather than returning null keeps the @NonNull contract of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
