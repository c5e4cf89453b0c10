/*
 * Sets BrateLorActivity's errorParser from a provider: create wraps the provider, injectMembers
 * resolves it once per call and hands the value to the static injectErrorParser.
 */
package ik.emerge.velsario.bratelor.ui;

import dagger.MembersInjector;

import ik.emerge.velsario.mvi.cleanarch.utils.parsers.ErrorParser;

import javax.inject.Provider;

/**
 * Fills the errorParser field on BrateLorActivity after construction, so the field stays unset until
 * injectMembers runs.
 */
public final class BrateLorActivity_MembersInjector implements MembersInjector<BrateLorActivity> {
  private final Provider<ErrorParser> errorParserProvider;

  public BrateLorActivity_MembersInjector(Provider<ErrorParser> errorParserProvider) {
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<BrateLorActivity> create(
      Provider<ErrorParser> errorParserProvider) {
    return new BrateLorActivity_MembersInjector(errorParserProvider);
  }

  @Override
  public void injectMembers(BrateLorActivity instance) {
    // A fresh provider lookup on each call, so injecting twice may assign a different parser
    // object.
    injectErrorParser(instance, errorParserProvider.get());
  }

  public static void injectErrorParser(BrateLorActivity instance, ErrorParser errorParser) {
    // Direct field write, so errorParser must not be private for this package-level access to
    // compile.
    instance.errorParser = errorParser;
  }
}
