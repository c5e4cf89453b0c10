package ik.emerge.velsario.bratelor.ui;

/**
 * Hilt uses this to inject fields into BrateLorSummaryFragment when it attaches.
 */
public interface BrateLorSummaryFragment_GeneratedInjector {
  void injectBrateLorSummaryFragment(BrateLorSummaryFragment brateLorSummaryFragment);
}
