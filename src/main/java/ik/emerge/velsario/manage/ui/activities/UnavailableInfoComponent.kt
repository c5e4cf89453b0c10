/*
 * A callback that takes a string and an optional intent and ignores both.
 */
package ik.emerge.velsario.manage.ui.activities

import android.content.Intent

internal val UnavailableInfoComponent = { _: String, _: Intent? -> }
