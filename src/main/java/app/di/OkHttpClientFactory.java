/*
 * Dagger factory that builds an OkHttpClient from three inputs: a builder, the VelsaRioSDK and an
 * HttpConfiguration, all passed to NetworkModule.buildClient. Unlike DefaultOkHttpClientFactory,
 * which passes only the builder to buildDefaultClient, this one also hands over the SDK and the
 * configuration.
 */
package app.di;

import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.httpconfig.HttpConfiguration;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    public final Provider<OkHttpClient.Builder> builderProvider;
    public final Provider<VelsaRioSDK> sdkProvider;
    public final Provider<HttpConfiguration> configurationProvider;

    public OkHttpClientFactory(
        Provider<OkHttpClient.Builder> builderProvider,
        Provider<VelsaRioSDK> sdkProvider,
        Provider<HttpConfiguration> configurationProvider) {
        this.builderProvider = builderProvider;
        this.sdkProvider = sdkProvider;
        this.configurationProvider = configurationProvider;
    }

    public static OkHttpClientFactory create(
        Provider<OkHttpClient.Builder> builderProvider,
        Provider<VelsaRioSDK> sdkProvider,
        Provider<HttpConfiguration> configurationProvider) {
        return new OkHttpClientFactory(builderProvider, sdkProvider, configurationProvider);
    }

    /**
     * Static form lets generated code call it directly with values it already has. If buildClient
     * returns null, a NullPointerException is thrown.
     */
    public static OkHttpClient provideOkHttpClient(
        OkHttpClient.Builder builder,
        VelsaRioSDK sdk,
        HttpConfiguration configuration) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.buildClient(builder, sdk, configuration));
    }

    @Override
    public OkHttpClient get() {
        // Resolves the three providers in order (builder, then SDK, then configuration) on each
        // call.
        return provideOkHttpClient(builderProvider.get(), sdkProvider.get(), configurationProvider.get());
    }
}
