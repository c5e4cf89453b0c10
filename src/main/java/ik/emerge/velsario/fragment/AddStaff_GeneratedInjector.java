/*
 * Declares one method that fills an AddStaff fragment's injected members.
 */
package ik.emerge.velsario.fragment;

public interface AddStaff_GeneratedInjector {
  void injectAddStaff(AddStaff addStaff);
}
