/*
 * Dagger factory whose output is an InterceptorSource, built from an InterceptorChain by
 * ProviderModule.adaptSource; the chain comes from the injected provider each time get() is
 * called.
 */
package app.di;

import javax.inject.Provider;
import app.network.InterceptorChain;
import app.network.InterceptorSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSdkFactory implements Factory<InterceptorSource> {
    public final Provider<InterceptorChain> interceptorChainProvider;

    public ProvideSdkFactory(Provider<InterceptorChain> interceptorChainProvider) {
        this.interceptorChainProvider = interceptorChainProvider;
    }

    public static ProvideSdkFactory create(Provider<InterceptorChain> interceptorChainProvider) {
        return new ProvideSdkFactory(interceptorChainProvider);
    }

    public static InterceptorSource provideSdk(InterceptorChain interceptorChain) {
        // Throws a NullPointerException if adaptSource returns null, so injected InterceptorSource
        // values are never null.
        return Preconditions.checkNotNullFromProvides(ProviderModule.INSTANCE.adaptSource(interceptorChain));
    }

    @Override
    public InterceptorSource get() {
        return provideSdk(interceptorChainProvider.get());
    }
}
