/*
 * Checked-change listener that forwards a switch's new state, boxed as a Boolean, to one of two
 * toggle callbacks on ProfileDeviceSettingsComponent.
 */
package ik.emerge.velsario.settings.components;

import android.widget.CompoundButton;

public final class ProfileDeviceSettingsListener implements CompoundButton.OnCheckedChangeListener {
  public final int variant;
  public final ProfileDeviceSettingsComponent settingsComponent;

  public ProfileDeviceSettingsListener(ProfileDeviceSettingsComponent settingsComponent, int id) {
    this.variant = id;
    this.settingsComponent = settingsComponent;
  }

  @Override // android.widget.CompoundButton.OnCheckedChangeListener
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // Variant 0 goes to getOnToggleOne, and any other value, such as 1 or -1, goes to
    // getOnToggleTwo. The callback is fetched from the component again on every change.
    switch (this.variant) {
      case 0:
        ProfileDeviceSettingsComponent.getOnToggleOne(this.settingsComponent).invoke(Boolean.valueOf(isChecked));
        return;
      default:
        ProfileDeviceSettingsComponent.getOnToggleTwo(this.settingsComponent).invoke(Boolean.valueOf(isChecked));
        return;
    }
  }
}
