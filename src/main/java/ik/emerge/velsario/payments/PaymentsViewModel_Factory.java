/*
 * Creates PaymentsViewModel instances that need no dependencies, and create hands out one shared
 * factory object.
 */
package ik.emerge.velsario.payments;

import dagger.internal.Factory;

public final class PaymentsViewModel_Factory implements Factory<PaymentsViewModel> {
  @Override
  public PaymentsViewModel get() {
    return newInstance();
  }

  public static PaymentsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsViewModel newInstance() {
    return new PaymentsViewModel();
  }

  /**
   * The holder class builds the single factory the first time create touches it.
   */
  private static final class InstanceHolder {
    private static final PaymentsViewModel_Factory INSTANCE = new PaymentsViewModel_Factory();
  }
}
