/*
 * Dagger factory for the Datects view-model key: a holder class creates the single instance on
 * first access through create, and get re-reads the key each time, failing with
 * NullPointerException when it is null.
 */
package ik.emerge.velsario.payments.card.datects.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatectsViewModelStringFactory implements Factory<String> {

    public static DatectsViewModelStringFactory create() {
        return Holder.instance;
    }

    public static final class Holder {
        public static final DatectsViewModelStringFactory instance = new DatectsViewModelStringFactory();
    }

    public static String provideString() {
        return Preconditions.checkNotNullFromProvides(DatectsViewModelKeys.getViewModelKey());
    }

    @Override
    public String get() {
        return provideString();
    }
}
