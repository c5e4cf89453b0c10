/*
 * Base binder callback for both request kinds. Each reply, whether result or error, first removes
 * the pending task from the manager's service client and then logs through its logger. Subclasses
 * call super before settling the task; this class never completes it itself.
 */
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.strings2.StringTable;
import playcore.internal.CallbackStub;
import playcore.internal.Logger2;

public class TaskCallback extends CallbackStub {

  public final TaskCompletionSource task;
  public final SplitInstallManager manager;
  public final Logger2 resultCallback;

  public TaskCallback(
      SplitInstallManager manager, Logger2 resultCallback, TaskCompletionSource task) {
    this.manager = manager;
    this.resultCallback = resultCallback;
    this.task = task;
  }

  @Override
  public void onResult(Bundle bundle) throws RemoteException {
    // Reads the manager's service client with no null check; these callbacks are only created by
    // UpdateRequestTask, which runs through that client.
    this.manager.service.removeTask(task);
    resultCallback.info(StringTable.get(54879), new Object[0]);
  }

  @Override
  public void onError(Bundle bundle) throws RemoteException {
    this.manager.service.removeTask(task);
    resultCallback.info(StringTable.get(54880), new Object[0]);
  }
}
