package ik.emerge.velsario.payments.card.taponphone.ui.activities;

/**
 * Component that injects {@link TopPaymentActivity}.
 */
public interface TopPaymentActivityComponent {

    /** Injects the members of the given activity. */
    void injectMembers(TopPaymentActivity activity);
}
