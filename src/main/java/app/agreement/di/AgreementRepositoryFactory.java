/*
 * Supplies an AgreementsRepository to the injection graph from a Context and a CoroutineScope,
 * each fetched from its own provider, and leaves construction to AgreementModule.INSTANCE. The
 * static provideAgreementRepository lets a caller that already holds both values skip the
 * providers.
 */
package app.agreement.di;

import android.content.Context;

import ik.emerge.velsario.agreements.AgreementsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class AgreementRepositoryFactory implements Factory<AgreementsRepository> {
    public final Provider<Context> contextProvider;
    public final Provider<CoroutineScope> coroutineScopeProvider;

    public AgreementRepositoryFactory(Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        this.contextProvider = contextProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static AgreementRepositoryFactory create(Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        return new AgreementRepositoryFactory(contextProvider, coroutineScopeProvider);
    }

    public static AgreementsRepository provideAgreementRepository(Context context, CoroutineScope coroutineScope) {
        // A null repository from the module fails here, at injection time, instead of reaching the
        // use cases built on it.
        return Preconditions.checkNotNullFromProvides(AgreementModule.INSTANCE.provideUserAgreementRepository(context, coroutineScope));
    }

    @Override
    public AgreementsRepository get() {
        // The Context is fetched before the scope, and both are read again on every get(), so any
        // caching lives in the providers.
        return provideAgreementRepository(contextProvider.get(), coroutineScopeProvider.get());
    }
}
