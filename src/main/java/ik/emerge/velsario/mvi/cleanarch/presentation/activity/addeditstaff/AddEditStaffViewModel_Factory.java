/*
 * Supplies AddEditStaffViewModel instances to Dagger. The factory keeps a provider of the use
 * case, and each get() pulls one from it and hands it to newInstance, which runs the constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.addeditstaff;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags.AuthAutoLowercaseFeatureUseCase;

import javax.inject.Provider;

public final class AddEditStaffViewModel_Factory implements Factory<AddEditStaffViewModel> {
  private final Provider<AuthAutoLowercaseFeatureUseCase> authAutoLowercaseFeatureUseCaseProvider;

  public AddEditStaffViewModel_Factory(
      Provider<AuthAutoLowercaseFeatureUseCase> authAutoLowercaseFeatureUseCaseProvider) {
    this.authAutoLowercaseFeatureUseCaseProvider = authAutoLowercaseFeatureUseCaseProvider;
  }

  @Override
  public AddEditStaffViewModel get() {
    // The provider is asked again on every call, so each get() builds a new view model. Whether
    // the use case is shared depends on how its provider is scoped.
    return newInstance(authAutoLowercaseFeatureUseCaseProvider.get());
  }

  public static AddEditStaffViewModel_Factory create(
      Provider<AuthAutoLowercaseFeatureUseCase> authAutoLowercaseFeatureUseCaseProvider) {
    return new AddEditStaffViewModel_Factory(authAutoLowercaseFeatureUseCaseProvider);
  }

  public static AddEditStaffViewModel newInstance(
      AuthAutoLowercaseFeatureUseCase authAutoLowercaseFeatureUseCase) {
    return new AddEditStaffViewModel(authAutoLowercaseFeatureUseCase);
  }
}
