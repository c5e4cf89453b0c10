/*
 * Holds the default initial delay, in seconds, for periodic bin list scheduling.
 */
@file:JvmName("DefaultBinListWorkerSourceKt")

package ik.emerge.velsario.binlist

const val DELAY = 0L
