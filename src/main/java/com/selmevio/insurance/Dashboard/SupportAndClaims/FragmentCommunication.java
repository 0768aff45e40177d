/*
 * Declares callbacks keyed by list position, passing an ImageDeleteInterface or a bill number,
 * plus one taking a whole ItemModel list; implementers decide what each does.
 */
package com.selmevio.insurance.Dashboard.SupportAndClaims;

import com.selmevio.insurance.ClaimsAndSupport.ImageDeleteInterface;
import com.selmevio.insurance.models.ItemModel;

import java.util.List;

public interface FragmentCommunication {
    public void getBillData(int position, ImageDeleteInterface imageDeleteInterface);
    public void cameraCapture(int position);
    public void removeItem(int position);
    public void getBillNo(int position, String billNo);
    public void updateList(List<ItemModel> bills);
}
