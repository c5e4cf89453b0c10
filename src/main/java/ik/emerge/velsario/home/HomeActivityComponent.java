/*
 * Declares the injector that Hilt's generated component provides for HomeActivity instances.
 */
package ik.emerge.velsario.home;

public interface HomeActivityComponent {
    void injectActivity(HomeActivity activity);
}
