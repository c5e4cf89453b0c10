/*
 * Contract for registering and removing callbacks whose single onEvent method takes no arguments.
 */
package app.callbacks2;

public interface Observer {

    void addCallback(Callback callback);

    void removeCallback(Callback callback);

    interface Callback {
        void onEvent();
    }
}
