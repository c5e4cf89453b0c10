/*
 * Keeps a set of callbacks that run when notifyDestroyed is called. All three methods must run on
 * the main thread. After destruction, adding or removing a callback throws IllegalStateException.
 */
package app.viewmodel2;

import java.util.HashSet;
import java.util.Iterator;

import app.callbacks2.Observer;
import app.viewmodel.SingletonComponentBuilder;
import app.viewmodel.ViewModelLifecycle;

import app.strings2.StringTable;

import threading.ThreadChecks;

public final class ActivityRetainedLifecycleImpl implements ViewModelLifecycle, SingletonComponentBuilder {
    /**
     * Because this is a HashSet, a callback added twice is stored and called only once, and the
     * order of calls is not defined.
     */
    public final HashSet listeners = new HashSet();
    public boolean destroyed = false;

    @Override
    public void addCallback(Observer.Callback callback) {
        ThreadChecks.ensureMainThread();
        if (destroyed) {
            throw new IllegalStateException(StringTable.get(8095));
        }
        listeners.add(callback);
    }

    @Override
    public void removeCallback(Observer.Callback callback) {
        ThreadChecks.ensureMainThread();
        if (destroyed) {
            throw new IllegalStateException(StringTable.get(8096));
        }
        listeners.remove(callback);
    }

    public void notifyDestroyed() {
        ThreadChecks.ensureMainThread();
        // destroyed is set before the loop, so a callback that adds or removes a callback during
        // notification gets IllegalStateException instead of changing the set mid-iteration.
        destroyed = true;
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((Observer.Callback)iterator.next()).onEvent();
        }
    }
}
