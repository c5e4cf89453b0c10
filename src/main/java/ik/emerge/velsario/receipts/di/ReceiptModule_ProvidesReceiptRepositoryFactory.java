/*
 * Supplies a ReceiptRepository to Dagger by delegating to the ReceiptModule instance held in the
 * factory. Each get() pulls a Context, an ErrorParser and an EventTracker from their providers and
 * hands them, with the module, to the static providesReceiptRepository. That static method can
 * also be called directly by code that already holds the three values.
 */
package ik.emerge.velsario.receipts.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.utils.parsers.ErrorParser;
import ik.emerge.velsario.receipts.ReceiptRepository;
import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

public final class ReceiptModule_ProvidesReceiptRepositoryFactory implements Factory<ReceiptRepository> {
  /**
   * The module is held as an instance because providesReceiptRepository is an instance method of
   * ReceiptModule.
   */
  private final ReceiptModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<EventTracker> trackerProvider;

  public ReceiptModule_ProvidesReceiptRepositoryFactory(ReceiptModule module,
      Provider<Context> contextProvider, Provider<ErrorParser> errorParserProvider,
      Provider<EventTracker> trackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.errorParserProvider = errorParserProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ReceiptRepository get() {
    // Nothing is cached here, so each call runs the module method again with fresh provider
    // values.
    return providesReceiptRepository(module, contextProvider.get(), errorParserProvider.get(), trackerProvider.get());
  }

  public static ReceiptModule_ProvidesReceiptRepositoryFactory create(ReceiptModule module,
      Provider<Context> contextProvider, Provider<ErrorParser> errorParserProvider,
      Provider<EventTracker> trackerProvider) {
    return new ReceiptModule_ProvidesReceiptRepositoryFactory(module, contextProvider, errorParserProvider, trackerProvider);
  }

  public static ReceiptRepository providesReceiptRepository(ReceiptModule instance,
      Context context, ErrorParser errorParser, EventTracker tracker) {
    // Throws a NullPointerException if the module returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesReceiptRepository(context, errorParser, tracker));
  }
}
