/*
 * Factory functions that build the Bluetooth layer by hand. Each call creates a new instance and
 * nothing is cached. Callers who want one shared StorageRepository or BluetoothConnectionManager
 * must keep it and pass it back in themselves.
 */
package com.velsario.iksdk.android.mirivo.connectivity.di

import android.content.Context

import com.velsario.iksdk.android.mirivo.connectivity.BluetoothConnectionManager
import com.velsario.iksdk.android.mirivo.connectivity.data.StorageRepository
import com.velsario.iksdk.android.mirivo.connectivity.usecases.BluetoothDeviceUseCases
import com.velsario.iksdk.core.VelsaRioSDK

object MirivoBluetoothModule {
    fun providesStorageRepository() = StorageRepository()

    fun providesBluetoothConnectionManager(
        context: Context,
        velsaRioSDK: VelsaRioSDK
    ): BluetoothConnectionManager {
        return BluetoothConnectionManager(context, velsaRioSDK)
    }

    fun provideBluetoothUsecase(
        connectionManager: BluetoothConnectionManager,
        storage: StorageRepository
    ): BluetoothDeviceUseCases {
        // The connection manager fills the use case's repository role, so the caller supplies both
        // collaborators.
        return BluetoothDeviceUseCases(
            repository = connectionManager,
            storage = storage
        )
    }
}
