/*
 * Fills the injectable fields of TopPaymentActivity from three providers. injectMembers first sets
 * the two fields inherited from IKBaseActivity, the payment SDK and the event tracker, through
 * that class's injector. It then sets the activity's own transaction mapper.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.payment;

import dagger.MembersInjector;

import ik.emerge.velsario.mvi.cleanarch.data.mapper.TransactionMapper;
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity_MembersInjector;
import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

import support.PaymentSdk;

public final class TopPaymentActivity_MembersInjector implements MembersInjector<TopPaymentActivity> {
  private final Provider<PaymentSdk> velsarioSDKProvider;

  private final Provider<EventTracker> trackerProvider;

  private final Provider<TransactionMapper> transactionMapperProvider;

  public TopPaymentActivity_MembersInjector(Provider<PaymentSdk> velsarioSDKProvider,
      Provider<EventTracker> trackerProvider,
      Provider<TransactionMapper> transactionMapperProvider) {
    this.velsarioSDKProvider = velsarioSDKProvider;
    this.trackerProvider = trackerProvider;
    this.transactionMapperProvider = transactionMapperProvider;
  }

  /**
   * Only builds a new injector around the given providers; no value is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<TopPaymentActivity> create(Provider<PaymentSdk> velsarioSDKProvider,
      Provider<EventTracker> trackerProvider,
      Provider<TransactionMapper> transactionMapperProvider) {
    return new TopPaymentActivity_MembersInjector(velsarioSDKProvider, trackerProvider, transactionMapperProvider);
  }

  @Override
  public void injectMembers(TopPaymentActivity instance) {
    // Base-class fields are set before the subclass field, and each provider is asked once per
    // injectMembers call.
    IKBaseActivity_MembersInjector.injectVelsarioSDK(instance, velsarioSDKProvider.get());
    IKBaseActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectTransactionMapper(instance, transactionMapperProvider.get());
  }

  /**
   * Assigns the field directly, so transactionMapper must be visible from this package; no null
   * check is made.
   */
  public static void injectTransactionMapper(TopPaymentActivity instance,
      TransactionMapper transactionMapper) {
    instance.transactionMapper = transactionMapper;
  }
}
