/*
 * The generated component must meet this contract so that MyStaffContextListener can inject the
 * activity.
 */
package ik.emerge.velsario.manage.staff.ui;

public interface MyStaffInjector {
  void injectMyStaffActivity(MyStaffActivity activity);
}
