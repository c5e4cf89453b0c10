/*
 * Data holder for a message's title, optional icon, animation and body, two actions, type and
 * error code.
 */
package com.velsario.error.common.message

data class ActionableMessage(
    val title: Any,
    val icon: Any? = null,
    val animation: Any? = null,
    val message: Any? = null,
    val primaryAction: Any,
    val secondaryAction: Any?,
    val type: String,
    val errorCode: String? = null
)
