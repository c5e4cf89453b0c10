/*
 * Fills the injected fields of an SdkConfiguration that already exists. The constructor stores one
 * provider per field. injectMembers pulls a value from each provider and hands it to the matching
 * static setter, which assigns the field directly. The static setters can also be called on their
 * own to set a single field. create() builds the injector from the same eleven providers, in the
 * same order as the constructor.
 */
package ik.emerge.velsario.startup;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.belrirex.sdk.config.EmergeConfigurationDataSource;
import com.belrirex.sdk.io.MerchantServerApi;
import com.velsario.iksdk.core.io.ecommservice.paymentservice.PaymentDatasource;
import com.velsario.iksdk.core.io.statementservice.merchantstatusservice.MerchantStatusDatasource;

import dagger.MembersInjector;

import ik.emerge.velsario.servicescommon.helpers.ServicesInitializer;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger;
import common.SecureStorage;
import common.ProfileDatasource;
import common.SdkConfiguration2;

public final class SdkConfiguration_MembersInjector implements MembersInjector<SdkConfiguration> {
  /**
   * Each provider below is read only in injectMembers, with one get() per injection, so a provider
   * that returns new objects gives each SdkConfiguration its own copies.
   */
  private final Provider<MerchantServerApi> merchantServerApiProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  /**
   * Typed as the plain OkHttp Interceptor rather than the Chucker class above, so whatever is
   * bound to that type fills loggingInterceptor.
   */
  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  /**
   * Holds SdkConfiguration2 but feeds the configDatasource field; the field name, not the type,
   * pairs it with its setter.
   */
  private final Provider<SdkConfiguration2> configDatasourceProvider;

  private final Provider<EmergeConfigurationDataSource> emergeConfigDatasourceProvider;

  private final Provider<ProfileDatasource> profileDatasourceProvider;

  private final Provider<PaymentDatasource> paymentDatasourceProvider;

  private final Provider<MerchantStatusDatasource> merchantStatusDatasourceProvider;

  private final Provider<AppLogger> loggerProvider;

  private final Provider<ServicesInitializer> servicesInitializerProvider;

  /**
   * Providers are only stored here, so no dependency is built until injectMembers runs.
   */
  public SdkConfiguration_MembersInjector(Provider<MerchantServerApi> merchantServerApiProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<SdkConfiguration2> configDatasourceProvider,
      Provider<EmergeConfigurationDataSource> emergeConfigDatasourceProvider,
      Provider<ProfileDatasource> profileDatasourceProvider,
      Provider<PaymentDatasource> paymentDatasourceProvider,
      Provider<MerchantStatusDatasource> merchantStatusDatasourceProvider,
      Provider<AppLogger> loggerProvider,
      Provider<ServicesInitializer> servicesInitializerProvider) {
    this.merchantServerApiProvider = merchantServerApiProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.configDatasourceProvider = configDatasourceProvider;
    this.emergeConfigDatasourceProvider = emergeConfigDatasourceProvider;
    this.profileDatasourceProvider = profileDatasourceProvider;
    this.paymentDatasourceProvider = paymentDatasourceProvider;
    this.merchantStatusDatasourceProvider = merchantStatusDatasourceProvider;
    this.loggerProvider = loggerProvider;
    this.servicesInitializerProvider = servicesInitializerProvider;
  }

  /**
   * Static construction path for the dependency graph; it forwards the providers unchanged, in the
   * same order, to the constructor.
   */
  public static MembersInjector<SdkConfiguration> create(
      Provider<MerchantServerApi> merchantServerApiProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<SdkConfiguration2> configDatasourceProvider,
      Provider<EmergeConfigurationDataSource> emergeConfigDatasourceProvider,
      Provider<ProfileDatasource> profileDatasourceProvider,
      Provider<PaymentDatasource> paymentDatasourceProvider,
      Provider<MerchantStatusDatasource> merchantStatusDatasourceProvider,
      Provider<AppLogger> loggerProvider,
      Provider<ServicesInitializer> servicesInitializerProvider) {
    return new SdkConfiguration_MembersInjector(merchantServerApiProvider, chuckerInterceptorProvider, loggingInterceptorProvider, secureStorageProvider, configDatasourceProvider, emergeConfigDatasourceProvider, profileDatasourceProvider, paymentDatasourceProvider, merchantStatusDatasourceProvider, loggerProvider, servicesInitializerProvider);
  }

  /**
   * Works on an SdkConfiguration that is already constructed, so that object's constructor runs
   * before any of these fields hold a value.
   */
  @Override
  public void injectMembers(SdkConfiguration instance) {
    // Fields are set one after another in declaration order. If a provider throws, the fields
    // after it stay unset while the earlier ones keep their new values.
    injectMerchantServerApi(instance, merchantServerApiProvider.get());
    injectChuckerInterceptor(instance, chuckerInterceptorProvider.get());
    injectLoggingInterceptor(instance, loggingInterceptorProvider.get());
    injectSecureStorage(instance, secureStorageProvider.get());
    injectConfigDatasource(instance, configDatasourceProvider.get());
    injectEmergeConfigDatasource(instance, emergeConfigDatasourceProvider.get());
    injectProfileDatasource(instance, profileDatasourceProvider.get());
    injectPaymentDatasource(instance, paymentDatasourceProvider.get());
    injectMerchantStatusDatasource(instance, merchantStatusDatasourceProvider.get());
    injectLogger(instance, loggerProvider.get());
    // servicesInitializer is assigned last, so by the time it is set every other field already
    // holds its value.
    injectServicesInitializer(instance, servicesInitializerProvider.get());
  }

  /**
   * Each setter writes one field with a plain assignment, so a null argument is stored as null.
   * Callers that inject by hand can set a single dependency without building the other providers.
   */
  public static void injectMerchantServerApi(SdkConfiguration instance,
      MerchantServerApi merchantServerApi) {
    // Direct assignment needs the field to be non-private; SdkConfiguration sits in this same
    // package.
    instance.merchantServerApi = merchantServerApi;
  }

  public static void injectChuckerInterceptor(SdkConfiguration instance,
      ChuckerInterceptor chuckerInterceptor) {
    instance.chuckerInterceptor = chuckerInterceptor;
  }

  public static void injectLoggingInterceptor(SdkConfiguration instance,
      Interceptor loggingInterceptor) {
    instance.loggingInterceptor = loggingInterceptor;
  }

  public static void injectSecureStorage(SdkConfiguration instance, SecureStorage secureStorage) {
    instance.secureStorage = secureStorage;
  }

  public static void injectConfigDatasource(SdkConfiguration instance,
      SdkConfiguration2 configDatasource) {
    instance.configDatasource = configDatasource;
  }

  public static void injectEmergeConfigDatasource(SdkConfiguration instance,
      EmergeConfigurationDataSource emergeConfigDatasource) {
    instance.emergeConfigDatasource = emergeConfigDatasource;
  }

  public static void injectProfileDatasource(SdkConfiguration instance,
      ProfileDatasource profileDatasource) {
    instance.profileDatasource = profileDatasource;
  }

  public static void injectPaymentDatasource(SdkConfiguration instance,
      PaymentDatasource paymentDatasource) {
    instance.paymentDatasource = paymentDatasource;
  }

  public static void injectMerchantStatusDatasource(SdkConfiguration instance,
      MerchantStatusDatasource merchantStatusDatasource) {
    instance.merchantStatusDatasource = merchantStatusDatasource;
  }

  public static void injectLogger(SdkConfiguration instance, AppLogger logger) {
    instance.logger = logger;
  }

  public static void injectServicesInitializer(SdkConfiguration instance,
      ServicesInitializer servicesInitializer) {
    // Like the other setters, this one overwrites whatever the field already holds, so calling
    // injectMembers again replaces every field.
    instance.servicesInitializer = servicesInitializer;
  }
}
