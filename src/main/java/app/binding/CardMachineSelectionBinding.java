/*
 * Holds the views of the card machine selection layout. inflate always inflates the layout without
 * attaching it, adds it to the parent by hand if asked, and then passes the layout's own root to
 * bind. bind looks up four child views by id in a fixed order. If all four are found, it wraps
 * them and the root in an immutable holder. The first missing view stops the lookup with an
 * exception that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ik.emerge.velsario.R;
import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardMachineSelectionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button syncUpButton;

    @NonNull
    public final Button useEdgeButton;

    @NonNull
    public final ImageView mirivoImage;

    @NonNull
    public final TextView adapterText;

    /**
     * Field names differ from the view ids: btnSyncUp, btnUseEdge, ivMirivo and tvAdapter map in
     * that order.
     */
    public CardMachineSelectionBinding(@NonNull RelativeLayout rootView,@NonNull Button syncUpButton ,@NonNull Button useEdgeButton,@NonNull ImageView mirivoImage
            ,@NonNull TextView adapterText) {
        this.rootView = rootView;

        this.syncUpButton = syncUpButton;
        this.useEdgeButton = useEdgeButton;
        this.mirivoImage = mirivoImage;
        this.adapterText = adapterText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardMachineSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardMachineSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root, not the parent, and
        // bind receives that root.
        View root = inflater.inflate(R.layout.card_machine_selection, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardMachineSelectionBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after an early break it still holds the id that failed.
        int id;
        // The labeled block works as a forward jump: each break goes straight to the error path,
        // and the success path returns from inside the block.
        missingId: {

            id = R.id.btnSyncUp;
            Button syncUpButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (syncUpButton == null) {
                break missingId;
            }

            id = R.id.btnUseEdge;
            Button useEdgeButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (useEdgeButton == null) {
                break missingId;
            }

            id = R.id.ivMirivo;
            ImageView mirivoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mirivoImage == null) {
                break missingId;
            }

            id = R.id.tvAdapter;
            TextView adapterText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adapterText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new CardMachineSelectionBinding((RelativeLayout) rootView,
                     syncUpButton,
                   useEdgeButton,
                    mirivoImage,
                    adapterText);
        }
        // getResourceName gives the full resource name of the missing id, in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a StringTable entry with that resource name appended.
        throw new NullPointerException(StringTable.get(27437).concat(missingId));
    }
}
