/*
 * Declares the one call a component uses to inject a SignatureActivity.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects.signature;

public interface SignatureActivity_GeneratedInjector {
  void injectSignatureActivity(SignatureActivity signatureActivity);
}
