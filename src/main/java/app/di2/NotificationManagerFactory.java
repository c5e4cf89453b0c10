/*
 * Obtains a NotificationManager for a given Context through AppModule.provideNotificationManager,
 * resolving the Context on each get(). The static form lets a caller holding a Context skip the
 * factory.
 */
package app.di2;

import android.app.NotificationManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationManagerFactory implements Factory<NotificationManager> {
  public final Provider<Context> contextProvider;

  public NotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(contextProvider.get());
  }

  public static NotificationManagerFactory create(Provider<Context> contextProvider) {
    return new NotificationManagerFactory(contextProvider);
  }

  /**
   * A null manager from the module fails here with NullPointerException, so anything injected
   * through this factory is non-null.
   */
  public static NotificationManager provideNotificationManager(Context context) {
    return Preconditions.checkNotNullFromProvides(
        AppModule.instance.provideNotificationManager(context));
  }
}
