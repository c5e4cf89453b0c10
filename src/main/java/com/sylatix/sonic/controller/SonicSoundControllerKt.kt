@file:JvmName("SonicSoundControllerKt")

package com.sylatix.sonic.controller

import shared.StringLookup

/**
 * Log tag for the sound controller; internal, so it is visible across the module.
 */
internal val TAG: String = StringLookup.lookup(49083)
