/*
 * Runs as a started, non-bindable service whose every start command schedules
 * PinPromonObserver.create on a new single-thread scheduled executor after a random delay of 0 to
 * 1999 ms. If no strong SecureRandom is available, nothing is scheduled.
 */
package com.velsario.iksdk.pinentry.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.velsario.iksdk.pinentry.attestation.PinPromonObserver;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class PinStartupService extends Service {

    private void startObserverNow() {
        PinPromonObserver.create(this);
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        try {
            // nextInt(2000) returns 0 to 1999, for example 1500 delays observer creation by 1.5
            // seconds.
            Executors.newSingleThreadScheduledExecutor().schedule(() -> startPinPromonObserver(PinStartupService.this),
                    SecureRandom.getInstanceStrong().nextInt(2000),
                    TimeUnit.MILLISECONDS);
        } catch (NoSuchAlgorithmException e) {
            //Do nothing
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public static void startPinPromonObserver(PinStartupService service) {
        service.startObserverNow();
    }
}
