/*
 * The generated component must meet this contract so that SettingsActivityBase.inject can inject
 * the activity.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.settings;

public interface SettingsInjector {
  void injectSettingsActivity(SettingsActivity activity);
}
