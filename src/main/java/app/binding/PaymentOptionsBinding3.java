package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velsario.components.optionaction.OptionActionView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

/**
 * Data binding for the payment method selection layout.
 */
public final class PaymentOptionsBinding3 extends FragmentSelectPaymentMethodBinding {

    /** The included layouts. */
    @NonNull
    public static final ViewDataBinding.IncludedLayouts includeInfo;

    /** Positions of the views with ids in the mapped bindings array. */
    @NonNull
    public static final SparseIntArray viewIndexes;

    static {
        // Holds the error_component index, 2.
        int tmpViewIndexes = 2;
        // 14 slots, indices 0 to 13. Slot 0 is the root FrameLayout, 1 the ConstraintLayout
        // holding the include, and 4 the included header.
        includeInfo = new ViewDataBinding.IncludedLayouts(14);
        viewIndexes = new SparseIntArray();

        //@formatter:off
        includeInfo.setIncludes(1, new String[]{StringTable.get(36567)},
                new int[]{4}, new int[]{R.layout.layout_onboarding_notification});
        //@formatter:on

        viewIndexes.put(R.id.error_component, tmpViewIndexes);
        viewIndexes.put(R.id.loading_component, 3);
        viewIndexes.put(R.id.img_pattern, 5);
        viewIndexes.put(R.id.appCompatImageView2, 6);
        viewIndexes.put(R.id.appCompatImageView, 7);
        viewIndexes.put(R.id.img_ik_logo, 8);
        viewIndexes.put(R.id.cv_card_payment, 9);
        viewIndexes.put(R.id.cv_tap_on_phone, 10);
        viewIndexes.put(R.id.cv_cash_payment, 11);
        viewIndexes.put(R.id.cv_send_pay, 12);
        viewIndexes.put(R.id.cv_invoice, 13);

    }

    /** The dirty flags. */
    public long dirtyFlags = -1L;

    /**
     * Instantiates a new payment options binding 3.
     *
     * @param bindingComponent the binding component
     * @param localView the root view
     */
    public PaymentOptionsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View localView) {
        // The slot count must match the IncludedLayouts size and exceed the highest index, 13.
        this(bindingComponent, localView, ViewDataBinding.mapBindings(bindingComponent, localView, 14, includeInfo, viewIndexes));
    }

    /**
     * Instantiates a new payment options binding 3 from the mapped views.
     *
     * @param bindingComponent the binding component
     * @param localView the root view
     * @param objs the mapped views
     */
    private PaymentOptionsBinding3(DataBindingComponent bindingComponent, View localView, Object[] objs) {
        // Slot mapping from viewIndexes: 9 is cv_card_payment, 11 cv_cash_payment, 10
        // cv_tap_on_phone, 2 error_component and 8 img_ik_logo. They are passed in the superclass
        // constructor's order, not in index order.
        super(bindingComponent, localView, //
         (LayoutOnboardingNotificationBinding) objs[4] //
         ,
         (OptionActionView) objs[9] //
         ,
         (OptionActionView) objs[11] //
         ,
         (OptionActionView) objs[10] //
         ,
         (View) objs[2],
         (AppCompatImageView) objs[8]);
        // Linking the header back makes its rebind requests go through this binding.
        ViewDataBinding includedHeader = this.header;
        if (includedHeader != null) {
            setContainedBinding(includedHeader);
        }
        ((FrameLayout) objs[0]).setTag(null);
        ((ConstraintLayout) objs[1]).setTag(null);

        // Root Tag
        localView.setTag(R.id.dataBinding, this);
        // Also invalidates the header, because invalidateAll is overridden.
        invalidateAll();
    }

    /**
     * Sets the lifecycle owner on this binding and the included header.
     *
     * @param localLifecycleOwner the lifecycle owner
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner localLifecycleOwner) {
        super.setLifecycleOwner(localLifecycleOwner);
        // The header gets the same owner, so its observers follow the same lifecycle.
        this.header.setLifecycleOwner(localLifecycleOwner);
    }

    /**
     * Invalidates all bindings, including the included header.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks this binding dirty. 0x1 is set only when the header changes.
            dirtyFlags = 0x2L;
        }
        // The header is invalidated first. Its own rebind request is forwarded here through the
        // containing link.
        this.header.invalidateAll();
        requestRebind();
    }

    /**
     * Checks for pending bindings.
     *
     * @return true, if successful
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the header has work left.
        return (this.header.hasPendingBindings());
    }

    /**
     * Set variable.
     *
     * @param variableId the variable id
     * @param variable the value
     * @return true, if successful
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and its value ignored.
        return true;
    }

    /**
     * On field change.
     *
     * @param localFieldId the local field id
     * @param fieldId the field id
     * @param object the changed object
     * @return true, if successful
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean mDirty = false;
        // Field 0 is the header. Any other id, or a header change that is not a whole-object
        // change, returns false.
        switch (localFieldId) {
            case 0: {
                mDirty = onChangeHeader((LayoutOnboardingNotificationBinding) object, fieldId);
                if (mDirty) {
                    return true;
                }
            }
            break;
        }
        return false;
    }

    /**
     * On change header.
     *
     * @param header the header binding
     * @param fieldId the field id
     * @return true, if successful
     */
    private boolean onChangeHeader(LayoutOnboardingNotificationBinding header, int fieldId) {
        boolean mDirty = false;
        // Only property id 0, the whole-object change, marks the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirty = true;
                dirtyFlags |= 0x1L;
            }
        }
        return mDirty;
    }

    /**
     * Clears the dirty flags and executes the header's bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The flags are cleared before the header runs. The header's bindings execute directly as
        // part of this pass.
        executeBindingsOn(this.header);
    }

}
