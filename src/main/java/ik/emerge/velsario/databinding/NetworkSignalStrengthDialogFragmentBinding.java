/*
 * Exposes the views of the network_signal_strength_dialog_fragment layout, which contains status
 * and provider texts, icons, a bottom container and a next button, under a ConstraintLayout root.
 * Both inflate overloads create the tree from that layout and call bind. bind resolves seven ids
 * in a fixed order, including the camel-case btnNext. Construction happens only once all seven are
 * found, so no field of an instance is ever null. Otherwise bind throws naming the first missing
 * id.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class NetworkSignalStrengthDialogFragmentBinding implements ViewBinding {
    /**
     * Top-level ConstraintLayout, distinct from bottomContainer, which is found by id inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adjustSimSettingsTextView;

    @NonNull
    public final ConstraintLayout bottomContainer;

    /**
     * Declared as MaterialButton, so the btnNext view in the layout must be one.
     */
    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final TextView connectionStatusTextView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView providerNameTextView;

    /**
     * Private; bind passes in the cast root plus the seven views it resolved, in declaration
     * order.
     */
    private NetworkSignalStrengthDialogFragmentBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull TextView adjustSimSettingsTextView,
                                                       @NonNull ConstraintLayout bottomContainer,
                                                       @NonNull MaterialButton btnNext, @NonNull ImageView closeImageView,
                                                       @NonNull TextView connectionStatusTextView,
                                                       @NonNull ImageView iconImageView,
                                                       @NonNull TextView providerNameTextView) {
        this.rootView = rootView;
        this.adjustSimSettingsTextView = adjustSimSettingsTextView;
        this.bottomContainer = bottomContainer;
        this.btnNext = btnNext;
        this.closeImageView = closeImageView;
        this.connectionStatusTextView = connectionStatusTextView;
        this.iconImageView = iconImageView;
        this.providerNameTextView = providerNameTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetworkSignalStrengthDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach, so the returned root has no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetworkSignalStrengthDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attach false gives the root proper layout params. The
        // explicit addView below is the only place it gets attached, and only on request.
        View root = inflater.inflate(R.layout.network_signal_strength_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetworkSignalStrengthDialogFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first records its id, so on a break id names the missing view. For example,
        // if close_image_view is absent, the first three lookups succeed and id is left at
        // R.id.close_image_view.
        missingId: {
            id = R.id.adjust_sim_settings_text_view;
            TextView adjustSimSettingsTextView = rootView.findViewById(id);
            if (adjustSimSettingsTextView == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            // Found by id rather than taken from the root, so this must be a nested
            // ConstraintLayout with id bottom_container.
            ConstraintLayout bottomContainer = rootView.findViewById(id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.btnNext;
            MaterialButton btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.close_image_view;
            ImageView closeImageView = rootView.findViewById(id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.connection_status_text_view;
            TextView connectionStatusTextView = rootView.findViewById(id);
            if (connectionStatusTextView == null) {
                break missingId;
            }

            id = R.id.icon_image_view;
            ImageView iconImageView = rootView.findViewById(id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.provider_name_text_view;
            TextView providerNameTextView = rootView.findViewById(id);
            if (providerNameTextView == null) {
                break missingId;
            }

            // All seven locals are non-null here. The root is cast to ConstraintLayout, which
            // throws ClassCastException for any other root type.
            return new NetworkSignalStrengthDialogFragmentBinding((ConstraintLayout) rootView,
                    adjustSimSettingsTextView, bottomContainer, btnNext, closeImageView,
                    connectionStatusTextView, iconImageView, providerNameTextView);
        }
        // Looks up the resource name for the failing id, in package:type/entry form, and appends
        // it to a StringTable message used for the thrown exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.lookup(12300).concat(missingId));
    }
}
