package ik.emerge.velsario.bratelor.ui;

import app.errors.ErrorMessageMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets one dependency, the ErrorMessageMapper, into BrateLorActivity3's presenter field; the
 * provider is asked again on each injectMembers call, and any earlier value is overwritten.
 */
public final class BrateLorFragmentMembersInjector implements MembersInjector<BrateLorActivity3> {
  public final Provider<ErrorMessageMapper> dependencyProvider;

  public BrateLorFragmentMembersInjector(Provider<ErrorMessageMapper> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<BrateLorActivity3> create(
      Provider<ErrorMessageMapper> dependencyProvider) {
    return new BrateLorFragmentMembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(BrateLorActivity3 instance) {
    injectDependency(instance, dependencyProvider.get());
  }

  public static void injectDependency(BrateLorActivity3 instance, ErrorMessageMapper dependency) {
    instance.presenter = dependency;
  }
}
