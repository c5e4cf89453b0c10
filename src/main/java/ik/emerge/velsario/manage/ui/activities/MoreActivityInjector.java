/*
 * The generated component must meet this contract so that MoreActivityBase.inject can inject the
 * activity.
 */
package ik.emerge.velsario.manage.ui.activities;

public interface MoreActivityInjector {
  void injectMoreActivity(MoreActivity activity);
}
