package com.velsario.iksdk.core.config.io

import app.strings2.StringTable

/**
 * Custom exception that represents an error encountered while reading configuration.
 *
 * @param message The detail message string of this exception.
 * @param error The cause of this exception.
 */
class ConfigurationReadException(
    message: String? = StringTable.a(50417),
    error: Throwable? = null,
): Exception(message, error)
