/*
 * Binds the welcome screen layout. Seven ids map to slots 1 to 7, and slot 0 is the root layout.
 * The root layout and the pager, sign-in button and sign-up text slots go to the superclass. Slots
 * 2, 3, 4 and 6 are located by mapBindings but not passed on. The only state is mDirtyFlags:
 * invalidateAll marks it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;

public final class LoginHomeBindingImpl2 extends WelcomeActivityBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.image1, 2);
        sViewsWithIds.put(R.id.image2, 3);
        sViewsWithIds.put(R.id.image3, 4);
        sViewsWithIds.put(R.id.loginhome_button_signin, 5);
        sViewsWithIds.put(R.id.editText1, 6);
        // mapBindings below is asked for 8 slots: the root in slot 0 plus these seven ids.
        sViewsWithIds.put(R.id.tv_sign_up, 7);

    }

    public long mDirtyFlags = -1;

    public LoginHomeBindingImpl2(@NonNull DataBindingComponent bindingComponent,@NonNull View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));

    }

    private LoginHomeBindingImpl2(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // The third argument is always null. The button, root layout, text view and pager come
        // from slots 5, 0, 7 and 1.
        super(bindingComponent, root,
               null,
                (MaterialButton) bindings[5],
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[7],
                (ViewPager2) bindings[1]);

        // Sets -1 again after super(...) returns. invalidateAll() below then sets the flags to 1.
        mDirtyFlags = -1;
        // rootLayout is the superclass field filled from slot 0. Its view tag is cleared before
        // this binding is stored on root under R.id.dataBinding.
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId,@Nullable Object value) {
        // Returns true for every variable id, although no value is stored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags become non-zero again only through invalidateAll.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
