/*
 * Supplies LocalTransactionItemDataSource to Dagger. It keeps one Provider of TransactionItemDao,
 * and each get() pulls a dao from it and constructs a new data source through newInstance.
 */
package ik.emerge.velsario.transaction;

import dagger.internal.Factory;

import ik.emerge.velsario.transaction.io.TransactionItemDao;

import javax.inject.Provider;

public final class LocalTransactionItemDataSource_Factory implements Factory<LocalTransactionItemDataSource> {
  private final Provider<TransactionItemDao> daoProvider;

  public LocalTransactionItemDataSource_Factory(Provider<TransactionItemDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LocalTransactionItemDataSource get() {
    // A new data source is made per call; only the dao instance may be reused, depending on its
    // provider.
    return newInstance(daoProvider.get());
  }

  public static LocalTransactionItemDataSource_Factory create(Provider<TransactionItemDao> daoProvider) {
    return new LocalTransactionItemDataSource_Factory(daoProvider);
  }

  public static LocalTransactionItemDataSource newInstance(TransactionItemDao dao) {
    return new LocalTransactionItemDataSource(dao);
  }
}
