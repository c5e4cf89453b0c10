/*
 * Injection entry point that the object from generatedComponent is cast to.
 */
package ik.emerge.velsario.bratelor.ui.fragment;

public interface SummaryBrateLorFragmentInjector {
    void injectFragment(SummaryBrateLorFragment summaryBrateLorFragment);
}
