/*
 * Login exception for profile failures that keeps the optional causing exception in error.
 */
package com.velsario.iksdk.core.auth.data.exceptions

import com.velsario.iksdk.core.exceptions.LoginException

class ProfileError constructor(val error: Exception? = null) : LoginException()
