// Stand-in for the budiyev code scanner's scan mode; the stand-in scans single codes.
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE
}
