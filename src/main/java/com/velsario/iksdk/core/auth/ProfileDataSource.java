/*
 * Storage contract to read, save and clear one user profile.
 */
package com.velsario.iksdk.core.auth;

import com.velsario.iksdk.core.auth.models.UserProfile;

public interface ProfileDataSource {
    void clear();
    UserProfile getUserProfile();
    void saveUserProfile(UserProfile userProfile);
}
