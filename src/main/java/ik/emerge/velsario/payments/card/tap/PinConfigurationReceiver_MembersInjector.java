/*
 * Fills the injectable fields of a PinConfigurationReceiver that was constructed outside the
 * dependency graph. It holds eight providers, one for each field. injectMembers resolves each
 * provider once and writes the value through a matching static inject method. The static methods
 * are public, so they can also be called one at a time with values that are already resolved. The
 * fields stay unassigned until injectMembers runs, so injection has to happen before the
 * receiver's own logic uses them.
 */
package ik.emerge.velsario.payments.card.tap;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.velsario.iksdk.core.io.ecommservice.paymentservice.PaymentDatasource;
import com.velsario.iksdk.core.io.statementservice.merchantstatusservice.MerchantStatusDatasource;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger;
import common.SecureStorage;
import common.ProfileDatasource;
import common.SdkConfiguration2;

public final class PinConfigurationReceiver_MembersInjector implements MembersInjector<PinConfigurationReceiver> {
  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  /**
   * This provider is typed as the general okhttp3 Interceptor, not HttpLoggingInterceptor, so any
   * Interceptor binding satisfies it.
   */
  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<SdkConfiguration2> configDatasourceProvider;

  private final Provider<ProfileDatasource> profileDatasourceProvider;

  private final Provider<PaymentDatasource> paymentDatasourceProvider;

  private final Provider<MerchantStatusDatasource> merchantStatusDatasourceProvider;

  private final Provider<AppLogger> loggerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public PinConfigurationReceiver_MembersInjector(
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<SdkConfiguration2> configDatasourceProvider,
      Provider<ProfileDatasource> profileDatasourceProvider,
      Provider<PaymentDatasource> paymentDatasourceProvider,
      Provider<MerchantStatusDatasource> merchantStatusDatasourceProvider,
      Provider<AppLogger> loggerProvider) {
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.configDatasourceProvider = configDatasourceProvider;
    this.profileDatasourceProvider = profileDatasourceProvider;
    this.paymentDatasourceProvider = paymentDatasourceProvider;
    this.merchantStatusDatasourceProvider = merchantStatusDatasourceProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers depend
   * only on that type.
   */
  public static MembersInjector<PinConfigurationReceiver> create(
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<SdkConfiguration2> configDatasourceProvider,
      Provider<ProfileDatasource> profileDatasourceProvider,
      Provider<PaymentDatasource> paymentDatasourceProvider,
      Provider<MerchantStatusDatasource> merchantStatusDatasourceProvider,
      Provider<AppLogger> loggerProvider) {
    return new PinConfigurationReceiver_MembersInjector(chuckerInterceptorProvider, loggingInterceptorProvider, secureStorageProvider, configDatasourceProvider, profileDatasourceProvider, paymentDatasourceProvider, merchantStatusDatasourceProvider, loggerProvider);
  }

  @Override
  public void injectMembers(PinConfigurationReceiver instance) {
    injectChuckerInterceptor(instance, chuckerInterceptorProvider.get());
    injectLoggingInterceptor(instance, loggingInterceptorProvider.get());
    injectSecureStorage(instance, secureStorageProvider.get());
    injectConfigDatasource(instance, configDatasourceProvider.get());
    injectProfileDatasource(instance, profileDatasourceProvider.get());
    injectPaymentDatasource(instance, paymentDatasourceProvider.get());
    injectMerchantStatusDatasource(instance, merchantStatusDatasourceProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Writes straight to the field, so the receiver's field must be at least package-private for
   * this assignment to compile.
   */
  public static void injectChuckerInterceptor(PinConfigurationReceiver instance,
      ChuckerInterceptor chuckerInterceptor) {
    instance.chuckerInterceptor = chuckerInterceptor;
  }

  public static void injectLoggingInterceptor(PinConfigurationReceiver instance,
      Interceptor loggingInterceptor) {
    instance.loggingInterceptor = loggingInterceptor;
  }

  public static void injectSecureStorage(PinConfigurationReceiver instance,
      SecureStorage secureStorage) {
    instance.secureStorage = secureStorage;
  }

  /**
   * The field named configDatasource receives the SdkConfiguration2 value.
   */
  public static void injectConfigDatasource(PinConfigurationReceiver instance,
      SdkConfiguration2 configDatasource) {
    instance.configDatasource = configDatasource;
  }

  public static void injectProfileDatasource(PinConfigurationReceiver instance,
      ProfileDatasource profileDatasource) {
    instance.profileDatasource = profileDatasource;
  }

  public static void injectPaymentDatasource(PinConfigurationReceiver instance,
      PaymentDatasource paymentDatasource) {
    instance.paymentDatasource = paymentDatasource;
  }

  public static void injectMerchantStatusDatasource(PinConfigurationReceiver instance,
      MerchantStatusDatasource merchantStatusDatasource) {
    instance.merchantStatusDatasource = merchantStatusDatasource;
  }

  /**
   * No null check is made, so a null logger passed by a caller is stored as it is.
   */
  public static void injectLogger(PinConfigurationReceiver instance, AppLogger logger) {
    instance.logger = logger;
  }
}
