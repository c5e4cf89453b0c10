/*
 * Collects device-health signals into a StoredDeviceHealth record kept as JSON in secure storage.
 * Each config callback and each camera-in-use event reads the record, updates it, marks it
 * incomplete, saves it and schedules a delayed PromonObserverTask. That task marks the record
 * complete and may start device attestation. Each new event cancels the pending task, so only the
 * latest one runs. A single instance comes from create, and the static getContext and
 * resetPromonObserver require create to have been called first.
 */
package com.velsario.iksdk.android.attestation;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velsario.iksdk.android.attestation.listeners.CameraAvailabilityListener;
import com.velsario.iksdk.android.top.common.attestation.models.DeviceHealth;
import com.velsario.iksdk.android.top.common.attestation.models.StoredDeviceHealth;
import com.velsario.iksdk.android.top.common.storage.PromonSecureStorage;
import com.velsario.iksdk.android.top.common.storage.PromonSecureStorageImpl;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.log.audit.AuditLogger;

import java.io.IOException;
import java.time.Instant;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.strings2.ConfigListener;
import app.strings2.ConfigMap;
import app.strings2.DisplayFlags;
import app.strings2.EntryList;
import app.strings2.FlagConfigA;
import app.strings2.FlagConfigB;
import app.strings2.FlagConfigD;
import app.strings2.FlagSettings;
import app.strings2.OptionalBehavior;
import app.strings2.OptionalFeature;
import app.strings2.ProbeConfig;
import app.strings2.RecordList;
import app.strings2.ServiceInfo;
import app.strings2.SessionConfig;
import app.strings2.SessionManager2;
import app.strings2.ShieldFlags;
import app.strings2.StringConfig;
import app.strings2.StringTable;
import app.strings2.ToggleSettings;

public class PromonObserver implements ConfigListener, CameraAvailabilityListener {
  private final Context context;
  /**
   * One Gson instance both writes and reads the stored record, so the serialized shape matches on
   * both sides.
   */
  private final Gson gson = new GsonBuilder().create();
  /**
   * Set only by create. getContext and resetPromonObserver dereference it without a check, so they
   * throw NullPointerException before create has run.
   */
  private static PromonObserver promonObserverInstance;

  /**
   * A single worker thread runs every scheduled completion, so two completions never execute at
   * the same time.
   */
  ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
  /**
   * Holds the most recently scheduled completion. It is replaced on each config or camera event
   * and cancelled by safelyCancelScheduledFuture.
   */
  private ScheduledFuture<?> scheduledFuture;

  /**
   * Storage used by the callbacks and reset. markDeviceHealthAsComplete builds its own
   * PromonSecureStorageImpl instead.
   */
  private final PromonSecureStorage promonSecureStorage = new PromonSecureStorageImpl();

  // Registers this class with the string table
  static {
    // Runs during class initialization, so this registration comes before every StringTable.get
    // call made by this class.
    StringTable.register(PromonObserver.class, 567);
  }

  private PromonObserver(Context context) {
    this.context = context;
    // Below API 28 no camera listener is added here, so only config callbacks feed the record.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      CameraObserver.getInstance(context).addCameraListener(this);
    }
  }

  public static PromonObserver create(Context context) {
    // The class lock ensures concurrent first calls build only one instance. Later calls return
    // that instance and ignore their context. The application context is stored so that a passed
    // Activity is not retained.
    synchronized (PromonObserver.class) {
      if (promonObserverInstance == null) {
        promonObserverInstance = new PromonObserver(context.getApplicationContext());
      }
    }
    return promonObserverInstance;
  }

  private void doImmediateAttestation() {
    // Below API 26 this does nothing. An IOException from starting attestation is logged and
    // written to the audit log rather than rethrown.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      try {
        DeviceAttestation.getInstance(context).startAttestation();
      } catch (IOException e) {
        VelsaRioSDK.getInstance().getLogger().error(StringTable.get(67121), e);
        AuditLogger.getInstance().addAuditLogEvent(StringTable.get(67122), StringTable.get(67123), e.getMessage(), false);
      }
    }
  }

  public static Context getContext() {
    return promonObserverInstance.context;
  }

  private StoredDeviceHealth getStoredDeviceHealth(PromonSecureStorage promonSecureStorage) {
    String storeResultString = promonSecureStorage.getString(StringTable.get(67124));
    // Gson returns null for missing or empty JSON. A null record, or one without DeviceHealth, is
    // replaced by a new StoredDeviceHealth, and callers then use getDeviceHealth() without a null
    // check. Malformed JSON makes fromJson throw instead.
    StoredDeviceHealth storedDeviceHealth = gson.fromJson(storeResultString, StoredDeviceHealth.class);

    if (storedDeviceHealth == null || storedDeviceHealth.getDeviceHealth() == null) {
      storedDeviceHealth = new StoredDeviceHealth();
    }

    return storedDeviceHealth;
  }

  private static final String healthCheckKey = null;

  /**
   * Camera-use completion does the same as completeAndAttestNow: it marks the record complete and
   * then attests.
   */
  private void completeAfterCameraUseNow() {
    markDeviceHealthAsComplete(true);
  }

  private void completeAndAttestNow() {
    markDeviceHealthAsComplete(true);
  }

  private void completeWithoutAttestNow() {
    markDeviceHealthAsComplete(false);
  }

  /**
   * The read-modify-write runs under the instance lock, which the synchronized callbacks also hold
   * while rewriting the same record, so the updates cannot interleave. Attestation starts only
   * after the lock is released, so incoming callbacks are not held while it runs.
   */
  private void markDeviceHealthAsComplete(boolean doAttest) {
    PromonSecureStorageImpl promonSecureStorage = new PromonSecureStorageImpl();
    synchronized (this) {
      StoredDeviceHealth storedDeviceHealth = getStoredDeviceHealth(promonSecureStorage);
      storedDeviceHealth.setComplete(true);
      storeDeviceHealth(promonSecureStorage, storedDeviceHealth);
    }
    if (doAttest) {
      doImmediateAttestation();
    }
  }

  public static void resetPromonObserver(){
    // Throws NullPointerException if create has not been called yet.
    promonObserverInstance.reset();
  }

  private void safelyCancelScheduledFuture() {
    // Skips the case where nothing has been scheduled yet (null) and finished futures.
    // cancel(true) also interrupts the worker if that completion is already running.
    if (scheduledFuture != null && !scheduledFuture.isDone()) {
      scheduledFuture.cancel(true);
    }
  }

  private void storeDeviceHealth(PromonSecureStorage promonSecureStorage, StoredDeviceHealth storedDeviceHealth) {
    // Serializes the whole record with the shared Gson and overwrites the stored string.
    String storedString = gson.toJson(storedDeviceHealth);
    promonSecureStorage.saveString(StringTable.get(67125), storedString);
  }

  @Override
  public synchronized void onConfigReady(ConfigMap configMap) {
    // Cancelling first debounces bursts of callbacks. For example, a callback at 0 s schedules
    // completion for 2 s, and a second callback at 1 s cancels it and schedules completion for 3 s
    // instead.
    safelyCancelScheduledFuture();
    StoredDeviceHealth storedDeviceHealth = getStoredDeviceHealth(promonSecureStorage);
    // The record stays incomplete until the scheduled PromonObserverTask marks it complete.
    storedDeviceHealth.setComplete(false);
    // The ordinal decides which subtype configMap is cast to, so a type whose ordinal does not
    // match its class throws ClassCastException. Ordinals 1, 2 and 17 or above match no case, but
    // the record is still timestamped, saved and rescheduled.
    int type = configMap.getType().ordinal();
    String ignoredValue = StringTable.get(67126);
    // Cases are the ordinals of the callback type
    switch (type) {
      case 6: {
        FlagConfigA flagConfigA = (FlagConfigA)configMap;
        storedDeviceHealth.getDeviceHealth().setDebuggerAttached(flagConfigA.isEnabled());
        break;
      }
      case 5: {
        FlagConfigB flagConfigB = (FlagConfigB)configMap;
        storedDeviceHealth.getDeviceHealth().setRunningOnEmulator(flagConfigB.isEnabled());
        break;
      }
      case 11: {
        ShieldFlags shieldFlags = (ShieldFlags)configMap;
        storedDeviceHealth.getDeviceHealth().setHookingFrameworks(shieldFlags.isEnabled());
        break;
      }
      case 0: {
        FlagConfigD flagConfigD = (FlagConfigD)configMap;
        storedDeviceHealth.getDeviceHealth().setAdbActive(flagConfigD.isEnabled());
        break;

      }
      case 4: {
        OptionalBehavior optionalBehavior = (OptionalBehavior)configMap;
        storedDeviceHealth.getDeviceHealth().setRepackaged(optionalBehavior.isActive());
        break;

      }
      case 7: {
        OptionalFeature optionalFeature = (OptionalFeature) configMap;
        storedDeviceHealth.getDeviceHealth().setDeveloperOptionsEnabled(optionalFeature.isEnabled());
        break;
        }
      case 3: {
        ProbeConfig probeConfig = (ProbeConfig)configMap;
        storedDeviceHealth.getDeviceHealth().setRootedData(new DeviceHealth.RootedData(
                probeConfig.isActive(),
                probeConfig.getLimit(),
                probeConfig.getMode(),
                probeConfig.getDepth()
        ));
        break;

      }
      case 8: {
        StringConfig stringConfig = (StringConfig)configMap;
        // Entries whose alias equals ignoredValue are not added.
        if (!stringConfig.getAlias().equals(ignoredValue)) {
          storedDeviceHealth.getDeviceHealth().addUntrustedKeyboardData(new DeviceHealth.UntrustedAppData(
                  stringConfig.isTrusted(),
                  stringConfig.getHost(),
                  stringConfig.getAlias(),
                  stringConfig.getSecret(),
                  stringConfig.getToken()
          ));
        }
        break;
      }

      case 9: {
        EntryList entryList = (EntryList)configMap;
        if (!entryList.getFirstId().equals(ignoredValue)) {
          storedDeviceHealth.getDeviceHealth().addUntrustedScreenReaderData(new DeviceHealth.UntrustedAppData(
                  entryList.hasEntries(),
                  entryList.getFirstTitle(),
                  entryList.getFirstId(),
                  entryList.getFirstDetail(),
                  entryList.getFirstSummary()
          ));
        }
        break;
      }
      case 10: {
        FlagSettings flagSettings = (FlagSettings)configMap;
        storedDeviceHealth.getDeviceHealth().setNativeCodeHooks(flagSettings.isEnabled());
        break;
      }
      case 12: {
        ToggleSettings toggleSettings = (ToggleSettings)configMap;
        storedDeviceHealth.getDeviceHealth().setSuspiciousFilesDetected(toggleSettings.isAnyEnabled());
        break;
      }
      case 13: {
        SessionConfig sessionConfig = (SessionConfig)configMap;
        // Either flag sets the same suspicious-files field that case 12 sets, and whichever
        // callback arrives later decides the stored value.
        storedDeviceHealth.getDeviceHealth().setSuspiciousFilesDetected(sessionConfig.isLastFlag() || sessionConfig.isFirstFlag());
        break;
      }
      case 14: {
        DisplayFlags displayFlags = (DisplayFlags)configMap;
        storedDeviceHealth.getDeviceHealth().setScreenMirroring(displayFlags.isPrimaryEnabled());
        break;
      }
      case 15: {
        ServiceInfo serviceInfo = (ServiceInfo)configMap;
        // A service without a component name adds nothing.
        if (serviceInfo.getComponentName() != null) {
          storedDeviceHealth.getDeviceHealth().addTaskHijackingData(new DeviceHealth.TaskHijackingData(
                  serviceInfo.getComponentName().getPackageName(),
                  serviceInfo.getComponentName().getClassName(),
                  serviceInfo.getClassName(),
                  serviceInfo.getPackageName()
          ));
        }
        break;
      }
      case 16: {
        RecordList recordList = (RecordList)configMap;
        // Adds one UntrustedSourceAppData per index from 0 to getCount() minus 1, so a count of 0
        // adds none.
        for (int i = 0; i < recordList.getCount(); i++) {
          storedDeviceHealth.getDeviceHealth().addUntrustedSourceAppData(new DeviceHealth.UntrustedSourceAppData(
                  recordList.hasRecords(),
                  recordList.getAuthor(i),
                  recordList.getKey(i),
                  recordList.getUrl(i),
                  recordList.getIcon(i),
                  recordList.getTitle(i),
                  recordList.getSubtitle(i),
                  recordList.getBody(i),
                  recordList.getTimestamp(i)
          ));
        }
      }
    }
    // Reached for every ordinal, including those with no matching case, so every callback
    // refreshes the timestamp and saves the record.
    storedDeviceHealth.getDeviceHealth().setDataTimestamp(Instant.now());
    storeDeviceHealth(promonSecureStorage, storedDeviceHealth);
    // A fatal or severe status schedules kind 0, which completes and attests after 50 ms.
    // Otherwise kind 1 completes without attesting after 2 s.
    if (storedDeviceHealth.getDeviceHealth().isHealthStatusFatal() ||
            storedDeviceHealth.getDeviceHealth().isHealthStatusSevere()) {
      scheduledFuture = scheduledExecutorService.schedule(
              new PromonObserverTask(this, 0),
              50L,
              TimeUnit.MILLISECONDS);
    } else {
      scheduledFuture = scheduledExecutorService.schedule(
              new PromonObserverTask(this, 1),
              2L,
              TimeUnit.SECONDS);
    }
  }

  @Override
  public synchronized void cameraInUse(boolean isCameraInUse) {
    // A false value is ignored, and any pending completion stays scheduled.
    if (isCameraInUse) {
      safelyCancelScheduledFuture();
      StoredDeviceHealth storedDeviceHealth = getStoredDeviceHealth(promonSecureStorage);
      storedDeviceHealth.getDeviceHealth().setThirdPartyCameraUse(true);
      storedDeviceHealth.getDeviceHealth().setDataTimestamp(Instant.now());
      storeDeviceHealth(promonSecureStorage, storedDeviceHealth);
      // Kind 2 reaches the default branch of PromonObserverTask, which completes and attests after
      // 50 ms.
      scheduledFuture = scheduledExecutorService.schedule(
              new PromonObserverTask(this, 2), 50L, TimeUnit.MILLISECONDS);
    }
  }

  public void reset() {
    // Deletes the stored record, then passes the context and this observer to
    // SessionManager2.install.
    promonSecureStorage.deleteData(StringTable.get(67127));
    SessionManager2.install(context, this);
  }

  /**
   * These static bridges are what PromonObserverTask calls. Each one forwards to the matching
   * private completion on the given instance.
   */
  public static void completeAndAttest(PromonObserver promonObserver) {
    promonObserver.completeAndAttestNow();
  }

  public static void completeWithoutAttest(PromonObserver promonObserver) {
    promonObserver.completeWithoutAttestNow();
  }

  public static void completeAfterCameraUse(PromonObserver promonObserver) {
    promonObserver.completeAfterCameraUseNow();
  }
}
