/*
 * Gathers device security findings from callbacks registered through SessionManager2 into one
 * shared DeviceHealth record, and tells a single PinHealthListener when that record is complete.
 * create builds the one instance, which registers itself. Each onConfigReady call cancels any
 * pending completion, marks the record incomplete and writes the finding for its callback type. It
 * then completes at once on a fatal or severe status, or schedules completion on a private
 * single-thread scheduler. stop unregisters, cancels pending work and clears the instance so
 * create can build a fresh one.
 */
package com.velsario.iksdk.pinentry.attestation;

import android.content.Context;

import com.velsario.iksdk.android.top.common.attestation.models.DeviceHealth;
import com.velsario.iksdk.android.top.common.attestation.models.StoredDeviceHealth;

import java.time.Instant;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.strings2.DisplayFlags;
import app.strings2.EntryList;
import app.strings2.ServiceInfo;
import app.strings2.SessionConfig;
import app.strings2.OptionalFeature;
import app.strings2.OptionalBehavior;
import app.strings2.RecordList;
import app.strings2.ShieldFlags;
import app.strings2.ProbeConfig;
import app.strings2.StringConfig;
import app.strings2.ConfigMap;
import app.strings2.FlagConfigA;
import app.strings2.ConfigListener;
import app.strings2.FlagConfigB;
import app.strings2.FlagConfigD;
import app.strings2.FlagSettings;
import app.strings2.SessionManager2;
import app.strings2.StringTable;
import app.strings2.ToggleSettings;

/**
 * Manages attestation logic for PIN Entry. On construction, this class immediately installs itself as a listener for
 * security callbacks. It also keeps the result of the attestation as a property ({@code deviceHealth}).
 * <p>
 * Listeners are notified with the {@link DeviceHealth} at once when the health status is fatal or severe, otherwise two
 * seconds after the last callback, as long as no further callback arrives in between.
 */
public class PinPromonObserver implements ConfigListener
{
    /**
     * Singleton set by create and cleared by stop; getInstance returns null before create and
     * after stop.
     */
    private static PinPromonObserver instance;
    /**
     * Accumulates findings across all callbacks and is not reset anywhere here, so entries
     * appended by cases 8, 9, 15 and 16 build up for the observer's lifetime.
     */
    private final StoredDeviceHealth deviceHealth = new StoredDeviceHealth();
    /**
     * Runs only the delayed completion task; it is shut down for good by stop, so a stopped
     * observer cannot schedule again.
     */
    private final ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
    /**
     * Handle of the latest scheduled completion; each callback cancels it before scheduling a new
     * one, so at most the newest can still fire.
     */
    private ScheduledFuture<?> scheduledFuture;
    /**
     * Holds one listener at a time; setListener replaces any earlier one.
     */
    private PinHealthListener listener;

    private PinPromonObserver(Context context)
    {
        // The application context is passed instead of the caller's, so the registration is tied
        // to the application-wide context rather than a possibly short-lived one.
        SessionManager2.install(context.getApplicationContext(), this);
    }

    private void notifyListener(PinHealthListener listener)
    {
        // Uses the listener passed in, captured when setListener submitted the call, not whatever
        // the field holds by the time this runs.
        listener.onComplete(deviceHealth.getDeviceHealth());
    }

    public static void create(Context context)
    {
        // Only the first call builds an instance; later calls and their contexts are ignored until
        // stop clears it.
        if (instance == null)
        {
            instance = new PinPromonObserver(context);
        }
    }

    private void markDeviceHealthAsComplete()
    {
        // Runs on the callback thread on the severe path and on the scheduler thread on the
        // delayed path, so listeners can be called from either thread.
        deviceHealth.setComplete(true);
        if (listener != null)
        {
            listener.onComplete(deviceHealth.getDeviceHealth());
        }
    }

    private void safelyCancelScheduledFuture()
    {
        // Finished or already cancelled tasks are left alone; cancel(true) interrupts the
        // completion if it is already running.
        if (scheduledFuture != null && !scheduledFuture.isDone())
        {
            scheduledFuture.cancel(true);
        }
    }

    @Override
    public void onConfigReady(ConfigMap config)
    {
        // Cancelling first and clearing complete means a listener set during a burst of callbacks
        // waits for the final state rather than getting a partial one.
        safelyCancelScheduledFuture();
        deviceHealth.setComplete(false);
        // Entries whose identifier equals this string are skipped in cases 8 and 9.
        String excludedValue = StringTable.decode(57589);
        // Cases are ordinals of the callback type
        switch (config.getType().ordinal())
        {
            case 0:
                FlagConfigD flagConfigD = (FlagConfigD) config;
                deviceHealth.getDeviceHealth().setAdbActive(flagConfigD.isEnabled());
                break;
            case 3:
                ProbeConfig probeConfig = (ProbeConfig) config;
                // Replaces any earlier rooted data with this callback's four values.
                deviceHealth.getDeviceHealth()
                            .setRootedData(new DeviceHealth.RootedData(probeConfig.isActive(),
                                                                       probeConfig.getLimit(),
                                                                       probeConfig.getMode(),
                                                                       probeConfig.getDepth()
                                                                    ));
                break;
            case 4:
                OptionalBehavior optionalBehavior = (OptionalBehavior) config;
                deviceHealth.getDeviceHealth().setRepackaged(optionalBehavior.isActive());
                break;
            case 5:
                FlagConfigB flagConfigB = (FlagConfigB) config;
                deviceHealth.getDeviceHealth().setRunningOnEmulator(flagConfigB.isEnabled());
                break;
            case 6:
                FlagConfigA flagConfigA = (FlagConfigA) config;
                deviceHealth.getDeviceHealth().setDebuggerAttached(flagConfigA.isEnabled());
                break;
            case 7:
                OptionalFeature optionalFeature = (OptionalFeature) config;
                deviceHealth.getDeviceHealth()
                            .setDeveloperOptionsEnabled(optionalFeature.isDeveloperOptionsEnabled());
                break;
            case 8:
                StringConfig stringConfig = (StringConfig) config;
                // A match with the excluded value drops the entry; otherwise each callback appends
                // one keyboard entry.
                if (!stringConfig.getAlias()
                                 .equals(excludedValue))
                {
                    deviceHealth.getDeviceHealth()
                                .addUntrustedKeyboardData(new DeviceHealth.UntrustedAppData(stringConfig.isTrusted(),
                                                                                            stringConfig.getHost(),
                                                                                            stringConfig.getAlias(),
                                                                                            stringConfig.getSecret(),
                                                                                            stringConfig.getToken()
                                                                                   ));
                }
                break;
            case 9:
                EntryList entryList = (EntryList) config;
                if (!entryList.getFirstId()
                              .equals(excludedValue))
                {
                    deviceHealth.getDeviceHealth()
                                .addUntrustedScreenReaderData(new DeviceHealth.UntrustedAppData(entryList.hasEntries(),
                                                                                                entryList.getFirstTitle(),
                                                                                                entryList.getFirstId(),
                                                                                                entryList.getFirstDetail(),
                                                                                                entryList.getFirstSummary()
                                                                                      ));
                }
                break;
            case 10:
                FlagSettings flagSettings = (FlagSettings) config;
                deviceHealth.getDeviceHealth().setNativeCodeHooks(flagSettings.isEnabled());
                break;
            case 11:
                ShieldFlags shieldFlags = (ShieldFlags) config;
                deviceHealth.getDeviceHealth().setHookingFrameworks(shieldFlags.isEnabled());
                break;
            case 12:
                ToggleSettings toggleSettings = (ToggleSettings) config;
                deviceHealth.getDeviceHealth()
                            .setSuspiciousFilesDetected(toggleSettings.isAnyEnabled());
                break;
            case 13:
                SessionConfig sessionConfig = (SessionConfig) config;
                // Writes the same flag as case 12, so whichever of the two callbacks arrives last
                // decides it; here either flag is enough to set it.
                deviceHealth.getDeviceHealth()
                            .setSuspiciousFilesDetected(sessionConfig.isLastFlag() || sessionConfig.isFirstFlag());
                break;
            case 14:
                DisplayFlags displayFlags = (DisplayFlags) config;
                deviceHealth.getDeviceHealth()
                            .setScreenMirroring(displayFlags.isPrimaryEnabled());
                break;
            case 15:
                ServiceInfo serviceInfo = (ServiceInfo) config;
                // Callbacks without a component name add nothing; otherwise the component's
                // package and class are stored, then the callback's own class and package.
                if (serviceInfo.getComponentName() != null)
                {
                    deviceHealth.getDeviceHealth()
                                .addTaskHijackingData(new DeviceHealth.TaskHijackingData(serviceInfo.getComponentName()
                                                                                                    .getPackageName(),
                                                                                         serviceInfo.getComponentName()
                                                                                                    .getClassName(),
                                                                                         serviceInfo.getClassName(),
                                                                                         serviceInfo.getPackageName()
                                                                                ));
                }
                break;
            case 16:
                RecordList recordList = (RecordList) config;
                // Adds one entry per index from 0 to getCount() - 1, each carrying the same
                // list-wide hasRecords() flag; a count of zero adds nothing.
                for (int i = 0; i < recordList.getCount(); i++)
                {
                    deviceHealth.getDeviceHealth()
                                .addUntrustedSourceAppData(new DeviceHealth.UntrustedSourceAppData(recordList.hasRecords(),
                                                                                                   recordList.getAuthor(
                                                                                                           i),
                                                                                                   recordList.getKey(i),
                                                                                                   recordList.getUrl(
                                                                                                           i),
                                                                                                   recordList.getIcon(
                                                                                                           i),
                                                                                                   recordList.getTitle(
                                                                                                           i),
                                                                                                   recordList.getSubtitle(
                                                                                                           i),
                                                                                                   recordList.getBody(
                                                                                                           i),
                                                                                                   recordList.getTimestamp(
                                                                                                           i)
                                                                                          ));
                }
                break;
            // Ordinals 1, 2 and any not listed change no finding; only the timestamp and
            // completion logic below run.
            default:
                break;
        }
        // Stamped on every callback, handled or not.
        deviceHealth.getDeviceHealth().setDataTimestamp(Instant.now());
        // Example: non-severe callbacks at 0 s and 1.5 s cancel the first task at 1.5 s, so
        // completion fires at 3.5 s; a fatal or severe result at 1.5 s would complete at once
        // instead.
        if (deviceHealth.getDeviceHealth().isHealthStatusFatal() || deviceHealth.getDeviceHealth().isHealthStatusSevere())
        {
            markDeviceHealthAsComplete();
        }
        else // Completes two seconds later unless another callback arrives first
        {
            scheduledFuture = scheduledExecutorService.schedule(this::markDeviceHealthAsComplete,
                                                                2L,
                                                                TimeUnit.SECONDS
            );
        }
    }

    public void setListener(PinHealthListener listener)
    {
        // When the record is already complete, the new listener is notified on a fresh
        // single-thread executor; otherwise it is called by the next completion.
        this.listener = listener;
        if (deviceHealth.isComplete())
        {
            Executors.newSingleThreadExecutor()
                     .submit(() -> notifyListener(listener));
        }
    }

    public void stop()
    {
        SessionManager2.uninstall(instance);
        safelyCancelScheduledFuture();
        // shutdownNow also interrupts a completion that is running.
        scheduledExecutorService.shutdownNow();
        instance = null;
    }

    public static PinPromonObserver getInstance()
    {
        return instance;
    }
}
