/*
 * Wraps the static IsoDep.get behind an instance method, which returns null when the tag does not
 * support ISO-DEP.
 */
package com.velsario.iksdk.android.device;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

public class IsoDepFactory {
    public IsoDep get(Tag tag) {
        return IsoDep.get(tag);
    }
}
