package ik.emerge.velsario.bratelor.ui.fragment;

/**
 * Implemented by the generated component so it can inject the tracker into a
 * SummaryBrateLorFragment.
 */
public interface SummaryBrateLorFragment_GeneratedInjector {
  void injectSummaryBrateLorFragment(SummaryBrateLorFragment summaryBrateLorFragment);
}
