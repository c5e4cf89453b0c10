package ik.emerge.velsario.bratelor.ui;

/**
 * Hilt uses this to inject fields into BrateLorActivity during its creation.
 */
public interface BrateLorActivity_GeneratedInjector {
  void injectBrateLorActivity(BrateLorActivity brateLorActivity);
}
