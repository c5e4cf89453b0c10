/*
 * Contract the fragment's component must satisfy so that BaseCurrentPasswordFragment can cast to
 * it and inject members.
 */
package ik.emerge.velsario.login.changepassword.currentpassword.ui.fragments;

public interface CurrentPasswordInjector {
  void inject(CurrentPasswordFragment fragment);
}
