/*
 * Data binding for the transaction result layout, built on ActivitySendReceiptBinding's fields.
 * The constructor maps the root FrameLayout into slot 0 and 25 id-based views into slots 1 to 25,
 * hands a selection of slots to the superclass, tags the root and invalidates. setVariable accepts
 * only variable id 16, whose setter just stores the Boolean. executeBindings writes no views and
 * only clears the dirty flags, so pending state lasts from invalidateAll until the next binding
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

public final class TransactionResultBinding extends ActivitySendReceiptBinding  {

    /**
     * Each id maps to its slot index in the 26-element array built by mapBindings; no id uses slot
     * 0, which holds the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
    VIEWS_WITH_IDS.put(R.id.component_approved, 1);
        VIEWS_WITH_IDS.put(R.id.circularProgressIndicator, 2);
        VIEWS_WITH_IDS.put(R.id.statusImg, 3);
        VIEWS_WITH_IDS.put(R.id.top_container, 4);
        VIEWS_WITH_IDS.put(R.id.txtStatus, 5);
        VIEWS_WITH_IDS.put(R.id.txtStatusDetail, 6);
        VIEWS_WITH_IDS.put(R.id.view, 7);
        VIEWS_WITH_IDS.put(R.id.subtitle_textview, 8);
        VIEWS_WITH_IDS.put(R.id.button_container, 9);
        VIEWS_WITH_IDS.put(R.id.btnPrint, 10);
        VIEWS_WITH_IDS.put(R.id.ll_print_receipt, 11);
        VIEWS_WITH_IDS.put(R.id.print_icon, 12);
        VIEWS_WITH_IDS.put(R.id.print_text_view, 13);
        VIEWS_WITH_IDS.put(R.id.btnSend, 14);
        VIEWS_WITH_IDS.put(R.id.ll_send_receipt, 15);
        VIEWS_WITH_IDS.put(R.id.send_icon, 16);
        VIEWS_WITH_IDS.put(R.id.send_text_view, 17);
        VIEWS_WITH_IDS.put(R.id.btnSkip, 18);
        VIEWS_WITH_IDS.put(R.id.guideline_horizontal50, 19);
        VIEWS_WITH_IDS.put(R.id.guideline_horizontal35, 20);
        VIEWS_WITH_IDS.put(R.id.guideline_horizontal10, 21);
        VIEWS_WITH_IDS.put(R.id.guideline_horizontal60, 22);
        VIEWS_WITH_IDS.put(R.id.guideline_horizontal85, 23);
        VIEWS_WITH_IDS.put(R.id.guideline_vertical25, 24);
        VIEWS_WITH_IDS.put(R.id.guideline_vertical75, 25);
        }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    public TransactionResultBinding(final DataBindingComponent bindingComponent, final View view) {
    // 26 slots: the root plus the 25 ids registered above.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, VIEWS_WITH_IDS) );
    }
    private TransactionResultBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots 2, 3, 5, 6 and 9 appear twice in this call, so two superclass fields each refer to
        // the same progress bar, status image, status texts and button container.
        super(bindingComponent, view, (MaterialCardView) bindings[10], (MaterialCardView) bindings[14], (MaterialButton) bindings[18], (ConstraintLayout) bindings[9], (ProgressBar) bindings[2], (View) bindings[1], (ImageView) bindings[3], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[6], (ProgressBar) bindings[2], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7], (ConstraintLayout) bindings[9]);
        // Each of these slots is cast to its widget type, so a view of another class at that id
        // fails here with ClassCastException.
        final Guideline guidelineHorizontal10;
        guidelineHorizontal10 = (Guideline) bindings[21];
        final Guideline guidelineHorizontal35;
        guidelineHorizontal35 = (Guideline) bindings[20];
        final Guideline guidelineHorizontal50;
        guidelineHorizontal50 = (Guideline) bindings[19];
        final Guideline guidelineHorizontal60;
        guidelineHorizontal60 = (Guideline) bindings[22];
        final Guideline guidelineHorizontal85;
        guidelineHorizontal85 = (Guideline) bindings[23];
        final Guideline guidelineVertical25;
        guidelineVertical25 = (Guideline) bindings[24];
        final Guideline guidelineVertical75;
        guidelineVertical75 = (Guideline) bindings[25];
        final ConstraintLayout llPrintReceipt;
        llPrintReceipt = (ConstraintLayout) bindings[11];
        final ConstraintLayout llSendReceipt;
        llSendReceipt = (ConstraintLayout) bindings[15];
        final ImageView printIcon;
        printIcon = (ImageView) bindings[12];
        final TextView printTextView;
        printTextView = (TextView) bindings[13];
        final ImageView sendIcon;
        sendIcon = (ImageView) bindings[16];
        final TextView sendTextView;
        sendTextView = (TextView) bindings[17];
        final ConstraintLayout topContainer;
        topContainer = (ConstraintLayout) bindings[4];
        final View view1;
        view1 = (View) bindings[7];
        final FrameLayout frameLayout2;
        // Slot 0 is the root view, filled by mapBindings from the root's tag rather than from the
        // id map.
        frameLayout2 = ((FrameLayout) bindings[0]);
        // Clears the root's layout tag; the binding itself is then stored under R.id.dataBinding
        // so DataBindingUtil.getBinding can find it.
        frameLayout2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        // Any other id returns false; a value that is not a Boolean fails the cast with
        // ClassCastException, while null is accepted.
        if (16 == variableId) {
            this.setShowReceipt((Boolean) value);
        } else {
            return false;
        }
        return true;
    }

  @Override
    public void setShowReceipt(@Nullable final Boolean value) {
        // Only assigns the inherited field; it sets no dirty bit and requests no rebind.
        this.showReceipt = value;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until invalidateAll sets them
        // again.
        synchronized(this) {
            this.mDirtyFlags = 0L; }
            }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        if (this.mDirtyFlags == 0L) {
             return false;
        }
            return true;
        } }
@Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending pass; 2 is the only bit this class ever sets.
            this.mDirtyFlags= 2L; }
        this.requestRebind();
            }

    @Override
    public final boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
                // No observable fields are tracked, so no change is ever reported.
                return false;
    }
}
