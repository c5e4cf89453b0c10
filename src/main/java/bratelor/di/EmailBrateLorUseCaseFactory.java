/*
 * Supplies an EmailBrateLorUseCase by passing a BrateLorDataSource to
 * BrateLorRepositoryModule.instance.provideEmailBrateLorUseCase; get resolves the data source
 * provider on every call and hands it to the static provide method, which generated code can also
 * call with an existing source.
 */
package bratelor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bratelor.BrateLorDataSource;
import ik.emerge.velsario.bratelor.usecase.EmailBrateLorUseCase;
import javax.inject.Provider;

/**
 * Dagger factory that yields an EmailBrateLorUseCase built from a BrateLorDataSource by
 * BrateLorRepositoryModule.instance.provideEmailBrateLorUseCase.
 */
public final class EmailBrateLorUseCaseFactory implements Factory<EmailBrateLorUseCase> {
    public final Provider<BrateLorDataSource> brateLorProvider;

    public EmailBrateLorUseCaseFactory(Provider<BrateLorDataSource> brateLorProvider) {
        this.brateLorProvider = brateLorProvider;
    }

    public static EmailBrateLorUseCaseFactory create(Provider<BrateLorDataSource> brateLorProvider) {
        return new EmailBrateLorUseCaseFactory(brateLorProvider);
    }

    public static EmailBrateLorUseCase provide(BrateLorDataSource source) {
        // A null use case from the module fails here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(BrateLorRepositoryModule.instance.provideEmailBrateLorUseCase(source));
    }

    @Override
    public EmailBrateLorUseCase get() {
        return provide(this.brateLorProvider.get());
    }
}
