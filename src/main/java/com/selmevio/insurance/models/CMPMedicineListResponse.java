/*
 * Holds a response made of an int code and a Data wrapper. The wrapper's list groups medicine
 * names under a disease name, so a caller reads getData, then getMedicineDiseaseList, then each
 * entry's disease name and medicine list.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class CMPMedicineListResponse {
    /**
     * Primitive int, so it reads 0 when never filled, while the lists read null.
     */
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<MedicineDiseaseList> medicineDiseaseList;

        public List<MedicineDiseaseList> getMedicineDiseaseList() {
            return medicineDiseaseList;
        }
    }

    public static class MedicineDiseaseList {
        private String diseaseName;
        private List<String> medicineList;

        public String getDiseaseName() {
            return diseaseName;
        }

        public List<String> getMedicineList() {
            return medicineList;
        }
    }
}
