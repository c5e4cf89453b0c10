/*
 * Dagger factory supplying the inbox key: one shared instance comes from a lazily initialised
 * holder class, and every get reads the key anew, throwing NullPointerException if it is null.
 */
package ik.emerge.velsario.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxStringFactory implements Factory<String> {

    public static InboxStringFactory create() {
        return Holder.instance;
    }

    public static final class Holder {
        public static final InboxStringFactory instance = new InboxStringFactory();
    }

    public static String provideString() {
        return Preconditions.checkNotNullFromProvides(InboxKeys.getInboxKey());
    }

    @Override
    public String get() {
        return provideString();
    }
}
