/*
 * Supplies a TransactionTypeHolder from UseCaseModule.INSTANCE.providesASD, which takes no
 * arguments, so the factory keeps no providers or fields.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.transaction.helper.TransactionTypeHolder;

public final class UseCaseModule_ProvidesASDFactory implements Factory<TransactionTypeHolder> {
  @Override
  public TransactionTypeHolder get() {
    return providesASD();
  }

  public static UseCaseModule_ProvidesASDFactory create() {
    // The factory has no state, so create() returns one shared instance, built when InstanceHolder
    // is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static TransactionTypeHolder providesASD() {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesASD());
  }

  private static final class InstanceHolder {
    private static final UseCaseModule_ProvidesASDFactory INSTANCE = new UseCaseModule_ProvidesASDFactory();
  }
}
