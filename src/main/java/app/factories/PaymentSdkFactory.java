/*
 * Supplies the DeviceConnector by passing a DeviceFactoryMediator and the VelsaRioSDK to
 * TransactionModule.INSTANCE.createDeviceBridge. get() reads the mediator before the SDK on each
 * call. When DeviceFactoryMediatorFactory is the mediator source, every call receives a new
 * mediator.
 */
package app.factories;

import app.device.DeviceConnector;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.device.DeviceFactoryMediator;
import javax.inject.Provider;

public final class PaymentSdkFactory implements dagger.internal.Factory<DeviceConnector> {
    public final Provider<DeviceFactoryMediator> mediatorProvider;
    public final Provider<VelsaRioSDK> sdkProvider;

    public PaymentSdkFactory(final Provider<DeviceFactoryMediator> mediatorProvider, final Provider<VelsaRioSDK> sdkProvider) {
        this.mediatorProvider = mediatorProvider;
        this.sdkProvider = sdkProvider;
    }

    public static PaymentSdkFactory create(final Provider<DeviceFactoryMediator> mediatorProvider, final Provider<VelsaRioSDK> sdkProvider) {
        return new PaymentSdkFactory(mediatorProvider, sdkProvider);
    }

    /**
     * Callers with both values can bypass the providers. A null bridge from the module throws
     * NullPointerException.
     */
    public static DeviceConnector providePaymentSdk(final DeviceFactoryMediator deviceFactoryMediator, final VelsaRioSDK velsarioSdk) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(TransactionModule.INSTANCE.createDeviceBridge(deviceFactoryMediator, velsarioSdk));
    }

    @Override
    public DeviceConnector get() {
        return providePaymentSdk(mediatorProvider.get(), sdkProvider.get());
    }
}
