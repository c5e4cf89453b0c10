package ik.emerge.velsario.vend.modules.basket.ui;

/**
 * Injector interface for the cart activity.
 */
public interface CartActivityComponent {
    /**
     * CartActivityContextListener calls this once per activity, after its context is available.
     */
    void injectCartActivity(VendPrepaidCartActivity activity);
}
