/*
 * Gives each timed operation a timeout that can be overridden and persisted. Setters pass the
 * value to PersistentHelper.setTimeout, keyed by the TIMEOUT constant's name. Getters read it back
 * with PersistentHelper.getTimeout, which returns -1 when nothing is stored, and replace any
 * negative result with a fixed built-in default. A stored 0 counts as set and is returned as 0,
 * while storing any negative number through a setter restores the default.
 */
package com.belrirex.sdk.helper;

import android.content.Context;

public class TimeoutHelper {

    /**
     * The constant names serve as preference keys, so renaming one orphans its stored value. Each
     * of the nine constants has one getter and setter pair below.
     */
    public enum TIMEOUT{
        OPENSESSION,SETMAXVOLUME, SOAPLOGIN, EDGELOGIN,
        SOAPAUTH, EDGEAUTH, DOCARDTX, GENERALSOAPTIMEOUT,
        ATIVATETIMEOUT }

    public static int  getOpenSessionTimeout(Context context){
        int timeout = PersistentHelper.getTimeout(context, TimeoutHelper.TIMEOUT.OPENSESSION);
        // Example: with nothing stored, the read gives -1, which fails this test, so 10000 is
        // returned. After setOpenSessionTimeout(context, 3000), this returns 3000.
        if(timeout > -1)
            return timeout;
        return 10000;
    }

    public static void setOpenSessionTimeout(Context context, int timeout) {
        PersistentHelper.setTimeout(context, TimeoutHelper.TIMEOUT.OPENSESSION, timeout);
    }

    public static int  getMaxVolTimeout(Context context){
        int timeout = PersistentHelper.getTimeout(context, TimeoutHelper.TIMEOUT.SETMAXVOLUME);
        if(timeout > -1)
            return timeout;
        // Fallback is 5000 when the stored value is absent or negative.
        return 5000;
    }

    public static int  getEdgeLoginTimeout(Context context){
        int timeout = PersistentHelper.getTimeout(context, TimeoutHelper.TIMEOUT.EDGELOGIN);
        if(timeout > -1)
            return timeout;
        return 60000;
    }
    /**
     * There is no range check: any int is stored, and a negative one makes the matching getter
     * return its default.
     */
    public static void setEdgeLoginTimeout(Context context, int  timeout){
        PersistentHelper.setTimeout(context, TimeoutHelper.TIMEOUT.EDGELOGIN, timeout);

    }

    public static int  getActivateTimeout(Context context){
        // Reads the ATIVATETIMEOUT entry that setActivateTimeout writes, falling back to 45000.
        int timeout = PersistentHelper.getTimeout(context, TimeoutHelper.TIMEOUT.ATIVATETIMEOUT);
        if(timeout > -1)
            return timeout;
        return 45000;
    }
    public static int  getEdgeAuthTimeout(Context context){
        int timeout = PersistentHelper.getTimeout(context, TimeoutHelper.TIMEOUT.EDGEAUTH);
        if(timeout > -1)
            return timeout;
        return 50000;
    }
    public static void setActivateTimeout(Context context, int  timeout){
        PersistentHelper.setTimeout(context, TimeoutHelper.TIMEOUT.ATIVATETIMEOUT, timeout);

    }
    public static void setEdgeAuthTimeout(Context context, int  timeout){
        // TIMEOUT here is the same nested enum that the other methods name as
        // TimeoutHelper.TIMEOUT.
        PersistentHelper.setTimeout(context, TIMEOUT.EDGEAUTH, timeout);

    }

    public static void setMaxVolTimeout(Context context, int timeout) {
        PersistentHelper.setTimeout(context, TimeoutHelper.TIMEOUT.SETMAXVOLUME, timeout);
    }
    public static void setGeneralSoapTimeout(Context context, int timeout) {
        PersistentHelper.setTimeout(context, TimeoutHelper.TIMEOUT.GENERALSOAPTIMEOUT, timeout);
    }
    public static int  getGeneralSoapTimeout(Context context){
        int timeout = PersistentHelper.getTimeout(context, TimeoutHelper.TIMEOUT.GENERALSOAPTIMEOUT);
        if(timeout > -1)
            return timeout;
        // Fallback is 20000.
        return 20000;
    }
    public static void setSoapLoginTimeout(Context context, int timeout) {
        PersistentHelper.setTimeout(context, TimeoutHelper.TIMEOUT.SOAPLOGIN, timeout);
    }

    public static int  getSoapLoginTimeout(Context context){
        int timeout = PersistentHelper.getTimeout(context, TimeoutHelper.TIMEOUT.SOAPLOGIN);
        if(timeout > -1)
            return timeout;
        // SOAP login and SOAP auth share the 15000 fallback but are stored under separate keys, so
        // setting one leaves the other unchanged.
        return 15000;
    }
    public static void setSoapAuthTimeout(Context context, int timeout) {
        PersistentHelper.setTimeout(context, TimeoutHelper.TIMEOUT.SOAPAUTH, timeout);
    }
    public static int  getSoapAuthTimeout(Context context){
        int timeout = PersistentHelper.getTimeout(context, TimeoutHelper.TIMEOUT.SOAPAUTH);
        if(timeout > -1)
            return timeout;
        return 15000;
    }
    public static void setDoCardTimeout(Context context, int timeout) {
        PersistentHelper.setTimeout(context, TimeoutHelper.TIMEOUT.DOCARDTX, timeout);
    }
    public static int  getDoCardTimeout(Context context){
        int timeout = PersistentHelper.getTimeout(context, TimeoutHelper.TIMEOUT.DOCARDTX);
        if(timeout > -1)
            return timeout;
        // Card transactions have the largest fallback in this class, 90000.
        return 90000;
    }
}
