/*
 * Declares one method that fills an Analytics3Fragment's injected members.
 */
package ik.emerge.velsario.fragment.ktx;

public interface Analytics3Fragment_GeneratedInjector {
  void injectAnalytics3Fragment(Analytics3Fragment analytics3Fragment);
}
