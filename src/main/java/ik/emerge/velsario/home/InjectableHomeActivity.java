package ik.emerge.velsario.home;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public abstract class InjectableHomeActivity extends IKBaseActivity {
    public InjectableHomeActivity() {
        // Registered in the constructor, before any context exists, so injection runs when the
        // first context arrives.
        addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    public boolean injected = false;

    @Override
    public final void inject() {
        // Never reset, so this instance is injected only once.
        if (!injected) {
            injected = true;
            ((HomeActivityComponent) ((sf.c_2) sf.f_2.a(this)).generatedComponent()).injectActivity((HomeActivity) sf.f_2.a(this));
        }
    }
}
