/*
 * Stand-in for firebase-config internals (not served by any registry here): a set of config
 * values. Written from this project's callers, which only pass it along.
 */
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public class ConfigContainer {
    private final Map<String, String> configs = new HashMap<>();

    public Map<String, String> getConfigs() {
        return configs;
    }
}
