/*
 * Holds one immutable audit record of who acted, when, whether it succeeded, and the event type,
 * origin and detail; Gson writes it to and reads it from JSON under the names given in the
 * SerializedName annotations.
 */
package com.velsario.iksdk.core.log.data;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.velsario.iksdk.core.typeadapters.InstantTypeAdapter;

import java.time.Instant;

/**
 * Class containing data used for audit logs
 */
public class AuditLogData {

    /**
     * Values are stored as given with no null checks; AuditLogger passes a fallback user id when
     * no username is known.
     */
    public AuditLogData(String userId, Instant timestamp, boolean success,
            String eventType, String eventOrigin, String eventDetail) {
        this.userId = userId;
        this.timestamp = timestamp;
        this.success = success;
        this.eventType = eventType;
        this.eventOrigin = eventOrigin;
        this.eventDetail = eventDetail;
    }

    @SerializedName("userId")
    private final String userId;

    /**
     * InstantTypeAdapter converts this field to and from JSON in place of Gson's reflective
     * handling.
     */
    @JsonAdapter(InstantTypeAdapter.class)
    @SerializedName("timestamp")
    private final Instant timestamp;

    @SerializedName("success")
    private final boolean success;

    @SerializedName("eventType")
    private final String eventType;

    @SerializedName("eventOrigin")
    private final String eventOrigin;

    @SerializedName("eventDetail")
    private final String eventDetail;

    public String getEventDetail() {
        return eventDetail;
    }

    public String getEventOrigin() {
        return eventOrigin;
    }

    public String getEventType() {
        return eventType;
    }

    /**
     * AuditLogger compares this against a cutoff when clearing old entries, so a null here raises
     * NullPointerException there.
     */
    public Instant getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSuccess() {
        return success;
    }

}
