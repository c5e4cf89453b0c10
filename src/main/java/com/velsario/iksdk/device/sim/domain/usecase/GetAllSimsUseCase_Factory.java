/*
 * Supplies GetAllSimsUseCase instances as a Dagger Factory. get() resolves a stored SimManager
 * provider and hands the result to newInstance(), which calls the constructor. Nothing is cached,
 * so each get() yields a new use case.
 */
package com.velsario.iksdk.device.sim.domain.usecase;

import com.velsario.iksdk.device.sim.SimManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllSimsUseCase_Factory implements Factory<GetAllSimsUseCase> {
  private final Provider<SimManager> managerProvider;

  public GetAllSimsUseCase_Factory(Provider<SimManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public GetAllSimsUseCase get() {
    return newInstance(managerProvider.get());
  }

  public static GetAllSimsUseCase_Factory create(Provider<SimManager> managerProvider) {
    return new GetAllSimsUseCase_Factory(managerProvider);
  }

  public static GetAllSimsUseCase newInstance(SimManager manager) {
    return new GetAllSimsUseCase(manager);
  }
}
