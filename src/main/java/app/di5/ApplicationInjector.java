/*
 * Entry point that injects the VelsarioApp instance, and the type
 * GeneratedComponentApplication.onCreate casts the app component to.
 */
package app.di5;

import ik.emerge.velsario.VelsarioApp;

public interface ApplicationInjector {
    void inject(VelsarioApp velsarioApp);
}
