/*
 * Exposes AppModule.provideErrorMap as an injectable ErrorMap through one stateless factory
 * reached via create(). A null from the module fails with NullPointerException instead of being
 * injected.
 */
package app.di2;

import com.velsario.error.ErrorMap;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorMapFactory implements Factory<ErrorMap> {
  @Override
  public ErrorMap get() {
    return provideErrorMap();
  }

  public static ErrorMapFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ErrorMap provideErrorMap() {
    return Preconditions.checkNotNullFromProvides(
        AppModule.instance.provideErrorMap());
  }

  public static final class SingletonHolder {
    public static final ErrorMapFactory INSTANCE = new ErrorMapFactory();
  }
}
