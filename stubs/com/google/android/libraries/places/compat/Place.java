// Stand-in for the Places compatibility library's Place (places-compat is not served).
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    LatLng getLatLng();
}
