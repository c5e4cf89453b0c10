/*
 * Declares one method that fills an Analytics2Fragment's injected members.
 */
package ik.emerge.velsario.fragment.ktx;

public interface Analytics2Fragment_GeneratedInjector {
  void injectAnalytics2Fragment(Analytics2Fragment analytics2Fragment);
}
