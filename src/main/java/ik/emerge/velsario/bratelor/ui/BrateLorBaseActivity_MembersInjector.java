/*
 * Same flow for BrateLorBaseActivity: create wraps the errorParser provider, injectMembers
 * resolves it and the static injectErrorParser writes the field.
 */
package ik.emerge.velsario.bratelor.ui;

import dagger.MembersInjector;

import ik.emerge.velsario.mvi.cleanarch.utils.parsers.ErrorParser;

import javax.inject.Provider;

/**
 * Fills the errorParser field on BrateLorBaseActivity; subclasses with their own injector set the
 * same field again.
 */
public final class BrateLorBaseActivity_MembersInjector implements MembersInjector<BrateLorBaseActivity> {
  private final Provider<ErrorParser> errorParserProvider;

  public BrateLorBaseActivity_MembersInjector(Provider<ErrorParser> errorParserProvider) {
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<BrateLorBaseActivity> create(
      Provider<ErrorParser> errorParserProvider) {
    return new BrateLorBaseActivity_MembersInjector(errorParserProvider);
  }

  @Override
  public void injectMembers(BrateLorBaseActivity instance) {
    // Each call fetches from the provider again, so running it on a subclass instance that was
    // already injected overwrites the field.
    injectErrorParser(instance, errorParserProvider.get());
  }

  public static void injectErrorParser(BrateLorBaseActivity instance, ErrorParser errorParser) {
    // Accepts any BrateLorBaseActivity, subclasses included, and writes whatever value is given,
    // null included.
    instance.errorParser = errorParser;
  }
}
