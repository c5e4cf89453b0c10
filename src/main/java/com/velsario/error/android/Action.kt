/*
 * User actions an error message can offer, each holding the string resource that labels it.
 */
package com.velsario.error.android

import androidx.annotation.StringRes

sealed class Action(
    @StringRes val text: Int
) {
    object Settings: Action(text = R.string.errors_action_settings)
    object Retry: Action(text =  R.string.errors_action_try_again)
    object Contact : Action(text = R.string.errors_action_contact_support)
    object SignIn : Action(text = R.string.errors_action_sign_in)
    object Cancel : Action(text = R.string.errors_action_cancel)
    /**
     * text is fixed at construction; reassigning titleRes later leaves it unchanged.
     */
    class Custom(@StringRes var titleRes: Int): Action(titleRes)
}
