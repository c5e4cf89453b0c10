/*
 * Supplies the EmergeSDK from SdkModule.provideEmergeSdk. The factory has no state, so create()
 * returns a single holder-owned instance, and each get() defers to the static provide method.
 */
package app.di2;

import com.belrirex.sdk.entry.EmergeSDK;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmergeSdkFactory implements Factory<EmergeSDK> {
  @Override
  public EmergeSDK get() {
    return provideEmergeSdk();
  }

  public static EmergeSdkFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static EmergeSDK provideEmergeSdk() {
    return Preconditions.checkNotNullFromProvides(
        SdkModule.INSTANCE.provideEmergeSdk());
  }

  public static final class SingletonHolder {
    public static final EmergeSdkFactory INSTANCE = new EmergeSdkFactory();
  }
}
