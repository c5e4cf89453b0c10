/*
 * Settles the task of the base-bundle request from the service's error callback.
 */
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.InstallException;

import app.strings2.StringTable;
import playcore.internal.Logger2;

public final class InstallCallback extends TaskCallback {

  public InstallCallback(
      SplitInstallManager manager, Logger2 resultCallback, TaskCompletionSource task) {
    super(manager, resultCallback, task);
  }

  @Override
  public final void onError(Bundle bundle) throws RemoteException {
    super.onError(bundle);
    // A missing code reads as -2 and fails the task; only an explicit 0 completes it with null.
    // super runs first, so the task is removed from the service client before it is settled.
    if (bundle.getInt(StringTable.get(54872), -2) != 0) {
      task.trySetException(new InstallException(bundle.getInt(StringTable.get(54872), -2)));
    } else {
      task.trySetResult(null);
    }
  }
}
