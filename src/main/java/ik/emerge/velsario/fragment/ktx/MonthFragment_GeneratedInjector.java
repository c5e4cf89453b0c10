/*
 * Declares one method that fills a MonthFragment's injected members.
 */
package ik.emerge.velsario.fragment.ktx;

public interface MonthFragment_GeneratedInjector {
  void injectMonthFragment(MonthFragment monthFragment);
}
