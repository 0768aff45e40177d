/*
 * Holds an int code and a list of city entries. Each entry exposes its single cityName only
 * through toString.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class ClaimCityModel {
    private int code;
    private List<ClaimCityData> data;

    public int getCode() {
        return code;
    }

    public List<ClaimCityData> getData() {
        return data;
    }

    public static class ClaimCityData {
        private String cityName;

        /**
         * Returns cityName unchanged, so it gives null when no name was filled in.
         */
        @Override
        public String toString() {
            return cityName;
        }
    }
}
