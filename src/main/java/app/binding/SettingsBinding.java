/*
 * Finds every view that activity_settings needs and holds them in one immutable object, so
 * SettingsActivity reaches each view by field and not by id. inflate builds the layout and hands
 * its root to bind. bind looks up each id in a fixed order, wraps the included layouts in their
 * own bindings, and calls the constructor only after every lookup has succeeded. The first id that
 * cannot be found ends the lookup and is named in a NullPointerException, so bind never returns a
 * binding with a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ik.emerge.velsario.R;

/**
 * View binding for activity_settings, with the views that SettingsActivity binds.
 */
public final class SettingsBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind was given as the root; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * btPrinter, cashDrawer and mirivoDevice are three includes bound through DeviceSettingBinding,
   * each found by its own include id, so the children of each are reached through a separate
   * binding.
   */
  @NonNull
  public final DeviceSettingBinding btPrinter;

  @NonNull
  public final DeviceSettingBinding cashDrawer;

  @NonNull
  public final DeviceSettingBinding mirivoDevice;

  /**
   * Bound from the view with id profile_device_settings, not from the root.
   */
  @NonNull
  public final ProfileDeviceSettingsBinding profileDeviceSettings;

  @NonNull
  public final TextView settingsAbout;

  @NonNull
  public final TextView settingsBacklight;

  /**
   * The three ..._checkbox fields hold SwitchMaterial views; bind casts to that type, so any other
   * view type with one of these ids throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial settingsBacklightCheckbox;

  @NonNull
  public final TextView settingsChangePassword;

  @NonNull
  public final SwitchMaterial settingsDataCollectionCheckbox;

  @NonNull
  public final SwitchMaterial settingsErrorReportingCheckbox;

  @NonNull
  public final MaterialButton settingsGetEdgeButton;

  @NonNull
  public final TextView settingsHelp;

  @NonNull
  public final TextView settingsRateApp;

  @NonNull
  public final TextView settingsSelectCm;

  @NonNull
  public final TextView settingsSignout;

  @NonNull
  public final TextView settingsTerms;

  @NonNull
  public final TextView settingsUpdateFirmware;

  @NonNull
  public final SeekBar settingsVibSlider;

  @NonNull
  public final TextView settingsVibText;

  @NonNull
  public final TextView settingsFindCardReader;

  @NonNull
  public final MaterialButton settingsFindCardReaderButton;

  /**
   * Bound through DeveloperOptionsBinding.bind from the view with id developer_options.
   */
  @NonNull
  public final DeveloperOptionsBinding developerOptions;

  /**
   * info_component is kept as a plain View with no binding of its own, so callers get no typed
   * access to its children.
   */
  @NonNull
  public final View infoComponent;

  public SettingsBinding(@NonNull ConstraintLayout root,
      @NonNull DeviceSettingBinding btPrinter,
      @NonNull DeviceSettingBinding cashDrawer,
      @NonNull DeviceSettingBinding mirivoDevice,
      @NonNull ProfileDeviceSettingsBinding profileDeviceSettings,
      @NonNull TextView settingsAbout,
      @NonNull TextView settingsBacklight,
      @NonNull SwitchMaterial settingsBacklightCheckbox,
      @NonNull TextView settingsChangePassword,
      @NonNull SwitchMaterial settingsDataCollectionCheckbox,
      @NonNull SwitchMaterial settingsErrorReportingCheckbox,
      @NonNull MaterialButton settingsGetEdgeButton,
      @NonNull TextView settingsHelp,
      @NonNull TextView settingsRateApp,
      @NonNull TextView settingsSelectCm,
      @NonNull TextView settingsSignout,
      @NonNull TextView settingsTerms,
      @NonNull TextView settingsUpdateFirmware,
      @NonNull SeekBar settingsVibSlider,
      @NonNull TextView settingsVibText,
      @NonNull TextView settingsFindCardReader,
      @NonNull MaterialButton settingsFindCardReaderButton,
      @NonNull DeveloperOptionsBinding developerOptions,
      @NonNull View infoComponent) {
    this.root = root;
    this.btPrinter = btPrinter;
    this.cashDrawer = cashDrawer;
    this.mirivoDevice = mirivoDevice;
    this.profileDeviceSettings = profileDeviceSettings;
    this.settingsAbout = settingsAbout;
    this.settingsBacklight = settingsBacklight;
    this.settingsBacklightCheckbox = settingsBacklightCheckbox;
    this.settingsChangePassword = settingsChangePassword;
    this.settingsDataCollectionCheckbox = settingsDataCollectionCheckbox;
    this.settingsErrorReportingCheckbox = settingsErrorReportingCheckbox;
    this.settingsGetEdgeButton = settingsGetEdgeButton;
    this.settingsHelp = settingsHelp;
    this.settingsRateApp = settingsRateApp;
    this.settingsSelectCm = settingsSelectCm;
    this.settingsSignout = settingsSignout;
    this.settingsTerms = settingsTerms;
    this.settingsUpdateFirmware = settingsUpdateFirmware;
    this.settingsVibSlider = settingsVibSlider;
    this.settingsVibText = settingsVibText;
    this.settingsFindCardReader = settingsFindCardReader;
    this.settingsFindCardReaderButton = settingsFindCardReaderButton;
    this.developerOptions = developerOptions;
    this.infoComponent = infoComponent;
  }

  /**
   * Returns the top ConstraintLayout, the view a caller passes to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied and nothing is attached; the
   * caller places the root, for example through setContentView.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent for layout params but returns the
    // layout's own root, which bind needs; the view is attached by hand below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so when a check breaks out of the block, id still holds the id
    // that failed.
    int id;
    // Leaving this labeled block early is the failure path; its last statement returns, so control
    // reaches the code after the block only through a break.
    missingId: {
      id = R.id.btPrinter;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // an included layout's top view is found by the id given on its include tag.
      View btPrinterView = ViewBindings.findChildViewById(rootView, id);
      if (btPrinterView == null) {
        break missingId;
      }
      // The included layout's own bind handles the views inside it; this level checks only that
      // the include exists.
      DeviceSettingBinding btPrinter = DeviceSettingBinding.bind(btPrinterView);

      id = R.id.cashDrawer;
      View cashDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (cashDrawerView == null) {
        break missingId;
      }
      DeviceSettingBinding cashDrawer = DeviceSettingBinding.bind(cashDrawerView);

      id = R.id.mirivoDevice;
      View mirivoDeviceView = ViewBindings.findChildViewById(rootView, id);
      if (mirivoDeviceView == null) {
        break missingId;
      }
      DeviceSettingBinding mirivoDevice = DeviceSettingBinding.bind(mirivoDeviceView);

      id = R.id.profile_device_settings;
      View profileDeviceSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (profileDeviceSettingsView == null) {
        break missingId;
      }
      ProfileDeviceSettingsBinding profileDeviceSettings = ProfileDeviceSettingsBinding.bind(profileDeviceSettingsView);

      id = R.id.settings_about;
      // The cast runs before the null check, so a view of another type with this id throws
      // ClassCastException here and is not reported as missing.
      TextView settingsAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsAbout == null) {
        break missingId;
      }

      id = R.id.settings_backlight;
      TextView settingsBacklight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsBacklight == null) {
        break missingId;
      }

      id = R.id.settings_backlight_checkbox;
      SwitchMaterial settingsBacklightCheckbox = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (settingsBacklightCheckbox == null) {
        break missingId;
      }

      id = R.id.settings_change_password;
      TextView settingsChangePassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsChangePassword == null) {
        break missingId;
      }

      id = R.id.settings_data_collection_checkbox;
      SwitchMaterial settingsDataCollectionCheckbox = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (settingsDataCollectionCheckbox == null) {
        break missingId;
      }

      id = R.id.settings_error_reporting_checkbox;
      SwitchMaterial settingsErrorReportingCheckbox = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (settingsErrorReportingCheckbox == null) {
        break missingId;
      }

      id = R.id.settings_get_edge_button;
      MaterialButton settingsGetEdgeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsGetEdgeButton == null) {
        break missingId;
      }

      id = R.id.settings_help;
      TextView settingsHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsHelp == null) {
        break missingId;
      }

      id = R.id.settings_rate_app;
      TextView settingsRateApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsRateApp == null) {
        break missingId;
      }

      id = R.id.settings_select_cm;
      TextView settingsSelectCm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsSelectCm == null) {
        break missingId;
      }

      id = R.id.settings_signout;
      TextView settingsSignout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsSignout == null) {
        break missingId;
      }

      id = R.id.settings_terms;
      TextView settingsTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsTerms == null) {
        break missingId;
      }

      id = R.id.settings_update_firmware;
      TextView settingsUpdateFirmware = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsUpdateFirmware == null) {
        break missingId;
      }

      id = R.id.settings_vib_slider;
      SeekBar settingsVibSlider = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (settingsVibSlider == null) {
        break missingId;
      }

      id = R.id.settings_vib_text;
      TextView settingsVibText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsVibText == null) {
        break missingId;
      }

      id = R.id.settings_find_card_reader;
      TextView settingsFindCardReader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsFindCardReader == null) {
        break missingId;
      }

      id = R.id.settings_find_card_reader_button;
      MaterialButton settingsFindCardReaderButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsFindCardReaderButton == null) {
        break missingId;
      }

      id = R.id.developer_options;
      View developerOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (developerOptionsView == null) {
        break missingId;
      }
      DeveloperOptionsBinding developerOptions = DeveloperOptionsBinding.bind(developerOptionsView);

      id = R.id.info_component;
      // Only existence is checked for info_component; any View type passes.
      View infoComponent = ViewBindings.findChildViewById(rootView, id);
      if (infoComponent == null) {
        break missingId;
      }

      // Reached only when all 23 lookups have succeeded; the root is cast to ConstraintLayout, so
      // a different root type throws ClassCastException.
      return new SettingsBinding((ConstraintLayout) rootView, btPrinter, cashDrawer, mirivoDevice, profileDeviceSettings, settingsAbout, settingsBacklight, settingsBacklightCheckbox, settingsChangePassword, settingsDataCollectionCheckbox, settingsErrorReportingCheckbox, settingsGetEdgeButton, settingsHelp, settingsRateApp, settingsSelectCm, settingsSignout, settingsTerms, settingsUpdateFirmware, settingsVibSlider, settingsVibText, settingsFindCardReader, settingsFindCardReaderButton, developerOptions, infoComponent);
    }
    // For example, if settings_help is absent, every earlier lookup has passed, id is
    // R.id.settings_help, and the message ends with that id's full resource name, of the form
    // package:id/settings_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("activity_settings has no view ".concat(missingId));
  }
}
