/*
 * Holds one month's summary as display strings, plus a Float order that is used only by compareTo.
 * Sorting these objects therefore arranges months by order, ascending.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activedayz.adapter;

public class YearlyItemModel implements Comparable<YearlyItemModel> {
    String month,activedayz,totalsteps,totalgymcheckins,totalcalories;
    /**
     * Set only through the constructor and has no accessor, so it can't change after creation.
     */
    Float order;

    public YearlyItemModel(Float order,String month, String activedayz, String totalsteps, String totalgymcheckins, String totalcalories) {
        this.order=order;
        this.month = month;
        this.activedayz = activedayz;
        this.totalsteps = totalsteps;
        this.totalgymcheckins = totalgymcheckins;
        this.totalcalories = totalcalories;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getActivedayz() {
        return activedayz;
    }

    public void setActivedayz(String activedayz) {
        this.activedayz = activedayz;
    }

    public String getTotalsteps() {
        return totalsteps;
    }

    public void setTotalsteps(String totalsteps) {
        this.totalsteps = totalsteps;
    }

    public String getTotalgymcheckins() {
        return totalgymcheckins;
    }

    public void setTotalgymcheckins(String totalgymcheckins) {
        this.totalgymcheckins = totalgymcheckins;
    }

    public String getTotalcalories() {
        return totalcalories;
    }

    public void setTotalcalories(String totalcalories) {
        this.totalcalories = totalcalories;
    }

    /**
     * Orders by order: 1.0 against 2.0 gives -1, so sorting places the lower value first. A null
     * order on either side throws NullPointerException on unboxing. NaN makes both tests false and
     * returns 0.
     */
    @Override
    public int compareTo(YearlyItemModel itemModel) {
        if (order > itemModel.order) {
            return 1;
        } else if (order < itemModel.order) {
            return -1;
        } else {
            return 0;
        }
    }
}
