/*
 * Exposes a tag string from the string table as a Java static field.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.login

import app.strings2.StringTable

@JvmField
val TAG: String = StringTable.get(949)
