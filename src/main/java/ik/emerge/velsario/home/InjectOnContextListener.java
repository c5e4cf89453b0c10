package ik.emerge.velsario.home;

import android.content.Context;

public final class InjectOnContextListener implements e.d_2 {
    public final InjectableHomeActivity activity;

    public InjectOnContextListener(InjectableHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
