/*
 * An androidx.startup initializer with no dependencies. It first configures AndroidAttestation
 * with a Google attestation provider, then builds the AttestationObserver. Both receive the
 * application context rather than the context that was passed in.
 */
package com.velsario.iksdk.android.attestation;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.velsario.android.top.google.GoogleAttestationProvider;
import com.velsario.iksdk.android.top.common.attestation.AndroidAttestation;
import com.velsario.iksdk.android.top.common.attestation.models.AttestationOptions;

import java.util.ArrayList;
import java.util.List;

import androidx.startup.Initializer;
import app.strings2.StringTable;

/**
 * androidx.startup creates initializers by class name, so shrinking must not remove or rename this
 * class.
 */
@Keep
public class AttestationObserverInitializer implements Initializer<AttestationObserver> {
    
    
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return new ArrayList<>();
    }
    
    @Override
    public AttestationObserver create(Context context) {
        Log.d(StringTable.get(72585), StringTable.get(72586));
        // Runs before the observer is constructed, so the provider is already configured when the
        // observer registers with the lifecycle.
        AndroidAttestation.setUp(new AttestationOptions.Builder().provider(new GoogleAttestationProvider(context.getApplicationContext())).build());
        return new AttestationObserver(context.getApplicationContext());
    }
}
