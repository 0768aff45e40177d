// Stand-in for the Places compatibility library's PlaceAutocomplete (places-compat is not served): reads the picked place or the error from the result intent.
package com.google.android.libraries.places.compat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.compat.Place;

public final class PlaceAutocomplete {
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 1;
    public static final String EXTRA_LAT_LNG = "com.google.android.libraries.places.compat.LAT_LNG";
    public static final String EXTRA_STATUS = "com.google.android.libraries.places.compat.STATUS";

    private PlaceAutocomplete() {
    }

    public static Place getPlace(Context context, Intent intent) {
        LatLng latLng = intent.getParcelableExtra(EXTRA_LAT_LNG);
        return latLng == null ? null : () -> latLng;
    }

    public static Status getStatus(Context context, Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }
}
