/*
 * Supplies DisplayInfo from AppModule.provideSimDataSource, which takes no inputs, so create()
 * hands out one shared factory instance.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import display.DisplayInfo;

public final class SettingsFactory implements Factory<DisplayInfo> {
    @Override
    public DisplayInfo get() {
        return provideSettings();
    }

    public static SettingsFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static DisplayInfo provideSettings() {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSimDataSource());
    }

    public static final class SingletonHolder {
        public static final SettingsFactory INSTANCE = new SettingsFactory();
    }
}
