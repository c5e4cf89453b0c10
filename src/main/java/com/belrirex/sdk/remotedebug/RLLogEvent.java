/*
 * Carries one remote-log record as public string fields. Constructors create an empty record, copy
 * another record, or start a record of a given type whose other text fields are preset from the
 * string table.
 */
package com.belrirex.sdk.remotedebug;

import java.sql.Timestamp;
import java.util.Date;

import app.strings2.StringTable;

public class RLLogEvent {
    public String email;
    public String createDate;
    public String type;
    public String data;
    public String info;
    public String objectId;

    /**
     * Timestamp.toString renders the current time in the JVM's default time zone as yyyy-mm-dd
     * hh:mm:ss.fffffffff.
     */
    public void fillTimeStamp() {
        Date date = new Date();
        this.createDate = new Timestamp(date.getTime()).toString();
    }

    public RLLogEvent() {
        super();
    }

    /**
     * Copies type, data, info, createDate and email; objectId stays null in the new record.
     */
    public RLLogEvent(RLLogEvent oldLog) {
        this();
        this.type = oldLog.type;
        this.data = oldLog.data;
        this.info = oldLog.info;
        this.createDate = oldLog.createDate;
        this.email = oldLog.email;
    }

    public RLLogEvent(String event_type) {
        this();
        this.type = event_type;
        String initial = StringTable.decode(45803);
        this.data = initial;
        this.info = initial;
        this.createDate = initial;
        this.email = initial;
    }

    /**
     * Resets data, info, createDate and email to one shared string, while type and objectId keep
     * their values.
     */
    public void clear() {
        String initial = StringTable.decode(45804);
        this.data = initial;
        this.info = initial;
        this.createDate = initial;
        this.email = initial;
    }

    public String getEmail() {
        return email;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public void setObjectId(String value) {
        this.objectId = value;
    }

}
