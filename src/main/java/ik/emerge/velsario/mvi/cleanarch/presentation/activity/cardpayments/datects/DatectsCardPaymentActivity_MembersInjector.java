/*
 * Fills the injected fields of a DatectsCardPaymentActivity from three providers. The
 * injectMembers method sets the SDK and event tracker through IKBaseActivity_MembersInjector,
 * which owns those inherited fields, and then sets the activity's own transactionMapper field.
 * Each provider is queried once per injectMembers call.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects;

import dagger.MembersInjector;

import ik.emerge.velsario.mvi.cleanarch.data.mapper.TransactionMapper;
import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity_MembersInjector;
import ik.emerge.velsario.servicescommon.analytics.EventTracker;

import javax.inject.Provider;

import core.IkhokhaSdk;

public final class DatectsCardPaymentActivity_MembersInjector implements MembersInjector<DatectsCardPaymentActivity> {
  private final Provider<IkhokhaSdk> velsarioSDKProvider;

  private final Provider<EventTracker> trackerProvider;

  private final Provider<TransactionMapper> transactionMapperProvider;

  public DatectsCardPaymentActivity_MembersInjector(Provider<IkhokhaSdk> velsarioSDKProvider,
      Provider<EventTracker> trackerProvider,
      Provider<TransactionMapper> transactionMapperProvider) {
    this.velsarioSDKProvider = velsarioSDKProvider;
    this.trackerProvider = trackerProvider;
    this.transactionMapperProvider = transactionMapperProvider;
  }

  public static MembersInjector<DatectsCardPaymentActivity> create(
      Provider<IkhokhaSdk> velsarioSDKProvider, Provider<EventTracker> trackerProvider,
      Provider<TransactionMapper> transactionMapperProvider) {
    return new DatectsCardPaymentActivity_MembersInjector(velsarioSDKProvider, trackerProvider, transactionMapperProvider);
  }

  @Override
  public void injectMembers(DatectsCardPaymentActivity instance) {
    // The two inherited fields are delegated to the base activity's injector rather than being
    // assigned here.
    IKBaseActivity_MembersInjector.injectVelsarioSDK(instance, velsarioSDKProvider.get());
    IKBaseActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectTransactionMapper(instance, transactionMapperProvider.get());
  }

  /**
   * Assigns the field directly, so transactionMapper must be non-private and visible from this
   * package. The value is stored without a null check.
   */
  public static void injectTransactionMapper(DatectsCardPaymentActivity instance,
      TransactionMapper transactionMapper) {
    instance.transactionMapper = transactionMapper;
  }
}
