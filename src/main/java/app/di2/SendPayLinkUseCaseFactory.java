/*
 * Binds SendPayLinkUseCase by resolving a SendPayLinkRepository and handing it to
 * UseCasesModule.provideSendPayLinkUseCase. Nothing is built until get(), and nothing is kept
 * afterwards.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.payments.modules.sendpaylink.SendPayLinkRepository;
import ik.emerge.velsario.payments.modules.sendpaylink.usecases.SendPayLinkUseCase;
import javax.inject.Provider;

public final class SendPayLinkUseCaseFactory implements Factory<SendPayLinkUseCase> {
    public final Provider<SendPayLinkRepository> repositoryProvider;

    public SendPayLinkUseCaseFactory(Provider<SendPayLinkRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SendPayLinkUseCase get() {
        // Each call asks the repository provider again, so reuse of the repository depends on that
        // provider's scope.
        return provideSendPayLinkUseCase(repositoryProvider.get());
    }

    public static SendPayLinkUseCaseFactory create(
            Provider<SendPayLinkRepository> repositoryProvider) {
        return new SendPayLinkUseCaseFactory(repositoryProvider);
    }

    public static SendPayLinkUseCase provideSendPayLinkUseCase(SendPayLinkRepository repository) {
        // A null from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideSendPayLinkUseCase(repository));
    }
}
