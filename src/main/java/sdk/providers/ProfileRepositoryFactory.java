/*
 * Each get() resolves the Context, the ProfileDataSource and the Logger in that order. It then
 * passes them to the static provideAnalytics, which rejects a null result with
 * NullPointerException.
 */
package sdk.providers;

import app.analytics3.Analytics;

import android.content.Context;

import com.velsario.iksdk.core.auth.ProfileDataSource;
import com.velsario.iksdk.core.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Analytics from ServicesModule.createAnalytics, given a Context, a
 * ProfileDataSource and a Logger.
 */
public final class ProfileRepositoryFactory implements Factory<Analytics> {
  public final Provider<Context> context;

  public final Provider<ProfileDataSource> profileSource;

  public final Provider<Logger> logger;

  /**
   * The constructor only stores the three providers and resolves nothing, so a dependency that
   * cannot be built fails at get(), not at construction.
   */
  public ProfileRepositoryFactory(Provider<Context> context,
      Provider<ProfileDataSource> profileSource, Provider<Logger> logger) {
    this.context = context;
    this.profileSource = profileSource;
    this.logger = logger;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(context.get(), profileSource.get(), logger.get());
  }

  public static ProfileRepositoryFactory create(Provider<Context> context,
      Provider<ProfileDataSource> profileSource, Provider<Logger> logger) {
    return new ProfileRepositoryFactory(context, profileSource, logger);
  }

  /**
   * Can be called without a factory instance when all three values are already at hand.
   */
  public static Analytics provideAnalytics(Context context, ProfileDataSource profileSource,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.createAnalytics(context, profileSource, logger));
  }
}
