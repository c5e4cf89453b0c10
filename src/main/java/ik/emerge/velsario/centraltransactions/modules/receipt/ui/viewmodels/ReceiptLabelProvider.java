/*
 * Dagger factory for a String. get() and provideReceiptLabel both return ReceiptLabelKey's string,
 * which checkNotNullFromProvides rejects if it is null. getInstance returns a single shared
 * instance that the holder class creates on first use.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptLabelProvider implements Factory<String> {

    @Override
    public String get() {
        return provideReceiptLabel();
    }


    public static ReceiptLabelProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }


    public static final class InstanceHolder {
        public static final ReceiptLabelProvider INSTANCE = new ReceiptLabelProvider();
    }

    public static String provideReceiptLabel() {
        return Preconditions.checkNotNullFromProvides(ReceiptLabelKey.getReceiptLabelKey());
    }
}
