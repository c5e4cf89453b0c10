/*
 * Gathers the inputs a NetworkStateSource needs and hands them to
 * AppModule.provideDeviceConnectionMonitor, which builds the result. This class only resolves
 * providers and null-checks what comes back. Its only state is its five final provider fields, so
 * no get() call writes anything that another call reads.
 */
package app.di2;

import android.net.ConnectivityManager;

import app.connector.ContextPair;
import javax.inject.Provider;
import com.velsario.iksdk.device.sim.domain.utility.LogApnCorrectionUtils;
import com.velsario.iksdk.device.sim.domain.utility.SimConfigurationUtils;
import dagger.internal.Preconditions;
import ik.emerge.velsario.network.NetworkStateSource;

/**
 * Supplies a NetworkStateSource from five dependencies: ConnectivityManager, ContextPair,
 * SimConfigurationUtils, LogApnCorrectionUtils and a CoroutineScope.
 */
public final class NetworkServiceFactory implements dagger.internal.Factory<NetworkStateSource> {
  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public final Provider<ContextPair> contextPairProvider;

  public final Provider<SimConfigurationUtils> simConfigurationProvider;

  public final Provider<LogApnCorrectionUtils> apnCorrectionProvider;

  public final Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;

  /**
   * The constructor takes its providers in the same order as the parameters of
   * provideNetworkService and create, and checks none of them for null.
   */
  public NetworkServiceFactory(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ContextPair> contextPairProvider,
      Provider<SimConfigurationUtils> simConfigurationProvider,
      Provider<LogApnCorrectionUtils> apnCorrectionProvider,
      Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.contextPairProvider = contextPairProvider;
    this.simConfigurationProvider = simConfigurationProvider;
    this.apnCorrectionProvider = apnCorrectionProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NetworkStateSource get() {
    // Arguments are evaluated left to right: ConnectivityManager, ContextPair,
    // SimConfigurationUtils, LogApnCorrectionUtils, then CoroutineScope. If the third provider
    // throws, for example, the first two have already run and the last two are never called, and
    // any side effects of the earlier providers are not undone.
    return provideNetworkService(connectivityManagerProvider.get(), contextPairProvider.get(), simConfigurationProvider.get(), apnCorrectionProvider.get(), coroutineScopeProvider.get());
  }

  public static NetworkServiceFactory create(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ContextPair> contextPairProvider,
      Provider<SimConfigurationUtils> simConfigurationProvider,
      Provider<LogApnCorrectionUtils> apnCorrectionProvider,
      Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider) {
    return new NetworkServiceFactory(connectivityManagerProvider, contextPairProvider, simConfigurationProvider, apnCorrectionProvider, coroutineScopeProvider);
  }

  public static NetworkStateSource provideNetworkService(ConnectivityManager connectivityManager,
      ContextPair contextPair, SimConfigurationUtils simConfigurationUtils,
      LogApnCorrectionUtils logApnCorrectionUtils, kotlinx.coroutines.CoroutineScope coroutineScope) {
    // A null from provideDeviceConnectionMonitor becomes a NullPointerException rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(AppModule.instance.provideDeviceConnectionMonitor(connectivityManager, contextPair, simConfigurationUtils, logApnCorrectionUtils, coroutineScope));
  }
}
