/*
 * Supplies ReceiptUseCases to Dagger by passing a ReceiptRepository, an ErrorParser and a
 * FeatureFlagRepository to the ReceiptModule's providesReceiptUseCases. The repository comes
 * through a Provider like the other inputs, so it can be built by the repository factory beside it
 * or any other binding for that type. Each get() reads all three providers and calls the static
 * providesReceiptUseCases, which checks the result for null.
 */
package ik.emerge.velsario.receipts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.utils.parsers.ErrorParser;
import ik.emerge.velsario.receipts.ReceiptRepository;
import ik.emerge.velsario.receipts.usecases.ReceiptUseCases;
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository;

import javax.inject.Provider;

public final class ReceiptModule_ProvidesReceiptUseCasesFactory implements Factory<ReceiptUseCases> {
  private final ReceiptModule module;

  /**
   * Asked on every get(), so a repository that is not scoped elsewhere is rebuilt for each new
   * ReceiptUseCases.
   */
  private final Provider<ReceiptRepository> repositoryProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public ReceiptModule_ProvidesReceiptUseCasesFactory(ReceiptModule module,
      Provider<ReceiptRepository> repositoryProvider, Provider<ErrorParser> errorParserProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.errorParserProvider = errorParserProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public ReceiptUseCases get() {
    // Java evaluates the arguments left to right, so the repository is obtained before the parser
    // and the flag repository.
    return providesReceiptUseCases(module, repositoryProvider.get(), errorParserProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static ReceiptModule_ProvidesReceiptUseCasesFactory create(ReceiptModule module,
      Provider<ReceiptRepository> repositoryProvider, Provider<ErrorParser> errorParserProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new ReceiptModule_ProvidesReceiptUseCasesFactory(module, repositoryProvider, errorParserProvider, featureFlagRepositoryProvider);
  }

  public static ReceiptUseCases providesReceiptUseCases(ReceiptModule instance,
      ReceiptRepository repository, ErrorParser errorParser,
      FeatureFlagRepository featureFlagRepository) {
    // A null from the module raises a NullPointerException here rather than being handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providesReceiptUseCases(repository, errorParser, featureFlagRepository));
  }
}
