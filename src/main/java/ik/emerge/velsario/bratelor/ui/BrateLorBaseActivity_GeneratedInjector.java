package ik.emerge.velsario.bratelor.ui;

/**
 * Hilt uses this to inject fields into BrateLorBaseActivity during its creation.
 */
public interface BrateLorBaseActivity_GeneratedInjector {
  void injectBrateLorBaseActivity(BrateLorBaseActivity brateLorBaseActivity);
}
