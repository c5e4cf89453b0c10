/*
 * Declares the single method through which a Dagger component injects a
 * TrafficAccountInformationActivity.
 */
package ik.emerge.velsario.vend.modules.bills.ui.activities;

public interface TrafficAccountInformationActivity_GeneratedInjector {
  void injectTrafficAccountInformationActivity(
      TrafficAccountInformationActivity trafficAccountInformationActivity);
}
