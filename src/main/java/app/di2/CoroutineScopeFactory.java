/*
 * Exposes AppModule.provideApplicationScope as an injectable CoroutineScope. It needs no inputs,
 * so one holder-held factory is shared.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static CoroutineScopeFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(
        AppModule.instance.provideApplicationScope());
  }

  /**
   * The JVM initialises this nested class on first use of create(), so INSTANCE is built once
   * without explicit locking.
   */
  public static final class SingletonHolder {
    public static final CoroutineScopeFactory INSTANCE = new CoroutineScopeFactory();
  }
}
