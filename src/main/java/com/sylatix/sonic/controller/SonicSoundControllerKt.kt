/*
 * Supplies the shared log tag used by SonicSoundController, looked up from StringTable.
 */
@file:JvmName("SonicSoundControllerKt")

package com.sylatix.sonic.controller

import app.strings2.StringTable

internal val TAG: String = StringTable.lookup(49083)
