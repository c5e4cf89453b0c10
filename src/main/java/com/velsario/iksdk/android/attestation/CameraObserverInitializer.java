/*
 * An androidx.startup initializer with no dependencies that creates or fetches the CameraObserver
 * singleton. It passes the application context, so that is the context the first getInstance call
 * keeps.
 */
package com.velsario.iksdk.android.attestation;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.List;

import androidx.startup.Initializer;
import app.strings2.StringTable;

public class CameraObserverInitializer implements Initializer<CameraObserver> {

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    @Override
    public CameraObserver create(Context context) {
        Log.d(StringTable.get(66850), StringTable.get(66851));
        return CameraObserver.getInstance(context.getApplicationContext());
    }
}
