/*
 * Declares the one method through which a component injects a ConfirmPasswordFragment.
 */
package app.changepassword.injection;

import ik.emerge.velsario.login.changepassword.confirmpassword.ui.fragments.ConfirmPasswordFragment;

public interface ConfirmPasswordFragmentInjector {

    void inject(ConfirmPasswordFragment fragment);
}
