// Stand-in for MPAndroidChart's chart description; it holds no text here, so nothing is drawn for it.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
