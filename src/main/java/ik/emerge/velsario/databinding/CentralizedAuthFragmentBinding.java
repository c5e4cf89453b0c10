/*
 * Binds the centralized_auth_fragment layout to typed fields. inflate builds the view tree without
 * attaching it, adds it to the parent only when asked, and then calls bind. bind looks up four
 * children by id, and any missing one aborts with a NullPointerException naming it. The root
 * itself fills two fields, rootView and centralizedAuthFragment, so they always hold the same
 * view.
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

public final class CentralizedAuthFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView centralizedAuthDescription;

    @NonNull
    public final ConstraintLayout centralizedAuthFragment;

    @NonNull
    public final ImageView centralizedAuthImage;

    @NonNull
    public final TextView centralizedAuthSubDescription;

    @NonNull
    public final TextView centralizedAuthTitle;

    private CentralizedAuthFragmentBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView centralizedAuthDescription,
                                           @NonNull ConstraintLayout centralizedAuthFragment,
                                           @NonNull ImageView centralizedAuthImage,
                                           @NonNull TextView centralizedAuthSubDescription,
                                           @NonNull TextView centralizedAuthTitle) {
        this.rootView = rootView;
        this.centralizedAuthDescription = centralizedAuthDescription;
        this.centralizedAuthFragment = centralizedAuthFragment;
        this.centralizedAuthImage = centralizedAuthImage;
        this.centralizedAuthSubDescription = centralizedAuthSubDescription;
        this.centralizedAuthTitle = centralizedAuthTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CentralizedAuthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CentralizedAuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attach so the explicit addView below decides attachment, while
        // the parent still supplies layout params.
        View root = inflater.inflate(R.layout.centralized_auth_fragment, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CentralizedAuthFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so after a break it holds the id that was missing. For
        // example, if centralizedAuthImage is absent, id equals R.id.centralizedAuthImage at the
        // throw.
        missingId: {
            id = R.id.centralizedAuthDescription;
            TextView centralizedAuthDescription = rootView.findViewById(id);
            if (centralizedAuthDescription == null) {
                break missingId;
            }

            // No lookup happens here because the root view is this field, so nothing can be
            // missing and id is left unchanged. The cast throws ClassCastException if the root is
            // not a ConstraintLayout.
            ConstraintLayout centralizedAuthFragment = (ConstraintLayout) rootView;

            id = R.id.centralizedAuthImage;
            ImageView centralizedAuthImage = rootView.findViewById(id);
            if (centralizedAuthImage == null) {
                break missingId;
            }

            id = R.id.centralizedAuthSubDescription;
            TextView centralizedAuthSubDescription = rootView.findViewById(id);
            if (centralizedAuthSubDescription == null) {
                break missingId;
            }

            id = R.id.centralizedAuthTitle;
            TextView centralizedAuthTitle = rootView.findViewById(id);
            if (centralizedAuthTitle == null) {
                break missingId;
            }

            return new CentralizedAuthFragmentBinding((ConstraintLayout) rootView,
                    centralizedAuthDescription, centralizedAuthFragment, centralizedAuthImage,
                    centralizedAuthSubDescription, centralizedAuthTitle);
        }
        // Turns the missing numeric id into its resource name. The message is the text from
        // StringTable.lookup followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.lookup(7241).concat(missingId));
    }
}
