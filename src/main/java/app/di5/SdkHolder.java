/*
 * Holds one process-wide SqliteStore in a static field, replaced on each initAnalytics call.
 */
package app.di5;

import android.content.Context;

import storage.SqliteStore;

public final class SdkHolder {
    public static SqliteStore analyticsClient;

    public static void initAnalytics(Context mContext) {
        SqliteStore tmp = new SqliteStore(mContext, false);
        analyticsClient = tmp;
    }
}
