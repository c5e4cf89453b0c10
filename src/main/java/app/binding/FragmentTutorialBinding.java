/*
 * Typed handle on the fragment_tutorial layout that exposes its included tutorial binding; the
 * static bind runs ViewDataBinding's lookup and casts the result to this type.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

/**
 * Abstract base for the fragment_tutorial layout (TutorialContainerBinding is its implementation):
 * the included tutorial component, assigned once in the constructor.
 */
public abstract class FragmentTutorialBinding extends ViewDataBinding {

    public final IkTutorialBinding tutorialContent;

    public FragmentTutorialBinding(Object _bindingComponent, View _root, IkTutorialBinding tutorialContent) {
        // The 1 passed up is the number of local observable fields this binding tracks.
        super(_bindingComponent, _root, 1);
        this.tutorialContent = tutorialContent;
    }

    public static FragmentTutorialBinding bind(View view) {
        return (FragmentTutorialBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_tutorial);
    }
}
