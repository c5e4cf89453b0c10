/*
 * Dagger factory for a String. Both get() and provideReceiptName return ReceiptNameKey's string
 * after checkNotNullFromProvides rejects null. getInstance returns one shared instance created
 * lazily through the holder class.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptNameProvider implements Factory<String> {

    @Override
    public String get() {
        return provideReceiptName();
    }


    public static ReceiptNameProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }


    public static final class InstanceHolder {
        public static final ReceiptNameProvider INSTANCE = new ReceiptNameProvider();
    }

    public static String provideReceiptName() {
        return Preconditions.checkNotNullFromProvides(ReceiptNameKey.getReceiptNameKey());
    }
}
