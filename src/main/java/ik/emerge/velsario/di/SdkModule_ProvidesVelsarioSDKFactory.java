/*
 * Returns the SDK object built by SdkModule's providesVelsarioSDK. That method takes no inputs, so
 * a single stateless factory instance is shared by every caller of create().
 */
package ik.emerge.velsario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shared.IkhokhaSdk;

public final class SdkModule_ProvidesVelsarioSDKFactory implements Factory<IkhokhaSdk> {
  @Override
  public IkhokhaSdk get() {
    return providesVelsarioSDK();
  }

  public static SdkModule_ProvidesVelsarioSDKFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IkhokhaSdk providesVelsarioSDK() {
    return Preconditions.checkNotNullFromProvides(SdkModule.INSTANCE.providesVelsarioSDK());
  }

  /**
   * The JVM initialises this lazily and only once, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final SdkModule_ProvidesVelsarioSDKFactory INSTANCE = new SdkModule_ProvidesVelsarioSDKFactory();
  }
}
