/*
 * Fieldless outer class grouping static nested types: Medicince exposes read-only dateTime and
 * medicineName strings, and Type declares no members.
 */
package com.selmevio.insurance.models;

public class HealthRecordsResponse {

    public static class Medicince {
        private String dateTime;
        private String medicineName;

        public String getDateTime() {
            return dateTime;
        }

        public String getMedicineName() {
            return medicineName;
        }
    }

    public static class Type {
    }
}
