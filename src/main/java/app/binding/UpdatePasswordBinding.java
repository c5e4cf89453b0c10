/*
 * Binds the change-password layout with no variables or bound expressions. The constructor maps
 * nineteen slots by id and passes thirteen of the views to the parent binding, while
 * executeBindings only resets the dirty flag. invalidateAll sets the flag and requests a rebind,
 * and hasPendingBindings reports it until executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

public final class UpdatePasswordBinding extends FragmentChangePasswordBinding {

    /**
     * Slots 1 to 18 are assigned here in layout order. Slot 0 is the root ScrollView, which the
     * constructor casts and untags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmPasswordCoordinator, 1);
        sViewsWithIds.put(R.id.layoutRequirement, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtRequirements, 4);
        sViewsWithIds.put(R.id.txtRequirementOne, 5);
        sViewsWithIds.put(R.id.txtRequirementTwo, 6);
        sViewsWithIds.put(R.id.txtRequirementThree, 7);
        sViewsWithIds.put(R.id.txtRequirementFour, 8);
        sViewsWithIds.put(R.id.txtRequirementFive, 9);
        sViewsWithIds.put(R.id.inputLayoutNewPassword, 10);
        sViewsWithIds.put(R.id.txtNewPassword, 11);
        sViewsWithIds.put(R.id.showNewPassword, 12);
        sViewsWithIds.put(R.id.inputLayoutConfirmNewPassword, 13);
        sViewsWithIds.put(R.id.txtConfirmNewPassword, 14);
        sViewsWithIds.put(R.id.showConfirmNewPassword, 15);
        sViewsWithIds.put(R.id.btnUpdatePassword, 16);
        sViewsWithIds.put(R.id.ed_update_password_cancel, 17);
        sViewsWithIds.put(R.id.circularProgressIndicator, 18);
    }

    public UpdatePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root plus the eighteen mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private UpdatePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order. It takes the button (16),
        // progress indicator (18), coordinator (1), cancel text (17), the two show toggles (15,
        // 12), the two password fields (14, 11) and five requirement texts (9, 8, 5, 7, 6). Any
        // reordering here must follow the parent constructor.
        super(bindingComponent, root
            , (MaterialButton) bindings[16]
            , (ProgressBar) bindings[18]
            , (CoordinatorLayout) bindings[1]
            , (MaterialTextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (EditText) bindings[14]
            , (EditText) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
        );
        // The two input wrappers, the requirement container and the title and requirements
        // headings are cast from their slots. If the layout changes one of these to another type,
        // the cast fails here with ClassCastException.
        RelativeLayout inputLayoutConfirmNewPassword = (RelativeLayout) bindings[13];
        RelativeLayout inputLayoutNewPassword = (RelativeLayout) bindings[10];
        RelativeLayout layoutRequirement = (RelativeLayout) bindings[2];
        TextView txtRequirements = (TextView) bindings[4];
        TextView txtTitle = (TextView) bindings[3];
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned rather than OR-ed, since 0x1 is the only bit this class sets.
            // executeBindings returns it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Non-zero while a rebind is pending.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
