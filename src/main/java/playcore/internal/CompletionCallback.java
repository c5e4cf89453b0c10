/*
 * Callback with a single no-argument notification, used when a bound service's binder dies.
 */
package playcore.internal;

public interface CompletionCallback {
    void onCompleted();
}
