/*
 * Supplies one String to Dagger: get() and the static provideString() both call
 * ViewModelStringModule.provide() and pass the result through checkNotNullFromProvides, so a null
 * result fails at provision time.
 */
package ik.emerge.velsario.transaction.mirivo.microservices.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelStringFactory implements Factory<String> {
    public static ViewModelStringFactory getInstance() {
        return InstanceHolder.instance;
    }
    public static String provideString() { return Preconditions.checkNotNullFromProvides(ViewModelStringModule.provide()); }

    @Override
    public String get() { return provideString(); }

    /**
     * The holder class defers building the shared instance until getInstance() first reads it.
     */
    public static final class InstanceHolder {
        public static final ViewModelStringFactory instance = new ViewModelStringFactory();
    }
}
