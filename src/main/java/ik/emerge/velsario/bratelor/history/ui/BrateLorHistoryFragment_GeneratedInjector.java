package ik.emerge.velsario.bratelor.history.ui;

/**
 * Hilt uses this to inject fields into BrateLorHistoryFragment when it attaches.
 */
public interface BrateLorHistoryFragment_GeneratedInjector {
  void injectBrateLorHistoryFragment(BrateLorHistoryFragment brateLorHistoryFragment);
}
