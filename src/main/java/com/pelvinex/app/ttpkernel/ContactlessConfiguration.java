/*
 * Holds one process-wide map of terminal data, keyed by tag string with raw byte values. Callers
 * merge entries in through setTerminalData, and the kernel reads the same live map through
 * getTerminalData. The contents last until clear is called.
 */
package com.pelvinex.app.ttpkernel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.strings2.StringTable;

public class ContactlessConfiguration {

    static {
        StringTable.init(ContactlessConfiguration.class, 648);
        guardIndex = 115 % 128;
        if (115 % 2 == 0) {
            throw null;
        }
    }

    private static int guardIndex;
    private static int stateIndex;

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static ContactlessConfiguration contactlessConfiguration = null;

    /**
     * Entries build up across setTerminalData calls; only clear removes them.
     */
    private HashMap<String, byte[]> terminalData = new HashMap<>();

    private ContactlessConfiguration() {
    }

    public static ContactlessConfiguration getInstance() {
        stateIndex = (guardIndex + 51) % 128;
        if (ContactlessConfiguration.contactlessConfiguration == null) {
            ContactlessConfiguration.contactlessConfiguration = new ContactlessConfiguration();
        }
        ContactlessConfiguration contactlessConfiguration = ContactlessConfiguration.contactlessConfiguration;
        guardIndex = (stateIndex + 15) % 128;
        return contactlessConfiguration;
    }

    /**
     * Copies every entry of the argument into the stored map. A key that is already present is
     * overwritten by the new value. The byte arrays are stored by reference, so changing them
     * later also changes the stored data. A null argument throws NullPointerException.
     */
    public void setTerminalData(HashMap<String, byte[]> terminalData) {
        stateIndex = (guardIndex + 115) % 128;
        Iterator it;
        if (stateIndex % 2 != 0) {
            it = terminalData.entrySet().iterator();
            int i = 98 / 0;
        } else {
            it = terminalData.entrySet().iterator();
        }
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            this.terminalData.put((String) pair.getKey(), (byte[]) pair.getValue());
        }
        guardIndex = (stateIndex + 21) % 128;
        if (guardIndex % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the stored map itself, not a copy, so any edit a caller makes, such as the default
     * value the kernel inserts, stays in the configuration.
     */
    public HashMap<String, byte[]> getTerminalData() {
        guardIndex = (stateIndex + 101) % 128;
        HashMap<String, byte[]> hashMap = terminalData;
        guardIndex = (stateIndex + 65) % 128;
        if (guardIndex % 2 == 0) {
            throw null;
        }
        return hashMap;
    }

    public void clear() {
        stateIndex = (guardIndex + 73) % 128;
        if (stateIndex % 2 != 0) {
            terminalData.clear();
            throw null;
        }
        terminalData.clear();
    }
}
