/*
 * Holds the offset and length integers from one JSON entry, each null when absent.
 */
package com.selmevio.insurance.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaintextMatchedSubstrings {
    @Expose
    @SerializedName("offset")
    private Integer offset;
    @Expose
    @SerializedName("length")
    private Integer length;

}
