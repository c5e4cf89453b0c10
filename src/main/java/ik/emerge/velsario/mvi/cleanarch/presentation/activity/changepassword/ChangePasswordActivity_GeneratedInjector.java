/*
 * Declares the single callback that injects dependencies into a ChangePasswordActivity.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.changepassword;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
