/*
 * Maps the views of component_ik_tutorial into IkTutorialBinding. The static table gives each view
 * id a slot, mapBindings fills a 13-slot array in one walk of the tree, and the private
 * constructor passes slots 1 to 12 up in order. The only state is the dirty flag, guarded by this
 * object's lock: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ik.emerge.velsario.R;
import ik.emerge.velsario.base.ui.views.CircleProgressBar;

/**
 * Binding for component_ik_tutorial, the one DataBinderMapperImpl creates for it. It has no
 * variables, so a binding pass only clears the dirty flags.
 */
public final class TutorialContentBinding extends IkTutorialBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root FrameLayout, so mapped ids start at 1.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.animation_view_bg, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.subtitle_view, 5);
        sViewsWithIds.put(R.id.description_view, 6);
        sViewsWithIds.put(R.id.indianocean_anim, 7);
        sViewsWithIds.put(R.id.content_container, 8);
        sViewsWithIds.put(R.id.button_container, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.secondary_button, 11);
        sViewsWithIds.put(R.id.skipText, 12);
    }
    /**
     * -1 has every bit set, so a pass counts as pending from the moment the object exists until
     * the constructor's invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public TutorialContentBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the root plus the twelve mapped views; the null argument means the layout has no
        // included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private TutorialContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (ShapeableImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (MaterialButton) bindings[9]
            , (CircleProgressBar) bindings[10]
            , (MaterialButton) bindings[11]
            , (TextView) bindings[12]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // setRootTag ties this binding to its root view so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returning false reports every variable id as unknown, since the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock means a later hasPendingBindings sees the pass as done.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
