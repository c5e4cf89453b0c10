/*
 * Ties device attestation to the app process's foreground and background state. Construction
 * registers an AttestationImpl with the process lifecycle, and that registration is the only
 * reference kept to it. It also replaces a stored encrypted preference with a random UUID when the
 * stored value equals a fixed table value. Resume and pause each schedule an AttestationTask with
 * its own id. shouldScheduleFutureAttestation is the shared flag that gates every follow-up: pause
 * clears it and resume sets it again.
 */
package com.velsario.iksdk.android.attestation;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.velsario.iksdk.android.top.common.attestation.SharedPreferenceHelper;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.log.audit.AuditLogger;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.strings2.StringTable;

/**
 * Implementation for attestation
 */
public class AttestationObserver {

	public AttestationObserver(Context context) {
		new AttestationImpl(context);
	}

	public static class AttestationImpl implements DefaultLifecycleObserver {

		private final Context context;
		/**
		 * A single thread, so scheduled tasks run one at a time in order of their due time.
		 */
		private final ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
		private Future<?> future;
		/**
		 * Starts true, so follow-ups can be scheduled before the first resume event arrives.
		 */
		private boolean shouldScheduleFutureAttestation = true;

		public AttestationImpl(Context context) {

			// addObserver replays events up to the current state at once, so onResume may fire
			// here. Its task runs 5 s later, after context has been assigned.
			ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
			this.context = context;

			SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context, VelsaRioSDK.getInstance().getLogger());
			// When the stored value equals the table value, a fresh UUID is saved. The next
			// construction then finds a different value and keeps it.
			if (sharedPreferenceHelper.getEncryptedString(StringTable.get(20529)).equals(StringTable.get(20530))) {
				sharedPreferenceHelper.saveEncryptedString(StringTable.get(20529), UUID.randomUUID().toString());
			}
		}

		/**
		 * Public static entry points that run the private startAttestation and
		 * scheduleNextAttestation methods.
		 */
		public static void runStartAttestation(AttestationImpl impl) {
			impl.startAttestation();
		}

		public static void runScheduleNextAttestation(AttestationImpl impl) {
			impl.scheduleNextAttestation();
		}


		/**
		 * Returns a <code>random</code> interval between 3 and 5 minutes
		 */
		private int getRandomInterval() {
			// Math.random() is in [0,1). Multiplied by 120 and truncated it gives 0..119, and
			// adding 180 gives 180..299 seconds.
			return (int) (Math.random() * 120d) + 180; //between 180 and 300 seconds
		}


		private void scheduleNextAttestation() {
			if (shouldScheduleFutureAttestation) {
				// At most one pending periodic task: while the earlier future has not finished,
				// another call does nothing.
				if (future == null || future.isDone()) {
					future = scheduledExecutorService.schedule(new AttestationTask(this, 0), getRandomInterval(), TimeUnit.SECONDS);
				}
			}
		}

		private void startAttestation() {
			//API level >= 26
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
				// Returns before the finally block, so no follow-up task is scheduled and the
				// chain stops on these devices.
				return;
			}

			// the follow-up task id depends on how the attestation attempt ended
			int taskId = 4;
			// The id stays 4 only if startAttestation throws an unchecked exception. It becomes 2
			// on success and 3 on IOException. The finally block still schedules that id, and the
			// unchecked exception then propagates.
			try {
				DeviceAttestation.getInstance(context).startAttestation();
				taskId = 2;
			} catch (IOException e) {
				VelsaRioSDK.getInstance().getLogger().error(StringTable.get(20531), e);
				AuditLogger.getInstance().addAuditLogEvent(StringTable.get(20532), StringTable.get(20533), e.getMessage(), false);
				taskId = 3;
			} finally {

				if (shouldScheduleFutureAttestation) {
					scheduledExecutorService.schedule(new AttestationTask(this, taskId), 1, TimeUnit.SECONDS);
				}
			}
		}

		@Override
		public void onPause(LifecycleOwner owner) {
			// cancel(false) lets a task that is already running finish, and only stops one that is
			// still waiting.
			shouldScheduleFutureAttestation = false;
			if (future != null) {
				future.cancel(false);
			}
			// Scheduled whatever the flag says, so task 5 runs 5 s after every pause.
			scheduledExecutorService.schedule(new AttestationTask(this, 5), 5, TimeUnit.SECONDS);
		}

		@Override
		public void onResume(LifecycleOwner owner) {
			PromonObserver.resetPromonObserver();

			shouldScheduleFutureAttestation = true;
			// Setting the flag first lets the task started here schedule its own follow-ups.
			scheduledExecutorService.schedule(new AttestationTask(this, 1), 5, TimeUnit.SECONDS);
		}
	}
}
