/*
 * Entry point the PayLink base fragment casts its generated component to, so it can inject the
 * concrete fragment.
 */
package ik.emerge.velsario.centraltransactions.modules.paylink;

public interface PayLinkFragmentInjector {
    void inject(PayLinkFragment payLinkFragment);
}
