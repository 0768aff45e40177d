/*
 * Mutable item holding number, amount and date strings, a list of file paths, an isNew string and
 * a list of ClaimUploadsListModel entries. The only constructor fills everything except the claim
 * uploads list. That list stays null until setClaimUploadsListModels is called.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class ItemModel {
    private String amount;
    private List<ClaimUploadsListModel> claimUploadsListModels;
    private String date;
    private List<String> file_path;
    private String number;
    private String isNew;

    /**
     * Parameter order differs from field order: number, amount, date, isNew, then file_path.
     * Mixing up the leading string arguments still compiles without error.
     */
    public ItemModel(String number, String amount, String date, String isNew, List<String> file_path) {
        this.number = number;
        this.amount = amount;
        this.date = date;
        this.isNew = isNew;
        this.file_path = file_path;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<ClaimUploadsListModel> getClaimUploadsListModels() {
        return claimUploadsListModels;
    }

    public void setClaimUploadsListModels(List<ClaimUploadsListModel> claimUploadsListModels) {
        this.claimUploadsListModels = claimUploadsListModels;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<String> getFile_path() {
        return file_path;
    }

    public void setFile_path(List<String> file_path) {
        this.file_path = file_path;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
