package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

/** The class binds the profile device settings.
 */
public final class ProfileDeviceSettingsBinding implements ViewBinding {
    /**
     * The root view passed to bind, which must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Binding for the reference.
     */
    @NonNull
    public final TextView reference;

    /** Binding for the toggle for the reference.
     */
    @NonNull
    public final SwitchMaterial referenceToggle;

    /** Binding for the line below reference.
     */
    @NonNull
    public final View sepBelowReference;

    /** Binding for the line on top.
     */
    @NonNull
    public final View sepTop;

    /** Binding for VAT.
     */
    @NonNull
    public final TextView vat;

    /** Binding for the toggle for VAT.
     */
    @NonNull
    public final SwitchMaterial vatToggle;

    /** Constructs the ProfileDeviceSettingsBinding class object.
     * @param rootView The root view for this class.
     * @param reference Binding for the reference.
     * @param referenceToggle Binding for the toggle for the reference.
     * @param sepBelowReference Binding for the line below reference.
     * @param sepTop Binding for the line on top.
     * @param vat Binding for VAT.
     * @param vatToggle Binding for the toggle for VAT.
     */
    private ProfileDeviceSettingsBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView reference, @NonNull final SwitchMaterial referenceToggle, @NonNull final View sepBelowReference, @NonNull final View sepTop, @NonNull final TextView vat, @NonNull final SwitchMaterial vatToggle) {
        this.rootView = rootView;
        this.reference = reference;
        this.referenceToggle = referenceToggle;
        this.sepBelowReference = sepBelowReference;
        this.sepTop = sepTop;
        this.vat = vat;
        this.vatToggle = vatToggle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /** Returns a ProfileDeviceSettingsBinding instance.
     * @param inflater A parameter that has a type LayoutInflater.
     */
    @NonNull
    public static ProfileDeviceSettingsBinding inflate(@NonNull final LayoutInflater inflater) {
        return ProfileDeviceSettingsBinding.inflate(inflater, null, false);
    }

    /** Returns a ProfileDeviceSettingsBinding instance.
     * @param inflater A parameter that has a type LayoutInflater.
     * @param parent Is a ViewGroup that can be an alternative view to be inflated.
     * @param attachToParent Is a boolean value to be attached to the parent.
     */
    @NonNull
    public static ProfileDeviceSettingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflation never attaches here, even when a parent is given, so the parent only supplies
        // layout parameters; attaching is done below.
        final View root = inflater.inflate(R.layout.profile_device_settings, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        // Binding runs after any attach, so a missing child view throws after the root has already
        // been added to the parent.
        return ProfileDeviceSettingsBinding.bind(root);
    }

    /** Returns a ProfileDeviceSettingsBinding instance.
     * @param rootView The view to bind to the class.
     */
    @NonNull
    public static ProfileDeviceSettingsBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every lookup either succeeds or breaks out of this block with id set to the view that
        // failed; falling out of the block always ends in the throw below.
        missingId: {
            id = R.id.reference;
            final TextView reference = rootView.findViewById(R.id.reference);
            if (reference == null) {
                break missingId;
            }

            id = R.id.referenceToggle;
            final SwitchMaterial referenceToggle = rootView.findViewById(R.id.referenceToggle);
            if (referenceToggle == null) {
                break missingId;
            }

            // The separators are plain Views, so any view type with this id is accepted.
            id = R.id.sepBelowReference;
            final View sepBelowReference = rootView.findViewById(R.id.sepBelowReference);
            if (sepBelowReference == null) {
                break missingId;
            }

            id = R.id.sepTop;
            final View sepTop = rootView.findViewById(R.id.sepTop);
            if (sepTop == null) {
                break missingId;
            }

            id = R.id.vat;
            final TextView vat = rootView.findViewById(R.id.vat);
            if (vat == null) {
                break missingId;
            }

            id = R.id.vatToggle;
            final SwitchMaterial vatToggle = rootView.findViewById(R.id.vatToggle);
            if (vatToggle == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the inflated root is a ConstraintLayout.
            return new ProfileDeviceSettingsBinding((ConstraintLayout) rootView, reference,
                    referenceToggle, sepBelowReference, sepTop, vat, vatToggle);
        }
        // Only the first missing view is reported; the remaining lookups are skipped.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        // The message is the looked-up prefix followed by the full resource name of the missing
        // view.
        throw new NullPointerException(StringTable.lookup(41846).concat(missingResourceName));
    }
}
