/*
 * Declares the one method a component uses to fill an AuthWebViewActivity's injected members;
 * Hilt_AuthWebViewActivity.inject() reaches it by casting the activity's component to this type.
 */
package ik.emerge.velsario.auth.ui;

public interface AuthWebViewActivity_GeneratedInjector {
  void injectAuthWebViewActivity(AuthWebViewActivity authWebViewActivity);
}
