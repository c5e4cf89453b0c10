/*
 * Declares how a Dagger component injects dependencies into a TrafficTypeSelectionActivity.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities;

public interface TrafficTypeSelectionActivity_GeneratedInjector {
  void injectTrafficTypeSelectionActivity(TrafficTypeSelectionActivity trafficTypeSelectionActivity);
}
