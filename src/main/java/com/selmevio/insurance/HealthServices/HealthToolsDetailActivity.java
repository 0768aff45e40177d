/*
 * Displays a list of health tool posts, received as a serialized intent extra, in a two-column
 * grid. HealthToolsDetailAdapter renders each post. Every lifecycle callback and each touch event
 * is first reported to the instrumentation callbacks, and then the normal AppCompatActivity
 * handling runs.
 */
package com.selmevio.insurance.HealthServices;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.models.HealthToolsResponse;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class HealthToolsDetailActivity extends AppCompatActivity {

    private RecyclerView recyclerViewHealthTools;
    private List<HealthToolsResponse.Post> healthToolsDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reported before super.onCreate so the instrumentation sees the creation before any
        // layout work. The other overrides follow the same report-then-delegate order.
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_tools_layout);
        recyclerViewHealthTools = (RecyclerView) findViewById(R.id.recycler_health_tools);
        // Two columns per row.
        recyclerViewHealthTools.setLayoutManager(new GridLayoutManager(this,2));
        if(getIntent()!=null) {
            // The extra key must match the one the caller used. The list field is assigned only
            // when the extra is present.
            if (getIntent().getSerializableExtra("healthTools_model") != null) {
                // Unchecked cast: the sender must have put a Serializable List of Post objects
                // under this key.
                healthToolsDataList = (List<HealthToolsResponse.Post>) getIntent().getSerializableExtra("healthTools_model");
            }
        }
        // The adapter keeps this same list reference, so its item count is the list's size.
        HealthToolsDetailAdapter adapter = new HealthToolsDetailAdapter(this, healthToolsDataList);
        recyclerViewHealthTools.setAdapter(adapter);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event);
        // Returns the framework's result, so consuming the touch event still depends on the normal
        // view dispatch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration);
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        InstrumentationCallbacks.onPauseCalled(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        InstrumentationCallbacks.onRestartCalled(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        InstrumentationCallbacks.onResumeCalled(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        InstrumentationCallbacks.onStartCalled(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        InstrumentationCallbacks.onStopCalled(this);
        super.onStop();
    }

}
