/*
 * Declares the one method that fills a SplashActivity's injected members.
 */
package ik.emerge.velsario.splashscreen.ui;

public interface SplashActivityComponent {

    void inject(SplashActivity activity);

}
