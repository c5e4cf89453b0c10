@file:JvmName("CustomMessageDialogKt")

package ik.emerge.velsario.mvi.cleanarch.presentation.custom.dialog

import strings.StringLookup

@JvmField
val ICON: String = StringLookup.get(35032)

@JvmField
val TITLE: String = StringLookup.get(35033)

@JvmField
val HIGHLIGHT: String = StringLookup.get(35034)

@JvmField
val SUB_MESSAGE: String = StringLookup.get(35035)

@JvmField
val MESSAGE: String = StringLookup.get(35038)

@JvmField
val POSITIVE_BTN: String = StringLookup.get(35039)

@JvmField
val NEGATIVE_BTN: String = StringLookup.get(35036)
