/*
 * Builds InboxViewModel objects for dependency injection from two providers, one for
 * NotificationUseCases and one for ContentCardUseCase. get pulls one value from each and passes
 * them to newInstance, which calls the constructor in that argument order, and create wraps the
 * providers in a new factory.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.notifcation;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.contentcard.ContentCardUseCase;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.notifcations.NotificationUseCases;

import javax.inject.Provider;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  private final Provider<NotificationUseCases> notificationUseCasesProvider;

  private final Provider<ContentCardUseCase> contentCardUseCaseProvider;

  public InboxViewModel_Factory(Provider<NotificationUseCases> notificationUseCasesProvider,
      Provider<ContentCardUseCase> contentCardUseCaseProvider) {
    this.notificationUseCasesProvider = notificationUseCasesProvider;
    this.contentCardUseCaseProvider = contentCardUseCaseProvider;
  }

  @Override
  public InboxViewModel get() {
    // Notification use cases are fetched before content-card ones, and every call builds a new
    // view model rather than reusing one.
    return newInstance(notificationUseCasesProvider.get(), contentCardUseCaseProvider.get());
  }

  public static InboxViewModel_Factory create(
      Provider<NotificationUseCases> notificationUseCasesProvider,
      Provider<ContentCardUseCase> contentCardUseCaseProvider) {
    return new InboxViewModel_Factory(notificationUseCasesProvider, contentCardUseCaseProvider);
  }

  public static InboxViewModel newInstance(NotificationUseCases notificationUseCases,
      ContentCardUseCase contentCardUseCase) {
    // Argument order must match the InboxViewModel constructor's parameter order.
    return new InboxViewModel(notificationUseCases, contentCardUseCase);
  }
}
