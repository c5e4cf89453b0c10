/*
 * Hilt_AuthActivity casts its generated component to this interface to inject fields into an
 * AuthActivity.
 */
package com.velsario.iksdk.android.common.auth.ui;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
