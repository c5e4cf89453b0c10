/*
 * Declares the one method a Dagger component implements to inject fields into a
 * CurrentPasswordFragment.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.changepassword.currentpassword;

public interface CurrentPasswordFragment_GeneratedInjector {
  void injectCurrentPasswordFragment(CurrentPasswordFragment currentPasswordFragment);
}
