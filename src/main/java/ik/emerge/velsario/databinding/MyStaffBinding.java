/*
 * Wraps the my_staff layout so its list, add button, progress bar, notice bar and empty-state text
 * are reachable as fields. Inflation goes through R.layout.my_staff and ends in bind. bind checks
 * six ids one after another and builds the object only if each lookup returns a view. The first id
 * that is not found stops the checks, and bind throws with that id's resource name. Instances are
 * immutable and are never built with any field null.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class MyStaffBinding implements ViewBinding {
    /**
     * Root view of the layout, returned by getRoot; the field is final, so it stays fixed for the
     * life of the binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnAddNewStaff;

    @NonNull
    public final ProgressBar findStaffProgressWheel;

    @NonNull
    public final RelativeLayout fragmentContent;

    @NonNull
    public final RecyclerView lvMystaff;

    @NonNull
    public final LinearLayout myStaffLayoutNoticeBar;

    @NonNull
    public final TextView tvNostaff;

    /**
     * Callers cannot construct this directly; bind is the only entry point and supplies only views
     * it has already found.
     */
    private MyStaffBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnAddNewStaff,
                           @NonNull ProgressBar findStaffProgressWheel, @NonNull RelativeLayout fragmentContent,
                           @NonNull RecyclerView lvMystaff, @NonNull LinearLayout myStaffLayoutNoticeBar,
                           @NonNull TextView tvNostaff) {
        this.rootView = rootView;
        this.btnAddNewStaff = btnAddNewStaff;
        this.findStaffProgressWheel = findStaffProgressWheel;
        this.fragmentContent = fragmentContent;
        this.lvMystaff = lvMystaff;
        this.myStaffLayoutNoticeBar = myStaffLayoutNoticeBar;
        this.tvNostaff = tvNostaff;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyStaffBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attach set to false, yielding a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // The parent, when given, is used only for layout params at this point; addView below
        // attaches it, and only if attachToParent is set.
        View root = inflater.inflate(R.layout.my_staff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyStaffBinding bind(@NonNull View rootView) {
        int id;
        // Assigning id before each findViewById is what lets the error path report the exact view.
        // If tv_nostaff were absent, all five earlier lookups would pass and id would end as
        // R.id.tv_nostaff.
        missingId: {
            id = R.id.btn_add_new_staff;
            ImageButton btnAddNewStaff = rootView.findViewById(id);
            if (btnAddNewStaff == null) {
                break missingId;
            }

            id = R.id.find_staff_progress_wheel;
            ProgressBar findStaffProgressWheel = rootView.findViewById(id);
            if (findStaffProgressWheel == null) {
                break missingId;
            }

            id = R.id.fragment_content;
            RelativeLayout fragmentContent = rootView.findViewById(id);
            if (fragmentContent == null) {
                break missingId;
            }

            id = R.id.lv_mystaff;
            RecyclerView lvMystaff = rootView.findViewById(id);
            if (lvMystaff == null) {
                break missingId;
            }

            id = R.id.my_staff_layout_notice_bar;
            LinearLayout myStaffLayoutNoticeBar = rootView.findViewById(id);
            if (myStaffLayoutNoticeBar == null) {
                break missingId;
            }

            id = R.id.tv_nostaff;
            TextView tvNostaff = rootView.findViewById(id);
            if (tvNostaff == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout; a root of another type throws
            // ClassCastException at this cast.
            return new MyStaffBinding((RelativeLayout) rootView, btnAddNewStaff, findStaffProgressWheel,
                    fragmentContent, lvMystaff, myStaffLayoutNoticeBar, tvNostaff);
        }
        // Only a break reaches here. The missing id's resource name, in package:type/entry form,
        // is appended to a StringTable prefix and thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.lookup(11534).concat(missingId));
    }
}
