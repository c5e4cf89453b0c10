package ik.emerge.velsario.payments.modules.sendpaylink.ui;

/**
 * Component that injects {@link SendPayLinkActivity}.
 */
public interface SendPayLinkActivityComponent {

    /** Injects the members of the given activity. */
    void injectSendPayLinkActivity(SendPayLinkActivity activity);
}
