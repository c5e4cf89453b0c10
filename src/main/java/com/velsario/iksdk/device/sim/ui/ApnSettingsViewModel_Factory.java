/*
 * Builds ApnSettingsViewModel instances for dependency injection from seven providers, one per
 * constructor argument. The constructor and the static create method only store the providers, and
 * nothing is resolved until get is called. Each get call asks every provider for a value in
 * constructor order and passes them to newInstance, which calls the view-model constructor
 * directly.
 */
package com.velsario.iksdk.device.sim.ui;

import com.velsario.iksdk.core.ext.DispatcherProvider;
import com.velsario.iksdk.device.sim.domain.usecase.CancelConfigureSimWorkerUseCase;
import com.velsario.iksdk.device.sim.domain.usecase.ConfigureCurrentSimUseCase;
import com.velsario.iksdk.device.sim.domain.usecase.GetConfigureSimWorkerUpdatesUseCase;
import com.velsario.iksdk.device.sim.domain.usecase.GetUseVelsarioSimEnabledUseCase;
import com.velsario.iksdk.device.sim.domain.usecase.StartConfigureSimWorkerUseCase;
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApnSettingsViewModel_Factory implements Factory<ApnSettingsViewModel> {
  private final Provider<ConfigureCurrentSimUseCase> configureSimUseCaseProvider;

  private final Provider<LogApnCorrectionUtils> logApnCorrectionUtilsProvider;

  private final Provider<StartConfigureSimWorkerUseCase> startConfigureSimWorkerUseCaseProvider;

  private final Provider<GetConfigureSimWorkerUpdatesUseCase> getConfigureSimWorkerUpdatesUseCaseProvider;

  private final Provider<GetUseVelsarioSimEnabledUseCase> getUseVelsarioSimEnabledUseCaseProvider;

  private final Provider<CancelConfigureSimWorkerUseCase> cancelConfigureSimWorkerUseCaseProvider;

  /**
   * Holds a provider of DispatcherProvider, so calling get on it yields a DispatcherProvider
   * rather than a dispatcher; unlike the other fields, its name drops the Provider suffix.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Only keeps references and invokes no provider here, so a dependency that cannot be built fails
   * later inside get, not when the factory is constructed.
   */
  public ApnSettingsViewModel_Factory(
      Provider<ConfigureCurrentSimUseCase> configureSimUseCaseProvider,
      Provider<LogApnCorrectionUtils> logApnCorrectionUtilsProvider,
      Provider<StartConfigureSimWorkerUseCase> startConfigureSimWorkerUseCaseProvider,
      Provider<GetConfigureSimWorkerUpdatesUseCase> getConfigureSimWorkerUpdatesUseCaseProvider,
      Provider<GetUseVelsarioSimEnabledUseCase> getUseVelsarioSimEnabledUseCaseProvider,
      Provider<CancelConfigureSimWorkerUseCase> cancelConfigureSimWorkerUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.configureSimUseCaseProvider = configureSimUseCaseProvider;
    this.logApnCorrectionUtilsProvider = logApnCorrectionUtilsProvider;
    this.startConfigureSimWorkerUseCaseProvider = startConfigureSimWorkerUseCaseProvider;
    this.getConfigureSimWorkerUpdatesUseCaseProvider = getConfigureSimWorkerUpdatesUseCaseProvider;
    this.getUseVelsarioSimEnabledUseCaseProvider = getUseVelsarioSimEnabledUseCaseProvider;
    this.cancelConfigureSimWorkerUseCaseProvider = cancelConfigureSimWorkerUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ApnSettingsViewModel get() {
    // Every call queries all seven providers again, so whether two view models share a use case
    // depends on how each provider is scoped; the argument order must match the newInstance
    // parameters.
    return newInstance(configureSimUseCaseProvider.get(), logApnCorrectionUtilsProvider.get(), startConfigureSimWorkerUseCaseProvider.get(), getConfigureSimWorkerUpdatesUseCaseProvider.get(), getUseVelsarioSimEnabledUseCaseProvider.get(), cancelConfigureSimWorkerUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static twin of the constructor that takes the same seven providers in the same order and
   * returns a new factory on each call, with no caching.
   */
  public static ApnSettingsViewModel_Factory create(
      Provider<ConfigureCurrentSimUseCase> configureSimUseCaseProvider,
      Provider<LogApnCorrectionUtils> logApnCorrectionUtilsProvider,
      Provider<StartConfigureSimWorkerUseCase> startConfigureSimWorkerUseCaseProvider,
      Provider<GetConfigureSimWorkerUpdatesUseCase> getConfigureSimWorkerUpdatesUseCaseProvider,
      Provider<GetUseVelsarioSimEnabledUseCase> getUseVelsarioSimEnabledUseCaseProvider,
      Provider<CancelConfigureSimWorkerUseCase> cancelConfigureSimWorkerUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ApnSettingsViewModel_Factory(configureSimUseCaseProvider, logApnCorrectionUtilsProvider, startConfigureSimWorkerUseCaseProvider, getConfigureSimWorkerUpdatesUseCaseProvider, getUseVelsarioSimEnabledUseCaseProvider, cancelConfigureSimWorkerUseCaseProvider, dispatcherProvider);
  }

  /**
   * Builds a view model from ready-made dependencies without any provider and forwards them
   * unchanged, in the same order, to the ApnSettingsViewModel constructor.
   */
  public static ApnSettingsViewModel newInstance(ConfigureCurrentSimUseCase configureSimUseCase,
      LogApnCorrectionUtils logApnCorrectionUtils,
      StartConfigureSimWorkerUseCase startConfigureSimWorkerUseCase,
      GetConfigureSimWorkerUpdatesUseCase getConfigureSimWorkerUpdatesUseCase,
      GetUseVelsarioSimEnabledUseCase getUseVelsarioSimEnabledUseCase,
      CancelConfigureSimWorkerUseCase cancelConfigureSimWorkerUseCase,
      DispatcherProvider dispatcherProvider) {
    return new ApnSettingsViewModel(configureSimUseCase, logApnCorrectionUtils, startConfigureSimWorkerUseCase, getConfigureSimWorkerUpdatesUseCase, getUseVelsarioSimEnabledUseCase, cancelConfigureSimWorkerUseCase, dispatcherProvider);
  }
}
