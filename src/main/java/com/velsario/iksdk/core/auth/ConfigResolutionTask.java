package com.velsario.iksdk.core.auth;

/**
 * Task for resolving the configuration for the {@link OpenIdConfigurationResolver}.
 *
 */
public final class ConfigResolutionTask implements Runnable {
    /** Build the Cognito service */
    public static final int LOOKUP_COGNITO_CONFIG = 1;
    /** Resolve the OpenId Connect configuration of Cognito */
    public static final int RESOLVE_OPEN_ID_CONFIG = 0;
    /** Resolve the JWKS config of Cognito */
    public static final int RESOLVE_OPEN_ID_JWKS_CONFIG = 2;
    /** The mode to run in */
    public final int mode;
    /** The listener to be notified of success or failure */
    public final OpenIdConfigListener listener;
    /** The resolver used for running the config resolution */
    public final OpenIdConfigurationResolver resolver;

    /**
     * Constructor with the resolver, listener and mode.
     * @param resolver The resolver.
     * @param listener The listener to notify.
     * @param mode The mode to operate in.
     * @see #RESOLVE_OPEN_ID_CONFIG
     * @see #LOOKUP_COGNITO_CONFIG
     * @see #RESOLVE_OPEN_ID_JWKS_CONFIG
     */
    public ConfigResolutionTask(OpenIdConfigurationResolver resolver, OpenIdConfigListener listener, int mode) {
        this.mode = mode;
        this.resolver = resolver;
        this.listener = listener;
    }

    /**
     * Runs on the shared SDK executor thread. Each mode calls a resolver step that blocks on its
     * cached futures until the network calls finish.
     */
    @Override
    public void run() {
        switch (mode) {
            // Any mode value not listed here also runs the JWKS fetch, because default shares this
            // case.
            case RESOLVE_OPEN_ID_JWKS_CONFIG:
            default:
                OpenIdConfigurationResolver.runOpenIdJwksFetch(resolver, listener);
                break;
            case LOOKUP_COGNITO_CONFIG:
                OpenIdConfigurationResolver.runCognitoServiceLookup(resolver, listener);
                break;
            case RESOLVE_OPEN_ID_CONFIG:
                // Last case in the switch, so no break is needed.
                OpenIdConfigurationResolver.runOpenIdConfigurationFetch(resolver, listener);
        }
    }
}
