/*
 * Supplies the Gson instance from AppModule.provideGson. The stateless factory is shared via its
 * holder class, and get() simply calls the static provide method, which rejects a null.
 */
package app.di2;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static GsonFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(
        AppModule.instance.provideGson());
  }

  public static final class SingletonHolder {
    public static final GsonFactory INSTANCE = new GsonFactory();
  }
}
