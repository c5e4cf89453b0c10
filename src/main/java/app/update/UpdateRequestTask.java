/*
 * Runnable queued on the manager's RemoteServiceClient; doWork makes one of two binder calls. The
 * constructor picks the kind by argument order: a String in third place sets type 0, and a second
 * TaskCompletionSource in third place sets type 1. Type 0 sends a per-package request bundle with
 * a SessionStateCallback, and type 1 sends the base bundle with an InstallCallback. In both cases
 * a RemoteException is logged and the task fails with a RuntimeException wrapping it.
 */
package app.update;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.strings2.StringTable;
import playcore.internal.Logger2;
import playcore.internal.ServiceInterface;
import playcore.internal.TaskRunnable;

public final class UpdateRequestTask extends TaskRunnable {

  public final SplitInstallManager manager;
  public final String packageName;
  public final TaskCompletionSource task;
  // 0 sends the update info request; any other value sends the base bundle request.
  public final int taskType;

  public UpdateRequestTask(
      SplitInstallManager manager,
      TaskCompletionSource completionSource,
      String packageName,
      TaskCompletionSource task) {
    // completionSource goes to TaskRunnable, while task is the one the callback settles;
    // SplitInstallManager passes the same source for both.
    super(completionSource);
    this.taskType = 0;
    this.manager = manager;
    this.packageName = packageName;
    this.task = task;
  }

  public UpdateRequestTask(
      SplitInstallManager manager,
      TaskCompletionSource completionSource,
      TaskCompletionSource task,
      String packageName) {
    super(completionSource);
    this.taskType = 1;
    this.manager = manager;
    this.task = task;
    this.packageName = packageName;
  }

  @Override
  public final void doWork() {
    switch (this.taskType) {
      case 0:
        try {
          ((ServiceInterface) manager.service.getService())
              .sendRequest(
                  manager.packageName,
                  SplitInstallManager.createRequestBundle(manager, packageName),
                  new SessionStateCallback(manager, task, packageName));
        } catch (RemoteException e) {
          SplitInstallManager.TAG.errorWithThrowable(
              e, StringTable.get(54893), new Object[] {packageName});
          // Only RemoteException is caught. It is wrapped and passed to trySetException, which has
          // no effect if the task is already complete.
          task.trySetException(new RuntimeException(e));
        }
        break;
      default:
        // Any value other than 0 reaches here, though the constructors only ever set 0 or 1.
        try {
          ((ServiceInterface) manager.service.getService())
              .sendCallback(
                  manager.packageName,
                  SplitInstallManager.createBaseBundle(),
                  new InstallCallback(
                      manager,
                      new Logger2(StringTable.get(54891)),
                      task));
        } catch (RemoteException e) {
          SplitInstallManager.TAG.errorWithThrowable(
              e, StringTable.get(54892), new Object[] {packageName});
          task.trySetException(new RuntimeException(e));
        }
        break;
    }
  }
}
