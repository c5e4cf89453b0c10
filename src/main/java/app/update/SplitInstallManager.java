/*
 * Sends two kinds of requests to a bound remote service and returns Tasks for their outcomes. The
 * constructor creates the RemoteServiceClient only when PackageVerifier accepts the context; if it
 * was not created, both request methods fail at once with InstallException -9. Each request wraps
 * a fresh TaskCompletionSource in an UpdateRequestTask and enqueues it, and that task's callback
 * later settles the source. The static helpers build the bundles those tasks send: a base bundle
 * from a ServiceConstants lookup map plus a fixed int, and a request bundle that adds a package
 * name and the app's versionCode.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallException;

import java.util.Map;

import app.strings2.StringTable;
import playcore.internal.BinderProvider;
import playcore.internal.Logger2;
import playcore.internal.PackageVerifier;
import playcore.internal.RemoteServiceClient;
import playcore.internal.ServiceConstants;

public final class SplitInstallManager {

  /**
   * Shared logger and service intent; setPackage pins the intent to one package.
   */
  public static final Logger2 TAG = new Logger2(StringTable.get(54831));
  public static final Intent SERVICE_INTENT =
      new Intent(StringTable.get(54832)).setPackage(StringTable.get(54833));
  public final String packageName;
  public final FileSizeCalculator calculator;
  /**
   * Left null when the verifier rejects the context. It is not final, and the callbacks and tasks
   * read it through this manager.
   */
  public RemoteServiceClient service;
  public final Context context;

  public SplitInstallManager(Context context, FileSizeCalculator fileSizeCalculator) {
    this.packageName = context.getPackageName();
    this.context = context;
    this.calculator = fileSizeCalculator;
    // The service client is only created when the check on the context passes.
    if (PackageVerifier.isSignatureValid(context)) {
      this.service = new RemoteServiceClient(
          BinderProvider.create(context),
          TAG,
          StringTable.get(54834),
          SERVICE_INTENT,
          InstanceHolder.INSTANCE,
          null);
    }
  }

  /**
   * The entry under the first key is unboxed with no containsKey check, so the map must hold it.
   * The other two entries are copied only when present, under output keys that differ from the
   * lookup keys.
   */
  public static Bundle createBaseBundle() {
    Bundle bundle = new Bundle();
    Bundle bundle2 = new Bundle();
    Map lookupMap = ServiceConstants.getLookupMap(StringTable.get(54838));
    int intValue = (Integer) lookupMap.get(StringTable.get(54839));
    bundle2.putInt(StringTable.get(54840), intValue);
    if (lookupMap.containsKey(StringTable.get(54841))) {
      intValue = (Integer) lookupMap.get(StringTable.get(54841));
      bundle2.putInt(StringTable.get(54842), intValue);
    }
    if (lookupMap.containsKey(StringTable.get(54843))) {
      intValue = (Integer) lookupMap.get(StringTable.get(54843));
      bundle2.putInt(StringTable.get(54844), intValue);
    }
    // The entries are gathered in a separate bundle and merged, then the fixed value 11004 is
    // added on top.
    bundle.putAll(bundle2);
    bundle.putInt(StringTable.get(54845), 11004);
    return bundle;
  }

  /**
   * Starts from a copy of the base bundle. If the package lookup fails, the error is logged and
   * the version entry is left out rather than failing the request.
   */
  public static Bundle createRequestBundle(SplitInstallManager manager, String packageName) {
    Context context = manager.context;
    Bundle bundle = new Bundle();
    bundle.putAll(createBaseBundle());
    bundle.putString(StringTable.get(54835), packageName);
    Integer num = null;
    try {
      num =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      SplitInstallManager.TAG.error(
          StringTable.get(54836), new Object[0]);
    }
    if (num != null) {
      bundle.putInt(StringTable.get(54837), num);
    }
    return bundle;
  }

  /**
   * Sends the base-bundle request through an UpdateRequestTask of type 1. The same completion
   * source is passed twice: as the runnable's own and as the one its callback settles. Here the
   * package name is only logged.
   */
  public final Task requestDeferredUninstall(String str) {
    if (this.service == null) {
      TAG.error(StringTable.get(54846), new Object[] {-9});
      return Tasks.forException(new InstallException(-9));
    }
    TAG.info(StringTable.get(54847), new Object[] {str});
    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
    this.service.enqueueTask(
        new UpdateRequestTask(this, taskCompletionSource, taskCompletionSource, str),
        taskCompletionSource);
    return taskCompletionSource.getTask();
  }

  /**
   * The constructor order with the name before the second source selects type 0, the update info
   * request, whose callback builds an AppUpdateInfo.
   */
  public final Task requestDeferredInstall(String str) {
    if (this.service == null) {
      TAG.error(StringTable.get(54848), new Object[] {-9});
      return Tasks.forException(new InstallException(-9));
    }
    TAG.info(StringTable.get(54849), new Object[] {str});
    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
    this.service.enqueueTask(
        new UpdateRequestTask(this, taskCompletionSource, str, taskCompletionSource),
        taskCompletionSource);
    return taskCompletionSource.getTask();
  }
}
