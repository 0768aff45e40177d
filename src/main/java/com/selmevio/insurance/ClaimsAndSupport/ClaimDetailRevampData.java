/*
 * Holds one header and value pair, set in the constructor and only read afterwards through the two
 * getters.
 */
package com.selmevio.insurance.ClaimsAndSupport;

public class ClaimDetailRevampData {

    private String header;
    private String value;

    public ClaimDetailRevampData(String header, String value) {
        this.header = header;
        this.value = value;
    }

    public String getHeader() {
        return header;
    }

    public String getValue() {
        return value;
    }
}
