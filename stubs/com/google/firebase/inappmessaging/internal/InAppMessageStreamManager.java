/*
 * Stand-in for firebase-inappmessaging internals (not served by any registry here): the stream of messages to show. No campaigns can be
 * fetched here, so a (a shrunk name, the stream's content filter) lets no content through.
 * Written from this project's callers.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

public class InAppMessageStreamManager {
    public static boolean a(InAppMessageStreamManager manager, CampaignProto.ThickContent content) {
        return false;
    }
}
