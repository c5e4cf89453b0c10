/*
 * Supplies the history key string as a Dagger factory. create returns one shared instance whose
 * get calls the static provider, which reads TransactionHistoryKeys and fails through
 * Preconditions if that lookup returns null.
 */
package ik.emerge.velsario.transactionhistory.modules.history.ui;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class TransactionHistoryKeyProvider implements Factory<String> {
    public static TransactionHistoryKeyProvider create() {
        return TransactionHistoryKeyProvider.InstanceHolder.INSTANCE;
    }

    public static String provideHistoryKey() {
        return Preconditions.checkNotNullFromProvides(TransactionHistoryKeys.getHistoryKey());
    }

    @Override
    public String get() {
        return provideHistoryKey();
    }

    public static final class InstanceHolder {
        public static final TransactionHistoryKeyProvider INSTANCE = new TransactionHistoryKeyProvider();
    }
}
