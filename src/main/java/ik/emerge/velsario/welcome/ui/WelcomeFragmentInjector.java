/*
 * Entry point that injects dependencies into a WelcomeFragment instance.
 */
package ik.emerge.velsario.welcome.ui;

public interface WelcomeFragmentInjector {
    void injectFragment(WelcomeFragment welcomeFragment);
}
