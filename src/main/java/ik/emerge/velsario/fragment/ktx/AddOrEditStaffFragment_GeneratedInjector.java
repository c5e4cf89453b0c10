/*
 * Declares one method that fills an AddOrEditStaffFragment's injected members.
 */
package ik.emerge.velsario.fragment.ktx;

public interface AddOrEditStaffFragment_GeneratedInjector {
  void injectAddOrEditStaffFragment(AddOrEditStaffFragment addOrEditStaffFragment);
}
