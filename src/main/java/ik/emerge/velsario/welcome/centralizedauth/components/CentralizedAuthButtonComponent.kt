/*
 * Connects the login and sign-up buttons in the centralized auth binding to the callbacks passed
 * in, when the component is constructed.
 */
package ik.emerge.velsario.welcome.centralizedauth.components

import androidx.lifecycle.LifecycleOwner
import ik.emerge.velsario.databinding.CentralizedAuthActivityBinding

class CentralizedAuthButtonComponent(
    val lifecycleOwner: LifecycleOwner,
    binding: CentralizedAuthActivityBinding,
    private val onLoginClicked: () -> Unit,
    private val onSignUpClicked : () -> Unit,
) {

    init {
        binding.loginButton.setOnClickListener { onLoginClicked() }
        binding.signupButton.setOnClickListener { onSignUpClicked() }

    }
}
