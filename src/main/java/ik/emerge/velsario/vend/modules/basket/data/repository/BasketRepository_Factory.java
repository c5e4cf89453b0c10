/*
 * Builds BasketRepository objects for Dagger. The factory keeps a Provider of BasketDatasource,
 * and each get() asks that provider for a datasource and passes it through newInstance to the
 * BasketRepository constructor. Every call therefore yields a new repository.
 */
package ik.emerge.velsario.vend.modules.basket.data.repository;

import dagger.internal.Factory;

import ik.emerge.velsario.vend.modules.basket.data.database.BasketDatasource;

import javax.inject.Provider;

public final class BasketRepository_Factory implements Factory<BasketRepository> {
  private final Provider<BasketDatasource> sourceProvider;

  public BasketRepository_Factory(Provider<BasketDatasource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public BasketRepository get() {
    return newInstance(sourceProvider.get());
  }

  public static BasketRepository_Factory create(Provider<BasketDatasource> sourceProvider) {
    return new BasketRepository_Factory(sourceProvider);
  }

  /**
   * Builds a repository from a datasource already in hand, without going through the provider.
   */
  public static BasketRepository newInstance(BasketDatasource source) {
    return new BasketRepository(source);
  }
}
