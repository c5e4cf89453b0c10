/*
 * Component contract that injects fields into an IKBaseActivity instance.
 */
package ik.emerge.velsario.base.ui.activity;

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity;

public interface ActivityComponent {
  void inject(IKBaseActivity activity);
}
