package com.selmevio.insurance.models;

public class MedicalReportURLResponse {

    public static class ReportURLDatum {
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
