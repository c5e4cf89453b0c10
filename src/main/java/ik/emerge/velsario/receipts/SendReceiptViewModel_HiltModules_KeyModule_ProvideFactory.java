/*
 * Wraps SendReceiptViewModel_HiltModules.KeyModule.provide as a stateless Factory<String>, and
 * create returns its single shared instance. Both get and the static provide yield the key string.
 */
package ik.emerge.velsario.receipts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the StringTable lookup throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(SendReceiptViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendReceiptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
