/*
 * Forwards user-profile reads and updates to a `UserProfileController` that each manager creates
 * for itself.
 */
package com.dravatro.aktivocore.managers;

import android.content.Context;

import com.dravatro.aktivocore.controllers.UserProfileController;
import com.dravatro.aktivocore.data.models.userprofile.UserProfile;

import io.reactivex.Single;

public class UserProfileManager {

    private Context context;
    private UserProfileController userProfileController;

    public UserProfileManager(Context context) {
        this.context = context;
        userProfileController = new UserProfileController(context);
    }

    /**
     * Returns the controller's `Single` unchanged, so scheduling and error handling are as the
     * controller defines them.
     */
    public Single<UserProfile> getUserProfile() {
        return userProfileController.getUserProfile();
    }

    public Single<Boolean> updateUserProfile(UserProfile userProfile) {
        return userProfileController.updateUserProfile(userProfile);
    }

}
