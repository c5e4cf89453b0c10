package app.bluetooth.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository;
import ik.emerge.velsario.bluetoothdevices.usecases.EnableBluetoothUseCase;
import inject.InstanceProvider;

/**
 * Builds EnableBluetoothUseCase through EnableBluetoothUseCaseProvider rather than
 * BluetoothUseCaseModule. Nothing is cached, so scoping is up to the component.
 */
public final class EnableBluetoothUseCaseFactory implements Factory<EnableBluetoothUseCase> {
    public final InstanceProvider<BluetoothRepository> repositoryProvider;

    public EnableBluetoothUseCaseFactory(InstanceProvider<BluetoothRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static EnableBluetoothUseCaseFactory create(InstanceProvider<BluetoothRepository> provider) {
        return new EnableBluetoothUseCaseFactory(provider);
    }

    /**
     * Usable directly when a repository is already at hand, bypassing the provider.
     */
    public static EnableBluetoothUseCase newInstance(BluetoothRepository bluetoothRepository) {
        return Preconditions.f(EnableBluetoothUseCaseProvider.INSTANCE.provideEnableBluetoothUseCase(bluetoothRepository));
    }

    @Override
    public EnableBluetoothUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
