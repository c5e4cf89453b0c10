package com.velsario.iksdk.core.auth;

import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.auth.models.OpenIdConfiguration;
import com.velsario.iksdk.core.auth.models.OpenIdJwksConfiguration;
import com.velsario.iksdk.core.io.cognito.CognitoApi;
import com.velsario.iksdk.core.io.cognito.CognitoConfigurationApi;
import com.velsario.iksdk.core.log.Logger;

import app.strings2.StringTable;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import java.util.concurrent.CompletableFuture;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Helper class to resolve the OpenId Connect configuration.
 *
 */
public class OpenIdConfigurationResolver {
    /** The Cognito Configuration API */
    private final CognitoConfigurationApi cognitoConfigService;
    /** List of interceptors to use on the Cognito API service */
    private final List<Interceptor> interceptors;
    /** Logger instance this resolver will use */
    private final Logger logger;
    /** The User pool id that will be used */
    private final String userPoolId;
    /** Future completion for resolving the Cognito config */
    private CompletableFuture<Response<OpenIdConfiguration>> configFuture;
    /** Future completion for resolving the Cognito JWKS config */
    private CompletableFuture<Response<OpenIdJwksConfiguration>> jwksFuture;

    /**
     * Constructor with the configuration API, user pool id, logger and interceptors.
     * @param cognitoConfigService The configuration API.
     * @param userPoolId The user pool id to use.
     * @param logger Logger instance.
     * @param interceptors List of interceptors to use on API calls.
     */
    public OpenIdConfigurationResolver(CognitoConfigurationApi cognitoConfigService, String userPoolId, Logger logger, List<Interceptor> interceptors) {
        // No request is made here. Resolution starts lazily on the first call to one of the
        // getters.
        this.userPoolId = userPoolId;
        this.cognitoConfigService = cognitoConfigService;
        this.logger = logger;
        this.interceptors = interceptors;
    }

    /**
     * Runs the lookup for the Cognito service endpoints.
     * @param configurationResolver The resolver instance.
     * @param listener The listener to notify.
     */
    public static void runCognitoServiceLookup(OpenIdConfigurationResolver configurationResolver, OpenIdConfigListener listener) {
        // The static runners let ConfigResolutionTask invoke private steps on a given resolver
        // instance.
        configurationResolver.buildCognitoService(listener);
    }

    /**
     * Resolves the JWKS path.
     * @param configurationResolver The resolver instance.
     * @param configFuture The OpenId config future.
     * @param jwksFuture The JWKS config future.
     */
    public static void runJwksPathResolution(OpenIdConfigurationResolver configurationResolver, CompletableFuture configFuture, CompletableFuture jwksFuture) {
        configurationResolver.resolveJwksPath(configFuture, jwksFuture);
    }

    /**
     * Runs the resolution of the OpenId config.
     * @param configurationResolver The resolver instance.
     * @param listener The listener to notify.
     */
    public static void runOpenIdConfigurationFetch(OpenIdConfigurationResolver configurationResolver, OpenIdConfigListener listener) {
        configurationResolver.fetchOpenIdConfiguration(listener);
    }

    /**
     * Runs the resolution of the JWKS config.
     * @param configurationResolver The resolver instance.
     * @param listener The listener to notify.
     */
    public static void runOpenIdJwksFetch(OpenIdConfigurationResolver configurationResolver, OpenIdConfigListener listener) {
        configurationResolver.fetchOpenIdJwksConfiguration(listener);
    }

    /**
     * Builds the cognito service based on the resolved OpenId configuration URL.
     * @param listener The listener to notify.
     */
    private void buildCognitoService(OpenIdConfigListener listener) {
        String baseUrl;
        CompletableFuture<Response<OpenIdConfiguration>> future = null;
        try {
            synchronized (this) {
                startOpenIdResolution();
                future = configFuture;
            }
            // Blocks this executor thread until the configuration request's callback completes the
            // future.
            Response<OpenIdConfiguration> config = future.get();
            // A response that fails either check is reported through onError but stays cached.
            // Only the two fetch methods clear such a response.
            if (!config.isSuccessful() || config.body() == null) {
                listener.onError(new Exception());
                return;
            }
            URI authUri = new URI(config.body().getAuthorizationEndpoint());
            final String scheme = authUri.getScheme();
            final String host = authUri.getHost();
            // Keeps only the scheme and host of the authorization endpoint. Port, path and query
            // are dropped from the base URL.
            baseUrl = scheme + StringTable.getString(51362) + host;
        } catch (URISyntaxException | InterruptedException | ExecutionException e) {
            clearConfigFuture(future);
            listener.onError(e);
            return;
        }
        final OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        // A null list means no interceptors. Otherwise they are added in list order.
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                okBuilder.addInterceptor(interceptor);
            }
        }
        // All four builder settings use the same 35-second value.
        final OkHttpClient client = okBuilder.callTimeout(35, TimeUnit.SECONDS)
                .connectTimeout(35, TimeUnit.SECONDS)
                .readTimeout(35, TimeUnit.SECONDS)
                .writeTimeout(35, TimeUnit.SECONDS)
                .build();
        final Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .callbackExecutor(VelsaRioSDK.getExecutor())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build();
        final CognitoApi cognitoService = retrofit.create(CognitoApi.class);
        // A new client and service are built on every lookup, and nothing here caches them.
        listener.onConfigResolved(cognitoService);
    }

    /**
     * Fetches the OpenId Connect configuration.
     * @param listener The listener to notify.
     */
    private void fetchOpenIdConfiguration(OpenIdConfigListener listener) {
        CompletableFuture<Response<OpenIdConfiguration>> future = null;
        try {
            synchronized (this) {
                startOpenIdResolution();
                future = configFuture;
            }
            final Response<OpenIdConfiguration> response = future.get();
            // A response that fails isSuccessful() still goes to onConfigResolved, not onError, so listeners
            // must check it. Clearing the future forces a new request next time, and that also
            // discards the JWKS future.
            if (!response.isSuccessful()) {
                clearConfigFuture(future);
            }
            listener.onConfigResolved(response);
        } catch (Exception e) {
            // Any exception, including a runtime one, drops the cached config so the next call
            // refetches.
            clearConfigFuture(future);
            listener.onError(e);
        }
    }

    /**
     * Fetches the JWKS configuration from the OpenId Connect config.
     * @param listener The listener to notify.
     */
    private void fetchOpenIdJwksConfiguration(OpenIdConfigListener listener) {
        CompletableFuture<Response<OpenIdJwksConfiguration>> future = null;
        try {
            synchronized (this) {
                startOpenIdResolution();
                future = jwksFuture;
            }
            final Response<OpenIdJwksConfiguration> response = future.get();
            // Only the JWKS future is dropped, so the next call reuses the cached configuration
            // and refetches just the key set.
            if (!response.isSuccessful()) {
                clearJwksFuture(future);
            }
            listener.onConfigResolved(response);
        } catch (InterruptedException | ExecutionException e) {
            listener.onError(e);
            clearJwksFuture(future);
        }
    }

    /**
     * Drops the cached configuration future if it is still the given one.
     * @param future The future that was used.
     */
    private synchronized void clearConfigFuture(CompletableFuture<Response<OpenIdConfiguration>> future) {
        if (future == null || configFuture == future) {
            configFuture = null;
        }
    }

    /**
     * Drops the cached JWKS future if it is still the given one.
     * @param future The future that was used.
     */
    private synchronized void clearJwksFuture(CompletableFuture<Response<OpenIdJwksConfiguration>> future) {
        if (future == null || jwksFuture == future) {
            jwksFuture = null;
        }
    }

    /**
     * Resolves the JWKS path.
     * @param configFuture The OpenId config future.
     * @param jwksFuture The JWKS config future.
     */
    private void resolveJwksPath(CompletableFuture configFuture, CompletableFuture jwksFuture) {
        String path;
        try {
            // Runs on the executor and blocks until the configuration future settles. The JWKS
            // request cannot start before that.
            final Response<OpenIdConfiguration> openIdConfiguration = (Response<OpenIdConfiguration>) configFuture.get();
            // A configuration response that fails isSuccessful() ends here without a JWKS request. The JWKS
            // future is handed a plain Exception.
            if (!openIdConfiguration.isSuccessful()) {
                jwksFuture.completeExceptionally(new Exception());
                return;
            }
            // Only the path of the JWKS URI is used. The host comes from the base URL of
            // cognitoConfigService.
            final URI jwksUri = new URI(openIdConfiguration.body().getJwksURI());
            path = jwksUri.getPath();
        } catch (URISyntaxException | InterruptedException | ExecutionException e) {
            jwksFuture.completeExceptionally(e);
            return;
        }
        cognitoConfigService.getOpenIdJwksConfiguration(path).enqueue(new Callback<OpenIdJwksConfiguration>() {
            @Override
            public void onFailure(Call<OpenIdJwksConfiguration> call, Throwable throwable) {
                jwksFuture.completeExceptionally(throwable);
            }

            @Override
            public void onResponse(Call<OpenIdJwksConfiguration> call, Response<OpenIdJwksConfiguration> response) {
                jwksFuture.complete(response);
            }
        });
    }

    /**
     * Sends a request to Cognito to resolve the OpenId configuration.
     * @return A future that will resolve to a value once the request has completed.
     */
    private CompletableFuture<Response<OpenIdConfiguration>> resolveOpenIdConfiguration() {
        // This future is completed only from the Retrofit callbacks below.
        final CompletableFuture<Response<OpenIdConfiguration>> completableFuture = new CompletableFuture<>();
        cognitoConfigService.getOpenIdConfiguration(userPoolId).enqueue(new Callback<OpenIdConfiguration>() {
            @Override
            public void onFailure(Call<OpenIdConfiguration> call, Throwable throwable) {
                completableFuture.completeExceptionally(throwable);
            }

            @Override
            public void onResponse(Call<OpenIdConfiguration> call, Response<OpenIdConfiguration> response) {
                completableFuture.complete(response);
            }
        });
        return completableFuture;
    }

    /**
     * Sends requests to resolve the JWKS based on the OpenId configuration.
     * @param configFuture The OpenId config future.
     * @return Future representing the JWKS config.
     */
    private CompletableFuture<Response<OpenIdJwksConfiguration>> resolveOpenIdJwksConfiguration(CompletableFuture<Response<OpenIdConfiguration>> configFuture) {
        final CompletableFuture<Response<OpenIdJwksConfiguration>> completableFuture = new CompletableFuture<>();
        final ExecutorService executor = VelsaRioSDK.getExecutor();
        // Path resolution blocks on configFuture, so it runs as a separate executor task and this
        // method returns immediately.
        executor.submit(() -> runJwksPathResolution(this, configFuture, completableFuture));
        return completableFuture;
    }

    /**
     * Starts the initial resolution.
     */
    private void startOpenIdResolution() {
        // A fresh configuration request invalidates the JWKS future, because the JWKS path is read
        // from that configuration. Keep this ordering.
        if (configFuture == null) {
            configFuture = resolveOpenIdConfiguration();
            jwksFuture = null;
        }
        // Also rebuilds the JWKS future alone after a JWKS failure, chaining it to the
        // still-cached configuration.
        if (jwksFuture == null) {
            jwksFuture = resolveOpenIdJwksConfiguration(configFuture);
        }
    }

    /**
     * Provides a pre-configured Cognito service api to the listener.
     * @param listener Listener to be notified on success or failure.
     */
    public void getCognitoService(OpenIdConfigListener<CognitoApi> listener) {
        // Returns immediately. The listener is called later on an executor thread.
        final ExecutorService executor = VelsaRioSDK.getExecutor();
        executor.submit(new ConfigResolutionTask(this, listener, ConfigResolutionTask.LOOKUP_COGNITO_CONFIG));
    }

    /**
     * Provides the current OpenId Connect configuration to the listener.
     * @param listener Listener to be notified on success or failure.
     */
    public void getOpenIdConfiguration(OpenIdConfigListener<Response<OpenIdConfiguration>> listener) {
        final ExecutorService executor = VelsaRioSDK.getExecutor();
        executor.submit(new ConfigResolutionTask(this, listener, ConfigResolutionTask.RESOLVE_OPEN_ID_CONFIG));
    }

    /**
     * Provides the current JWKS configuration to the listener.
     * @param listener Listener to be notified on success or failure.
     */
    public void getOpenIdJwksConfiguration(OpenIdConfigListener<Response<OpenIdJwksConfiguration>> listener) {
        final ExecutorService executor = VelsaRioSDK.getExecutor();
        executor.submit(new ConfigResolutionTask(this, listener, ConfigResolutionTask.RESOLVE_OPEN_ID_JWKS_CONFIG));
    }
}
