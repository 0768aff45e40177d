/*
 * Callback contract for passing a card position, its ranges, the current value and a selected
 * range position to a listener.
 */
package com.selmevio.insurance.Wellness;

import com.selmevio.insurance.models.HealthRecordResponseNew;

import java.util.List;

public interface EHRRangesInterface {

    public void updateRangesPosition(int selectedCardTitlePosition, List<HealthRecordResponseNew.Range> ranges,
                                     String currentValuesList, int rangePosition);

}
