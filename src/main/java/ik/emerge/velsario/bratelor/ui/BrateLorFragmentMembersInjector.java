package ik.emerge.velsario.bratelor.ui;

import app.errors.ErrorMessageMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets one dependency, the ErrorMessageMapper, into BrateLorActivity3's presenter field; the
 * provider is asked again on each injectMembers call, and any earlier value is overwritten.
 */
public final class BrateLorFragmentMembersInjector implements MembersInjector<BrateLorActivity3> {
  public final Provider<ErrorMessageMapper> errorMessageMapperProvider;

  public BrateLorFragmentMembersInjector(Provider<ErrorMessageMapper> errorMessageMapperProvider) {
    this.errorMessageMapperProvider = errorMessageMapperProvider;
  }

  public static MembersInjector<BrateLorActivity3> create(
      Provider<ErrorMessageMapper> errorMessageMapperProvider) {
    return new BrateLorFragmentMembersInjector(errorMessageMapperProvider);
  }

  @Override
  public void injectMembers(BrateLorActivity3 instance) {
    injectPresenter(instance, errorMessageMapperProvider.get());
  }

  public static void injectPresenter(BrateLorActivity3 instance, ErrorMessageMapper errorMessageMapper) {
    instance.presenter = errorMessageMapper;
  }
}
