/*
 * Declares one method that fills an EnvironmentSelectionFragment's injected members.
 */
package ik.emerge.velsario.environment.ui;

public interface EnvironmentSelectionFragment_GeneratedInjector {
  void injectEnvironmentSelectionFragment(EnvironmentSelectionFragment environmentSelectionFragment);
}
