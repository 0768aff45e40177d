/*
 * Callback for passing a calorie string and for applying a background resource to a TextView.
 */
package com.selmevio.insurance.wellnessDayzAndAge;

import android.widget.TextView;

public interface EHRInterface {
    public void highestCalories(String cal);

    public void changeBackgroundColor(int bgres, TextView thisday);
}
