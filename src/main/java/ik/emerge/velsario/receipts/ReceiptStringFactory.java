/*
 * Dagger factory that supplies the String from ReceiptStrings.receiptString(). Both get() and the
 * static provider follow that path, and create() returns one shared instance instead of a new
 * factory.
 */
package ik.emerge.velsario.receipts;

public final class ReceiptStringFactory implements dagger.internal.Factory<java.lang.String> {
    
    @java.lang.Override
    public java.lang.String get() {
        return provideReceiptString();
    }
    
    @org.jetbrains.annotations.NotNull
    public static ik.emerge.velsario.receipts.ReceiptStringFactory create() {
        return SingletonHolder.INSTANCE;
    }
    
    @org.jetbrains.annotations.NotNull
    public static java.lang.String provideReceiptString() {
        // checkNotNullFromProvides throws a NullPointerException if the lookup yields null, so
        // get() never returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReceiptStrings.receiptString());
    }
    
    public ReceiptStringFactory() {
        super();
    }
    
    /**
     * The holder class is initialised on the first create() call, so the JVM builds the instance
     * once at that point without explicit locking.
     */
    public static final class SingletonHolder {
        public static final ReceiptStringFactory INSTANCE = new ReceiptStringFactory();
    }
}
