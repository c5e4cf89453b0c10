/*
 * Binds the settings screen with view binding rather than data binding. bind looks up each
 * required view by id under the given root, wraps the included device-setting and profile sections
 * in their own binding classes, and passes everything to a private constructor that stores final
 * references. Both inflate overloads create the view tree and then call bind, so both entry paths
 * share the same checks. The lookups run in a fixed order inside a labeled block, and the first
 * one that returns null jumps out to an exception naming that id.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

/**
 * Final and constructible only through bind, so every instance holds a complete set of non-null
 * views.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the supplied root view to
   * ConstraintLayout when building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btPrinter, cashDrawer and mirivoDevice are nested bindings over included views, each built
   * with DeviceSettingBinding.bind. Their inner views are reached through these objects, not
   * through this class.
   */
  @NonNull
  public final DeviceSettingBinding btPrinter;

  @NonNull
  public final DeviceSettingBinding cashDrawer;

  @NonNull
  public final DeviceSettingBinding mirivoDevice;

  /**
   * generalTitle, moreTitle and settingsDeviceManagement are typed as MaterialTextView, so the
   * view bind finds under each id must be that class or a subclass.
   */
  @NonNull
  public final MaterialTextView generalTitle;

  @NonNull
  public final MaterialTextView moreTitle;

  /**
   * Nested binding for the included profile section, built with ProfileDeviceSettingsBinding.bind.
   */
  @NonNull
  public final ProfileDeviceSettingsBinding profileDeviceSettings;

  /**
   * The sep fields are plain View references: bind only checks that each one exists and requires
   * no particular subclass.
   */
  @NonNull
  public final View sepBelowAbout;

  @NonNull
  public final View sepBelowBacklight;

  @NonNull
  public final View sepBelowBtPrinter;

  @NonNull
  public final View sepBelowCashDrawer;

  @NonNull
  public final View sepBelowMirivo;

  @NonNull
  public final View sepBelowDeviceMangerment;

  @NonNull
  public final View sepBelowEdge;

  @NonNull
  public final View sepBelowError;

  @NonNull
  public final View sepBelowHelp;

  @NonNull
  public final View sepBelowPassword;

  @NonNull
  public final View sepBelowRateApp;

  @NonNull
  public final View sepBelowSelectCm;

  @NonNull
  public final View sepBelowTax;

  @NonNull
  public final View sepBelowTerms;

  @NonNull
  public final View sepBottom;

  @NonNull
  public final TextView settingsAbout;

  @NonNull
  public final TextView settingsBacklight;

  /**
   * The three switches are typed as SwitchMaterial; a view with one of these ids but of another
   * class fails the cast inside bind.
   */
  @NonNull
  public final SwitchMaterial settingsBacklightCheckbox;

  @NonNull
  public final TextView settingsChangePassword;

  @NonNull
  public final TextView settingsDataCollection;

  @NonNull
  public final SwitchMaterial settingsDataCollectionCheckbox;

  @NonNull
  public final MaterialTextView settingsDeviceManagement;

  @NonNull
  public final TextView settingsErrorReporting;

  @NonNull
  public final SwitchMaterial settingsErrorReportingCheckbox;

  @NonNull
  public final TextView settingsGetEdge;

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

  /**
   * Private, so instances come only from bind after every argument has been checked for null; the
   * constructor just stores each reference.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeviceSettingBinding btPrinter, @NonNull DeviceSettingBinding cashDrawer,
      @NonNull DeviceSettingBinding mirivoDevice, @NonNull MaterialTextView generalTitle,
      @NonNull MaterialTextView moreTitle,
      @NonNull ProfileDeviceSettingsBinding profileDeviceSettings, @NonNull View sepBelowAbout,
      @NonNull View sepBelowBacklight, @NonNull View sepBelowBtPrinter,
      @NonNull View sepBelowCashDrawer, @NonNull View sepBelowMirivo,
      @NonNull View sepBelowDeviceMangerment, @NonNull View sepBelowEdge, @NonNull View sepBelowError,
      @NonNull View sepBelowHelp, @NonNull View sepBelowPassword, @NonNull View sepBelowRateApp,
      @NonNull View sepBelowSelectCm, @NonNull View sepBelowTax, @NonNull View sepBelowTerms,
      @NonNull View sepBottom, @NonNull TextView settingsAbout, @NonNull TextView settingsBacklight,
      @NonNull SwitchMaterial settingsBacklightCheckbox,
      @NonNull TextView settingsChangePassword, @NonNull TextView settingsDataCollection,
      @NonNull SwitchMaterial settingsDataCollectionCheckbox,
      @NonNull MaterialTextView settingsDeviceManagement, @NonNull TextView settingsErrorReporting,
      @NonNull SwitchMaterial settingsErrorReportingCheckbox, @NonNull TextView settingsGetEdge,
      @NonNull MaterialButton settingsGetEdgeButton, @NonNull TextView settingsHelp,
      @NonNull TextView settingsRateApp, @NonNull TextView settingsSelectCm,
      @NonNull TextView settingsSignout, @NonNull TextView settingsTerms,
      @NonNull TextView settingsUpdateFirmware, @NonNull SeekBar settingsVibSlider,
      @NonNull TextView settingsVibText) {
    this.rootView = rootView;
    this.btPrinter = btPrinter;
    this.cashDrawer = cashDrawer;
    this.mirivoDevice = mirivoDevice;
    this.generalTitle = generalTitle;
    this.moreTitle = moreTitle;
    this.profileDeviceSettings = profileDeviceSettings;
    this.sepBelowAbout = sepBelowAbout;
    this.sepBelowBacklight = sepBelowBacklight;
    this.sepBelowBtPrinter = sepBelowBtPrinter;
    this.sepBelowCashDrawer = sepBelowCashDrawer;
    this.sepBelowMirivo = sepBelowMirivo;
    this.sepBelowDeviceMangerment = sepBelowDeviceMangerment;
    this.sepBelowEdge = sepBelowEdge;
    this.sepBelowError = sepBelowError;
    this.sepBelowHelp = sepBelowHelp;
    this.sepBelowPassword = sepBelowPassword;
    this.sepBelowRateApp = sepBelowRateApp;
    this.sepBelowSelectCm = sepBelowSelectCm;
    this.sepBelowTax = sepBelowTax;
    this.sepBelowTerms = sepBelowTerms;
    this.sepBottom = sepBottom;
    this.settingsAbout = settingsAbout;
    this.settingsBacklight = settingsBacklight;
    this.settingsBacklightCheckbox = settingsBacklightCheckbox;
    this.settingsChangePassword = settingsChangePassword;
    this.settingsDataCollection = settingsDataCollection;
    this.settingsDataCollectionCheckbox = settingsDataCollectionCheckbox;
    this.settingsDeviceManagement = settingsDeviceManagement;
    this.settingsErrorReporting = settingsErrorReporting;
    this.settingsErrorReportingCheckbox = settingsErrorReportingCheckbox;
    this.settingsGetEdge = settingsGetEdge;
    this.settingsGetEdgeButton = settingsGetEdgeButton;
    this.settingsHelp = settingsHelp;
    this.settingsRateApp = settingsRateApp;
    this.settingsSelectCm = settingsSelectCm;
    this.settingsSignout = settingsSignout;
    this.settingsTerms = settingsTerms;
    this.settingsUpdateFirmware = settingsUpdateFirmware;
    this.settingsVibSlider = settingsVibSlider;
    this.settingsVibText = settingsVibText;
  }

  /**
   * For bindings made by inflate, this is the view created from R.layout.activity_settings.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The explicit addView below does the attaching, and root is always the new view,
    // never the parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The newly inflated root goes through the same checked lookups as a view passed in from
    // outside.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the final constructor call casts it. A wrong root
   * type throws ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id always holds the resource id currently being searched, so after a break it still names
    // the view that was missing.
    int id;
    // Leaving the labeled block with break skips the return and reaches the exception; passing
    // every check returns the binding.
    missingId: {
      id = R.id.btPrinter;
      // findViewById searches the root's subtree; if several views share an id, whichever match it
      // reaches first is used.
      View btPrinter = rootView.findViewById(id);
      if (btPrinter == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so DeviceSettingBinding.bind
      // always receives an existing view.
      DeviceSettingBinding btPrinterBinding = DeviceSettingBinding.bind(btPrinter);

      id = R.id.cashDrawer;
      View cashDrawer = rootView.findViewById(id);
      if (cashDrawer == null) {
        break missingId;
      }
      DeviceSettingBinding cashDrawerBinding = DeviceSettingBinding.bind(cashDrawer);

      id = R.id.mirivoDevice;
      View mirivoDevice = rootView.findViewById(id);
      if (mirivoDevice == null) {
        break missingId;
      }
      DeviceSettingBinding mirivoDeviceBinding = DeviceSettingBinding.bind(mirivoDevice);

      id = R.id.generalTitle;
      // Typed locals rely on findViewById's generic return. A view with this id but an
      // incompatible class throws ClassCastException at the assignment, not the missing-id error.
      MaterialTextView generalTitle = rootView.findViewById(id);
      if (generalTitle == null) {
        break missingId;
      }

      id = R.id.moreTitle;
      MaterialTextView moreTitle = rootView.findViewById(id);
      if (moreTitle == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case; any error message carries
      // the resource name, not the field name.
      id = R.id.profile_device_settings;
      View profileDeviceSettings = rootView.findViewById(id);
      if (profileDeviceSettings == null) {
        break missingId;
      }
      ProfileDeviceSettingsBinding profileDeviceSettingsBinding = ProfileDeviceSettingsBinding.bind(profileDeviceSettings);

      // The separator checks follow the same pattern: each view must exist, but only its presence
      // is verified.
      id = R.id.sep_below_about;
      View sepBelowAbout = rootView.findViewById(id);
      if (sepBelowAbout == null) {
        break missingId;
      }

      id = R.id.sep_below_backlight;
      View sepBelowBacklight = rootView.findViewById(id);
      if (sepBelowBacklight == null) {
        break missingId;
      }

      id = R.id.sep_below_btPrinter;
      View sepBelowBtPrinter = rootView.findViewById(id);
      if (sepBelowBtPrinter == null) {
        break missingId;
      }

      id = R.id.sep_below_cashDrawer;
      View sepBelowCashDrawer = rootView.findViewById(id);
      if (sepBelowCashDrawer == null) {
        break missingId;
      }

      id = R.id.sep_below_mirivo;
      View sepBelowMirivo = rootView.findViewById(id);
      if (sepBelowMirivo == null) {
        break missingId;
      }

      id = R.id.sep_below_device_mangerment;
      View sepBelowDeviceMangerment = rootView.findViewById(id);
      if (sepBelowDeviceMangerment == null) {
        break missingId;
      }

      id = R.id.sep_below_edge;
      View sepBelowEdge = rootView.findViewById(id);
      if (sepBelowEdge == null) {
        break missingId;
      }

      id = R.id.sep_below_error;
      View sepBelowError = rootView.findViewById(id);
      if (sepBelowError == null) {
        break missingId;
      }

      id = R.id.sep_below_help;
      View sepBelowHelp = rootView.findViewById(id);
      if (sepBelowHelp == null) {
        break missingId;
      }

      id = R.id.sep_below_password;
      View sepBelowPassword = rootView.findViewById(id);
      if (sepBelowPassword == null) {
        break missingId;
      }

      id = R.id.sep_below_rate_app;
      View sepBelowRateApp = rootView.findViewById(id);
      if (sepBelowRateApp == null) {
        break missingId;
      }

      id = R.id.sep_below_select_cm;
      View sepBelowSelectCm = rootView.findViewById(id);
      if (sepBelowSelectCm == null) {
        break missingId;
      }

      id = R.id.sep_below_tax;
      View sepBelowTax = rootView.findViewById(id);
      if (sepBelowTax == null) {
        break missingId;
      }

      id = R.id.sep_below_terms;
      View sepBelowTerms = rootView.findViewById(id);
      if (sepBelowTerms == null) {
        break missingId;
      }

      id = R.id.sep_bottom;
      View sepBottom = rootView.findViewById(id);
      if (sepBottom == null) {
        break missingId;
      }

      id = R.id.settings_about;
      TextView settingsAbout = rootView.findViewById(id);
      if (settingsAbout == null) {
        break missingId;
      }

      id = R.id.settings_backlight;
      TextView settingsBacklight = rootView.findViewById(id);
      if (settingsBacklight == null) {
        break missingId;
      }

      id = R.id.settings_backlight_checkbox;
      SwitchMaterial settingsBacklightCheckbox = rootView.findViewById(id);
      if (settingsBacklightCheckbox == null) {
        break missingId;
      }

      id = R.id.settings_change_password;
      TextView settingsChangePassword = rootView.findViewById(id);
      if (settingsChangePassword == null) {
        break missingId;
      }

      id = R.id.settings_data_collection;
      TextView settingsDataCollection = rootView.findViewById(id);
      if (settingsDataCollection == null) {
        break missingId;
      }

      id = R.id.settings_data_collection_checkbox;
      SwitchMaterial settingsDataCollectionCheckbox = rootView.findViewById(id);
      if (settingsDataCollectionCheckbox == null) {
        break missingId;
      }

      id = R.id.settings_device_management;
      MaterialTextView settingsDeviceManagement = rootView.findViewById(id);
      if (settingsDeviceManagement == null) {
        break missingId;
      }

      id = R.id.settings_error_reporting;
      TextView settingsErrorReporting = rootView.findViewById(id);
      if (settingsErrorReporting == null) {
        break missingId;
      }

      id = R.id.settings_error_reporting_checkbox;
      SwitchMaterial settingsErrorReportingCheckbox = rootView.findViewById(id);
      if (settingsErrorReportingCheckbox == null) {
        break missingId;
      }

      id = R.id.settings_get_edge;
      TextView settingsGetEdge = rootView.findViewById(id);
      if (settingsGetEdge == null) {
        break missingId;
      }

      id = R.id.settings_get_edge_button;
      // The only MaterialButton required here; a view of another class under this id fails the
      // cast.
      MaterialButton settingsGetEdgeButton = rootView.findViewById(id);
      if (settingsGetEdgeButton == null) {
        break missingId;
      }

      id = R.id.settings_help;
      TextView settingsHelp = rootView.findViewById(id);
      if (settingsHelp == null) {
        break missingId;
      }

      id = R.id.settings_rate_app;
      TextView settingsRateApp = rootView.findViewById(id);
      if (settingsRateApp == null) {
        break missingId;
      }

      id = R.id.settings_select_cm;
      TextView settingsSelectCm = rootView.findViewById(id);
      if (settingsSelectCm == null) {
        break missingId;
      }

      id = R.id.settings_signout;
      TextView settingsSignout = rootView.findViewById(id);
      if (settingsSignout == null) {
        break missingId;
      }

      id = R.id.settings_terms;
      TextView settingsTerms = rootView.findViewById(id);
      if (settingsTerms == null) {
        break missingId;
      }

      id = R.id.settings_update_firmware;
      TextView settingsUpdateFirmware = rootView.findViewById(id);
      if (settingsUpdateFirmware == null) {
        break missingId;
      }

      id = R.id.settings_vib_slider;
      SeekBar settingsVibSlider = rootView.findViewById(id);
      if (settingsVibSlider == null) {
        break missingId;
      }

      // Last of the 40 lookups: 6 titles and nested sections, 15 separators and 19 settings views.
      // Getting past this check means the layout supplied all of them.
      id = R.id.settings_vib_text;
      TextView settingsVibText = rootView.findViewById(id);
      if (settingsVibText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The three DeviceSettingBinding
      // arguments and the ProfileDeviceSettingsBinding are the wrapped bindings, not the raw views
      // found above.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, btPrinterBinding,
          cashDrawerBinding, mirivoDeviceBinding, generalTitle, moreTitle,
          profileDeviceSettingsBinding, sepBelowAbout, sepBelowBacklight, sepBelowBtPrinter,
          sepBelowCashDrawer, sepBelowMirivo, sepBelowDeviceMangerment, sepBelowEdge, sepBelowError,
          sepBelowHelp, sepBelowPassword, sepBelowRateApp, sepBelowSelectCm, sepBelowTax,
          sepBelowTerms, sepBottom, settingsAbout, settingsBacklight, settingsBacklightCheckbox,
          settingsChangePassword, settingsDataCollection, settingsDataCollectionCheckbox,
          settingsDeviceManagement, settingsErrorReporting, settingsErrorReportingCheckbox,
          settingsGetEdge, settingsGetEdgeButton, settingsHelp, settingsRateApp, settingsSelectCm,
          settingsSignout, settingsTerms, settingsUpdateFirmware, settingsVibSlider, settingsVibText);
    }
    // Reached only after a break. getResourceName turns id into its full package:type/name form;
    // if sep_below_tax were missing, for example, that full name would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text returned by StringTable.lookup(19465) followed by the resource name.
    // The method throws instead of returning a partly filled binding.
    throw new NullPointerException(StringTable.lookup(19465).concat(missingId));
  }
}
