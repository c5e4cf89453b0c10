/*
 * Declares the single call the context listener uses to inject a ReferenceActivity.
 */
package ik.emerge.velsario.transaction.reference.ui;

public interface ReferenceActivityInjector {
    void injectActivity(ReferenceActivity activity);
}
