/*
 * Manages one bound service connection on a named handler thread. enqueueTask posts work that
 * counts a use and records its TaskCompletionSource; the work then runs at once, waits in a queue
 * for the connection, or starts a bind. cancelTask drops a source and posts DisconnectTask, which
 * unbinds once the use count reaches zero. A failed bind or a binder death fails the queued tasks
 * and the pending sources. pendingSources is guarded by lock, and tasks posted to the handler from
 * getHandler change service, bound, connection and pendingTasks.
 */
package integrity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import app.strings2.StringTable;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.integrity.internal.ad_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class IntegrityServiceConnector {

  public final Context context;

  public final TagLogger logger;

  public final String threadName;

  public final Intent bindIntent;

  /**
   * Turns the IBinder received on connection into the IInterface stored in service.
   */
  public final InterfaceConverter binderConverter;

  /**
   * Work waiting for a connection; ServiceConnectedTask runs and clears it, and a failed bind or a
   * binder death fails it.
   */
  public final ArrayList pendingTasks =
      new ArrayList();

  /**
   * Completion sources of calls in flight; guarded by lock and failed together by failPending.
   */
  public final HashSet pendingSources =
      new HashSet();

  public final Object lock = new Object();

  public ServiceConnectionHandler connection;

  public IInterface service;

  /**
   * True from the moment a bind is requested until ServiceConnectedTask or ServiceDisconnectedTask
   * clears it.
   */
  public boolean bound;

  public final BinderDeathRecipient deathRecipient =
      new BinderDeathRecipient(this);

  /**
   * Outstanding uses: PendingConnectTask adds one per call and DisconnectTask removes one.
   */
  public final AtomicInteger bindCount =
      new AtomicInteger(0);

  /**
   * Held weakly; once the listener is collected, death handling fails the queued tasks itself.
   */
  public final WeakReference listenerRef;

  /**
   * Shared by all connectors and keyed by thread name, so connectors with the same name share one
   * HandlerThread.
   */
  public final static HashMap handlers =
      new HashMap();

  public IntegrityServiceConnector(
      Context context,
      TagLogger logger,
      String threadName,
      Intent bindIntent,
      InterfaceConverter binderConverter,
      OnDisconnectListener listener) {
    this.context = context;
    this.logger = logger;
    this.threadName = threadName;
    this.bindIntent = bindIntent;
    this.binderConverter = binderConverter;
    listenerRef = new WeakReference(listener);
  }

  /**
   * Runs on a binder thread when the remote process dies. With a live listener the queued tasks
   * are left for the listener to handle; without one, each queued task gets a RemoteException.
   * Pending sources are failed in both cases.
   */
  public static void handleBinderDeath(
      IntegrityServiceConnector target) {

    target.logger.logInfo(StringTable.get(32969));

    OnDisconnectListener listener =
        (OnDisconnectListener) target.listenerRef.get();

    if (listener != null) {
      target.logger.logInfo(
          StringTable.get(32970));
      listener.onDisconnected();

    } else {
      target.logger.logInfo(
          StringTable.get(32971), target.threadName);

      Iterator iter = target.pendingTasks.iterator();
      while (iter.hasNext()) {
        TaskRunnable task = (TaskRunnable) iter.next();

        String msg = target.threadName +
            StringTable.get(32972);
        task.setError(new RemoteException(msg));
      }
      target.pendingTasks.clear();
    }

    synchronized (target.lock) {
      target.failPending();
    }
  }

  // Runs the task now if connected, otherwise queues it and binds if needed.
  public static void bindAndEnqueue(
      IntegrityServiceConnector owner, TaskRunnable task) {
    IInterface service = owner.service;
    ArrayList pending = owner.pendingTasks;
    TagLogger logger = owner.logger;

    if (service == null && !owner.bound) {
      logger.logInfo(
          StringTable.get(32973));

      pending.add(task);
      owner.connection = new ServiceConnectionHandler(owner);
      // bound is set before bindService so later calls queue their tasks instead of binding a
      // second time while the connection is pending.
      owner.bound = true;
      // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if it is not already running.
      boolean result = owner.context.bindService(
          owner.bindIntent, owner.connection, 1);

      // When bindService returns false, every queued task, this one included, fails with an ad_2
      // and the queue is emptied.
      if (!result) {
        logger.logInfo(
            StringTable.get(32974));

        owner.bound = false;

        Iterator iter = pending.iterator();
        while (iter.hasNext()) {
          TaskRunnable t = (TaskRunnable) iter.next();
          t.setError(new ad_2());
        }
        pending.clear();
      }

    } else if (owner.bound) {
      logger.logInfo(
          StringTable.get(32975));

      pending.add(task);

    } else {
      // Runs synchronously on the calling thread, which is the handler thread when the call comes
      // through PendingConnectTask.
      task.run();
    }
  }

  /**
   * Starts a HandlerThread on first use of a name, at priority 10
   * (Process.THREAD_PRIORITY_BACKGROUND), and caches its Handler; locking on handlers means each
   * name gets one thread.
   */
  public final Handler getHandler() {
    synchronized (handlers) {
      if (!handlers.containsKey(threadName)) {
        HandlerThread thread =
            new HandlerThread(threadName, 10);
        thread.start();
        Handler handler = new Handler(
            thread.getLooper());
        handlers.put(threadName, handler);
      }
      return (Handler) handlers.get(threadName);
    }
  }

  public final IInterface getService() {
    return service;
  }

  /**
   * The wrapper's completer is task.completer, so an exception thrown while registering or binding
   * fails the caller's own task.
   */
  public final void enqueueTask(
      TaskRunnable task, TaskCompletionSource source) {
    Runnable work = new PendingConnectTask(
        this, task.completer, source, task);
    getHandler().post(work);
  }

  /**
   * Removing the source first keeps failPending from failing a cancelled call; the disconnect then
   * runs after work already posted to the handler.
   */
  public final void cancelTask(TaskCompletionSource source) {
    synchronized (lock) {
      pendingSources.remove(source);
    }
    Runnable task = new DisconnectTask(this);
    getHandler().post(task);
  }

  /**
   * Callers hold lock. trySetException leaves sources that have already completed unchanged.
   */
  public final void failPending() {
    Iterator iter = pendingSources.iterator();
    while (iter.hasNext()) {
      String msg = threadName +
          StringTable.get(32976);

      ((TaskCompletionSource) iter.next()).trySetException(
          new RemoteException(msg));
    }
    pendingSources.clear();
  }
}
