/*
 * Assembles the pay transaction controller by resolving four providers in get() and passing their
 * values to TransactionModule.INSTANCE.createTransactionManager through the static provide method.
 * The DeviceConnector it consumes is the type PaymentSdkFactory produces, also through
 * TransactionModule. Nothing is resolved at construction, so providers that are not ready yet
 * cause no failure until the first get().
 */
package app.factories;

import app.device.DeviceConnector;
import ik.emerge.velsario.centraltransactions.modules.pay.PayTransactionController;
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository;
import com.velsario.iksdk.core.storage.EMVConfigDataSource;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;

/**
 * The result is a PayTransactionController from TransactionModule.createTransactionManager. It
 * needs the device connector, the BIN list repository, the EMV configuration and an CoroutineScope value.
 */
public final class PayDependenciesFactory implements dagger.internal.Factory<PayTransactionController> {
    /**
     * Supplies the DeviceConnector, which is passed to the module as its first argument.
     */
    public final Provider<DeviceConnector> paymentSdkProvider;
    public final Provider<BinListSdkRepository> binListRepositoryProvider;
    public final Provider<EMVConfigDataSource> emvConfigProvider;
    public final Provider<CoroutineScope> scopeProvider;

    public PayDependenciesFactory(final Provider<DeviceConnector> paymentSdkProvider, final Provider<BinListSdkRepository> binListRepositoryProvider, final Provider<EMVConfigDataSource> emvConfigProvider, final Provider<CoroutineScope> scopeProvider) {
        this.paymentSdkProvider = paymentSdkProvider;
        this.binListRepositoryProvider = binListRepositoryProvider;
        this.emvConfigProvider = emvConfigProvider;
        this.scopeProvider = scopeProvider;
    }

    public static PayDependenciesFactory create(final Provider<DeviceConnector> paymentSdkProvider, final Provider<BinListSdkRepository> binListRepositoryProvider, final Provider<EMVConfigDataSource> emvConfigProvider, final Provider<CoroutineScope> scopeProvider) {
        return new PayDependenciesFactory(paymentSdkProvider, binListRepositoryProvider, emvConfigProvider, scopeProvider);
    }

    /**
     * Callers that already hold all four values can call this without providers. A null from
     * createTransactionManager throws NullPointerException here.
     */
    public static PayTransactionController providePayDependencies(final DeviceConnector paymentSdk, final BinListSdkRepository binListRepository, final EMVConfigDataSource emvConfigDataSource, final CoroutineScope coroutineScope) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(TransactionModule.INSTANCE.createTransactionManager(paymentSdk, binListRepository, emvConfigDataSource, coroutineScope));
    }

    @Override
    public PayTransactionController get() {
        // Values are read in the module's argument order, connector first and scope last. One
        // failing provider stops the ones after it, and no controller is built.
        return providePayDependencies(paymentSdkProvider.get(), binListRepositoryProvider.get(), emvConfigProvider.get(), scopeProvider.get());
    }
}
