/*
 * Single-method contract that Hilt_SettingsActivity.inject calls to fill a SettingsActivity.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
