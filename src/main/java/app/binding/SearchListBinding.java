/*
 * Data binding for a search list screen that shows a query string and toggles a progress
 * indicator. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings() then copies and clears the flags under the lock and updates only the views
 * whose bits are set. setVariable routes variable ids 8 and 15 to those two setters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ik.emerge.velsario.R;

public final class SearchListBinding extends SelectProductBinding {
    /**
     * Slot 0 is the root, and slots 1 and 2 are not in this map; they hold the loading indicator
     * and empty text whose tags the constructor clears.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Bit 1 marks searchQuery, bit 2 marks selectionEnabled, and bit 4 marks a full rebind.
     * Starting at -1 sets every bit, so the first executeBindings() updates all bound views.
     */
    public long dirtyFlags = -1;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.editSearch, 3);
        viewIndexes.put(R.id.textView, 4);
        viewIndexes.put(R.id.recyclerView, 5);
        viewIndexes.put(R.id.btnContinue, 6);
    }
    public SearchListBinding(DataBindingComponent bindingComponent, View view) {
        // The layout's views are mapped once and handed on to the constructor below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexes));
    }

    /**
     * Slot 4 is mapped but not passed on. The root, loading indicator and empty text have their
     * tags cleared, and this binding is stored under R.id.dataBinding.
     */
    private SearchListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[6], (EditText) bindings[3], (ProgressBar) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingIndicator.setTag(null);
        this.emptyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 4 lies inside both masks 6 and 5, so executeBindings() refreshes
            // both views.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of the wrong type for either id throws ClassCastException at the cast; any other
        // id returns false and stores nothing.
        if (8 == variableId) {
            setSearchQuery((String) variable);
        } else if (15 != variableId) {
            return false;
        } else {
            setSelectionEnabled((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setSearchQuery(String str) {
        this.searchQuery = str;
        synchronized (this) {
            // Only bit 1 is set, so executeBindings() refreshes emptyText and leaves the
            // indicator's visibility alone.
            this.dirtyFlags |= 1;
        }
        // The field is assigned before notifyPropertyChanged runs, so listeners already see the
        // new value even though the view updates later.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setSelectionEnabled(Boolean bool) {
        this.selectionEnabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared inside the lock; a setter that runs after this
            // point sets a fresh bit and queues another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String query = this.searchQuery;
        Boolean selectionEnabledBoxed = this.selectionEnabled;
        // Example: after setSelectionEnabled(true) alone, j is 2 and j & 6 is 2, so selectionOn is
        // true and the indicator becomes GONE; j & 5 is 0, so emptyText is left as it was.
        long j2 = j & 6;
        int loadingIndicatorVisibility = View.VISIBLE;
        boolean selectionOn = false;
        if (j2 != 0) {
            // A null Boolean counts as false, which leaves the indicator VISIBLE.
            if (selectionEnabledBoxed == null) {
                selectionOn = false;
            } else {
                selectionOn = selectionEnabledBoxed.booleanValue();
            }
            if (j2 != 0) {
                if (selectionOn) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            if (selectionOn) {
                loadingIndicatorVisibility = View.GONE;
            }
        }
        if ((j & 6) != 0) {
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
        // Mask 5 covers bit 1 and the full-rebind bit 4. After setSearchQuery("abc") alone, j is
        // 1, so only the text is set, to abc.
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, query);
        }
    }
}
