/*
 * Holds the latest VAS partner data and FAQ lists in one static instance shared across the
 * process.
 */
package com.selmevio.insurance.Dashboard.VAS;

import java.util.ArrayList;
import java.util.List;

public class VASDataProvider {

    private static final VASDataProvider VAS_DATA_PROVIDER = new VASDataProvider();
    /**
     * Both lists start empty; the setters keep the reference exactly as given, so a null passed in
     * stays null.
     */
    private List<VASModel.DataBean> dataBeanList = new ArrayList<>();
    private List<VASModel.FaqBean> faqBeanList = new ArrayList<>();

    public static VASDataProvider getInstance() {
        return VAS_DATA_PROVIDER;
    }

    public List<VASModel.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<VASModel.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public List<VASModel.FaqBean> getFaqBeanList() {
        return faqBeanList;
    }

    public void setFaqBeanList(List<VASModel.FaqBean> faqBeanList) {
        this.faqBeanList = faqBeanList;
    }
}
