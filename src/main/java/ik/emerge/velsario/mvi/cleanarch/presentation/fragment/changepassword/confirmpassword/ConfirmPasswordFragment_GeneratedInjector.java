/*
 * Declares the one method a Dagger component implements to inject fields into a
 * ConfirmPasswordFragment.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.confirmpassword;

public interface ConfirmPasswordFragment_GeneratedInjector {
  void injectConfirmPasswordFragment(ConfirmPasswordFragment confirmPasswordFragment);
}
