/*
 * Lets the generated component inject dependencies into an AboutDeviceActivity instance.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.aboutdevice;

public interface AboutDeviceActivity_GeneratedInjector {
  void injectAboutDeviceActivity(AboutDeviceActivity aboutDeviceActivity);
}
