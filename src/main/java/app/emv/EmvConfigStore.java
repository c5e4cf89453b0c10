/*
 * Implements the SDK's EMVConfigDataSource over a single SharedPreferences file. Each of the three
 * values is one string under its own key, read with an empty default and written by its own put.
 * getExtraConfig returns a fixed empty map and touches no storage.
 */
package app.emv;

import android.content.Context;
import android.content.SharedPreferences;

import com.velsario.iksdk.core.storage.EMVConfigDataSource;

import java.util.Collections;
import java.util.Map;

/**
 * Keeps the card reader's EMV configuration (terminal TLVs, AIDs and CA public keys) that the SDK
 * downloads, in the app's private preferences, so a restarted app configures the reader without
 * fetching it again. Nothing is stored until the SDK puts a value; an unset entry reads as "".
 */
public class EmvConfigStore implements EMVConfigDataSource {
    private static final String FILE = "emv_config";
    private static final String TLVS = "tlvs";
    private static final String AIDS = "aids";
    private static final String CAPKS = "capks";

    private final SharedPreferences prefs;

    public EmvConfigStore(Context context) {
        // MODE_PRIVATE limits the file to this app; the one preferences instance serves every read
        // and write.
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    @Override
    public String getTlvs() {
        return prefs.getString(TLVS, "");
    }

    @Override
    public String getAids() {
        return prefs.getString(AIDS, "");
    }

    @Override
    public String getCapks() {
        return prefs.getString(CAPKS, "");
    }

    /** No extra settings by default; an environment-specific store adds its own. */
    @Override
    public Map<String, Object> getExtraConfig() {
        // Collections.emptyMap is immutable, so a caller that adds to it gets
        // UnsupportedOperationException.
        return Collections.emptyMap();
    }

    @Override
    public void putTlvs(String tlvs) {
        // apply returns at once and writes to disk in the background; the in-memory map updates
        // first, so an immediate getTlvs already sees the new value.
        prefs.edit().putString(TLVS, tlvs).apply();
    }

    @Override
    public void putAids(String aids) {
        prefs.edit().putString(AIDS, aids).apply();
    }

    @Override
    public void putCapks(String capks) {
        prefs.edit().putString(CAPKS, capks).apply();
    }
}
