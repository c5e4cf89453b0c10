/*
 * Entry point that injects dependencies into a WelcomeActivity instance.
 */
package ik.emerge.velsario.welcome.ui;

public interface WelcomeActivityInjector {
    void injectActivity(WelcomeActivity welcomeActivity);
}
