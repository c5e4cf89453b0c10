/*
 * Supplies a ContextPair obtained from AppModule.provideSimCorrectionState. It needs no inputs, so
 * create() hands back one shared factory, and get() defers to the static provide method.
 */
package app.di2;

import app.connector.ContextPair;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NiServiceFactory implements Factory<ContextPair> {
  @Override
  public ContextPair get() {
    return provideNiService();
  }

  public static NiServiceFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ContextPair provideNiService() {
    return Preconditions.checkNotNullFromProvides(
        AppModule.instance.provideSimCorrectionState());
  }

  public static final class SingletonHolder {
    public static final NiServiceFactory INSTANCE = new NiServiceFactory();
  }
}
