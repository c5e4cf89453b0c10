/*
 * Stand-in for firebase-inappmessaging (not served by any registry here): the campaign protos; the callers only pass a ThickContent along.
 * Written from this project's callers.
 */
package com.google.internal.firebase.inappmessaging.v1;

public final class CampaignProto {
    private CampaignProto() {
    }

    /** One in-app message campaign with its content. */
    public static class ThickContent {
    }
}
