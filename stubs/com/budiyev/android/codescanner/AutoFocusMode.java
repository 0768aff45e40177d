// Stand-in for the budiyev code scanner's auto focus mode.
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    SAFE
}
