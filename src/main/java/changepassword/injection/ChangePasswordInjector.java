/*
 * Member-injection entry point that fills a ChangePasswordActivity's injected fields.
 */
package changepassword.injection;

import ik.emerge.velsario.login.changepassword.ui.activities.ChangePasswordActivity;

public interface ChangePasswordInjector {
  void inject(ChangePasswordActivity activity);
}
