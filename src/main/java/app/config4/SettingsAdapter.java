/*
 * Adapts the static AppPreferences time and count accessors to the SimConfig2 interface, passing
 * each get and set straight through with no caching or checks.
 */
package app.config4;

import app.connector.AppPreferences;

import app.versioning.SimConfig2;

public final class SettingsAdapter implements SimConfig2 {
    @Override
    public long getTime() {
        return AppPreferences.getTime();
    }

    @Override
    public int getCount() {
        return AppPreferences.getCount();
    }

    @Override
    public void setTime(long value) {
        AppPreferences.setTime(value);
    }

    @Override
    public void setCount(int value) {
        AppPreferences.setCount(value);
    }
}
