/*
 * An immutable snapshot of a web page: load flag, cookies, url, error, permission grants and
 * refresh mode, changed through copy.
 */
package com.velsario.components.web.model

import com.velsario.error.common.message.ActionableMessage
import app.strings2.StringTable

/**
 * The defaults describe a page that is not yet loaded and has no error.
 */
data class WebPage(
    val loaded: Boolean = false,
    val cookies: Map<String, String>? = null,
    val url: String? = null,
    val error: ActionableMessage? = null,
    val strictErrorHandling: Boolean = false,
    val permissionsState: Map<String, Boolean> = emptyMap(),
    val hardRefresh: Boolean = false
) {
    companion object {
        init {
            // Registers this class with the string table.
            StringTable.register(WebPage::class.java, 695)
        }
    }
}
