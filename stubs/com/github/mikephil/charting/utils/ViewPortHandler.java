// Stand-in for MPAndroidChart's view port: the stand-in charts always show all their data, so there is no zoom to undo.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    public void fitScreen() {}
}
