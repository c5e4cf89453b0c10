/*
 * Lets the component fill a SplashActivity's injected members.
 */
package ik.emerge.velsario.splashscreen.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
