/*
 * Binds the help screen's views to three nullable Boolean variables, each of which hides a pair of
 * views. A setter stores its value, sets one bit in mDirtyFlags under the object lock and requests
 * a rebind. executeBindings later takes and clears all flags in one locked step, then changes
 * visibility only for the pairs whose own bit, or the invalidate-all bit 0x8, was set. The
 * constructor ends with invalidateAll, so the first pass applies all three pairs.
 */
package ik.emerge.velsario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.BR;

public class ActivityHelpBindingImpl extends ActivityHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each raw key is paired with a slot index from 7 to 13 in the bindings array that
        // mapBindings fills; slots 0 to 6 are not listed in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363899, 7);
        sViewsWithIds.put(2131362998, 8);
        sViewsWithIds.put(2131362771, 9);
        sViewsWithIds.put(2131362604, 10);
        sViewsWithIds.put(2131363893, 11);
        sViewsWithIds.put(2131363508, 12);
        sViewsWithIds.put(2131363894, 13);
    }
    @NonNull
    private final android.view.View mboundView2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, indexes 0 to 13, which the private constructor below
        // reads strictly by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.helpCallUs.setTag(null);
        this.helpEmailUs.setTag(null);
        // Slot 2 has no field in the base class, so it is held here for the merchant-info
        // visibility toggle together with merchantDetails.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.merchantDetails.setTag(null);
        this.relativeLayout3.setTag(null);
        this.view3.setTag(null);
        this.view4.setTag(null);
        setRootTag(root);
        // invalidateAll must come after every view field is assigned, because the rebind it
        // requests reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x8 alone is enough because each of the three visibility
            // masks in executeBindings includes it.
            mDirtyFlags = 0x8L;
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
        // A known id casts the value to Boolean, so a non-Boolean object throws
        // ClassCastException; an unknown id changes nothing and returns false.
        if (BR.hideEmailUs == variableId) {
            setHideEmailUs((Boolean) variable);
        }
        else if (BR.hideCallUs == variableId) {
            setHideCallUs((Boolean) variable);
        }
        else if (BR.hideMerchantInfo == variableId) {
            setHideMerchantInfo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideEmailUs(@Nullable Boolean HideEmailUs) {
        this.mHideEmailUs = HideEmailUs;
        synchronized(this) {
            // Bit 0x1 marks only the email pair dirty; setting the same value again still marks it
            // and requests a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hideEmailUs);
        super.requestRebind();
    }
    @Override
    public void setHideCallUs(@Nullable Boolean HideCallUs) {
        this.mHideCallUs = HideCallUs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideCallUs);
        super.requestRebind();
    }
    @Override
    public void setHideMerchantInfo(@Nullable Boolean HideMerchantInfo) {
        this.mHideMerchantInfo = HideMerchantInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideMerchantInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter running during this pass sets
        // a fresh bit that the next rebind applies instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hideEmailUs = mHideEmailUs;
        int hideEmailUsViewGONEViewVISIBLE = 0;
        java.lang.Boolean hideCallUs = mHideCallUs;
        int hideCallUsViewGONEViewVISIBLE = 0;
        java.lang.Boolean hideMerchantInfo = mHideMerchantInfo;
        int hideMerchantInfoViewGONEViewVISIBLE = 0;

        // Mask 0x9 is the email bit plus invalidate-all. safeUnbox turns a null Boolean into
        // false, so an unset variable leaves its views VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
                    // read hideEmailUs
                    boolean hideEmailUsJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(hideEmailUs);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(hideEmailUs) ? View.GONE : View.VISIBLE
                    hideEmailUsViewGONEViewVISIBLE = ((hideEmailUsJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                    // read hideCallUs
                    boolean hideCallUsJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(hideCallUs);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(hideCallUs) ? View.GONE : View.VISIBLE
                    hideCallUsViewGONEViewVISIBLE = ((hideCallUsJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                    // read hideMerchantInfo
                    boolean hideMerchantInfoJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(hideMerchantInfo);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(hideMerchantInfo) ? View.GONE : View.VISIBLE
                    hideMerchantInfoViewGONEViewVISIBLE = ((hideMerchantInfoJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: after only setHideCallUs(true), dirtyFlags is 0x2; 0x9 and 0xc give 0 and only
        // 0xa matches, so helpCallUs and view4 become GONE while the other pairs keep their
        // current visibility, since their default 0 values are never applied.
        if ((dirtyFlags & 0xaL) != 0) {
            this.helpCallUs.setVisibility(hideCallUsViewGONEViewVISIBLE);
            this.view4.setVisibility(hideCallUsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.helpEmailUs.setVisibility(hideEmailUsViewGONEViewVISIBLE);
            this.view3.setVisibility(hideEmailUsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setVisibility(hideMerchantInfoViewGONEViewVISIBLE);
            this.merchantDetails.setVisibility(hideMerchantInfoViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero local fields passed to the base constructor.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): hideEmailUs
        flag 1 (0x2L): hideCallUs
        flag 2 (0x4L): hideMerchantInfo
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
