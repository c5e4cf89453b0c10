@file:JvmName("SonicControllerKt")

package com.sylatix.sonic.controller

/**
 * Offset of the sound in milliseconds.
 */
private const val SONIC_TUNE_OFFSET: Long = 0
