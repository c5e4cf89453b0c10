/*
 * Declares two private Long millisecond constants, each set to zero.
 */
@file:JvmName("SonicAnimationControllerKt")

package com.sylatix.sonic.controller

private const val MILLIS_FOR_LAST_FRAME: Long = 0
private const val MILLIS_PER_FRAME: Long = 0
