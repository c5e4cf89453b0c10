/*
 * Concrete data binding for the printer and device settings layout with no variables. The public
 * constructor maps the view tree into a 20-slot array through viewIdMap, and the private
 * constructor passes seven of those slots, a label, a card, a progress bar and four switches, to
 * the parent constructor. State is a single dirty-flag word under the instance lock: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ik.emerge.velsario.R;

public final class PrinterSettingsBinding extends SettingsCmSelectionBinding{

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Numbers are slot indexes in the bindings array and must match the indexes cast in the
        // private constructor; slot 0 is absent because the root layout is found through its tag.
        viewIdMap.put(R.id.viewYellow, 1);
        viewIdMap.put(R.id.viewMain, 2);
        viewIdMap.put(R.id.activate_mirivo_txt, 3);
        viewIdMap.put(R.id.swtch_mover, 4);
        viewIdMap.put(R.id.guideline_2, 5);
        viewIdMap.put(R.id.view_2, 6);
        viewIdMap.put(R.id.activate_bt_printer_txt, 7);
        viewIdMap.put(R.id.switch_bt_printer, 8);
        viewIdMap.put(R.id.guideline_3, 9);
        viewIdMap.put(R.id.view_3, 10);
        viewIdMap.put(R.id.activate_cash_drawer_txt, 11);
        viewIdMap.put(R.id.switch_cash_drawer, 12);
        viewIdMap.put(R.id.guideline_4, 13);
        viewIdMap.put(R.id.view_4, 14);
        viewIdMap.put(R.id.activate_tap_phone_txt, 15);
        viewIdMap.put(R.id.cardView, 16);
        viewIdMap.put(R.id.tv_new_top, 17);
        viewIdMap.put(R.id.switch_tap_on_phone, 18);
        viewIdMap.put(R.id.progressBar, 19);
    }

    public PrinterSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length, one more than the highest slot, 19 for progressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }
    private PrinterSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slots 15, 16, 19, 8,
        // 12, 18 and 4. The guidelines, spacer views and other text labels are mapped only so
        // mapBindings can walk past them.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ProgressBar) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under the dataBinding tag lets DataBindingUtil return this instance for the
        // root.
        root.setTag(R.id.dataBinding, this);
        // Starts with the dirty flag set and a rebind scheduled.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so running the bindings only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable local fields exist, so every change report
        // returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
