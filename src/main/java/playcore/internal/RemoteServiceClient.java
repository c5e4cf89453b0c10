/*
 * Manages the binding to a remote service and the work waiting on it. enqueueTask posts a BindTask
 * to a handler thread shared by tag. That task records the caller's task as pending and calls
 * runOrBind, which runs the request or queues it and binds. removeTask posts an UnbindTask that
 * drops one use and, when none remain, unbinds and fails the pending tasks. If the binder dies,
 * the queued requests and pending tasks are failed unless a listener is set.
 */
package playcore.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.internal.zzy;

import app.strings2.StringTable;
import app.update.InstanceHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class RemoteServiceClient {
    /**
     * Maps a tag to its Handler; being static, every client with the same tag shares one
     * background thread.
     */
    public static final HashMap handlerThreads = new HashMap();
    public BinderConnection connection;
    public final Context context;
    public boolean bound;
    public final Logger2 logger;
    public final String tag;
    public IInterface service;
    public final Intent intent;

    /**
     * Weak reference, so the listener can be collected while the client lives; a cleared reference
     * makes binder death fail the queued requests.
     */
    public final WeakReference listenerRef;
    public final DeathRecipientImpl deathRecipient = new DeathRecipientImpl(this);
    /**
     * Requests waiting for the connection; runOrBind adds to it, and it is emptied when binding
     * fails or the binder dies.
     */
    public final ArrayList pendingRequests = new ArrayList();
    /**
     * Task sources of callers still waiting for a result; guarded by lock.
     */
    public final HashSet pendingTasks = new HashSet();
    public final Object lock = new Object();
    /**
     * Counts callers using the binding: BindTask increments it and UnbindTask decrements it.
     */
    public final AtomicInteger refCount = new AtomicInteger(0);

    public RemoteServiceClient(Context context, Logger2 logger, String sessionId, Intent intent, InstanceHolder callerInfo, CompletionCallback taskOrNull) {
        this.context = context;
        this.logger = logger;
        this.tag = StringTable.get(17386);
        this.intent = intent;
        this.listenerRef = new WeakReference(null);
    }

    public static void handleBinderDeath(RemoteServiceClient client) {
        client.logger.info(StringTable.get(17387));
        CompletionCallback listener = (CompletionCallback) client.listenerRef.get();
        if (listener != null) {
            client.logger.info(StringTable.get(17388), new Object[0]);
            listener.onCompleted();
        } else {
            client.logger.info(StringTable.get(17389), client.tag);

            for (TaskRunnable it : (ArrayList<TaskRunnable>) client.pendingRequests) {
                // Each queued request fails with a RemoteException naming the tag, and the queue
                // is cleared after the loop.
                it.failWith(new RemoteException(String.valueOf(client.tag).concat(StringTable.get(17390))));
            }

            client.pendingRequests.clear();
        }

        // Pending tasks are failed in both branches, while holding the lock that guards them.
        synchronized (client.lock) {
            client.failPendingTasks();
        }
    }

    // Runs the request when connected, otherwise queues it and binds to the service if needed.
    public static void runOrBind(RemoteServiceClient client, TaskRunnable request) {

        final ArrayList pendingRequests = client.pendingRequests;
        final Logger2 logger = client.logger;

        // A bind in progress wins over a held service: while bound is true the request waits in
        // the queue, even if service is already set.
        if (client.service != null || client.bound) {
            if (client.bound) {
                logger.info(StringTable.get(17393));
                pendingRequests.add(request);
            } else {
                request.run();
            }
        } else {
            logger.info(StringTable.get(17391));
            pendingRequests.add(request);
            client.connection = new BinderConnection(client);
            // Set before bindService, so later requests see a bind in progress and are queued
            // rather than starting a second bind.
            client.bound = true;
            boolean bound = client.context.bindService(client.intent, client.connection, Context.BIND_AUTO_CREATE);
            // If the system refuses the bind, every queued request fails and the queue is emptied.
            if (!bound) {
                logger.info(StringTable.get(17392));
                client.bound = false;

                for (TaskRunnable it : (ArrayList<TaskRunnable>) pendingRequests) {
                    it.failWith(new zzy());
                }

                pendingRequests.clear();
            }
        }
    }

    public final Handler getHandler() {
        synchronized (handlerThreads) {
            // Creates and starts the thread on first use of a tag; later calls return the cached
            // Handler.
            if (!handlerThreads.containsKey(this.tag)) {

                // Priority 10 equals Process.THREAD_PRIORITY_BACKGROUND.
                HandlerThread handlerThread = new HandlerThread(this.tag, 10);
                handlerThread.start();
                Handler handler = new Handler(handlerThread.getLooper());
                handlerThreads.put(this.tag, handler);
            }
            return (Handler) handlerThreads.get(this.tag);
        }
    }

    public final IInterface getService() {
        return this.service;
    }

    public final void enqueueTask(TaskRunnable request, TaskCompletionSource source) {
        Handler process = this.getHandler();
        // The request's own completion source goes to BindTask's superclass, so an exception
        // inside BindTask fails that request; source is the one tracked as pending.
        process.post(new BindTask(this, request.completionSource, source, request));
    }

    public final void removeTask(TaskCompletionSource source) {
        synchronized (this.lock) {
            // The source is removed at once, before the UnbindTask runs on the handler thread.
            this.pendingTasks.remove(source);
        }

        Handler process = this.getHandler();
        process.post(new UnbindTask(this));
    }

    public final void failPendingTasks() {
        HashSet tasks = this.pendingTasks;

        for (TaskCompletionSource it : (HashSet<TaskCompletionSource>) tasks) {
            StringBuilder message = new StringBuilder();
            message.append(this.tag);
            message.append(StringTable.get(17394));
            // trySetException leaves tasks that have already finished unchanged.
            it.trySetException(new RemoteException(message.toString()));
        }
        // Callers must hold lock, as handleBinderDeath and UnbindTask do.
        tasks.clear();
    }
}
