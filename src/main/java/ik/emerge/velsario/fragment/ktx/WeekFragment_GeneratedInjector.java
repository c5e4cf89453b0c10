/*
 * Declares one method that fills a WeekFragment's injected members.
 */
package ik.emerge.velsario.fragment.ktx;

public interface WeekFragment_GeneratedInjector {
  void injectWeekFragment(WeekFragment weekFragment);
}
