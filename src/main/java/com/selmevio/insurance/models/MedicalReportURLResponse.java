/*
 * Read-only response listing ReportURLDatum entries, each pairing a urls string with an upload
 * time held as a long epoch value.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class MedicalReportURLResponse {
    private int code;
    private String msg;
    private List<ReportURLDatum> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ReportURLDatum> getData() {
        return data;
    }

    public static class ReportURLDatum {
        /**
         * This is a primitive long, so a missing value reads as 0 rather than null.
         */
        private long reportUploadDateEpoch;
        private String urls;

        public long getReportUploadDateEpoch() {
            return reportUploadDateEpoch;
        }

        public String getUrls() {
            return urls;
        }
    }
}
