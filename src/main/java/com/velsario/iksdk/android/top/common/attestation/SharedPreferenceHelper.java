/*
 * Opens an EncryptedSharedPreferences file protected by an AES-256-GCM MasterKey and offers string
 * reads and writes on it. If opening fails, it deletes a keystore entry and retries, up to three
 * attempts in all. If all attempts fail, the error is logged and the preferences stay null. Reads
 * and writes then try to reopen, using a context that is held only weakly.
 */
package com.velsario.iksdk.android.top.common.attestation;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.velsario.iksdk.core.log.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import app.strings2.StringTable;

public class SharedPreferenceHelper {

    private static final String ENCRYPTED_DATA_FILE = null;
    private static final String KEYSTORE_PROVIDER = null;

    public final static String KEY_UNIQUE_IDENTIFIER = null;

    /**
     * Null whenever opening failed, which getEncryptedString and saveEncryptedString check before
     * use.
     */
    EncryptedSharedPreferences encryptedSharedPreferences;

    /**
     * Weak, so the helper does not keep the context alive; if the context has been collected,
     * reopening only logs an error.
     */
    private final WeakReference<Context> weakReferencedContext;
    private final Logger logger;

    static {
        StringTable.a(SharedPreferenceHelper.class, 1215);
    }

    public SharedPreferenceHelper(Context context, Logger logger) {
        this.weakReferencedContext = new WeakReference<>(context);
        this.logger = logger;
        initSharedPrefs(context);

    }

    private void cleanMasterKey() throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException {

        KeyStore ANDROID_KEY_STORE = KeyStore.getInstance(StringTable.a(67071));
        if (ANDROID_KEY_STORE == null) {
            throw new KeyStoreException(StringTable.a(67073));
        }

        // A KeyStore must be loaded before use; deleteEntry then removes the entry before the next
        // attempt.
        ANDROID_KEY_STORE.load(null);
        ANDROID_KEY_STORE.deleteEntry(StringTable.a(67072));
    }

    /**
     * Failures that remain after all attempts are logged, not thrown, leaving the preferences
     * null.
     */
    private void initSharedPrefs(Context context) {
        try {
            encryptedSharedPreferences = initialiseEncryptedSharedPreferences(context, 0);
            logger.info(StringTable.a(67074));
        } catch (IOException e) {
            logger.error(StringTable.a(67075), e);
        }
    }

    private synchronized EncryptedSharedPreferences initialiseEncryptedSharedPreferences(Context context, int attempts) throws IOException {

        // attempts counts earlier tries: 0, 1 and 2 each try to open, and 3 gives up; two failures
        // followed by a success return on the third try.
        if (attempts >= 3) {
            throw new IOException(StringTable.a(67081));
        }

        try {
            MasterKey primaryMasterKey = new MasterKey.Builder(context, StringTable.a(67076))
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();

            // Preference names use deterministic AES-256-SIV, so the same name always maps to the
            // same stored key, while values use AES-256-GCM.
            return (EncryptedSharedPreferences) EncryptedSharedPreferences
                    .create(context,
                            StringTable.a(67077),
                            primaryMasterKey,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

        } catch (Exception e) {
            // Try clean safely
            try {
                cleanMasterKey();
            } catch (Exception ex) {
                // If deleting the entry fails, no retry follows and an IOException is thrown at
                // once.
                Log.e(StringTable.a(67078), StringTable.a(67079), ex);
                throw new IOException(
                        StringTable.a(67080)
                );
            }

            // retry
            return initialiseEncryptedSharedPreferences(context, attempts + 1);
        }
    }

    /**
     * Synchronized, so concurrent reopen requests on one helper run one after another.
     */
    private synchronized void tryReinitializeEncryptedSharedPreferences() {
        if (weakReferencedContext.get() != null) {
            initSharedPrefs(weakReferencedContext.get());
        } else {
            logger.error(StringTable.a(67082));
        }
    }

    /**
     * Returns the StringTable default when the preferences cannot be opened, when the key is
     * absent, or when any exception occurs.
     */
    public String getEncryptedString(String key) {
        String defaultValue = StringTable.a(67083);
        try {

            if (encryptedSharedPreferences == null) {
                tryReinitializeEncryptedSharedPreferences();
            }
            return encryptedSharedPreferences.getString(key, defaultValue);
        } catch (Exception exception) {
            return defaultValue;
        }
    }

    public void saveEncryptedString(String key, String value) {
        // Unlike getEncryptedString, this has no catch, so any exception, including one caused by
        // preferences that still could not be opened, reaches the caller.
        if (encryptedSharedPreferences == null) {
            tryReinitializeEncryptedSharedPreferences();
        }

        SharedPreferences.Editor editor = encryptedSharedPreferences.edit();
        editor.putString(key, value);
        // apply() writes to disk asynchronously, but the new value is visible to reads from these
        // preferences at once.
        editor.apply();
    }
}
