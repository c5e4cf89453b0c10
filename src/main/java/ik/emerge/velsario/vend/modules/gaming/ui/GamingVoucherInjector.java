package ik.emerge.velsario.vend.modules.gaming.ui;

/**
 * The implementing object sets every injectable member of the given activity.
 */
public interface GamingVoucherInjector {
  /**
   * Injects the members of the given activity.
   */
  void inject(GamingVoucherActivity uiComponent);
}
