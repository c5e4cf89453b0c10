/*
 * Declares the one hook Hilt_HelpActivity calls to inject a HelpActivity.
 */
package ik.emerge.velsario.settings.modules.help;

public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity helpActivity);
}
