/*
 * Single-method contract that Hilt_SendPayLinkActivity.inject calls to fill a SendPayLinkActivity.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.sendpaylink;

public interface SendPayLinkActivity_GeneratedInjector {
  void injectSendPayLinkActivity(SendPayLinkActivity sendPayLinkActivity);
}
