/*
 * Assembles a TransactionRepository from a transaction data source and an item data source. The
 * factory stores the providers, and get() asks each provider once per call before delegating to
 * newInstance. Both sources are typed by abstraction, so the concrete classes come from bindings
 * elsewhere in the graph.
 */
package ik.emerge.velsario.transaction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionRepository_Factory implements Factory<TransactionRepository> {
  private final Provider<TransactionDataSource> transactionSourceProvider;

  private final Provider<TransactionItemDataSource> itemsSourceProvider;

  public TransactionRepository_Factory(
      Provider<TransactionDataSource> transactionSourceProvider,
      Provider<TransactionItemDataSource> itemsSourceProvider) {
    this.transactionSourceProvider = transactionSourceProvider;
    this.itemsSourceProvider = itemsSourceProvider;
  }

  @Override
  public TransactionRepository get() {
    // Resolves the transaction source before the item source. The repository is rebuilt on every
    // get().
    return newInstance(transactionSourceProvider.get(), itemsSourceProvider.get());
  }

  public static TransactionRepository_Factory create(
      Provider<TransactionDataSource> transactionSourceProvider,
      Provider<TransactionItemDataSource> itemsSourceProvider) {
    return new TransactionRepository_Factory(transactionSourceProvider, itemsSourceProvider);
  }

  /**
   * Static path that skips the providers. Argument order must match the repository constructor:
   * transactions first, then items.
   */
  public static TransactionRepository newInstance(TransactionDataSource transactionSource,
      TransactionItemDataSource itemsSource) {
    return new TransactionRepository(transactionSource, itemsSource);
  }
}
