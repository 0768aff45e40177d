/*
 * Opens a FAQCategorieFragment in the FAQ container, with arguments chosen by whichever intent
 * extra the caller set.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Dashboard.SupportAndClaims.FAQCategorieFragment;
import com.selmevio.insurance.R;

public class FAQActivity extends BaseActivity {

    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each matching check below replaces bundle with a new one, so only the last match counts.
        // For example, claims_landing="claim_faq" together with login_faq="true" yields only
        // login_faq=true.
        if (getIntent().getStringExtra("claims_landing") != null && getIntent().getStringExtra("claims_landing").equals("claim_faq")) {
            bundle = new Bundle();
            bundle.putBoolean("claims_faq", true);
        }
        // support_landing reuses the claims_faq key, set to false, to tell the support FAQ apart.
        if (getIntent().getStringExtra("support_landing") != null && getIntent().getStringExtra("support_landing").equals("support_faq")) {
            bundle = new Bundle();
            bundle.putBoolean("claims_faq", false);
        }

        // activDayz_landing and wellbeing_score are passed on with whatever value they hold, as
        // long as they are present.
        if (getIntent().getStringExtra("activDayz_landing") != null) {
            bundle = new Bundle();
            bundle.putString("activDayz_landing", getIntent().getStringExtra("activDayz_landing"));
        }
        if (getIntent().getStringExtra("wellbeing_score") != null) {
            bundle = new Bundle();
            bundle.putString("wellbeing_score", getIntent().getStringExtra("wellbeing_score"));
        }
        // login_faq and register_faq are read as string extras and must equal "true" exactly; a
        // boolean extra with that name is not read here.
        if (getIntent().getStringExtra("login_faq") != null && getIntent().getStringExtra("login_faq").equals("true")) {
            bundle = new Bundle();
            bundle.putBoolean("login_faq", true);
        }


        if (getIntent().getStringExtra("register_faq") != null && getIntent().getStringExtra("register_faq").equals("true")) {
            bundle = new Bundle();
            bundle.putBoolean("register_faq", true);
        }
        FAQCategorieFragment faqCategorieFragment = new FAQCategorieFragment();
        // With no matching extra, bundle stays null and the fragment gets no arguments.
        faqCategorieFragment.setArguments(bundle);
        fragmentTransaction(faqCategorieFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent().getStringExtra("claims_landing") != null && getIntent().getStringExtra("claims_landing").equals("claim_faq")){

        }
    }

    public void fragmentTransaction(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // No back-stack entry is added, so back leaves the activity instead of removing the
        // fragment.
        fragmentTransaction.replace(R.ViewIds.faq_container, fragment).commit();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.support_faq_container;
    }
}
