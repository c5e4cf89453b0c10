/*
 * View binding for the component_ik_calculator layout, a GridLayout holding twelve material
 * buttons: button_0 to button_9, button_100 and button_clear. inflate builds the view tree and
 * delegates to bind. bind resolves all twelve buttons by id in one pass and only then constructs
 * the holder, so a single missing button makes the whole bind throw.
 */
package com.velsario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velsario.components.R;

import app.strings2.StringTable;

public final class ComponentIkCalculatorBinding implements ViewBinding {
    @NonNull
    private final GridLayout rootView;

    @NonNull
    public final MaterialButton button0;

    @NonNull
    public final MaterialButton button1;

    /**
     * Fields, constructor parameters and lookups all follow the alphabetical order of the ids,
     * which puts button100 between button1 and button2.
     */
    @NonNull
    public final MaterialButton button100;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final MaterialButton button3;

    @NonNull
    public final MaterialButton button4;

    @NonNull
    public final MaterialButton button5;

    @NonNull
    public final MaterialButton button6;

    @NonNull
    public final MaterialButton button7;

    @NonNull
    public final MaterialButton button8;

    @NonNull
    public final MaterialButton button9;

    @NonNull
    public final MaterialButton buttonClear;

    /**
     * Private, so instances come only from bind, which passes non-null views. The thirteen
     * parameters are positional and all but the root share one type, so swapped arguments would
     * still compile.
     */
    private ComponentIkCalculatorBinding(@NonNull GridLayout rootView,
            @NonNull MaterialButton button0, @NonNull MaterialButton button1,
            @NonNull MaterialButton button100, @NonNull MaterialButton button2,
            @NonNull MaterialButton button3, @NonNull MaterialButton button4,
            @NonNull MaterialButton button5, @NonNull MaterialButton button6,
            @NonNull MaterialButton button7, @NonNull MaterialButton button8,
            @NonNull MaterialButton button9, @NonNull MaterialButton buttonClear) {
        this.rootView = rootView;
        this.button0 = button0;
        this.button1 = button1;
        this.button100 = button100;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.buttonClear = buttonClear;
    }

    @Override
    @NonNull
    public GridLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentIkCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentIkCalculatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached; when attachToParent is true it is then added to
        // parent with addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.component_ik_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentIkCalculatorBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id left in "id".
        int id;
        // The checked order is button_0, button_1, button_100, button_2 through button_9, then
        // button_clear. For example, with button_2 and button_clear both absent, the block breaks
        // at button_2 and that name appears in the exception.
        missingId: {
            id = R.id.button_0;
            MaterialButton button0 = ViewBindings.findChildViewById(rootView, id);
            if (button0 == null) {
                break missingId;
            }

            id = R.id.button_1;
            MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button_100;
            MaterialButton button100 = ViewBindings.findChildViewById(rootView, id);
            if (button100 == null) {
                break missingId;
            }

            id = R.id.button_2;
            MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.button_3;
            MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.button_4;
            MaterialButton button4 = ViewBindings.findChildViewById(rootView, id);
            if (button4 == null) {
                break missingId;
            }

            id = R.id.button_5;
            MaterialButton button5 = ViewBindings.findChildViewById(rootView, id);
            if (button5 == null) {
                break missingId;
            }

            id = R.id.button_6;
            MaterialButton button6 = ViewBindings.findChildViewById(rootView, id);
            if (button6 == null) {
                break missingId;
            }

            id = R.id.button_7;
            MaterialButton button7 = ViewBindings.findChildViewById(rootView, id);
            if (button7 == null) {
                break missingId;
            }

            id = R.id.button_8;
            MaterialButton button8 = ViewBindings.findChildViewById(rootView, id);
            if (button8 == null) {
                break missingId;
            }

            id = R.id.button_9;
            MaterialButton button9 = ViewBindings.findChildViewById(rootView, id);
            if (button9 == null) {
                break missingId;
            }

            id = R.id.button_clear;
            MaterialButton buttonClear = ViewBindings.findChildViewById(rootView, id);
            if (buttonClear == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeeded; the argument order must match the
            // constructor's, with button100 third.
            return new ComponentIkCalculatorBinding((GridLayout) rootView, button0, button1,
                    button100, button2, button3, button4, button5, button6, button7, button8,
                    button9, buttonClear);
        }
        // id still holds the lookup that failed, so its full resource name is appended to a
        // StringTable message and thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(5374).concat(missingId));
    }
}
