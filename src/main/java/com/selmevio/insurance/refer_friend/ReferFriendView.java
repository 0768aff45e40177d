/*
 * Callbacks that ReferFriendPresenter uses to push city lists, share text, errors and progress
 * state back to the screen.
 */
package com.selmevio.insurance.refer_friend;

import java.util.List;

public interface ReferFriendView {
    public void setReferCityView(List<String> cities);
    public void setReferFriendView(String shareUrl);
    public void showReferCityError(String msg);
    public void showReferFriendError(String msg);
    public void showHideProgress(boolean isShow);
}
