/*
 * StateListener whose attach and detach callbacks do nothing. getInstance creates the object
 * lazily and is synchronized, so concurrent first calls share one instance.
 */
package listener;

public final class NoOpStateListener implements StateListener {
    public static NoOpStateListener instance;

    public static synchronized NoOpStateListener getInstance() {
        if (instance == null) {
            instance = new NoOpStateListener();
        }
        return instance;
    }

    @Override
    public void onAttached(ApplicationComponent component) {
        // Do nothing.
    }

    @Override
    public void onDetached(ApplicationComponent component) {
        // Do nothing.
    }
}
