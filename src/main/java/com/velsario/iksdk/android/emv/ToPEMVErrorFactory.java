/*
 * Lets each level's error enum build a ToPEMVError; the no-argument form passes null as the status
 * bytes.
 */
package com.velsario.iksdk.android.emv;

import at.favre.lib.bytes.Bytes;

public interface ToPEMVErrorFactory {
    public default ToPEMVError getEMVError(){
        return getEMVError(null);
    }

    public ToPEMVError getEMVError(Bytes statusBytes);

}
