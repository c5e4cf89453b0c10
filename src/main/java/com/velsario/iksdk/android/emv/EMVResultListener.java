/*
 * Callback for an EMV run: onResult receives the EMVResult together with the iadCvv bytes and a
 * CVMResult, and onError receives a ToPEMVError.
 */
package com.velsario.iksdk.android.emv;

import com.velsario.iksdk.core.emv.EMVResult;
import com.velsario.iksdk.core.enums.CVMResult;

public interface EMVResultListener {

    void onResult(final EMVResult result, final byte[] iadCvv, final CVMResult cvmResult);
    void onError(final ToPEMVError toPEMVError);

}
