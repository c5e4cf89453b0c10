/*
 * Holds the argument keys that CustomMessageDialog reads, each looked up once from StringTable
 * when this file's class is initialized.
 */
@file:JvmName("CustomMessageDialogKt")

package ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog

import app.strings2.StringTable

@JvmField
val ICON: String = StringTable.get(35032)

@JvmField
val TITLE: String = StringTable.get(35033)

@JvmField
val HIGHLIGHT: String = StringTable.get(35034)

@JvmField
val SUB_MESSAGE: String = StringTable.get(35035)

@JvmField
val MESSAGE: String = StringTable.get(35038)

@JvmField
val POSITIVE_BTN: String = StringTable.get(35039)

@JvmField
val NEGATIVE_BTN: String = StringTable.get(35036)
