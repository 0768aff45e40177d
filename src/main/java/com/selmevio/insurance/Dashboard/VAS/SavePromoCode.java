/*
 * Holds one promo code record as five strings: a partner name, the code itself, the two
 * date-and-time values dateAndZTimePromoCode and dateAndZTimePromoRedeem, and an id. Each field
 * has a getter and a setter.
 */
package com.selmevio.insurance.Dashboard.VAS;

public class SavePromoCode {
    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors. Nothing checks them for null, format or consistency.
     */
    String partnerName, promoCode, dateAndZTimePromoCode,dateAndZTimePromoRedeem, promoId;

    /**
     * The arguments follow field order, with promoId last. Each value, including null, is stored
     * exactly as given.
     */
    public SavePromoCode(String partnerName, String promoCode, String dateAndZTimePromoCode,
                         String dateAndZTimePromoRedeem, String promoId) {
        this.partnerName = partnerName;
        this.promoCode = promoCode;
        this.dateAndZTimePromoCode = dateAndZTimePromoCode;
        this.dateAndZTimePromoRedeem = dateAndZTimePromoRedeem;
        this.promoId = promoId;
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getDateAndZTimePromoCode() {
        return dateAndZTimePromoCode;
    }

    public void setDateAndZTimePromoCode(String dateAndZTimePromoCode) {
        this.dateAndZTimePromoCode = dateAndZTimePromoCode;
    }

    public String getDateAndZTimePromoRedeem() {
        return dateAndZTimePromoRedeem;
    }

    public void setDateAndZTimePromoRedeem(String dateAndZTimePromoRedeem) {
        this.dateAndZTimePromoRedeem = dateAndZTimePromoRedeem;
    }
}
