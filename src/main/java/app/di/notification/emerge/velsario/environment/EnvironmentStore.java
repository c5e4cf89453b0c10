package app.di.notification.emerge.velsario.environment;

import app.config.model.EnvironmentConfig;

/**
 * Reads and writes the stored environment configuration.
 */
public interface EnvironmentStore {

    /**
     * Stores a config under a name. get() takes no name.
     */
    void put(String name, EnvironmentConfig config);

    EnvironmentConfig get();
}
