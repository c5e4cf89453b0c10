/*
 * Wraps KeyModule.provide as a Dagger factory of strings and adds a null check; create hands back
 * one shared instance kept in a lazily loaded holder class.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.addeditstaff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditStaffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddEditStaffViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the lookup yields null, so null never enters the set.
    return Preconditions.checkNotNullFromProvides(AddEditStaffViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddEditStaffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditStaffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
