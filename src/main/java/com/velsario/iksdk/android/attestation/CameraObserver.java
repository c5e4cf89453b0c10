/*
 * Keeps one process-wide record of camera availability and tells listeners whether any camera is
 * in use. Below API 28 no implementation is created, and every public method does nothing.
 * Framework availability callbacks record each camera's state in cameraAvailable, then pass the
 * work to a shared cached thread pool; listener additions and camera opening also run there. In
 * active mode, a camera that becomes unavailable is opened on its own HandlerThread, and the
 * opened devices are held until active mode is switched off. temporarilySuspendListeners mutes
 * callback dispatch while such an open is pending.
 */
package com.velsario.iksdk.android.attestation;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;


import com.velsario.iksdk.android.attestation.listeners.CameraAvailabilityListener;
import com.velsario.iksdk.core.log.audit.AuditLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.strings2.StringTable;

/**
 * Implementation for Camera
 */
public class CameraObserver {

	private static final ExecutorService executor = Executors.newCachedThreadPool();

	private static CameraObserver cameraObserverInstance;
	private CameraAvailabilityImplementation impl = null;

	private CameraObserver(Context context) {

		// impl stays null here, which is why the public wrappers check it before use.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			return;
		}

		final CameraManager cameraManager = (CameraManager) context.getSystemService(StringTable.get(45948));
		impl = new CameraAvailabilityImplementation(cameraManager);
	}

	public static CameraObserver getInstance(Context context) {
		// Lazily creates the instance under a class lock. Only the first caller's context is used;
		// later contexts are ignored.
		synchronized (CameraObserver.class) {
			if (cameraObserverInstance == null) {
				cameraObserverInstance = new CameraObserver(context);
			}
			return cameraObserverInstance;
		}
	}

	public static class CameraAvailabilityImplementation extends CameraManager.AvailabilityCallback {

		private final CameraManager cameraManager;
		/**
		 * Maps a camera id to its last reported availability. Entries are added only by the
		 * framework callbacks and are never removed.
		 */
		private final HashMap<String, Boolean> cameraAvailable = new HashMap<>();
		private final List<CameraAvailabilityListener> listeners = new ArrayList<>();
		/**
		 * Devices opened while active mode is on. onClosed removes each one when it closes.
		 */
		private final Set<CameraDevice> controlledCameras = new HashSet<>();

		private boolean activeMode = false;
		/**
		 * Set while an open is in progress. It is cleared in onOpened, in onClosed, or on
		 * CameraAccessException. While it is set, availability callbacks still record state but
		 * skip logging and dispatch.
		 */
		private boolean temporarilySuspendListeners;

		public CameraAvailabilityImplementation(CameraManager cameraManager) {
			this.cameraManager = cameraManager;
			final int initialCheckDelay = 2;
			// The first poll runs 2 s after construction. The scheduler is created inline and not
			// kept.
			Executors.newSingleThreadScheduledExecutor().schedule(new PollerTask(this, 0), initialCheckDelay, TimeUnit.SECONDS);
		}

		/**
		 * Public static entry points that run the private handlers from tasks on the pool.
		 */
		public static void runControlCamera(CameraAvailabilityImplementation implementation, String cameraId, HandlerThread handlerThread) {
			implementation.openCameraForControl(cameraId, handlerThread);
		}

		public static void runAddListener(CameraAvailabilityImplementation implementation, CameraAvailabilityListener listener) {
			implementation.notifyNewListener(listener);
		}

		public static void runRegisterAvailabilityCallback(CameraAvailabilityImplementation implementation) {
			implementation.registerCallback();
		}

		public static void runOnCameraAvailable(CameraAvailabilityImplementation implementation, String cameraId) {
			implementation.handleCameraAvailable(cameraId);
		}

		public static void runOnCameraUnavailable(CameraAvailabilityImplementation implementation, String cameraId) {
			implementation.handleCameraUnavailable(cameraId);
		}

		private void controlCamera(String cameraId) {

			if (!activeMode){
				return;
			}

			temporarilySuspendListeners = true;

			// The thread is started before submitting because openCameraForControl builds its
			// Handler from this thread's looper.
			final HandlerThread chosenCameraThread = new HandlerThread(StringTable.get(58134) + hashCode());
			chosenCameraThread.start();

			executor.submit(new CameraOrAttestationTask(this, cameraId, 0, chosenCameraThread));
		}

		private void notifyNewListener(CameraAvailabilityListener listener) {

			// The listener is told true as soon as any recorded camera is unavailable; otherwise
			// false, which includes an empty map. For example, {"0":true,"1":false} gives true.
			// Either way the listener is added exactly once.
			for (final boolean isAvailable : cameraAvailable.values()) {
				if (isAvailable) {
					continue;
				}
				listener.cameraInUse(true);
				listeners.add(listener);
				return;
			}

			listener.cameraInUse(false);
			listeners.add(listener);
		}

		private void openCameraForControl(String cameraId, HandlerThread handlerThread) {

			try {
				cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
					@Override
					public void onOpened(CameraDevice cameraDevice) {
						AuditLogger.getInstance().addAuditLogEvent(StringTable.get(53487), StringTable.get(53488), StringTable.get(53486), true);
						CameraAvailabilityImplementation.this.temporarilySuspendListeners = false;

						// If active mode was switched off while the open was pending, the device
						// is closed at once instead of kept.
						if (activeMode) {
							controlledCameras.add(cameraDevice);
						}
						else {
							cameraDevice.close();
						}
					}

					@Override
					public void onDisconnected(CameraDevice cameraDevice) {
						AuditLogger.getInstance().addAuditLogEvent(StringTable.get(53481), StringTable.get(53482), StringTable.get(53480), false);
						cameraDevice.close();
					}

					@Override
					public void onError(CameraDevice cameraDevice, int error) {
						AuditLogger.getInstance().addAuditLogEvent(StringTable.get(53484), StringTable.get(53485), StringTable.get(53483) + error, false);
						cameraDevice.close();
					}

					@Override
					public void onClosed(CameraDevice camera) {
						AuditLogger.getInstance().addAuditLogEvent(StringTable.get(53478), StringTable.get(53479), StringTable.get(53477), true);
						CameraAvailabilityImplementation.this.temporarilySuspendListeners = false;

						controlledCameras.remove(camera);
						// Each open owns its HandlerThread, and the thread ends once the device
						// closes.
						handlerThread.quitSafely();
					}
				}, new Handler(handlerThread.getLooper()));

			} catch (CameraAccessException e) {
				AuditLogger.getInstance().addAuditLogEvent(StringTable.get(58135), StringTable.get(58136), e.toString(), false);
				// Clearing the flag here keeps a failed open from muting availability callbacks
				// for good.
				temporarilySuspendListeners = false;
			}
		}

		private void registerCallback() {
			// With a null handler, callbacks are delivered on the calling thread's looper.
			cameraManager.registerAvailabilityCallback(this, null);
		}

		private void handleCameraAvailable(String cameraId) {

			// This runs later on the pool, so it checks again that the camera is still recorded as
			// available before updating listeners.
			if (!cameraAvailable.get(cameraId)) {
				return;
			}

			updateListeners();
		}

		private void handleCameraUnavailable(String cameraId) {
			// Listeners are updated only while the camera is still recorded as unavailable. Camera
			// control is attempted in active mode either way.
			if (!cameraAvailable.get(cameraId)) {
				updateListeners();
			}

			if (activeMode) {
				controlCamera(cameraId);
			}
		}

		private void updateListeners() {

			if (!activeMode) {
				return;
			}

			boolean isInUse = false;

			// Once a false value is seen, isInUse stays true. The result is true if and only if
			// some camera is recorded unavailable.
			for (final boolean isAvailable : cameraAvailable.values()) {
				if (isInUse || !isAvailable) {
					isInUse = true;
				}
			}

			for (CameraAvailabilityListener listener : listeners) {
				listener.cameraInUse(isInUse);
			}
		}

		private void releaseAllCameras() {

			for (CameraDevice device : controlledCameras) {
				device.close();
			}
		}

		public void addListener(CameraAvailabilityListener listener) {
			// The listener is registered on a pool thread, not before this method returns.
			executor.submit(new ListenerTask(0, this, listener));
		}

		@Override
		public void onCameraAvailable(String cameraId) {
			// The state is recorded before the suspend check, so the map stays current even while
			// dispatch is muted.
			cameraAvailable.put(cameraId, true);

			if (temporarilySuspendListeners) {
				return;
			}

			AuditLogger.getInstance().addAuditLogEvent(StringTable.get(58138), StringTable.get(58139), StringTable.get(58137) + cameraId, true);

			executor.submit(new CameraAvailabilityTask(this, cameraId, 1));
		}

		@Override
		public void onCameraUnavailable(String cameraId) {
			cameraAvailable.put(cameraId, false);

			if (temporarilySuspendListeners) {
				return;
			}

			AuditLogger.getInstance().addAuditLogEvent(StringTable.get(58141), StringTable.get(58142), StringTable.get(58140) + cameraId, true);

			executor.submit(new CameraAvailabilityTask(this, cameraId, 0));
		}

		public void removeListener(CameraAvailabilityListener listener) {
			listeners.remove(listener);
		}

		public void setActiveMode(boolean active) {

			AuditLogger.getInstance().addAuditLogEvent(StringTable.get(58145), StringTable.get(58146), active ? StringTable.get(58143) : StringTable.get(58144), true);

			// Enabling pushes the current state to listeners and tries to control every camera
			// that is recorded unavailable. Disabling closes the held devices.
			activeMode = active;

			if (activeMode) {
				updateListeners();

				for (final Map.Entry<String, Boolean> entry : cameraAvailable.entrySet()) {
					if (entry.getValue()) {
						continue;
					}

					controlCamera(entry.getKey());
				}
			}
			else {
				releaseAllCameras();
			}

		}

	}


	/**
	 * All four wrappers do nothing when impl is null, that is below API 28.
	 */
	public void addCameraListener(CameraAvailabilityListener listener) {
		if (impl != null) {
			impl.addListener(listener);
		}
	}

	public void disableActiveMode() {
		if (impl != null) {
			impl.setActiveMode(false);
		}
	}

	public void enableActiveMode() {
		if (impl != null) {
			impl.setActiveMode(true);
		}
	}

	public void removeCameraListener(CameraAvailabilityListener listener) {
		if (impl != null) {
			impl.removeListener(listener);
		}
	}
}
