/*
 * Renews the device's DUKPT initial key at intervals while the app is in the foreground. On resume
 * a check runs one second later. Each check builds a DukptService and renews the key when it is
 * near 30 days old and a user profile exists. Whatever the outcome, it then queues a step that
 * schedules the next check ten minutes later. On pause a flag ends the chain and the pending check
 * is cancelled, and because all work runs on one background thread, checks never overlap.
 */
package com.velsario.iksdk.android;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.velsario.iksdk.android.top.common.DeviceDataService;
import com.velsario.iksdk.android.top.common.dukpt.DukptService;
import com.velsario.iksdk.android.top.common.httpconfig.TopHttpConfiguration;
import com.velsario.iksdk.android.top.common.rest.deviceservice.DeviceApi;
import com.velsario.iksdk.android.top.common.storage.PromonSecureStorageImpl;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.auth.models.UserProfile;
import com.velsario.iksdk.core.log.audit.AuditLogger;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.strings2.StringTable;

public class DukptKeyUpdateScheduler {

    public static class DukptKeyUpdateSchedulerImpl implements DefaultLifecycleObserver {

        private final ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        private Future<?> future;
        /**
         * onPause clears this and onResume sets it, and scheduleNextDukptKeyUpdateScheduler reads
         * it to decide whether the chain continues.
         */
        private boolean shouldScheduleFuture = true;
        private final Context applicationContext;

        public DukptKeyUpdateSchedulerImpl(Context applicationContext) {
            ProcessLifecycleOwner.get()
                    .getLifecycle()
                    .addObserver(this);
            // If the process is already resumed, addObserver may call onResume before this line
            // runs, but that only schedules the first check a second later.
            this.applicationContext = applicationContext.getApplicationContext();
        }

        private void startDukptKeyUpdateScheduler() {
            try {
                VelsaRioSDK sdk = VelsaRioSDK.getInstance();
                DeviceApi deviceApi = sdk.getRetrofitBuilder(null, new TopHttpConfiguration(applicationContext, sdk.getConfigurationDataSource()), null)
                        .create(DeviceApi.class);
                DukptService dukptService = new DukptService(sdk.getLogger(), deviceApi, new DeviceDataService(new PromonSecureStorageImpl()));

                if (dukptService.isInitialKeyLoaded()) {
                    Instant keyTimeStamp = dukptService.getKeyLoadTimestamp();
                    // Renew the initial key once it is within an hour of being 30 days old
                    if (keyTimeStamp != null && keyTimeStamp.isBefore(Instant.now().minus(30, ChronoUnit.DAYS).plus(1, ChronoUnit.HOURS))) {
                        UserProfile userProfile = VelsaRioSDK.getInstance().getProfileDataSource().getUserProfile();
                        if (userProfile != null) {
                            dukptService.updateInitialKey(userProfile.getOwner());
                        }
                    }
                }
            } catch (Exception e) {
                VelsaRioSDK.getInstance().getLogger().error(StringTable.decode(73310), e);
                AuditLogger.getInstance().addAuditLogEvent(StringTable.decode(73311),
                        StringTable.decode(73312),
                        e.getMessage(),
                        false);
            } finally {
                // Scheduling in finally keeps the chain alive after a failed check. With one
                // thread, this step runs only after the current check returns, so the future that
                // ran it is already done when tested.
                scheduledExecutorService.schedule(this::scheduleNextDukptKeyUpdateScheduler, 1, TimeUnit.SECONDS);
            }
        }

        private void scheduleNextDukptKeyUpdateScheduler() {
            if (shouldScheduleFuture) {
                // The check started from onResume is not stored in future, so onPause can cancel
                // only checks scheduled here.
                if (future == null || future.isDone()) {
                    future = scheduledExecutorService.schedule(this::startDukptKeyUpdateScheduler, 10, TimeUnit.MINUTES);
                }
            }
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            shouldScheduleFuture = false;
            if (future != null) {
                // Passing false lets a check that is already running finish, and the cleared flag
                // then stops it from scheduling another.
                future.cancel(false);
            }
        }

        @Override
        public void onResume(LifecycleOwner owner) {
            shouldScheduleFuture = true;
            scheduledExecutorService.schedule(this::startDukptKeyUpdateScheduler, 1, TimeUnit.SECONDS);
        }
    }

    public DukptKeyUpdateScheduler(Context context) {
        new DukptKeyUpdateSchedulerImpl(context);
    }

}
