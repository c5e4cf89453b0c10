/*
 * Declares the module-internal version constant for the vend database, currently zero.
 */
@file:JvmName("VendDatabaseKt")

package ik.emerge.velsario.vend.io

internal const val VEND_DB_VERSION = 0
