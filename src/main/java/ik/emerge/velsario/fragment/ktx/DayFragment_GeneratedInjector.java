/*
 * Declares one method that fills a DayFragment's injected members.
 */
package ik.emerge.velsario.fragment.ktx;

public interface DayFragment_GeneratedInjector {
  void injectDayFragment(DayFragment dayFragment);
}
