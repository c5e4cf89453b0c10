/*
 * Builds an ErrorParser from a Context provider: get() reads the provider on each call, and
 * newInstance constructs a new ErrorParser from that context, while create wraps a provider in a
 * new factory.
 */
package ik.emerge.velsario.mvi.cleanarch.utils.parsers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorParser_Factory implements Factory<ErrorParser> {
  private final Provider<Context> contextProvider;

  public ErrorParser_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorParser get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorParser_Factory create(Provider<Context> contextProvider) {
    return new ErrorParser_Factory(contextProvider);
  }

  public static ErrorParser newInstance(Context context) {
    return new ErrorParser(context);
  }
}
