/*
 * Read-only reply reached as getData(), whose DataBean holds two lists: Table, with one TableBean
 * per provider in the page, and Table1, whose Count gives the total. With 45 matches and a page
 * size of 20, Table holds at most 20 rows while Count reports 45. Dividing 45 by 20 and rounding
 * up gives 3 pages. Rating is the only field with a setter.
 */
package com.selmevio.insurance.HealthServices.model;

import java.util.List;

/**
 * A page of providers (Table) and the total number of matches (Table1).
 */
public class OurNetworkResponseModel {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each list is null when absent.
         */
        private List<TableBean> Table;
        private List<Table1Bean> Table1;

        public List<TableBean> getTable() {
            return Table;
        }

        public List<Table1Bean> getTable1() {
            return Table1;
        }

        public static class TableBean {

            /**
             * The boxed types here (Integer, Double, Float) can be null. Unboxing a null, as in
             * double d = getLatitude(), throws NullPointerException.
             */
            private Integer Provider_ID;
            private String Provider_Code;
            private String Provider_Name;
            private String Provider_Address;
            private String Provider_City;
            private String Provider_State;
            private String Network_Status;
            private String Provider_Status;
            private String Provider_Mobile;
            /**
             * The STD code and landline come as separate strings, and either can be null on its
             * own.
             */
            private String Provider_Std_Code;
            private String Provider_Land_Line_1;
            /**
             * Text, not a boolean, so its meaning depends on the exact string sent.
             */
            private String BlackListed;
            private Double Longitude;
            private Double Latitude;
            private String Provider_Type;
            /**
             * A distance with no unit stated here; it is null when absent.
             */
            private Double DISTANCE;
            private String Provider_PPN_TYPE;
            /**
             * Primitive, unlike its neighbours, so a missing value reads as 0 rather than null.
             */
            private int SearchId;
            /**
             * The one mutable field. setRating replaces it in place, and a null Rating stays null
             * until it is set.
             */
            private Float Rating;

            public Integer getProvider_ID() {
                return Provider_ID;
            }

            public String getProvider_Code() {
                return Provider_Code;
            }

            public String getProvider_Name() {
                return Provider_Name;
            }

            public String getProvider_Address() {
                return Provider_Address;
            }

            public String getProvider_City() {
                return Provider_City;
            }

            public String getProvider_State() {
                return Provider_State;
            }

            public String getNetwork_Status() {
                return Network_Status;
            }

            public String getProvider_Status() {
                return Provider_Status;
            }

            public String getProvider_Mobile() {
                return Provider_Mobile;
            }

            public String getProvider_Std_Code() {
                return Provider_Std_Code;
            }

            public String getProvider_Land_Line_1() {
                return Provider_Land_Line_1;
            }

            public String getBlackListed() {
                return BlackListed;
            }

            public Double getLongitude() {
                return Longitude;
            }

            public Double getLatitude() {
                return Latitude;
            }

            public String getProvider_Type() {
                return Provider_Type;
            }

            public Double getDISTANCE() {
                return DISTANCE;
            }

            public String getProvider_PPN_TYPE() {
                return Provider_PPN_TYPE;
            }

            public int getSearchId() {
                return SearchId;
            }

            public Float getRating() {
                return Rating;
            }

            public void setRating(Float rating) {
                Rating = rating;
            }
        }

        public static class Table1Bean {

            /**
             * 0 when absent, so any page count derived from it also comes out as zero.
             */
            private int Count;

            public int getCount() {
                return Count;
            }
        }
    }
}
