/*
 * Keeps one user profile as a Gson JSON string in secure storage, with get parsing it back and
 * clear deleting it.
 */
package com.velsario.iksdk.core.auth;

import com.google.gson.Gson;
import com.velsario.iksdk.core.auth.models.UserProfile;
import com.velsario.iksdk.core.storage.SecureStorage;

import app.strings2.StringTable;

public class SecuredProfileDataSource implements ProfileDataSource {
    private static final String KEY_USER_PROFILE = null;
    private final SecureStorage secureStorage;
    private final Gson gson;

    static {
        // Loads this class's string table once, before any method asks StringTable for a storage
        // key.
        StringTable.initStrings(SecuredProfileDataSource.class, 1147);
    }

    public SecuredProfileDataSource(SecureStorage secureStorage) {
        this.secureStorage = secureStorage;
        gson = new Gson();
    }

    @Override
    public void clear() {
        secureStorage.deleteData(StringTable.getString(23821));
    }

    @Override
    public UserProfile getUserProfile() {
        final String profile = secureStorage.getString(StringTable.getString(23822));
        // No stored entry gives null rather than an empty profile.
        if (profile == null) {
            return null;
        }
        return gson.fromJson(profile, UserProfile.class);
    }

    @Override
    public void saveUserProfile(UserProfile userProfile) {
        // Gson writes a null profile as the text null, which reads back as null.
        final String json = gson.toJson(userProfile);
        secureStorage.saveString(StringTable.getString(23823), json);
    }
}
