/*
 * Immutable app name and version pair, set once in the constructor and exposed through no
 * accessor.
 */
package com.velsario.iksdk.core.io.ecommservice.models;

/**
 * The app that asks for a pay link, sent with the request: its name and version.
 */
public class Client {
    private final String appName;
    private final String appVersion;

    public Client(String appName, String appVersion) {
        this.appName = appName;
        this.appVersion = appVersion;
    }
}
