package ik.emerge.velsario.centraltransactions.modules.pay.ui;

import app.analytics.AlertsService;

import dagger.MembersInjector;

import ik.emerge.velsario.base.ui.fragment.FragmentMembersInjector;
import ik.emerge.velsario.centraltransactions.modules.pay.PayTransactionController;
import ik.emerge.velsario.centraltransactions.modules.pay.TransactionManagerHolder;

import javax.inject.Provider;

/**
 * Holds providers without resolving them. Nothing is fetched until injectMembers runs.
 */
public final class PayTransactionFragment_MembersInjector implements MembersInjector<PayTransactionFragment> {
  public final Provider<AlertsService> repositoryProvider;

  public final Provider<TransactionManagerHolder> eventHandlerProvider;

  public final Provider<PayTransactionController> controllerProvider;

  public PayTransactionFragment_MembersInjector(Provider<AlertsService> repositoryProvider,
      Provider<TransactionManagerHolder> eventHandlerProvider,
      Provider<PayTransactionController> controllerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<PayTransactionFragment> create(
      Provider<AlertsService> repositoryProvider,
      Provider<TransactionManagerHolder> eventHandlerProvider,
      Provider<PayTransactionController> controllerProvider) {
    return new PayTransactionFragment_MembersInjector(repositoryProvider, eventHandlerProvider, controllerProvider);
  }

  /**
   * Writes the capabilityHandler field, not a field named after this method.
   */
  public static void injectTransactionController(PayTransactionFragment instance,
      PayTransactionController capabilityHandler) {
    instance.capabilityHandler = capabilityHandler;
  }

  public static void injectPayEventHandler(PayTransactionFragment instance,
      TransactionManagerHolder transactionCallbacks) {
    instance.transactionCallbacks = transactionCallbacks;
  }

  @Override
  public void injectMembers(PayTransactionFragment instance) {
    FragmentMembersInjector.injectViewModelFactory(instance, repositoryProvider.get());
    injectPayEventHandler(instance, eventHandlerProvider.get());
    injectTransactionController(instance, controllerProvider.get());
  }
}
