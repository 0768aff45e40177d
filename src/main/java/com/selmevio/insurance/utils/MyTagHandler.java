/*
 * Renders HTML list tags for Android's Html parsing, turning each list item into a tab-indented
 * bullet line.
 */
package com.selmevio.insurance.utils;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class MyTagHandler implements Html.TagHandler {


    boolean first = true;
    String parent = null;
    int index = 1;
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // The newline after a closing ul keeps later text off the last bullet's line.
        if(tag.equals("ul") && !opening) output.append("\n");
        if(tag.equals("li") && opening) output.append("\n\t\u2022");
    }
}
