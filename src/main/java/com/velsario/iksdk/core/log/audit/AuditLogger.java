/*
 * Keeps a bounded audit trail as one JSON array in secure storage, capped at ten entries with the
 * oldest dropped first. One shared instance is built by configure and fetched through getInstance,
 * which returns null until configure has run. Each write reads the whole list through
 * getAuditLogs, changes it and saves it back as JSON while holding a lock on the instance, so
 * concurrent writers using the same instance do not overwrite each other's entries.
 */
package com.velsario.iksdk.core.log.audit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velsario.iksdk.core.auth.ProfileDataSource;
import com.velsario.iksdk.core.auth.models.UserProfile;
import com.velsario.iksdk.core.log.data.AuditLogData;
import com.velsario.iksdk.core.storage.SecureStorage;

import java.lang.reflect.Type;
import java.time.Instant;
import java.util.ArrayList;
import java.util.stream.Collectors;

import app.strings2.StringTable;

public class AuditLogger {

    private final SecureStorage secureStorage;
    private final Gson gson;
    private final ProfileDataSource profileDataSource;
    private static final String STORAGE_KEY = null;
    private static AuditLogger instance;

    static {
        // Registers this class with StringTable before any StringTable.get call below; the storage
        // keys and the fallback user id all come from that table.
        StringTable.init(AuditLogger.class, 1826);
    }

    private AuditLogger(SecureStorage secureStorage,
            ProfileDataSource profileDataSource) {
        this.secureStorage = secureStorage;
        this.profileDataSource = profileDataSource;
        gson = new Gson();
    }

    public static void configure(SecureStorage secureStorage,
            ProfileDataSource profileDataSource) {
        // Replaces any earlier instance; callers still holding the old one keep writing through
        // it.
        instance = new AuditLogger(secureStorage, profileDataSource);
    }

    public static AuditLogger getInstance() {
        return instance;
    }

    public void addAuditLogEvent(String eventOrigin, String eventType,
            String eventDetail, boolean success){
        //get userId from the user profile
        UserProfile userProfile = profileDataSource.getUserProfile();
        // Used when there is no profile or the profile has no username.
        final String fallbackUserId = StringTable.get(814);
        final String userId = ((userProfile != null) && (userProfile.getUsername() != null))
                ?userProfile.getUsername(): fallbackUserId;

        // The timestamp is taken before the lock, so entries saved by racing threads may be stored
        // out of time order.
        AuditLogData entry = new AuditLogData(userId, Instant.now(), success, eventType, eventOrigin, eventDetail);
        synchronized(this){
            int maxLogSize = getMaxLogSize();
            ArrayList<AuditLogData> logs = new ArrayList<>(getAuditLogs());
            // Below the cap the new entry is simply appended.
            if(logs.size() < maxLogSize){
                logs.add(entry);
                secureStorage.saveString(StringTable.get(816), gson.toJson(logs));
                return;
            }

            // Create a copy that can grow
            ArrayList<AuditLogData> copyOfLogs = new ArrayList<>(logs.subList(logs.size() - maxLogSize + 1, logs.size()));
            // At or over the cap only the newest maxLogSize - 1 old entries are kept, so with the
            // new one the list holds exactly maxLogSize; e.g. with 10 stored and a cap of 10,
            // indices 1 to 9 are kept and the oldest at index 0 is dropped.
            copyOfLogs.add(entry);
            secureStorage.saveString(StringTable.get(815), gson.toJson(copyOfLogs));
        }
    }

    public void clearAuditLogsBeforeTimestamp(Instant timestamp) {
        synchronized(this) {
            // Keeps only entries strictly later than the timestamp, so an entry stamped exactly at
            // the timestamp is removed too.
            ArrayList<AuditLogData> updatedLogs = getAuditLogs().stream()
                    .filter(entry -> isTimestampAfter(timestamp, entry))
                    .collect(Collectors.toCollection(ArrayList::new));
            secureStorage.saveString(StringTable.get(817), gson.toJson(updatedLogs));
        }
    }

    public ArrayList<AuditLogData> getAuditLogs() {
        String logsJson = secureStorage.getString(StringTable.get(818));

        // Nothing stored yet, or an empty stored value, gives an empty list rather than null.
        if (logsJson == null || logsJson.isEmpty()) {
            return new ArrayList<>();
        }

        // The TypeToken keeps the element type through erasure so Gson builds AuditLogData objects
        // for the list.
        Type arrayListType = new TypeToken<ArrayList<AuditLogData>>(){}.getType();
        return gson.fromJson(logsJson, arrayListType);
    }

    public int getMaxLogSize(){
        return 10;
    }

    public static boolean isTimestampAfter(Instant timestamp, AuditLogData entry){
        return entry.getTimestamp().isAfter(timestamp);
    }
}
