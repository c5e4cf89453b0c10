/*
 * Concrete data binding that wires email and password fields, a show-password button, the sign-in
 * and forgot-password controls and a footer, with no bound variables. mapBindings fills eight
 * slots from the id table, and the constructor hands six of them to SignInBinding. The dirty flag
 * is 0x1 after invalidateAll and 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ik.emerge.velsario.R;

/**
 * layout for signing in
 */
public final class SigninBindingImpl extends SignInBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {

        // The image view in slot 1 is mapped but never passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ik.emerge.velsario.R.id.imageView, 1);
        sViewsWithIds.put(ik.emerge.velsario.R.id.signin_email, 2);
        sViewsWithIds.put(ik.emerge.velsario.R.id.signin_password, 3);
        sViewsWithIds.put(ik.emerge.velsario.R.id.showNewPassword, 4);
        sViewsWithIds.put(ik.emerge.velsario.R.id.signin_button_signin, 5);
        sViewsWithIds.put(ik.emerge.velsario.R.id.signin_forgot_password, 6);
        sViewsWithIds.put(ik.emerge.velsario.R.id.login_footer, 7);
    }

    public long mDirtyFlags = -1;

    public SigninBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: slot 7 (login_footer) comes first and
        // slot 3 (signin_password) last.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets a later bind on the same view find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is accepted and its value discarded.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
