package ik.emerge.velsario.bratelor.ui;

/**
 * Injects BrateLorActivity3 fields; called once by BrateLorFragmentContextListener on first context.
 */
public interface BrateLorFragmentComponent {
  void inject(BrateLorActivity3 activity);
}
