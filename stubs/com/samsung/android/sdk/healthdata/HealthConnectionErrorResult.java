// Stand-in for the Samsung Health connection error; the data store stand-in always connects, so none is made.
package com.samsung.android.sdk.healthdata;

public class HealthConnectionErrorResult {
}
