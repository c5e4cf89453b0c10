/*
 * Supplies the details key string as a Dagger factory. create returns one shared instance whose
 * get calls the static provider, which reads TransactionDetailsKeys and fails through
 * Preconditions if that lookup returns null.
 */
package ik.emerge.velsario.transactionhistory.modules.details.ui;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class TransactionDetailsKeyProvider implements Factory<String> {
    public static TransactionDetailsKeyProvider create() {
        return TransactionDetailsKeyProvider.InstanceHolder.INSTANCE;
    }

    public static String provideDetailsKey() {
        return Preconditions.checkNotNullFromProvides(TransactionDetailsKeys.getDetailsKey());
    }

    @Override
    public String get() {
        return provideDetailsKey();
    }

    public static final class InstanceHolder {
        public static final TransactionDetailsKeyProvider INSTANCE = new TransactionDetailsKeyProvider();
    }
}
