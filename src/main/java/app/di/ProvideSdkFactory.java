package app.di;

import javax.inject.Provider;
import app.network.InterceptorChain;
import app.network.InterceptorSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSdkFactory implements Factory<InterceptorSource> {
    public final Provider<InterceptorChain> sdkProvider;

    public ProvideSdkFactory(Provider<InterceptorChain> sdkProvider) {
        this.sdkProvider = sdkProvider;
    }

    public static ProvideSdkFactory create(Provider<InterceptorChain> sdkProvider) {
        return new ProvideSdkFactory(sdkProvider);
    }

    public static InterceptorSource provideSdk(InterceptorChain sdk) {
        return Preconditions.checkNotNullFromProvides(ProviderModule.INSTANCE.adaptSource(sdk));
    }

    @Override
    public InterceptorSource get() {
        return provideSdk(sdkProvider.get());
    }
}
