package ik.emerge.velsario.bratelor.ui;

/**
 * Injects BrateLorActivity fields; called once by BrateLorActivityContextListener on first context.
 */
public interface BrateLorActivityComponent {
  void inject(BrateLorActivity activity);
}
