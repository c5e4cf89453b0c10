/*
 * Settings contract built around SettingsState: a synchronous snapshot, a Flow of updates, and
 * suspend operations that each resume with the resulting SettingsState. The suspend methods appear
 * in compiled form, with a trailing Continuation and an Object return that is either the state or
 * the suspension marker.
 */
package ik.emerge.velsario.settings;

import app.settings2.SettingsState;

import kotlinx.coroutines.flow.Flow;

public interface ProfileSettingsRepository {
    
    @org.jetbrains.annotations.NotNull
    public abstract SettingsState getCurrentSettings();
    
    @org.jetbrains.annotations.NotNull
 
    public abstract Flow<SettingsState> observeSettings();
    
    @org.jetbrains.annotations.Nullable
 
    public abstract java.lang.Object setDeviceLockEnabled(boolean enabled, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super SettingsState> continuation);
    
    @org.jetbrains.annotations.Nullable
 
    public abstract java.lang.Object loadSettings(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super SettingsState> continuation);
    
    @org.jetbrains.annotations.Nullable
 
    public abstract java.lang.Object updateSetting(boolean enabled, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super SettingsState> continuation);
    
    /**
     * Takes two flags in one call, unlike the single-flag setters above.
     */
    @org.jetbrains.annotations.Nullable
 
    public abstract java.lang.Object updateSettings(boolean enabled, boolean visible, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super SettingsState> continuation);
}
