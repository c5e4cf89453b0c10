/*
 * Supplies a VendProductsRepository by fetching a DispatcherProvider from its provider on each get
 * and handing it to VendModule.provideVendProductRepository. The static helper can also be called
 * directly with a dispatcher that is already built.
 */
package ik.emerge.velsario.vend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.helper.DispatcherProvider;
import ik.emerge.velsario.vend.products.VendProductsRepository;

import javax.inject.Provider;

public final class VendModule_ProvideVendProductRepositoryFactory implements Factory<VendProductsRepository> {
  private final VendModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public VendModule_ProvideVendProductRepositoryFactory(VendModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VendProductsRepository get() {
    return provideVendProductRepository(module, dispatcherProvider.get());
  }

  public static VendModule_ProvideVendProductRepositoryFactory create(VendModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new VendModule_ProvideVendProductRepositoryFactory(module, dispatcherProvider);
  }

  public static VendProductsRepository provideVendProductRepository(VendModule instance,
      DispatcherProvider dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository fails here instead of at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideVendProductRepository(dispatcher));
  }
}
