/*
 * Declares the method the generated component uses to inject a DatectsCardPaymentActivity.
 */
package ik.emerge.velsario.payments.card.datects.ui.activities;

/**
 * Injector for the DatectsCardPaymentActivity
 */
public interface DatectsActivityComponent {
    void injectDatectsActivity(DatectsCardPaymentActivity activity);
}
