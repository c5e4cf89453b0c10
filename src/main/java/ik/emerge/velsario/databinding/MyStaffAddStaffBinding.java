/*
 * Collects the inputs, buttons and progress bar of the my_staff_add_staff layout into one object
 * with a field for each view. Both inflate overloads inflate R.layout.my_staff_add_staff and then
 * defer to bind. bind looks up ten views in a fixed order and constructs the instance only when
 * all of them are found. A missing view ends the process with a NullPointerException that carries
 * the resource name of the id that failed. Holders of an instance can therefore use every field
 * without null checks.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class MyStaffAddStaffBinding implements ViewBinding {
    /**
     * Layout root as a RelativeLayout; exposed through getRoot rather than as a public field.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as MaterialButton, so the view with id btn_save_staff must be one or a subclass of
     * it.
     */
    @NonNull
    public final MaterialButton btnSaveStaff;

    @NonNull
    public final Button btnStaffOpenCamera;

    @NonNull
    public final Button btnStaffOpenGallery;

    @NonNull
    public final EditText etStaffEmail;

    @NonNull
    public final EditText etStaffInvitationMessage;

    @NonNull
    public final EditText etStaffName;

    @NonNull
    public final EditText etStaffNumber;

    @NonNull
    public final EditText etStaffPassword;

    @NonNull
    public final EditText etStaffSurname;

    @NonNull
    public final ProgressBar staffProgressWheel;

    /**
     * Private so that instances come only from bind, which guarantees all ten views were found
     * before this runs.
     */
    private MyStaffAddStaffBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnSaveStaff,
                                   @NonNull Button btnStaffOpenCamera, @NonNull Button btnStaffOpenGallery,
                                   @NonNull EditText etStaffEmail, @NonNull EditText etStaffInvitationMessage,
                                   @NonNull EditText etStaffName, @NonNull EditText etStaffNumber,
                                   @NonNull EditText etStaffPassword, @NonNull EditText etStaffSurname,
                                   @NonNull ProgressBar staffProgressWheel) {
        this.rootView = rootView;
        this.btnSaveStaff = btnSaveStaff;
        this.btnStaffOpenCamera = btnStaffOpenCamera;
        this.btnStaffOpenGallery = btnStaffOpenGallery;
        this.etStaffEmail = etStaffEmail;
        this.etStaffInvitationMessage = etStaffInvitationMessage;
        this.etStaffName = etStaffName;
        this.etStaffNumber = etStaffNumber;
        this.etStaffPassword = etStaffPassword;
        this.etStaffSurname = etStaffSurname;
        this.staffProgressWheel = staffProgressWheel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyStaffAddStaffBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that neither uses nor joins a parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyStaffAddStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with attach set to false lets the parent shape the layout params without
        // adding the view. The explicit addView below then attaches it only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.my_staff_add_staff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyStaffAddStaffBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the listed order and each one sets id first, so id always names the
        // view being searched for. For example, if et_staff_number is missing, the first six
        // lookups succeed and the break leaves id equal to R.id.et_staff_number.
        missingId: {
            id = R.id.btn_save_staff;
            // findViewById is generic, so the declared type fixes the view class; a mismatched
            // view in the layout would fail with a ClassCastException rather than a null.
            MaterialButton btnSaveStaff = rootView.findViewById(id);
            if (btnSaveStaff == null) {
                break missingId;
            }

            id = R.id.btn_staff_open_camera;
            Button btnStaffOpenCamera = rootView.findViewById(id);
            if (btnStaffOpenCamera == null) {
                break missingId;
            }

            id = R.id.btn_staff_open_gallery;
            Button btnStaffOpenGallery = rootView.findViewById(id);
            if (btnStaffOpenGallery == null) {
                break missingId;
            }

            id = R.id.et_staff_email;
            EditText etStaffEmail = rootView.findViewById(id);
            if (etStaffEmail == null) {
                break missingId;
            }

            id = R.id.et_staff_invitation_message;
            EditText etStaffInvitationMessage = rootView.findViewById(id);
            if (etStaffInvitationMessage == null) {
                break missingId;
            }

            id = R.id.et_staff_name;
            EditText etStaffName = rootView.findViewById(id);
            if (etStaffName == null) {
                break missingId;
            }

            id = R.id.et_staff_number;
            EditText etStaffNumber = rootView.findViewById(id);
            if (etStaffNumber == null) {
                break missingId;
            }

            id = R.id.et_staff_password;
            EditText etStaffPassword = rootView.findViewById(id);
            if (etStaffPassword == null) {
                break missingId;
            }

            id = R.id.et_staff_surname;
            EditText etStaffSurname = rootView.findViewById(id);
            if (etStaffSurname == null) {
                break missingId;
            }

            id = R.id.staff_progress_wheel;
            ProgressBar staffProgressWheel = rootView.findViewById(id);
            if (staffProgressWheel == null) {
                break missingId;
            }

            // Reached only when all ten locals are non-null. The root cast requires the layout's
            // top element to be a RelativeLayout.
            return new MyStaffAddStaffBinding((RelativeLayout) rootView, btnSaveStaff, btnStaffOpenCamera,
                    btnStaffOpenGallery, etStaffEmail, etStaffInvitationMessage, etStaffName, etStaffNumber,
                    etStaffPassword, etStaffSurname, staffProgressWheel);
        }
        // Converts the failing id to its package:type/entry resource name and appends it to a
        // message prefix taken from StringTable, so the exception names exactly which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.lookup(10824).concat(missingId));
    }
}
