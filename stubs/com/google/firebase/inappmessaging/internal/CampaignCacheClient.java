/*
 * Stand-in for firebase-inappmessaging internals (not served by any registry here): the campaign cache. Campaigns can't be fetched here, so the cache
 * holds none; c (a shrunk name, the cache's filter) answers whether a response is still fresh:
 * never.
 * Written from this project's callers.
 */
package com.google.firebase.inappmessaging.internal;

public class CampaignCacheClient {
    public static boolean c(CampaignCacheClient client, Object response) {
        return false;
    }
}
