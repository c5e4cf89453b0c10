/*
 * Supplies KeyModule's string as a Factory. create hands back one shared instance that
 * InstanceHolder builds lazily, and get delegates to the static provide.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.sendpaylink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendPayLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendPayLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so callers never see a null string.
    return Preconditions.checkNotNullFromProvides(SendPayLinkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendPayLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendPayLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
