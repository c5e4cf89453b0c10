package com.velsario.iksdk.core.storage;

import java.io.IOException;

import app.strings2.StringTable;

/**
 * Locally stored configuration
 */
@Deprecated
public interface ConfigurationStorage {

    /**
     * Interface fields are implicitly static and final, so these keys are shared constants for all
     * implementations.
     */
    String API_BASE_URL = null;
    String SECURE_PAY_BASE_URL = null;
    String STATEMENT_SERVICE_BASE_URL = null;
    String KEYSTORE_CREDENTIALS_KEY = null;
    String AUTH_ISSUER = null;
    String AUTH_CLIENT_ID = null;
    String AUTH_REDIRECT_URL = null;
    String SUCCESS_URL = null;
    String FAIL_URL = null;
    String SHOULD_INJECT_ENCRYPTION_KEYS = null;

    /**
     * Interfaces cannot have static blocks. This field makes initializing the interface run
     * StringTable.init.
     */
    boolean initialize = initialize();

    static boolean initialize() {
        StringTable.init(ConfigurationStorage.class, 258);
        return true;
    }

    /**
     * Retrieve the stored configuration setting for a provided key as a boolean
     *
     * @param key the configuration key
     * @return the stored {@link Boolean}
     * @throws IOException
     */
    boolean getBoolean(String key) throws IOException;

    /**
     * Retrieve the stored configuration setting for a provided key as a string
     *
     * @param key the configuration key
     * @return the stored {@link String}
     * @throws IOException
     */
    String getString(String key) throws IOException;
}
