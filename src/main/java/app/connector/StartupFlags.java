/*
 * Keeps a static ready flag, which markReady sets directly and initCore sets after starting
 * analytics with the held context; both hooks do nothing.
 */
package app.connector;

import app.di5.SdkHolder;

import app.strings2.StringTable;

public final class StartupFlags {
    public static boolean ready;

    static {
        StringTable.register(StartupFlags.class, 569);
    }

    public static void markReady() {
        ready = true;
    }

    public static void initCore() {
        SdkHolder.initAnalytics(ContextHolder.getInstance().getContext());
        // Set only after initAnalytics returns, so an exception there leaves ready unchanged.
        ready = true;
    }

    public static void onCreateHook() {
    }

    public static void onResumeHook() {
    }
}
