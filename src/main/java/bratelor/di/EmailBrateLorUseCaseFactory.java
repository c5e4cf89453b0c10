package bratelor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bratelor.BrateLorDataSource;
import ik.emerge.velsario.bratelor.usecase.EmailBrateLorUseCase;
import inject.Provider2;

/**
 * Dagger factory that yields an EmailBrateLorUseCase built from a BrateLorDataSource by
 * BrateLorRepositoryModule.instance.resource.
 */
public final class EmailBrateLorUseCaseFactory implements Factory<EmailBrateLorUseCase> {
    public final Provider2<BrateLorDataSource> brateLorProvider;

    public EmailBrateLorUseCaseFactory(Provider2<BrateLorDataSource> brateLorProvider) {
        this.brateLorProvider = brateLorProvider;
    }

    public static EmailBrateLorUseCaseFactory create(Provider2<BrateLorDataSource> brateLorProvider) {
        return new EmailBrateLorUseCaseFactory(brateLorProvider);
    }

    public static EmailBrateLorUseCase provide(BrateLorDataSource source) {
        return Preconditions.f(BrateLorRepositoryModule.instance.resource(source));
    }

    @Override
    public EmailBrateLorUseCase get() {
        // The data source is resolved anew on every get().
        return provide(this.brateLorProvider.get());
    }
}
