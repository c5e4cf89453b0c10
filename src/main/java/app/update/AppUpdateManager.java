/*
 * Serves the running app's update flow. Two query methods pass the app's own package name to
 * SplitInstallManager and return its tasks. Several start methods launch the pending intent held
 * in an AppUpdateInfo. The Activity and int-type overloads all go through
 * startUpdateFlowForResult, which checks the info, the options and the info's inProgress flag
 * before firing the intent sender; the launcher and dialog variants make the same checks
 * themselves. Each AppUpdateInfo's inProgress flag is the shared state: once a start succeeds,
 * further starts with that info are refused while the flag stays set. Listener registration is
 * handed to a ListenerRegistry under the manager's lock.
 */
package app.update;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.install.InstallException;

import app.strings2.StringTable;
import playcore.intents.IntentStarter;
import playcore.listeners.ApplicationComponent;

public final class AppUpdateManager implements LocationPreferencesSource {

  public final SplitInstallManager manager;
  public final ListenerRegistry listenerRegistry;
  public final Context context;
  /**
   * Bound to the main looper and handed to each ResultReceiverCallback built in
   * startUpdateFlowWithDialog.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());

  public AppUpdateManager(
      SplitInstallManager manager, ListenerRegistry listenerRegistry, Context context) {
    this.manager = manager;
    this.listenerRegistry = listenerRegistry;
    this.context = context;
  }

  @Override
  public final Task<AppUpdateInfo> requestUpdateInfoForPackage() {
    // This query resolves to the AppUpdateInfo that SessionStateCallback builds from the service
    // reply. It fails with InstallException -9 when the manager has no service client.
    return manager.requestDeferredInstall(context.getPackageName());
  }

  @Override
  public final Task<Void> requestUpdateInfo() {
    // Sends the plain base bundle rather than a per-package request. The task completes with null
    // or with an InstallException, depending on the code that InstallCallback reads.
    return manager.requestDeferredUninstall(context.getPackageName());
  }

  @Override
  public final boolean startUpdateFlow(
      AppUpdateInfo appUpdateInfo, Activity activity, AppUpdateOptions appUpdateOptions, int i)
      throws IntentSender.SendIntentException {
    // A null activity returns false without touching the info. Otherwise the activity is wrapped
    // so the shared path can start the intent sender for result with request code i.
    return activity == null
        ? false
        : startUpdateFlowForResult(
            appUpdateInfo, new ActivityIntentStarter(activity), appUpdateOptions, i);
  }

  @Override
  public final boolean startUpdateFlowForResultFromActivity(
      AppUpdateInfo appUpdateInfo, int i, Activity activity, int i2)
      throws IntentSender.SendIntentException {
    // The int becomes options before the null check, so AppUpdateOptions.of runs even when
    // activity is null.
    AppUpdateOptions appUpdateOptionsOf = AppUpdateOptions.of(i);
    return activity == null
        ? false
        : startUpdateFlowForResult(
            appUpdateInfo, new ActivityIntentStarter(activity), appUpdateOptionsOf, i2);
  }

  @Override
  public final boolean startUpdateFlowForResult(
      AppUpdateInfo info, IntentStarter intentStarter, AppUpdateOptions options, int i)
      throws IntentSender.SendIntentException {
    // Refusals return false rather than throw; only a failing startIntentSender throws
    // SendIntentException.
    if (info == null
        || intentStarter == null
        || options == null
        || !info.isUpdateTypeAllowed(options)) {
      return false;
    }
    if (info.inProgress) {
      return false;
    }
    // The flag is set before the intent starts, so if startIntentSender throws, the flag stays set
    // and a retry with the same info returns false. Example: two calls with one info return true,
    // then false.
    info.inProgress = true;
    intentStarter.startIntentSender(
        info.getPendingIntent(options).getIntentSender(), i, null, 0, 0, 0, null);
    return true;
  }

  @Override
  public final boolean startUpdateFlowForResultWithType(
      AppUpdateInfo appUpdateInfo, int i, IntentStarter intentStarter, int i2)
      throws IntentSender.SendIntentException {
    // Same as the options overload, with the type int wrapped by AppUpdateOptions.of.
    return startUpdateFlowForResult(
        appUpdateInfo, intentStarter, AppUpdateOptions.of(i), i2);
  }

  @Override
  public final boolean startUpdateFlowWithLauncher(
      AppUpdateInfo appUpdateInfo, ActivityResultLauncher<IntentSenderRequest> launcher,
      AppUpdateOptions appUpdateOptions) {
    if (appUpdateInfo == null
        || launcher == null
        || appUpdateOptions == null
        || !appUpdateInfo.isUpdateTypeAllowed(appUpdateOptions)) {
      return false;
    }
    if (appUpdateInfo.inProgress) {
      return false;
    }
    // Marked before launching, as in startUpdateFlowForResult; the result comes back through the
    // launcher's callback, not through this method.
    appUpdateInfo.inProgress = true;
    launcher.launch(
        new IntentSenderRequest.Builder(appUpdateInfo.getPendingIntent(appUpdateOptions).getIntentSender())
            .build());
    return true;
  }

  @Override
  public final Task<Integer> startUpdateFlowWithDialog(
      AppUpdateInfo info, Activity activity, AppUpdateOptions appUpdateOptions) {
    if (info != null && activity != null && appUpdateOptions != null) {
      // Here the in-progress check comes before the type check, so an info already in progress
      // yields -4 even for a disallowed type. Null arguments also yield -4.
      if (info.inProgress) {
        return Tasks.forException(new InstallException(-4));
      }
      if (!info.isUpdateTypeAllowed(appUpdateOptions)) {
        return Tasks.forException(new InstallException(-6));
      }
      info.inProgress = true;
      // The wrapper activity gets the pending intent and a receiver holding the completion source
      // under two extras. The returned task completes only through that receiver.
      Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
      PendingIntent pendingIntent = info.getPendingIntent(appUpdateOptions);
      intent.putExtra(StringTable.get(54965), pendingIntent);
      TaskCompletionSource<Integer> taskCompletionSource = new TaskCompletionSource<>();
      ResultReceiverCallback resultReceiverCallback =
          new ResultReceiverCallback(handler, taskCompletionSource);
      intent.putExtra(StringTable.get(54966), resultReceiverCallback);
      activity.startActivity(intent);
      return taskCompletionSource.getTask();
    }
    return Tasks.forException(new InstallException(-4));
  }

  @Override
  public final synchronized void registerListener(ApplicationComponent applicationComponent) {
    listenerRegistry.register(applicationComponent);
  }

  @Override
  public final synchronized void unregisterListener(
      ApplicationComponent applicationComponent) {
    listenerRegistry.unregister(applicationComponent);
  }
}
