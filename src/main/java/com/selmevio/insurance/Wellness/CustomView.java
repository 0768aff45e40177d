/*
 * Pairs a display name with a list of HealthRecordResponseNew.Range entries, a result value kept
 * as text and a selection flag. All four are set in the constructor and can be changed through
 * setters.
 */
package com.selmevio.insurance.Wellness;

import com.selmevio.insurance.models.HealthRecordResponseNew;

import java.util.List;

public class CustomView {
    String name;
    /**
     * The list reference is stored as passed in, so later changes to that list are seen through
     * getList.
     */
    List<HealthRecordResponseNew.Range> list;
    String resultValue;

    /**
     * Only setSelected changes this flag after construction.
     */
    boolean isSelected;

    public CustomView(String name, List<HealthRecordResponseNew.Range> list, String resultValue, boolean isSelected) {
        this.name = name;
        this.list = list;
        this.resultValue = resultValue;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HealthRecordResponseNew.Range> getList() {
        return list;
    }

    public void setList(List<HealthRecordResponseNew.Range> list) {
        this.list = list;
    }

    public String getResultValue() {
        return resultValue;
    }

    public void setResultValue(String resultValue) {
        this.resultValue = resultValue;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * The text includes name, list and resultValue but leaves out isSelected.
     */
    @Override
    public String toString() {
        return "CustomView{" +
                "name='" + name + '\'' +
                ", list=" + list +
                ", resultValue='" + resultValue + '\'' +
                '}';
    }
}
