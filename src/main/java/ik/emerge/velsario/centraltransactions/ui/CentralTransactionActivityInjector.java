/*
 * The listener casts the activity component to this type to inject the activity.
 */
package ik.emerge.velsario.centraltransactions.ui;

public interface CentralTransactionActivityInjector {
    void injectCentralTransactionActivity(CentralTransactionActivity activity);
}
