/*
 * Shows reimbursement and visit figures passed in through the fragment arguments. newInstance
 * stores a position and four strings. onViewCreated puts the monthly and annual texts into two
 * text views. It writes the available balance, rounded to a whole number, over the number of
 * visits into the third. The lifecycle overrides report each step to the AppDynamics
 * instrumentation runtime before calling the framework.
 */
package com.selmevio.insurance.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selmevio.insurance.R;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.text.DecimalFormat;

public class PathologyDetailFragment extends Fragment {

    private static final String ARG_POSITION = "position";
    private static String ARG_CATEGORY_MONTH = "monthly";
    private static String ARG_CATEGORY_ANUAL = "anual";
    private static String ARG_NO_OF_VISITS = "noOfVisits";
    private static String ARG_BALANCE_AVAILABLE = "balanceAvailable";
    TextView txtReimbursementMonth, txtReimbursementAnual, txtVisitsTaken;

    /**
     * The four strings are stored under separate keys and read back in onViewCreated, where the
     * balance is parsed as a number and the others are shown as given.
     */
    public static Fragment newInstance(int position, String monthly,
                                       String anual, String noOfVisits,String balanceAvailable) {
        PathologyDetailFragment f = new PathologyDetailFragment();

        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        b.putString(ARG_CATEGORY_MONTH, monthly);
        b.putString(ARG_CATEGORY_ANUAL, anual);
        b.putString(ARG_NO_OF_VISITS, noOfVisits);
        b.putString(ARG_BALANCE_AVAILABLE, balanceAvailable);
        f.setArguments(b);

        return f;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        return  inflater.inflate(R.layout.cmp_consultation_detail_layout, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        txtReimbursementMonth = (TextView) view.findViewById(R.id.txt_reimbursement_month);
        txtReimbursementAnual = (TextView) view.findViewById(R.id.txt_reimbursement_anual);
        txtVisitsTaken = (TextView) view.findViewById(R.id.txt_visit_taken);

        txtReimbursementMonth.setText(getArguments().getString(ARG_CATEGORY_MONTH));
        txtReimbursementAnual.setText(getArguments().getString(ARG_CATEGORY_ANUAL));
        // The balance must be a numeric string. Null makes Float.valueOf throw a
        // NullPointerException, and other non-numeric text throws a NumberFormatException.
        Float visitsTaken=Float.valueOf(getArguments().getString(ARG_BALANCE_AVAILABLE));
        // The pattern has no fraction digits, so the value is rounded half-even: "3.7" shows as 4
        // and "2.5" as 2. With a visit count of "10", the first case gives "4/10".
        DecimalFormat df=new DecimalFormat("####0");
        txtVisitsTaken.setText(df.format(visitsTaken) + "/" +getArguments().getString(ARG_NO_OF_VISITS));



    }
    @Override
    public void onPause() {
        InstrumentationCallbacks.onPauseCalled(this );
        super.onPause();
    }
    @Override
    public void onResume() {
        InstrumentationCallbacks.onResumeCalled(this );
        super.onResume();
    }
    @Override
    public void onStart() {
        InstrumentationCallbacks.onStartCalled(this );
        super.onStart();
    }
    @Override
    public void onStop() {
        InstrumentationCallbacks.onStopCalled(this );
        super.onStop();
    }
}
