/*
 * Supplies BinlistDataSource1 from a SecureStorage by delegating to
 * BinListModule.INSTANCE.providesOldBinListDataSource. get() resolves the storage provider on each
 * call, and the static method rejects a null result.
 */
package ik.emerge.velsario.binlist.di;

import com.velsario.iksdk.core.io.binlist.BinlistDataSource1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shared.SecureStorage;

public final class BinListModule_ProvidesOldBinListDataSourceFactory implements Factory<BinlistDataSource1> {
  private final Provider<SecureStorage> secureStorageProvider;

  public BinListModule_ProvidesOldBinListDataSourceFactory(
      Provider<SecureStorage> secureStorageProvider) {
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public BinlistDataSource1 get() {
    // The SecureStorage is fetched from the provider on every call and passed straight to the
    // module method.
    return providesOldBinListDataSource(secureStorageProvider.get());
  }

  public static BinListModule_ProvidesOldBinListDataSourceFactory create(
      Provider<SecureStorage> secureStorageProvider) {
    return new BinListModule_ProvidesOldBinListDataSourceFactory(secureStorageProvider);
  }

  public static BinlistDataSource1 providesOldBinListDataSource(SecureStorage secureStorage) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BinListModule.INSTANCE.providesOldBinListDataSource(secureStorage));
  }
}
