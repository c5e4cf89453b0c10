/*
 * Supplies GetCurrentSimUseCase instances as a Dagger Factory from a SimManager provider, the same
 * dependency GetAllSimsUseCase_Factory takes. get() resolves the provider on each call, and
 * newInstance() builds a fresh use case around the result.
 */
package com.velsario.iksdk.device.sim.domain.usecase;

import com.velsario.iksdk.device.sim.SimManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentSimUseCase_Factory implements Factory<GetCurrentSimUseCase> {
  private final Provider<SimManager> managerProvider;

  public GetCurrentSimUseCase_Factory(Provider<SimManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public GetCurrentSimUseCase get() {
    return newInstance(managerProvider.get());
  }

  public static GetCurrentSimUseCase_Factory create(Provider<SimManager> managerProvider) {
    return new GetCurrentSimUseCase_Factory(managerProvider);
  }

  public static GetCurrentSimUseCase newInstance(SimManager manager) {
    return new GetCurrentSimUseCase(manager);
  }
}
