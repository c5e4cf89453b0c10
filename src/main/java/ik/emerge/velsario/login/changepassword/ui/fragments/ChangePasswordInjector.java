/*
 * Contract the fragment's component must satisfy so that BaseChangePasswordFragment can cast to it
 * and inject a ChangePasswordFragment.
 */
package ik.emerge.velsario.login.changepassword.ui.fragments;

public interface ChangePasswordInjector {
  void inject(ChangePasswordFragment fragment);
}
