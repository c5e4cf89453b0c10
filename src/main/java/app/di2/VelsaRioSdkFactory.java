/*
 * Supplies the VelsaRioSDK from SdkModule.provideVelsaRioSdk. The factory has no inputs and no
 * state, so create() returns the single instance held by its nested holder class, and get() defers
 * to the static method.
 */
package app.di2;

import com.velsario.iksdk.core.VelsaRioSDK;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VelsaRioSdkFactory implements Factory<VelsaRioSDK> {
  @Override
  public VelsaRioSDK get() {
    return provideVelsaRioSdk();
  }

  public static VelsaRioSdkFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static VelsaRioSDK provideVelsaRioSdk() {
    return Preconditions.checkNotNullFromProvides(
        SdkModule.INSTANCE.provideVelsaRioSdk());
  }

  public static final class SingletonHolder {
    public static final VelsaRioSdkFactory INSTANCE = new VelsaRioSdkFactory();
  }
}
