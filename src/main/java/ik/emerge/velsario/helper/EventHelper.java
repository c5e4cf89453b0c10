/*
 * Logs driver-auth and error events and keeps a record per event in PersistentHelper holding the
 * message, the last time it occurred and a count. onErrorEvent logs the event and hands it to
 * handleEvent on a new thread with the current time. handleEvent stores count 1 for an event it
 * has not seen and restarts a zero count at 1. For five looked-up event names it counts repeats
 * within 60000 ms of the previous one, resetting to 1 after a longer gap and to 0 once the stored
 * count reaches 3. Any other event that already has a nonzero record is left unchanged.
 */
package ik.emerge.velsario.helper;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.Calendar;

import app.strings2.StringTable;

public class EventHelper {

    public static void onDriverAuthEvent(Context context, String type){
        Log.i(StringTable.lookup(7275), StringTable.lookup(7276));
    }

    public static void onErrorEvent(final String eEvent, final String eMessage){
        String message = StringTable.lookup(7277) + eEvent + StringTable.lookup(7278) + eMessage;
        Log.i(StringTable.lookup(7279), message);

        // The persistence work runs off the calling thread, so the stored record may change after
        // this method returns, and the timestamp is taken inside that thread rather than at call
        // time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                handleEvent(eEvent, eMessage, getTimeInMillis());
            }
        }).start();
    }

    /**
     * When the model already starts with the manufacturer, for example manufacturer "maker" and
     * model "maker X1", only the model is used, giving "Maker X1". Otherwise the result is the
     * capitalised manufacturer, a looked-up separator, then the model.
     */
    private static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalizeDevice(model);
        } else {
            return capitalizeDevice(manufacturer) + StringTable.lookup(7256) + model;
        }
    }

    /**
     * Upper-cases only the first character, so "maker" becomes "Maker" and "Maker" is returned
     * unchanged. Null or empty input returns a looked-up string instead.
     */
    private static String capitalizeDevice(String s) {
        if (s == null || s.length() == 0) {
            return StringTable.lookup(7252);
        }

        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Joins looked-up strings around the SDK level and the release name.
     */
    private static String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        return StringTable.lookup(7253) + sdkVersion + StringTable.lookup(7254) + release + StringTable.lookup(7255);
    }

    private static long getTimeInMillis(){
        return Calendar.getInstance().getTimeInMillis();
    }

    public static void handleEvent(String event, String Message, long currentTimeInMillis){

        Log.i(StringTable.lookup(7258), StringTable.lookup(7257) + event);
        // A stored event that is empty or only whitespace after trimming counts as no record, and
        // the event goes to the first-sighting branch.
        boolean errorExists = !PersistentHelper.getErrorEvent(event).trim().isEmpty();
        if(errorExists){

            long errorEventLastOccured = PersistentHelper.getErrorEventLastOccured(event);
            int errorEventCount = PersistentHelper.getErrorEventCount(event);
            Log.i(StringTable.lookup(7258), StringTable.lookup(7259) + event + StringTable.lookup(7260) + Message + StringTable.lookup(7261) + errorEventLastOccured + StringTable.lookup(7262) + errorEventCount);

            // A record whose count was reset to 0 starts over at 1 with this occurrence's time,
            // whatever the event name.
            if(errorEventCount == 0){
                Log.i(StringTable.lookup(7258), StringTable.lookup(7263));
                PersistentHelper.setErrorEvent(event, Message, currentTimeInMillis, 1);
            }
            else {
            // Example of the windowed count, starting with a stored count of 1 at t=0. A repeat at
            // t=30000 stores 2, and another at t=50000 stores 3, which the check below then
            // rewrites to 0. Had the repeat come at t=120000 after the one at 30000, the count
            // would restart at 1. Each write also replaces the stored time, so the window runs
            // from the latest occurrence, not the first.
            if(event.equals(StringTable.lookup(7264))){
                if(errorEventCount < 3){
                    Log.i(StringTable.lookup(7258), StringTable.lookup(7268));
                    // The difference is the new time minus the old time, so a current time earlier
                    // than the stored one gives a negative value and also counts as within the
                    // window.
                    boolean underThreshold = timeDifference(errorEventLastOccured, currentTimeInMillis) <= 60000;
                    if(underThreshold){

                        Log.i(StringTable.lookup(7258), StringTable.lookup(7266));
                        // The stored count is written with the incremented value.
                        PersistentHelper.setErrorEvent(event, Message, currentTimeInMillis, errorEventCount + 1);
                        errorEventCount++;
                    }
                    else{
                        Log.i(StringTable.lookup(7258), StringTable.lookup(7267));
                        PersistentHelper.setErrorEvent(event, Message, currentTimeInMillis, 1);
                    }
                    // The count is read again from storage rather than taken from errorEventCount,
                    // so it reflects the write just made. Reaching 3 stores 0, and the next
                    // occurrence turns that back into 1.
                    if(PersistentHelper.getErrorEventCount(event) == 3){
                        Log.i(StringTable.lookup(7258), StringTable.lookup(7265));
                        PersistentHelper.setErrorEvent(event, Message, currentTimeInMillis, 0);
                    }

                }
            }
            // The four blocks that follow repeat the same windowed counting for other looked-up
            // event names.
            if(event.equals(StringTable.lookup(7269))){
                if(errorEventCount < 3){
                    Log.i(StringTable.lookup(7258), StringTable.lookup(7268));
                    boolean underThreshold = timeDifference(errorEventLastOccured, currentTimeInMillis) <= 60000;
                    if(underThreshold){

                        Log.i(StringTable.lookup(7258), StringTable.lookup(7266));
                        PersistentHelper.setErrorEvent(event, Message, currentTimeInMillis, errorEventCount + 1);
                        errorEventCount++;
                    }
                    else{
                        Log.i(StringTable.lookup(7258), StringTable.lookup(7267));
                        PersistentHelper.setErrorEvent(event, Message, currentTimeInMillis, 1);
                    }
                    if(PersistentHelper.getErrorEventCount(event) == 3){
                        Log.i(StringTable.lookup(7258), StringTable.lookup(7265));
                        PersistentHelper.setErrorEvent(event, Message, currentTimeInMillis, 0);
                    }

                }
            }
            if(event.equals(StringTable.lookup(7270))){
                if(errorEventCount < 3){
                    Log.i(StringTable.lookup(7258), StringTable.lookup(7268));
                    boolean underThreshold = timeDifference(errorEventLastOccured, currentTimeInMillis) <= 60000;
                    if(underThreshold){

                        Log.i(StringTable.lookup(7258), StringTable.lookup(7266));
                        PersistentHelper.setErrorEvent(event, Message, currentTimeInMillis, errorEventCount + 1);
                        errorEventCount++;
                    }
                    else{
                        Log.i(StringTable.lookup(7258), StringTable.lookup(7267));
                        PersistentHelper.setErrorEvent(event, Message, currentTimeInMillis, 1);
                    }
                    if(PersistentHelper.getErrorEventCount(event) == 3){
                        Log.i(StringTable.lookup(7258), StringTable.lookup(7265));
                        PersistentHelper.setErrorEvent(event, Message, currentTimeInMillis, 0);
                    }

                }
            }
            if(event.equals(StringTable.lookup(7271))){
                if(errorEventCount < 3){
                    Log.i(StringTable.lookup(7258), StringTable.lookup(7268));
                    boolean underThreshold = timeDifference(errorEventLastOccured, currentTimeInMillis) <= 60000;
                    if(underThreshold){

                        Log.i(StringTable.lookup(7258), StringTable.lookup(7266));
                        PersistentHelper.setErrorEvent(event, Message, currentTimeInMillis, errorEventCount + 1);
                        errorEventCount++;
                    }
                    else{
                        Log.i(StringTable.lookup(7258), StringTable.lookup(7267));
                        PersistentHelper.setErrorEvent(event, Message, currentTimeInMillis, 1);
                    }
                    if(PersistentHelper.getErrorEventCount(event) == 3){
                        Log.i(StringTable.lookup(7258), StringTable.lookup(7265));
                        PersistentHelper.setErrorEvent(event, Message, currentTimeInMillis, 0);
                    }

                }
            }
            if(event.equals(StringTable.lookup(7272))){
                if(errorEventCount < 3){
                    Log.i(StringTable.lookup(7258), StringTable.lookup(7268));
                    boolean underThreshold = timeDifference(errorEventLastOccured, currentTimeInMillis) <= 60000;
                    if(underThreshold){

                        Log.i(StringTable.lookup(7258), StringTable.lookup(7266));
                        PersistentHelper.setErrorEvent(event, Message, currentTimeInMillis, errorEventCount + 1);
                    }
                    else{
                        Log.i(StringTable.lookup(7258), StringTable.lookup(7267));
                        PersistentHelper.setErrorEvent(event, Message, currentTimeInMillis, 1);
                    }
                    if(PersistentHelper.getErrorEventCount(event) == 3){
                        Log.i(StringTable.lookup(7258), StringTable.lookup(7265));
                        PersistentHelper.setErrorEvent(event, Message, currentTimeInMillis, 0);
                    }

                }
            }
            }

        }
        else {
            // First sighting of an event: store it with count 1 and this occurrence's time.
            Log.i(StringTable.lookup(7258), StringTable.lookup(7273) + event + StringTable.lookup(7274));
            PersistentHelper.setErrorEvent(event, Message, currentTimeInMillis, 1);

        }


    }

    /**
     * Returns elapsed milliseconds. For example, oldTime 1000 and newTime 61000 give 60000, which
     * still falls within the window because the test uses <=.
     */
    private static long timeDifference(long oldTime, long newTime){
        return newTime - oldTime;
    }
}
