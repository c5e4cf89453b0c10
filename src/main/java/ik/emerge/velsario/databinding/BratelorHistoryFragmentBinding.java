/*
 * Gives typed access to the history screen's empty-state text and list. inflate always ends in
 * bind, which finds the text first and then the list, and throws if either is absent, so a
 * returned binding never holds a null view.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

/**
 * Binds the list and empty-state text of the bratelor_history_fragment layout.
 */
public final class BratelorHistoryFragmentBinding implements ViewBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView list;
    @NonNull
    private final ConstraintLayout rootView;

    private BratelorHistoryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyText, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.list = list;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BratelorHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BratelorHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the root is added only when attachToParent is true, and
        // that needs a non-null parent.
        View root = inflater.inflate(R.layout.bratelor_history_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BratelorHistoryFragmentBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        TextView emptyText = (TextView) rootView.findViewById(R.id.empty_text);
        if (emptyText != null) {
            RecyclerView list = (RecyclerView) rootView.findViewById(R.id.list);
            if (list != null) {
                // The root is cast to ConstraintLayout here, so a layout with a different root
                // type fails with ClassCastException rather than the missing-view error.
                return new BratelorHistoryFragmentBinding((ConstraintLayout) rootView, emptyText, list);
            }
            id = R.id.list;
        } else {
            id = R.id.empty_text;
        }
        // The resource name of the first missing id is appended to the string-table message, so
        // the exception says which view was absent.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(22090).concat(missingId));
    }
}
