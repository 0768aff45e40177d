/*
 * Holds one row of text values, labelled by a month-year string, with fields for active days,
 * hospital room, OPD, earns, burns and total. Every value is a plain string, so any number
 * formatting or parsing happens in the code that fills or reads it.
 */
package com.selmevio.insurance.models;

public class Cell {

    public String getListMonthYear() {
        return listMonthYear;
    }

    public void setListMonthYear(String listMonthYear) {
        this.listMonthYear = listMonthYear;
    }


    public String getListActiveDayz() {
        return listActiveDayz;
    }

    public void setListActiveDayz(String listActiveDayz) {
        this.listActiveDayz = listActiveDayz;
    }



    public String getListHospitalRoom() {
        return listHospitalRoom;
    }

    public void setListHospitalRoom(String listHospitalRoom) {
        this.listHospitalRoom = listHospitalRoom;
    }


    public String getListOPD() {
        return listOPD;
    }

    public void setListOPD(String listOPD) {
        this.listOPD = listOPD;
    }

    public String getListEarns() {
        return listEarns;
    }

    public void setListEarns(String listEarns) {
        this.listEarns = listEarns;
    }

    public String getListBurns() {
        return listBurns;
    }

    public void setListBurns(String listBurns) {
        this.listBurns = listBurns;
    }

    public String getListTotal() {
        return listTotal;
    }

    public void setListTotal(String listTotal) {
        this.listTotal = listTotal;
    }

    /**
     * Fields are declared after the accessors; none has an initial value, so each getter returns
     * null until its setter is called.
     */
    private String listMonthYear;

    private String listActiveDayz;

    private String listHospitalRoom;

    private String listOPD;

    private String listEarns;

    private String listBurns;

    private String listTotal;

}
