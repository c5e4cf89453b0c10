package ik.emerge.velsario.mvi.cleanarch.presentation.activity.login

import strings.StringLookup

/**
 * File-level constant exposed as a static field so Java callers can read it without a getter.
 */
@JvmField
val TAG: String = StringLookup.get(949)
