package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

/**
 * Nullable because the initializer is null until the string table populates it.
 */
@JvmField
val BANK_ERROR_CODE_PREFIX: String? = null

@JvmField
val ERROR_CODE_PREFIX: String? = null

// Fills the constants above from the string table when this file's class is initialized.
private val stringsPopulated = StringTable.populate(object {}.javaClass.enclosingClass, 1444)
