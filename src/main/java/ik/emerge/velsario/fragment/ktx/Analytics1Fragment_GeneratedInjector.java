/*
 * Declares one method that fills an Analytics1Fragment's injected members.
 */
package ik.emerge.velsario.fragment.ktx;

public interface Analytics1Fragment_GeneratedInjector {
  void injectAnalytics1Fragment(Analytics1Fragment analytics1Fragment);
}
