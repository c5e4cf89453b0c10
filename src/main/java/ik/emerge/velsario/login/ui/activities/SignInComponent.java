/*
 * Component contract whose inject call fills a SignInActivity's members; BaseSignInActivity
 * reaches it through generatedComponent().
 */
package ik.emerge.velsario.login.ui.activities;

public interface SignInComponent {
    void inject(SignInActivity activity);
}
