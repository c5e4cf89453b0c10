/*
 * Supplies TransactionTypeHolder from AppModule.provideRetryPolicy, which takes no inputs, so one
 * shared factory instance serves every caller.
 */
package app.di2;

import app.transaction.TransactionTypeHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmFactory implements Factory<TransactionTypeHolder> {
    public static CmFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static TransactionTypeHolder provideCm() {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetryPolicy());
    }

    @Override
    public TransactionTypeHolder get() {
        return provideCm();
    }

    /**
     * Holder class idiom: INSTANCE is created on first access to the holder, and JVM class
     * initialization makes that thread-safe.
     */
    public static final class SingletonHolder {
        public static final CmFactory INSTANCE = new CmFactory();
    }
}
