/*
 * Dagger factory whose get() and static provider both return SettingsStrings.settingsString()
 * after a non-null check. create() hands out a single shared instance held by the nested holder
 * class.
 */
package ik.emerge.velsario.settings;

import dagger.internal.Preconditions;

public final class SettingsStringFactory implements dagger.internal.Factory<java.lang.String> {
    
    public SettingsStringFactory() {
        super();
    }
    
    @java.lang.Override
    public java.lang.String get() {
        return provideSettingsString();
    }
    
    @org.jetbrains.annotations.NotNull
    public static ik.emerge.velsario.settings.SettingsStringFactory create() {
        return SingletonHolder.INSTANCE;
    }
    
    @org.jetbrains.annotations.NotNull
    public static java.lang.String provideSettingsString() {
        // Throws a NullPointerException if settingsString() returns null, so callers of get() can
        // rely on a non-null value.
        return Preconditions.checkNotNullFromProvides(SettingsStrings.settingsString());
    }
    
    public static final class SingletonHolder {
        public static final SettingsStringFactory INSTANCE = new SettingsStringFactory();
    }
}
