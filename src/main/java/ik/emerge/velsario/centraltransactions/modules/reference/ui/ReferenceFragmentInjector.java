/*
 * onAttach casts the fragment component to this type to inject ReferenceFragment once.
 */
package ik.emerge.velsario.centraltransactions.modules.reference.ui;

public interface ReferenceFragmentInjector {
    void injectReferenceFragment(ReferenceFragment fragment);
}
