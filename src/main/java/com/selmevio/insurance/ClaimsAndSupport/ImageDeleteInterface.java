/*
 * A single-method callback that takes an item position and a main-list position.
 */
package com.selmevio.insurance.ClaimsAndSupport;

public interface ImageDeleteInterface {
    public void ItemsRemoveFromMainList(int position,int mainPosition);
}
