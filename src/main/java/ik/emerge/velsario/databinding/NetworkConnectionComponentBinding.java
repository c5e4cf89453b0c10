/*
 * Binds the small network_connection_component layout, which holds an icon and a message, under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up the two
 * children by id and throws with the missing id's resource name if either is absent. The layout's
 * own id is not looked up: the root itself serves as that view, so the same object is reachable
 * both through getRoot and as networkConnectionComponent.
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

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class NetworkConnectionComponentBinding implements ViewBinding {
    /**
     * Same object as networkConnectionComponent, since bind passes the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cnxnIcon;

    @NonNull
    public final TextView cnxnMsg;

    /**
     * Bound to the root rather than to a child, so changing it affects the whole component.
     */
    @NonNull
    public final ConstraintLayout networkConnectionComponent;

    private NetworkConnectionComponentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cnxnIcon,
                                              @NonNull TextView cnxnMsg,
                                              @NonNull ConstraintLayout networkConnectionComponent) {
        this.rootView = rootView;
        this.cnxnIcon = cnxnIcon;
        this.cnxnMsg = cnxnMsg;
        this.networkConnectionComponent = networkConnectionComponent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetworkConnectionComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetworkConnectionComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach set to false lets the inflater use the parent only for layout params; attaching
        // happens separately below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.network_connection_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetworkConnectionComponentBinding bind(@NonNull View rootView) {
        int id;
        // Only the two child views can fail, and id holds the one being searched for when a break
        // happens; e.g. a missing cnxn_msg leaves id as R.id.cnxn_msg.
        missingId: {
            id = R.id.cnxn_icon;
            ImageView cnxnIcon = rootView.findViewById(id);
            if (cnxnIcon == null) {
                break missingId;
            }

            id = R.id.cnxn_msg;
            TextView cnxnMsg = rootView.findViewById(id);
            if (cnxnMsg == null) {
                break missingId;
            }

            // No findViewById here: the root is this view, so the step cannot fail and does not
            // change id. The cast requires a ConstraintLayout root.
            ConstraintLayout networkConnectionComponent = (ConstraintLayout) rootView;

            return new NetworkConnectionComponentBinding((ConstraintLayout) rootView, cnxnIcon, cnxnMsg,
                    networkConnectionComponent);
        }
        // Turns the failing child id into its resource name and appends it to a prefix from
        // StringTable before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.lookup(18362).concat(missingId));
    }
}
