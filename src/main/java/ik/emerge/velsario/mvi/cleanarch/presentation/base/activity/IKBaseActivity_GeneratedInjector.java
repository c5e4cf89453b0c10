/*
 * Hilt entry point that injects the members of an IKBaseActivity.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.base.activity;

public interface IKBaseActivity_GeneratedInjector {
  void injectIKBaseActivity(IKBaseActivity iKBaseActivity);
}
