/*
 * Callback interface through which list items, addressed by position, report list updates, bill
 * details, removals and camera-capture requests to whoever implements it.
 */
package com.selmevio.insurance.Dashboard;

import com.selmevio.insurance.models.ItemModel;

import java.util.List;

public interface FragmentCommunication {
    void updateList(List<ItemModel> itemModelList);
    void getBillData(int pos, String billNo,String billDate, String amount, String comments);
    void getBillNo(int pos, String billNo);
    void removeItem(int itemPos);
    void cameraCapture(int pos);
}
