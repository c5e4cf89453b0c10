/*
 * Contract that the Hilt component implements so that it can inject the fields of a
 * TutorialsActivity instance.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.tutorials;

public interface TutorialsActivity_GeneratedInjector {
  void injectTutorialsActivity(TutorialsActivity tutorialsActivity);
}
