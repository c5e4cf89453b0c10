/*
 * Immutable outcome of TR31.unprotect. The one-argument constructor is used with false when the
 * header, mode or MAC check fails. The five-argument one, with true, carries the recovered key,
 * its usage, mode of use and exportability.
 */
package com.velsario.iksdk.crypto.tr31;

import at.favre.lib.bytes.Bytes;

import com.velsario.iksdk.crypto.tr31.enums.KeyExportable;
import com.velsario.iksdk.crypto.tr31.enums.ModeOfUse;
import com.velsario.iksdk.crypto.tr31.enums.TR31KeyUsage;

/**
 * Invalid results carry Bytes.empty() as the key and null usage, mode and export type; read those only when
 * isValid() is true.
 */
public class TR31UnprotectResult {
    /**
     * Holds the Bytes reference given to the constructor; getKey returns that same reference.
     */
    private final Bytes key;
    private final boolean isValid;
    private final TR31KeyUsage allowedKeyUsage;
    private final ModeOfUse allowedModeOfUse;
    private final KeyExportable allowedExportType;

    //#region constructors
    public TR31UnprotectResult(boolean isValid) {
        // Empty rather than null, so getKey never returns null from this constructor, even if
        // isValid is passed as true.
        this.key = Bytes.empty();
        this.isValid = isValid;
        this.allowedKeyUsage = null;
        this.allowedModeOfUse = null;
        this.allowedExportType = null;
    }

    public TR31UnprotectResult(Bytes key, boolean isValid, TR31KeyUsage allowedKeyUsage, ModeOfUse allowedModeOfUse, KeyExportable allowedExportType) {
        this.key = key;
        this.isValid = isValid;
        this.allowedKeyUsage = allowedKeyUsage;
        this.allowedModeOfUse = allowedModeOfUse;
        this.allowedExportType = allowedExportType;
    }
    //#endregion constructors

    //#region getters
    public KeyExportable getAllowedExportType() {
        return allowedExportType;
    }

    public TR31KeyUsage getAllowedKeyUsage() {
        return allowedKeyUsage;
    }

    public ModeOfUse getAllowedModeOfUse() {
        return allowedModeOfUse;
    }

    public Bytes getKey() {
        return key;
    }

    public boolean isValid() {
        return isValid;
    }
    //#endregion
}
