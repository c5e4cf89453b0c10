/*
 * Declares the one injection method that PayMeFragmentBase calls on its generated component.
 */
package ik.emerge.velsario.home.modules.payme.ui.fragments;

public interface PayMeFragmentComponent {
    void inject(PayMeFragment fragment);
}
