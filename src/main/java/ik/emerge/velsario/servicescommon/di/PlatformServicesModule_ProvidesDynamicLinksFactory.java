/*
 * Supplies DynamicLinks from PlatformServicesModule.INSTANCE with no inputs. Because it has no
 * fields, one shared factory instance is enough.
 */
package ik.emerge.velsario.servicescommon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.servicescommon.dynamiclinks.DynamicLinks;

public final class PlatformServicesModule_ProvidesDynamicLinksFactory implements Factory<DynamicLinks> {
  @Override
  public DynamicLinks get() {
    return providesDynamicLinks();
  }

  public static PlatformServicesModule_ProvidesDynamicLinksFactory create() {
    // InstanceHolder delays building the factory until the first call to create().
    return InstanceHolder.INSTANCE;
  }

  public static DynamicLinks providesDynamicLinks() {
    // The module is called on every get(), and a null result throws.
    return Preconditions.checkNotNullFromProvides(PlatformServicesModule.INSTANCE.providesDynamicLinks());
  }

  private static final class InstanceHolder {
    private static final PlatformServicesModule_ProvidesDynamicLinksFactory INSTANCE = new PlatformServicesModule_ProvidesDynamicLinksFactory();
  }
}
