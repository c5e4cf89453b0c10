/*
 * Stand-in for firebase-config internals (not served by any registry here). The backend can't be
 * reached, so no fetch is made; b (a shrunk name in the library's fetch chain) hands the response
 * on as a finished task. Written from this project's callers.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigFetchHandler {
    public static class FetchResponse {
    }

    public static Task<FetchResponse> b(FetchResponse response, ConfigContainer container) {
        return Tasks.forResult(response);
    }
}
