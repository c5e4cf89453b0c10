/*
 * Turns the service's reply to an update info request into an AppUpdateInfo and completes the
 * pending task with it. It reads scalar fields, four pending intents and four integer lists from
 * the bundle. It then adds the total size of a folder under the app's files directory and passes
 * everything to AppUpdateInfo.create. A nonzero status in the bundle instead fails the task with
 * an InstallException carrying that status.
 */
package app.update;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.InstallException;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.strings2.StringTable;
import playcore.internal.Logger2;

public final class SessionStateCallback extends TaskCallback {

  public final String packageName;
  public final SplitInstallManager manager2;

  public SessionStateCallback(
      SplitInstallManager manager, TaskCompletionSource task, String packageName) {
    // Each callback gets its own logger. The manager is kept both in the base class and here,
    // where it gives access to the calculator.
    super(manager, new Logger2(StringTable.get(54852)), task);
    this.manager2 = manager;
    this.packageName = packageName;
  }

  @Override
  public final void onResult(Bundle bundle) throws RemoteException {
    // super removes the task from the service client before the status is checked; a missing
    // status reads as -2 and fails the task.
    super.onResult(bundle);
    if (bundle.getInt(StringTable.get(54853), -2) != 0) {
      this.task.trySetException(
          new InstallException(bundle.getInt(StringTable.get(54853), -2)));
      return;
    }
    String str = this.packageName;
    // Defaults differ per key: -1 here, 0 for two later keys, and plain getInt's 0 for the next
    // one.
    int i = bundle.getInt(StringTable.get(54854), -1);
    int i2 = bundle.getInt(StringTable.get(54855));
    int i3 = bundle.getInt(StringTable.get(54856), 0);
    int i4 = bundle.getInt(StringTable.get(54857), -1);
    // -1 marks the value as absent and maps to null; any other value is read again and boxed,
    // giving the same number.
    Integer valueOf = i4 == -1 ? null : Integer.valueOf(bundle.getInt(StringTable.get(54857)));
    int i5 = bundle.getInt(StringTable.get(54858), 0);
    long j = bundle.getLong(StringTable.get(54859));
    long j2 = bundle.getLong(StringTable.get(54860));
    long j3 = bundle.getLong(StringTable.get(54861));
    // Measured on every reply, so the size reflects the folder at callback time. A missing folder
    // gives 0, since File.length of a path that does not exist is 0.
    long size = FileSizeCalculator.getDirectorySize(
        new File(manager2.calculator.context.getFilesDir(), StringTable.get(54862)));
    PendingIntent pendingIntent =
        (PendingIntent) bundle.getParcelable(StringTable.get(54863));
    PendingIntent pendingIntent2 =
        (PendingIntent) bundle.getParcelable(StringTable.get(54864));
    PendingIntent pendingIntent3 =
        (PendingIntent) bundle.getParcelable(StringTable.get(54865));
    PendingIntent pendingIntent4 =
        (PendingIntent) bundle.getParcelable(StringTable.get(54866));
    // Each integer list becomes a set, stored under the same key string used above to read one of
    // the four pending intents. A missing list yields an empty set, and duplicates collapse.
    Map hashMap = new HashMap();
    List<Integer> integerArrayList =
        bundle.getIntegerArrayList(StringTable.get(54867));
    Set hashSet = new HashSet();
    if (integerArrayList != null) {
      hashSet.addAll(integerArrayList);
    }
    hashMap.put(StringTable.get(54865), hashSet);
    List<Integer> integerArrayList2 = bundle.getIntegerArrayList(StringTable.get(54868));
    Set hashSet2 = new HashSet();
    if (integerArrayList2 != null) {
      hashSet2.addAll(integerArrayList2);
    }
    hashMap.put(StringTable.get(54866), hashSet2);
    List<Integer> integerArrayList3 = bundle.getIntegerArrayList(StringTable.get(54869));
    Set hashSet3 = new HashSet();
    if (integerArrayList3 != null) {
      hashSet3.addAll(integerArrayList3);
    }
    hashMap.put(StringTable.get(54863), hashSet3);
    List<Integer> integerArrayList4 = bundle.getIntegerArrayList(StringTable.get(54870));
    Set hashSet4 = new HashSet();
    if (integerArrayList4 != null) {
      hashSet4.addAll(integerArrayList4);
    }
    hashMap.put(StringTable.get(54864), hashSet4);
    // trySetResult leaves an already completed task unchanged.
    this.task.trySetResult(
        AppUpdateInfo.create(
            str,
            i,
            i2,
            i3,
            valueOf,
            i5,
            j,
            j2,
            j3,
            size,
            pendingIntent,
            pendingIntent2,
            pendingIntent3,
            pendingIntent4,
            hashMap));
  }
}
