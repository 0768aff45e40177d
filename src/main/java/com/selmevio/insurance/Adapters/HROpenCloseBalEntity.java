/*
 * Mutable holder for six balance values, all kept as strings: the opening and closing balances,
 * earn, burn, tempCloseBal and tempOpenBal, each set in the constructor and each with its own
 * getter and setter.
 */
package com.selmevio.insurance.Adapters;

public class HROpenCloseBalEntity {

    /**
     * Held as raw strings; nothing here parses or checks them.
     */
    private String openBal, closeBal, earn, burn, tempCloseBal, tempOpenBal;

    /**
     * The last two arguments come in the order tempCloseBal then tempOpenBal, unlike the first
     * pair, where opening comes before closing.
     */
    public HROpenCloseBalEntity(String openBal, String closeBal, String earn, String burn, String tempCloseBal, String tempOpenBal) {
        this.openBal = openBal;
        this.closeBal = closeBal;
        this.earn = earn;
        this.burn = burn;
        this.tempCloseBal = tempCloseBal;
        this.tempOpenBal = tempOpenBal;
    }

    public String getOpenBal() {
        return openBal;
    }

    public void setOpenBal(String openBal) {
        this.openBal = openBal;
    }

    public String getCloseBal() {
        return closeBal;
    }

    public void setCloseBal(String closeBal) {
        this.closeBal = closeBal;
    }

    public String getEarn() {
        return earn;
    }

    public void setEarn(String earn) {
        this.earn = earn;
    }

    public String getBurn() {
        return burn;
    }

    public void setBurn(String burn) {
        this.burn = burn;
    }

    public String getTempCloseBal() {
        return tempCloseBal;
    }

    public void setTempCloseBal(String tempCloseBal) {
        this.tempCloseBal = tempCloseBal;
    }

    public String getTempOpenBal() {
        return tempOpenBal;
    }

    public void setTempOpenBal(String tempOpenBal) {
        this.tempOpenBal = tempOpenBal;
    }
}
