/*
 * Displays consultation reimbursement figures and a visits line for one page. newInstance packs
 * its five values into the argument Bundle, and onViewCreated reads them back. Two strings are
 * shown as given. The visits line joins the available balance, rounded to a whole number, with the
 * visit count. The four lifecycle overrides report each callback to the instrumentation runtime
 * before calling the framework method.
 */
package com.selmevio.insurance.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.text.DecimalFormat;

public class ConsultationDetailFragment extends Fragment {
    TextView txtReimbursementMonth;
    TextView txtReimbursementAnual;
    TextView txtVisitsTaken;
    /**
     * These keys are shared by newInstance, which writes the arguments, and onViewCreated, which
     * reads them, so both sides always use the same names.
     */
    private static final String ARG_POSITION = "position";
    private static String ARG_CATEGORY_MONTH = "monthly";
    private static String ARG_CATEGORY_ANUAL = "anual";
    private static String ARG_NO_OF_VISITS = "noOfVisits";
    private static String ARG_BALANCE_AVAILABLE = "balanceAvailable";

    /**
     * position is stored but not read back in this class. The two category strings become the
     * monthly and annual texts, and balanceAvailable has to be numeric text because onViewCreated
     * parses it.
     */
    public static Fragment newInstance(int position, String mCategoryType, String mCategoryType1, String noOfVisits, String balanceAvailable) {
        ConsultationDetailFragment f = new ConsultationDetailFragment();
        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        b.putString(ARG_CATEGORY_MONTH, mCategoryType);
        b.putString(ARG_CATEGORY_ANUAL, mCategoryType1);
        b.putString(ARG_NO_OF_VISITS, noOfVisits);
        b.putString(ARG_BALANCE_AVAILABLE, balanceAvailable);


        f.setArguments(b);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cmp_consultation_detail_layout, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Consultation Details",null);

        txtReimbursementMonth = view.findViewById(R.ViewIds.txt_reimbursement_month);
        txtReimbursementAnual = view.findViewById(R.ViewIds.txt_reimbursement_anual);
        txtVisitsTaken = view.findViewById(R.ViewIds.txt_visit_taken);

        // getArguments() is non-null only because instances come from newInstance. Creating the
        // fragment another way makes this line throw NullPointerException.
        txtReimbursementMonth.setText(getArguments().getString(ARG_CATEGORY_MONTH));
        txtReimbursementAnual.setText(getArguments().getString(ARG_CATEGORY_ANUAL));
        // Float.valueOf throws NullPointerException on a missing balance and NumberFormatException
        // on text that is not a number, so either case stops the view from being filled.
        Float balanceAmnt = Float.valueOf(getArguments().getString(ARG_BALANCE_AVAILABLE));
        // The pattern has no fraction digits, and DecimalFormat rounds half-even by default. So
        // "3.7" becomes "4" and "2.5" becomes "2", and with noOfVisits "10" the text reads "4/10".
        DecimalFormat df = new DecimalFormat("####0");
        txtVisitsTaken.setText(df.format(balanceAmnt)+"/"+getArguments().getString(ARG_NO_OF_VISITS));
    }

    @Override
    public void onPause() {
        // Each override reports to the instrumentation runtime before running the framework's own
        // handling of the same lifecycle step.
        InstrumentationCallbacks.onPauseCalled(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        InstrumentationCallbacks.onResumeCalled(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        InstrumentationCallbacks.onStartCalled(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        InstrumentationCallbacks.onStopCalled(this);
        super.onStop();
    }
}
