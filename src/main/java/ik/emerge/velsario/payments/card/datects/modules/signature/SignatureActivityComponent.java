/*
 * Declares the single method the generated component uses to inject a SignatureActivity.
 */
package ik.emerge.velsario.payments.card.datects.modules.signature;

/**
 * Injector for the SignatureActivity
 */
public interface SignatureActivityComponent {
    void injectSignatureActivity(SignatureActivity activity);
}
