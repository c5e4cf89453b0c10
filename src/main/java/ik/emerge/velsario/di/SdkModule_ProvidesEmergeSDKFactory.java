/*
 * Hands out the SDK entry object from SdkModule's providesEmergeSDK. That method needs no inputs,
 * so one shared factory instance is enough.
 */
package ik.emerge.velsario.di;

import com.belrirex.sdk.entry.EmergeSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvidesEmergeSDKFactory implements Factory<EmergeSDK> {
  @Override
  public EmergeSDK get() {
    return providesEmergeSDK();
  }

  public static SdkModule_ProvidesEmergeSDKFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmergeSDK providesEmergeSDK() {
    return Preconditions.checkNotNullFromProvides(SdkModule.INSTANCE.providesEmergeSDK());
  }

  /**
   * Created once, when create() first touches this holder, through JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final SdkModule_ProvidesEmergeSDKFactory INSTANCE = new SdkModule_ProvidesEmergeSDKFactory();
  }
}
