/*
 * Callback contract the presenter uses to hand VAS categories, FAQ entries, promo-code and
 * redemption results, and tagged errors to the screen.
 */
package com.selmevio.insurance.Dashboard.VAS;

import com.selmevio.insurance.models.GetPromoCodeResponseModel;

import java.util.List;

public interface VASLandingView {
    void setVASData(List<VASModel.DataBean> data);
    void setFAQData(List<VASModel.FaqBean> faq);
    void getPromoCode(GetPromoCodeResponseModel response);
    void promoRedeem(String s);
    void setError(String message, String from);
}
