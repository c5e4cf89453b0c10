package ik.emerge.velsario.bratelor.ui;

/**
 * Injects BrateLorSummaryFragment fields; BaseBrateLorSummaryFragment calls it once on first attach.
 */
public interface BrateLorSummaryFragmentComponent {
  void inject(BrateLorSummaryFragment fragment);
}
