package com.velsario.iksdk.core.config

import com.velsario.iksdk.core.config.data.Configuration

/**
 * Interface representing the data source for configuration information.
 *
 * Implementations of this interface are responsible for providing access to the configuration data.
 */
interface ConfigurationDataSource {
    /**
     * Read-only here, so callers cannot replace the configuration through this interface.
     */
    val configuration: Configuration
}
