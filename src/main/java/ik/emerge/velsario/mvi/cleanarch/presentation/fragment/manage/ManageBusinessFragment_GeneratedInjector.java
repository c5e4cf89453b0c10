/*
 * Declares the entry point that injects a ManageBusinessFragment instance's dependencies.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.manage;

public interface ManageBusinessFragment_GeneratedInjector {
  void injectManageBusinessFragment(ManageBusinessFragment unused);
}
