/*
 * Declares one method that fills an AddOrEditProductFragment's injected members.
 */
package ik.emerge.velsario.fragment.ktx;

public interface AddOrEditProductFragment_GeneratedInjector {
  void injectAddOrEditProductFragment(AddOrEditProductFragment addOrEditProductFragment);
}
